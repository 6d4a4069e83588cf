/*
 * Checks the syllable pager in BarChauda_Details, opened either by tapping a letter in
 * AlphabetsActivity or directly with "position" and "grid" extras. Grid 2 gives the twelve-page
 * बाराखडी and grid 3 the fourteen-page चौदाखडी. page() lays the pager out at a fixed width and
 * picks the card at the current offset. tap() clicks a button a given number of times and then
 * idles, so each assertion sees the settled page.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.BarChauda_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The बाराखडी / चौदाखडी pager read from the app's database. */
@RunWith(RobolectricTestRunner.class)
public class SyllablePagerTest {

    /** "marathi english" on the pager's current page (laid out so that pages sit side by side). */
    static String page(ViewPager pager) {
        // A fixed 320-pixel width puts page n's left edge at n × 320; for example, item 2 sits at
        // 640.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (card.getLeft() == pager.getCurrentItem() * 320) {
                return ((TextView) card.findViewById(R.id.marathitex)).getText() + " "
                        + ((TextView) card.findViewById(R.id.engtext)).getText();
            }
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }

    private static void tap(View button, int times) {
        for (int i = 0; i < times; i++) {
            button.performClick();
        }
        // Idled once after all clicks, so queued page changes run before the test reads the pager.
        Host.idle();
    }

    @Test
    public void barakhadiLetterShowsItsTwelveSyllables() {
        AlphabetsActivity grid = Host.start(Host.intentFor(AlphabetsActivity.class).putExtra("grid", 2));
        Host.tapRow(grid.recyclerView, 1); // ख
        BarChauda_Details d = Host.follow(grid);
        assertEquals("बाराखडी", ((TextView) d.findViewById(R.id.title)).getText().toString());
        assertEquals(12, d.viewPager.getAdapter().getCount());
        assertEquals("ख kha", page(d.viewPager));

        // Previous on page 0 stays at 0.
        tap(d.previousButton, 1);
        assertEquals(0, d.viewPager.getCurrentItem());
        tap(d.nextButton, 2);
        assertEquals("खि khi", page(d.viewPager));
        // Nine more taps move from page 2 to page 11, the last of twelve.
        tap(d.nextButton, 9);
        assertEquals("खः khaha", page(d.viewPager));
        // Next on the last page leaves it at 11.
        tap(d.nextButton, 1);
        assertEquals(11, d.viewPager.getCurrentItem());
        tap(d.previousButton, 1);
        assertEquals("खं kham", page(d.viewPager));
    }

    @Test
    public void chaudakhadiAddsTwoSyllables() {
        BarChauda_Details d = Host.start(Host.intentFor(BarChauda_Details.class)
                .putExtra("position", 33).putExtra("grid", 3)); // ज्ञ
        assertEquals("चौदाखडी", ((TextView) d.findViewById(R.id.title)).getText().toString());
        assertEquals(14, d.viewPager.getAdapter().getCount());
        assertEquals("ज्ञ dnya", page(d.viewPager));
        // Twelve taps reach page 12. Of the two taps after it, the first reaches 13, the last of
        // fourteen, and the second is absorbed.
        tap(d.nextButton, 12);
        assertEquals("ज्ञॅ dnyæ", page(d.viewPager));
        tap(d.nextButton, 2);
        assertEquals("ज्ञॉ dnyŏ", page(d.viewPager));
    }
}
