/*
 * Drives the pair-matching game by starting PairLevel and MatchPair and dispatching touch events
 * at button centres through the window's decor view, so lines are drawn as a finger would draw
 * them. MatchPair keeps its views, pages and page index in static fields, which the tests read
 * directly after each start, and the game's TextToSpeech sits in the static MatchLineView.tts. The
 * like and dislike counts shown on screen are also written to the LikeDislike preferences. Star
 * ratings and pictures are checked by the drawable resource each background was created from.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.matchgame.MatchLineView;
import com.quamerio.marathibarakhadi.jodyalava.*;
import matchgame.LevelData;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pair matching: level buttons, lines drawn from left to right, likes, dislikes, stars, the dialog. */
@RunWith(RobolectricTestRunner.class)
public class PairGameTest {

    /**
     * Home row 30 opens PairLevel, and each of its five level buttons sends its LevelData titles
     * as the ImgTitle extra. Starting a game replaces MatchLineView.tts and shuts down the engine
     * the previous game made.
     */
    @Test
    public void homeGameLevelButtonsOpenMatchPairWithTheirPairs() {
        Host.knowMedia();
        MainActivity home = Host.start(Host.intentFor(MainActivity.class));
        Host.tapRow(home.recyclerView, 30);
        PairLevel menu = Host.follow(home);
        LevelData data = new LevelData();
        int[] ids = {R.id.alphabets, R.id.numbers, R.id.shapes, R.id.colors, R.id.varnmala};
        String[][] titles = {data.alphabetTitles, data.numberTitles, data.shapeTitles, data.colorTitles, data.varnmalaTitles};
        String[] headings = {"Learn Alphabets", "Learn Numbers", "Learn Shapes", "Learn Colors", "Learn Varnmala"};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            Intent intent = Host.nextStarted(menu);
            assertArrayEquals(titles[i], intent.getStringArrayExtra("ImgTitle"));
            // Read before the start, since the new game overwrites the static field.
            TextToSpeech before = MatchLineView.tts;
            Host.start(intent);
            assertEquals(headings[i], MatchPair.titleText.getText().toString());
            if (i > 0) {
                assertTrue("the earlier game's speech engine is shut down", shadowOf(before).isShutdown());
            }
            // Every title gets an item, and each of the five levels fits on one page.
            assertEquals("every title has its pictures", titles[i].length, MatchPair.items.size());
            assertEquals("one page of five pairs", 1, MatchPair.pages.size());
        }
    }

    /**
     * A wrong line adds a dislike and is removed. The first keeps five stars and the second drops
     * the rating to four, and the new dislike count is stored. A right line adds one like and
     * stays drawn; a line from an already matched picture adds nothing.
     */
    @Test
    public void aWrongLineCostsADislikeAndStarsARightLineEarnsOneLike() {
        MatchPair game = level(R.id.alphabets);
        MatchLineView view = lineView();
        Button left = MatchPair.leftButton1;
        Button right = match(left);
        // Any right picture other than the match is wrong; choosing between rightButton1 and
        // rightButton2 guarantees one that differs.
        Button wrong = right == MatchPair.rightButton1 ? MatchPair.rightButton2 : MatchPair.rightButton1;
        // Counts are taken first and compared by difference, so they need not start at zero.
        int likes = count(MatchPair.likeText);
        int dislikes = count(MatchPair.dislikeText);

        line(game, left, wrong);
        assertEquals(dislikes + 1, count(MatchPair.dislikeText));
        assertEquals(R.drawable.starfive, star(MatchPair.rateLevelImage));
        assertTrue("the wrong line is taken away", view.lines.isEmpty());
        line(game, left, wrong); // the left picture is free again
        assertEquals(dislikes + 2, count(MatchPair.dislikeText));
        assertEquals(R.drawable.starfour, star(MatchPair.rateLevelImage));
        assertEquals(dislikes + 2, prefs(game).getInt("DISLIKE", -1));

        line(game, left, MatchPair.leftButton2, right); // crossing another left picture on the way
        assertEquals(likes + 1, count(MatchPair.likeText));
        assertEquals(likes + 1, prefs(game).getInt("LIKE", -1));
        assertEquals(dislikes + 2, count(MatchPair.dislikeText));
        // The right line stays drawn, unlike the wrong ones.
        assertEquals(1, view.lines.size());
        line(game, left, right); // a matched picture starts no second line
        assertEquals(likes + 1, count(MatchPair.likeText));
    }

    /**
     * Each left button's background comes from the same LevelData index as its title, and its
     * match's background from the right-image array. Two wrong lines followed by a completed page
     * give four stars. Retry restores the same titles with five stars and no lines, a clean page
     * gives five stars, next level moves on, and main menu finishes the activity.
     */
    @Test
    public void aCompletedPageOffersRetryNextLevelAndMainMenu() {
        MatchPair game = level(R.id.alphabets);
        LevelData data = new LevelData();
        int page = MatchPair.pageIndex;
        Set<String> shown = leftTitles();
        assertEquals(titles(data.alphabetTitles, page), shown);
        for (Button left : lefts()) {
            int k = Arrays.asList(data.alphabetTitles).indexOf(left.getText().toString());
            assertEquals(data.alphabetLeftImages[k], star(left));
            assertEquals(data.alphabetRightImages[k], star(match(left)));
        }

        Button wrong = match(MatchPair.leftButton2);
        line(game, MatchPair.leftButton1, wrong);
        line(game, MatchPair.leftButton1, wrong);
        Dialog done = completePage(game);
        assertEquals(R.drawable.starfour, star(done.findViewById(R.id.completelevel_star)));

        done.findViewById(R.id.retry_level).performClick();
        assertFalse(done.isShowing());
        assertEquals(page, MatchPair.pageIndex);
        assertEquals(shown, leftTitles());
        assertEquals(R.drawable.starfive, star(MatchPair.rateLevelImage));
        assertTrue(lineView().lines.isEmpty());

        done = completePage(game);
        assertEquals(R.drawable.starfive, star(done.findViewById(R.id.completelevel_star)));
        done.findViewById(R.id.next_level).performClick();
        // The page after the last wraps to 0; with a single page that is always 0.
        int next = page == MatchPair.pages.size() - 1 ? 0 : page + 1;
        assertEquals(next, MatchPair.pageIndex);
        assertEquals(titles(data.alphabetTitles, next), leftTitles());

        completePage(game).findViewById(R.id.main_menu).performClick();
        assertTrue(game.isFinishing());
    }

    /**
     * Starts PairLevel directly and follows the intent started by the given level button.
     */
    private static MatchPair level(int button) {
        PairLevel menu = Host.start(Host.intentFor(PairLevel.class).putExtra("grid", 30));
        menu.findViewById(button).performClick();
        return Host.follow(menu);
    }

    private static MatchLineView lineView() {
        // The line view is taken as the layout's last child, so it has to remain the last view
        // added.
        return (MatchLineView) MatchPair.mainLayout.getChildAt(MatchPair.mainLayout.getChildCount() - 1);
    }

    /** Draws a line with the finger from the centre of one button over others to the last one. */
    private static void line(MatchPair game, Button from, Button... path) {
        // DOWN at the start, a MOVE over each button on the path, then UP on the last one; path
        // must not be empty, or path[path.length - 1] throws.
        touch(game, MotionEvent.ACTION_DOWN, from);
        for (Button over : path) {
            touch(game, MotionEvent.ACTION_MOVE, over);
        }
        touch(game, MotionEvent.ACTION_UP, path[path.length - 1]);
    }

    private static void touch(MatchPair game, int action, Button at) {
        // Screen coordinates are used because the decor view routes the event by position, and the
        // point is the button's centre; the obtained event is recycled once dispatched.
        int[] xy = new int[2];
        at.getLocationOnScreen(xy);
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                xy[0] + at.getWidth() / 2f, xy[1] + at.getHeight() / 2f, 0);
        game.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Matches every left picture of the page; returns the completion dialog. */
    private static Dialog completePage(MatchPair game) {
        // Draws each left picture's line to its match in turn; the last match shows the dialog,
        // taken as the latest one Robolectric recorded.
        for (Button left : lefts()) {
            line(game, left, match(left));
        }
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        return done;
    }

    private static List<Button> lefts() {
        return Arrays.asList(MatchPair.leftButton1, MatchPair.leftButton2, MatchPair.leftButton3,
                MatchPair.leftButton4, MatchPair.leftButton5);
    }

    /**
     * Pairs are recognised by equal button text.
     */
    private static Button match(Button left) {
        for (Button right : Arrays.asList(MatchPair.rightButton1, MatchPair.rightButton2,
                MatchPair.rightButton3, MatchPair.rightButton4, MatchPair.rightButton5)) {
            if (right.getText().toString().equals(left.getText().toString())) {
                return right;
            }
        }
        throw new AssertionError("no match for " + left.getText());
    }

    private static Set<String> leftTitles() {
        Set<String> titles = new HashSet<>();
        for (Button left : lefts()) titles.add(left.getText().toString());
        return titles;
    }

    private static Set<String> titles(String[] all, int page) {
        // Page p holds titles 5p to 5p + 4, so page 1 gives indices 5 to 9; subList throws if the
        // titles end before that.
        return new HashSet<>(Arrays.asList(all).subList(5 * page, 5 * page + 5));
    }

    private static int count(TextView text) {
        return Integer.parseInt(text.getText().toString());
    }

    /** The drawable resource a view's background was made from. */
    private static int star(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static SharedPreferences prefs(MatchPair game) {
        return game.getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
    }
}
