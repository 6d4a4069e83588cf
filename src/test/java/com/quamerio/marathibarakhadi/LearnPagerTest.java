/*
 * Reaches LearnActivity the way a user does: it starts CommonActivity with a home index, taps the
 * menu's first row and follows the intent, so the pager gets whatever extras the menu passes on.
 * Tests then move with the next and previous buttons and check the pager position, a page's word
 * and picture, and the source and state of the activity's MediaPlayer. Pictures are matched by the
 * resource id Robolectric records for a drawable. page() searches the pager's current children,
 * because a ViewPager keeps only the pages near the current one as children.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.learn.LearnPagerAdapter;

import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.LearnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The learn pager (LearnActivity), opened from the topic menu's first row. */
@RunWith(RobolectricTestRunner.class)
public class LearnPagerTest {

    private static LearnActivity openLearn(int grid) {
        Host.knowMedia();
        CommonActivity menu = Host.start(Host.intentFor(CommonActivity.class).putExtra("grid", grid));
        // R.id.rv is the menu's list, and row 0 is the entry that opens the learn pager.
        Host.tapRow(menu.findViewById(R.id.rv), 0);
        return Host.follow(menu);
    }

    /** The page view showing the word; checks that its picture is the word's picture. */
    private static View page(ViewPager pager, String word, int picture) {
        // Only created pages are children: the current one and its neighbours under the default
        // offscreen limit. So the word must be on or next to the current page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (word.equals(((TextView) page.findViewById(R.id.pagerText)).getText().toString())) {
                ImageView image = page.findViewById(R.id.Fullimage);
                // Fails if the picture was set from another resource or not from a resource at
                // all.
                assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
                return page;
            }
        }
        throw new AssertionError("no page shows " + word);
    }

    private static void assertPlaying(int sound, MediaPlayer player) {
        assertNotNull(player);
        assertEquals(sound, shadowOf(player).getSourceResId());
        // Checks the shadow's state instead of isPlaying alone, so a player that was only
        // prepared, paused or already ended fails.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    private static void tap(View button) {
        // Idles after the click so that the page change and the new sound are in place.
        button.performClick();
        Host.idle();
    }

    @Test
    public void pagesPairPictureWordAndSound() {
        LearnActivity learn = openLearn(12);
        ViewPager pager = learn.findViewById(R.id.viewPager);
        assertEquals("प्राणी ", ((TextView) learn.findViewById(R.id.title)).getText().toString());
        // Topic 12 has 26 pages, at indices 0 to 25.
        assertEquals(26, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        page(pager, "वाघ", R.drawable.vagh);
        assertPlaying(R.raw.vagh, learn.mediaPlayer);

        tap(learn.findViewById(R.id.btnnext1));
        assertEquals(1, pager.getCurrentItem());
        page(pager, "सिंह", R.drawable.sinh);
        assertPlaying(R.raw.sinh, learn.mediaPlayer);

        tap(learn.findViewById(R.id.btnpre));
        assertEquals(0, pager.getCurrentItem());
        // Going back replays the first word's sound.
        assertPlaying(R.raw.vagh, learn.mediaPlayer);
    }

    @Test
    public void previousAndNextHoldAtTheEndsAndThePictureReplays() {
        LearnActivity learn = openLearn(12);
        ViewPager pager = learn.findViewById(R.id.viewPager);
        MediaPlayer first = learn.mediaPlayer;
        tap(learn.findViewById(R.id.btnpre));
        assertEquals(0, pager.getCurrentItem());
        assertSame("previous on page 0 changed the sound", first, learn.mediaPlayer);

        // 25 nexts from page 0 reach page 25, the last of the 26.
        for (int i = 0; i < 25; i++) {
            tap(learn.findViewById(R.id.btnnext1));
        }
        assertEquals(25, pager.getCurrentItem());
        assertPlaying(R.raw.zebra, learn.mediaPlayer);
        MediaPlayer last = learn.mediaPlayer;
        tap(learn.findViewById(R.id.btnnext1));
        assertEquals(25, pager.getCurrentItem());
        assertSame("next on the last page changed the sound", last, learn.mediaPlayer);

        View zebra = page(pager, "झेब्रा", R.drawable.zebra);
        tap(zebra.findViewById(R.id.Fullimage));
        // A picture tap plays through the pager adapter's own player, not the activity's
        // mediaPlayer.
        MediaPlayer firstTap = ((LearnPagerAdapter) pager.getAdapter()).player;
        assertPlaying(R.raw.zebra, firstTap);
        tap(zebra.findViewById(R.id.Fullimage));
        assertEquals("the next tap releases it", ShadowMediaPlayer.State.END, shadowOf(firstTap).getState());
    }

    /** The numbers topic (home 5, pages शून्य … वीस) takes its title from the home index. */
    @Test
    public void numbersTopicIsTitledNumbers() {
        LearnActivity learn = openLearn(5);
        // The first word has a trailing space, and page() compares it exactly.
        page(learn.findViewById(R.id.viewPager), "शून्य ", R.drawable.zero);
        assertEquals("संख्या  ", ((TextView) learn.findViewById(R.id.title)).getText().toString());
    }
}
