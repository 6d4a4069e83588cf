package app.matchgame;

/**
 * Label with its score. bestScore is boxed, so it may be null.
 */
public final class ScoreRecord {
    public String label;
    public int score;
    public Integer bestScore;
}
