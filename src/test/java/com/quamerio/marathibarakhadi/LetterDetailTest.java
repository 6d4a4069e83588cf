/*
 * Drives Mulakshare_Details, the screen for one letter. It is started with an "index" into a
 * letter list and a "catpos" that chooses the list, the same keys AlphabetsActivity passes.
 * Helpers build touch strokes for the view switcher, read the title, word and sound, and check
 * whether the switcher holds a picture. Tests cover the play button, next, previous and swipes at
 * both ends. They also cover the tracing checkbox, which swaps the picture for a DrawingView in
 * the switcher and back. The tracing test runs in native graphics mode so that bitmap pixels are
 * really drawn.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.Mulakshare_Details;

import drawing.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The letter screen (Mulakshare_Details). */
@RunWith(RobolectricTestRunner.class)
public class LetterDetailTest {

    private static Mulakshare_Details letter(int index, int catpos) {
        Host.knowMedia();
        return Host.start(Host.intentFor(Mulakshare_Details.class)
                .putExtra("index", index).putExtra("catpos", catpos));
    }

    /** A finger down at the first point, moving through the next ones, up at the last. */
    private static void stroke(View v, float... xy) {
        // All events share one downTime, and each eventTime steps by the array index, so the
        // events stay in order.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // i == 0 is the first point and i == xy.length - 2 the last pair. Four values give
            // DOWN then UP, and six give DOWN, MOVE, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x and y come from consecutive array entries. metaState 0 means no modifier keys are
            // held.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
        Host.idle();
    }

    private static void swipe(Mulakshare_Details d, float fromX, float toX) {
        // A level stroke at y 100. Whether it asks for next or previous depends only on which side
        // it ends.
        stroke(d.switcher, fromX, 100, toX, 100);
    }

    private static void shows(Mulakshare_Details d, String title, String word, int sound) {
        assertEquals(title, d.mtitle.getText().toString());
        assertEquals(word, d.mdetail.getText().toString());
        assertEquals(sound, shadowOf(d.mediaPlayer).getSourceResId());
        // isPlaying as well as the source id, so a player that holds the right sound but never
        // started fails.
        assertTrue(d.mediaPlayer.isPlaying());
    }

    /**
     * The switcher holds pictures (no tracing surface) and one of them is set. Which child is on
     * show is left out: Robolectric's ViewAnimator shadow keeps its own child index, which
     * removeAllViews does not reset as the platform does.
     */
    private static boolean showsPicture(Mulakshare_Details d) {
        boolean set = false;
        // Any child that is not an ImageView, such as the tracing surface, fails at once. Among
        // pictures, one with a drawable is enough.
        for (int i = 0; i < d.switcher.getChildCount(); i++) {
            View child = d.switcher.getChildAt(i);
            if (!(child instanceof ImageView)) {
                return false;
            }
            set |= ((ImageView) child).getDrawable() != null;
        }
        return set;
    }

    @Test
    public void gridTapShowsPictureTitleWordAndSound() {
        Host.knowMedia();
        AlphabetsActivity consonants = Host.start(
                Host.intentFor(AlphabetsActivity.class).putExtra("grid", 1));
        // Row 2 of grid 1 opens the third consonant.
        Host.tapRow(consonants.recyclerView, 2);
        Mulakshare_Details d = Host.follow(consonants);
        shows(d, "ग", "गणपती", R.raw.vanjs3);
        assertTrue(showsPicture(d));

        MediaPlayer first = d.mediaPlayer;
        // Play makes a new player and ends the old one instead of restarting it.
        d.playSoundButton.performClick();
        assertNotSame(first, d.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        shows(d, "ग", "गणपती", R.raw.vanjs3);
    }

    @Test
    public void nextPreviousAndSwipeHoldAtBothEnds() {
        Mulakshare_Details d = letter(0, 0);
        // Previous on index 0, and the swipe that ends to the right, both leave the first letter
        // in place.
        d.previousButton.performClick();
        swipe(d, 100, 250); // ending to the right asks for the previous letter
        shows(d, "अ", "अननस", R.raw.swarsond1);

        swipe(d, 250, 100); // ending to the left asks for the next one
        shows(d, "आ", "आई", R.raw.swarsond2);
        // Thirteen nexts from index 1 reach index 14, the fifteenth and last vowel. One more next
        // and a left-ending swipe both keep it there.
        for (int i = 0; i < 13; i++) {
            d.nextButton.performClick();
        }
        shows(d, "ऑ", "रॉकेट", R.raw.swarsond15);
        d.nextButton.performClick();
        swipe(d, 250, 100);
        assertEquals(14, d.currentIndex);

        d.previousButton.performClick();
        shows(d, "ॲ", "बॅट", R.raw.swarsond14);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tracingCanvasTurnsOnTakesStrokesAndTurnsOff() {
        // catpos 4 is the English alphabet list, so index 1 is the second letter and a swipe later
        // shows C.
        Mulakshare_Details d = letter(1, 4);
        d.draw.performClick();
        Host.idle(); // the flip animation ends and puts the surface in
        assertTrue(d.draw.isChecked());
        assertEquals(View.INVISIBLE, d.mtitle.getVisibility());
        DrawingView canvas = d.view;
        assertNotNull("checking the box makes a tracing surface", canvas);
        assertSame("the surface replaces the picture", d.switcher, canvas.getParent());
        // 800 px regardless of the switcher. After next, the new surface instead matches the
        // switcher's width, as tracingGoesOnAfterNext checks.
        assertEquals("the first canvas has a fixed size", 800, canvas.bitmap.getWidth());

        // Dispatched to the switcher, the stroke reaches the canvas. The pixels checked are its
        // start and the corner it turns at.
        stroke(d.switcher, 20, 20, 150, 150, 200, 40);
        assertNotEquals(Color.TRANSPARENT, canvas.bitmap.getPixel(20, 20));
        assertNotEquals(Color.TRANSPARENT, canvas.bitmap.getPixel(150, 150));
        assertEquals("strokes do not turn the page", 1, d.currentIndex);

        d.draw.performClick();
        Host.idle(); // the flip back ends
        assertFalse(d.draw.isChecked());
        assertEquals(View.VISIBLE, d.mtitle.getVisibility());
        assertTrue(showsPicture(d));
        // After tracing ends, a left-ending swipe turns the page again.
        swipe(d, 250, 100);
        shows(d, "C", "cat", R.raw.alpha3);
        assertTrue(showsPicture(d));
    }

    /** Next while tracing (prepareDrawing) puts a new tracing surface for the next letter. */
    @Test
    public void tracingGoesOnAfterNext() {
        Mulakshare_Details d = letter(0, 1);
        d.draw.performClick();
        Host.idle();
        d.nextButton.performClick();
        Host.idle();
        assertEquals("ख", d.mtitle.getText().toString());
        // Unlike the first canvas's fixed 800, the surface made by next is sized to the switcher.
        assertEquals(d.switcher.getWidth(), d.view.bitmap.getWidth());
        assertSame("the new tracing surface is shown", d.switcher, d.view.getParent());
    }
}
