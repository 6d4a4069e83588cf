/*
 * Starts DaysDetails with a grid index and drives it with its previous and next buttons. Index 8
 * gives the weekdays, and 9 and 10 give the two month lists. The tests check the page count, the
 * visible page's text taken through SyllablePagerTest.page, and the raw sound the activity's
 * MediaPlayer holds and plays. The player is compared by identity to tell whether a click changed
 * pages, and its shadow state shows whether the old one was ended.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.quamerio.marathibarakhadi.alphabets.DaysDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The days and months pager with a sound a page. */
@RunWith(RobolectricTestRunner.class)
public class DaysTest {

    private static DaysDetails pager(int grid) {
        Host.knowMedia();
        return Host.start(Host.intentFor(DaysDetails.class).putExtra("grid", grid));
    }

    /**
     * Checks both the shadow's source resource id and isPlaying, so a player that holds the right
     * sound but never started fails.
     */
    private static void plays(DaysDetails d, int sound) {
        assertEquals(sound, shadowOf(d.mediaPlayer).getSourceResId());
        assertTrue(d.mediaPlayer.isPlaying());
    }

    /**
     * Idles once after all the clicks, so the last page's posted work has run before the checks.
     */
    private static void next(DaysDetails d, int times) {
        for (int i = 0; i < times; i++) {
            d.nextButton.performClick();
        }
        Host.idle();
    }

    @Test
    public void weekdaysPlayTheirSoundOnEachPage() {
        DaysDetails d = pager(8);
        assertEquals(" आठवड्याचे वार", d.titleView.getText().toString());
        assertEquals(7, d.viewPager.getAdapter().getCount());
        assertTrue(SyllablePagerTest.page(d.viewPager).startsWith("सोमवार"));
        plays(d, R.raw.day1);

        MediaPlayer first = d.mediaPlayer;
        d.previousButton.performClick();
        assertSame("previous holds on the first page, the sound goes on", first, d.mediaPlayer);

        next(d, 1);
        assertTrue(SyllablePagerTest.page(d.viewPager).startsWith("मंगळवार"));
        plays(d, R.raw.day2);
        // Moving a page ends the previous player, so players do not pile up one per page.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // Five more nexts from page 1 reach index 6, the seventh and last page. One more next must
        // leave both the page and the player unchanged.
        next(d, 5);
        assertTrue(SyllablePagerTest.page(d.viewPager).startsWith("रविवार"));
        plays(d, R.raw.day7);
        MediaPlayer last = d.mediaPlayer;
        next(d, 1);
        assertEquals(6, d.viewPager.getCurrentItem());
        assertSame("next holds on the last page", last, d.mediaPlayer);
    }

    @Test
    public void monthPagersHaveTwelvePagesWithTheirSounds() {
        DaysDetails marathi = pager(9);
        assertEquals("मराठी महिने", marathi.titleView.getText().toString());
        assertEquals(12, marathi.viewPager.getAdapter().getCount());
        plays(marathi, R.raw.month1);
        next(marathi, 11);
        assertTrue(SyllablePagerTest.page(marathi.viewPager).startsWith("फाल्गुन"));
        // Page 11 is paired with R.raw.month13, so a page's sound cannot be worked out from its
        // position alone.
        plays(marathi, R.raw.month13);

        DaysDetails english = pager(10);
        assertEquals("इंग्रजी महिने", english.titleView.getText().toString());
        assertEquals(12, english.viewPager.getAdapter().getCount());
        plays(english, R.raw.engmonth1);
        // The English months run from engmonth1 to engmonth12 on pages 0 to 11.
        next(english, 11);
        assertTrue(SyllablePagerTest.page(english.viewPager).startsWith("डिसेंबर"));
        plays(english, R.raw.engmonth12);
    }
}
