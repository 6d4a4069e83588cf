/*
 * Opens wordDetail from the topic menu (grid 12, second row) and plays it as a user would. The
 * shown picture's resource id is looked up in imageIds to find its entry, and words[entry] gives
 * the option that is right. Tests cover marks, option locking, scoring only on a first-try pick,
 * the entry's sound, and an interstitial on every seventh next. They also cover recovery when that
 * ad fails to show, and the results dialog's again and close buttons. Robolectric shadows report
 * which resource a drawable or media player was built from.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.wordDetail;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The word quiz (wordDetail): a picture, four words, one right; the picture quiz's rules. */
@RunWith(RobolectricTestRunner.class)
public class WordQuizTest {

    /**
     * Parallel arrays indexed by option 0 to 3: the tappable box, its word, and its right/wrong
     * mark.
     */
    private static final int[] OPTION = {R.id.reltive1, R.id.reltive2, R.id.reltive3, R.id.reltive4};
    private static final int[] WORD = {R.id.word1, R.id.word2, R.id.word3, R.id.word4};
    private static final int[] MARK = {R.id.img_true1, R.id.img_true2, R.id.img_true3, R.id.img_true4};

    /** The topic menu's second row (a first tap, so no interstitial) opens the quiz. */
    private static wordDetail openFromMenu() {
        Host.knowMedia();
        CommonActivity menu = Host.start(Host.intentFor(CommonActivity.class).putExtra("grid", 12));
        Host.tapRow(menu.findViewById(R.id.rv), 1);
        return Host.follow(menu);
    }

    /** A user's tap: only on a shown, enabled view. */
    private static void tap(View view) {
        // performClick runs the listener even on a disabled view, so these checks make a click the
        // user could not make fail the test.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue("tapped a locked view", view.isEnabled());
        view.performClick();
    }

