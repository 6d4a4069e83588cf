package app.matchgame;

/**
 * One pair to match: its title with its left and right image resources.
 */
public final class ScoreRecord {
    public String title;
    public int leftImage;
    public int rightImage;
}