    private static int resOf(ImageView view) {
        // Robolectric's shadow gives the resource id the drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The shown picture's entry in the topic. */
    private static int entry(wordDetail quiz) {
        int picture = resOf(quiz.findViewById(R.id.wordpic));
        for (int i = 0; i < quiz.imageIds.length; i++) {
            if (quiz.imageIds[i] == picture) {
                return i;
            }
        }
        throw new AssertionError("unknown picture " + picture);
    }

    /** The option showing the shown picture's word; four different words. */
    private static int right(wordDetail quiz) {
        String word = quiz.words[entry(quiz)];
        int right = -1;
        HashSet<String> shown = new HashSet<>();
        for (int k = 0; k < 4; k++) {
            String option = ((TextView) quiz.findViewById(WORD[k])).getText().toString();
            shown.add(option);
            if (option.equals(word)) {
                right = k;
            }
        }
        // A set of fewer than four means two options repeat a word.
        assertEquals("four different words", 4, shown.size());
        assertTrue("the word " + word + " is not offered", right >= 0);
        return right;
    }

    private static void assertMark(wordDetail quiz, int option, int mark) {
        ImageView view = quiz.findViewById(MARK[option]);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(mark, resOf(view));
    }

    @Test
    public void marksAndFirstTryScore() {
        wordDetail quiz = openFromMenu();
        View next = quiz.findViewById(R.id.next);
        int right = right(quiz);
        // The player's source must be the sound at the same entry as the picture.
        assertEquals(quiz.soundResIds[entry(quiz)], shadowOf(quiz.mediaPlayer).getSourceResId());

        // The next option round-robin; for example, right 3 gives wrong 0.
        int wrong = (right + 1) % 4;
        tap(quiz.findViewById(OPTION[wrong]));
        assertMark(quiz, wrong, R.drawable.wrong_ans);
        assertFalse(quiz.findViewById(OPTION[wrong]).isEnabled());
        assertTrue(quiz.findViewById(OPTION[right]).isEnabled());
        // The next button stays hidden until the right word is picked.
        assertEquals(View.INVISIBLE, next.getVisibility());

        tap(quiz.findViewById(OPTION[right]));
        assertMark(quiz, right, R.drawable.correct_ans);
        for (int k = 0; k < 4; k++) {
            assertFalse(quiz.findViewById(OPTION[k]).isEnabled());
        }
        assertEquals("a right pick after a wrong one scored", 0, quiz.score);

        tap(next);
        assertEquals(1, quiz.questionIndex);
        for (int k = 0; k < 4; k++) {
            // Next clears every mark and unlocks all four options.
            assertEquals(View.GONE, quiz.findViewById(MARK[k]).getVisibility());
            assertTrue(quiz.findViewById(OPTION[k]).isEnabled());
        }
        assertEquals(quiz.soundResIds[entry(quiz)], shadowOf(quiz.mediaPlayer).getSourceResId());
        tap(quiz.findViewById(OPTION[right(quiz)]));
        assertEquals("a first-try right pick did not score", 1, quiz.score);
    }

    /**
     * Answers the round (a wrong pick first on the first `misses` questions) and taps next after
     * each; every 7th next of the round is shown the interstitial and advances on its dismissal.
     */
    private static void playRound(wordDetail quiz, int misses) {
        int questions = quiz.words.length;
        for (int q = 0; q < questions; q++) {
            assertEquals(q, quiz.questionIndex);
            int right = right(quiz);
            // Only the first misses questions get a wrong pick first, so the score ends at the
            // question count minus misses.
            if (q < misses) {
                tap(quiz.findViewById(OPTION[(right + 1) % 4]));
            }
            tap(quiz.findViewById(OPTION[right]));
            // Captured before next, so identity shows whether this next used the ad.
            Object ad = quiz.interstitialAd;
            assertNotNull(ad);
            tap(quiz.findViewById(R.id.next));
            // Nexts 7, 14 and 21 show the ad. The field is null right after, and the index has
            // already moved on.
            if ((q + 1) % 7 == 0) {
                assertNull("next " + (q + 1) + " skipped the interstitial", quiz.interstitialAd);
                assertEquals(q + 1, quiz.questionIndex);
            } else {
                assertSame("next " + (q + 1) + " used the interstitial", ad, quiz.interstitialAd);
            }
            // Lets the replacement ad load posted to the main looper arrive before the next
            // question.
            Host.idle();
        }
    }

    @Test
    public void anAdThatFailsToShowStillAdvancesAndIsReplaced() {
        wordDetail quiz = openFromMenu();
        for (int q = 0; q < 7; q++) {
            if (q == 6) {
                // The seventh next gets an ad that fails to show; the test expects the question to
                // advance anyway.
                quiz.interstitialAd = Host.failingToShow(quiz.interstitialAd);
            }
            tap(quiz.findViewById(OPTION[right(quiz)]));
            tap(quiz.findViewById(R.id.next));
        }
        assertEquals(7, quiz.questionIndex);
        assertNull("the failed ad is dropped", quiz.interstitialAd);
        Host.idle();
        assertNotNull("a fresh ad is loaded", quiz.interstitialAd);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void roundEndsInResultsThenAgainAndClose() {
        wordDetail quiz = openFromMenu();
        // Twenty-six questions with three missed give 23 right and 3 wrong.
        playRound(quiz, 3);
        Dialog results = ShadowDialog.getLatestDialog();
        assertTrue(results.isShowing());
        assertEquals("23", text(results, R.id.txtCorrectAnswer));
        assertEquals("3", text(results, R.id.txtWrongAnswer));

        // Again resets the score and index and puts the next button's image back.
        tap(results.findViewById(R.id.imgAgain));
        assertFalse(results.isShowing());
        assertEquals(0, quiz.score);
        assertEquals(0, quiz.questionIndex);
        assertEquals(R.drawable.next, resOf(quiz.findViewById(R.id.next)));
        playRound(quiz, 0);
        results = ShadowDialog.getLatestDialog();
        assertEquals("26", text(results, R.id.txtCorrectAnswer));
        assertEquals("0", text(results, R.id.txtWrongAnswer));

        tap(results.findViewById(R.id.imgClose));
        assertFalse(results.isShowing());
        // Close also finishes the quiz activity.
        assertTrue(quiz.isFinishing());
    }
}
