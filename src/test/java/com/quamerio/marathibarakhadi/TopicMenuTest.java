/*
 * Opens CommonActivity with grid 12 and checks its three rows: each row's label and its picture,
 * which loads asynchronously. The test also checks which screen each tap starts, with the
 * "itempos" and "grid" extras that screen receives. The second test follows LearnAdapter's
 * interstitialAd field across taps: it keeps the same object on odd taps and a new one on every
 * second tap. Even then the tapped screen still opens. Nulling the field shows that a second tap
 * with no ad opens directly and still restarts the count.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.LearnAdapter;

import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.LearnActivity;
import com.quamerio.marathibarakhadi.utils.PictureDetails;
import com.quamerio.marathibarakhadi.utils.wordDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The topic menu (CommonActivity) → learn pager, word quiz, picture quiz. */
@RunWith(RobolectricTestRunner.class)
public class TopicMenuTest {

    /** Home index 12 (प्राणी) opens the menu with exactly this extra. */
    private static CommonActivity openAnimals() {
        return Host.start(Host.intentFor(CommonActivity.class).putExtra("grid", 12));
    }

    private static void assertOpened(Activity menu, Class<?> screen, int row) {
        // The -1 defaults make a missing extra fail rather than match row 0.
        Intent intent = Host.nextStarted(menu);
        assertNotNull("row " + row + " opened nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(row, intent.getIntExtra("itempos", -1));
        assertEquals(12, intent.getIntExtra("grid", -1));
    }

    @Test
    public void rowsShowTheirEntriesAndOpenTheirScreens() throws Exception {
        CommonActivity menu = openAnimals();
        RecyclerView list = menu.findViewById(R.id.rv);

        Host.tapRow(list, 0);
        assertOpened(menu, LearnActivity.class, 0);
        String[] labels = {"शिकणे", "शब्द शोधा", "चित्र ओळखा"};
        assertEquals(3, list.getAdapter().getItemCount());
        // One ten-second deadline covers all three pictures together, not each row.
        long end = System.currentTimeMillis() + 10000;
        for (int row = 0; row < 3; row++) {
            android.view.View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(labels[row], ((TextView) item.findViewById(R.id.textView)).getText().toString());
            ImageView picture = item.findViewById(R.id.imageView);
            while (picture.getDrawable() == null) { // Glide puts the picture in off the main thread
                assertTrue("no picture in row " + row, System.currentTimeMillis() < end);
                // Runs posted main-looper work, then sleeps so the background load can post its
                // result.
                Host.idle();
                Thread.sleep(10);
            }
        }

        // This is the second tap, so it goes through the interstitial, and the screen still opens.
        Host.tapRow(list, 1);
        assertOpened(menu, wordDetail.class, 1);
        Host.tapRow(list, 2);
        assertOpened(menu, PictureDetails.class, 2);
    }

    @Test
    public void everySecondTapOpensItsScreenThroughTheInterstitial() {
        CommonActivity menu = openAnimals();
        RecyclerView list = menu.findViewById(R.id.rv);
        LearnAdapter adapter = (LearnAdapter) list.getAdapter();
        // The order reaches all three screens; taps 2 and 4 are the second taps that show the ad.
        int[] rows = {2, 1, 0, 2};
        for (int tap = 1; tap <= rows.length; tap++) {
            Object ad = adapter.interstitialAd;
            assertNotNull("no interstitial loaded before tap " + tap, ad);
            Host.tapRow(list, rows[tap - 1]);
            assertOpened(menu, rows[tap - 1] == 2 ? PictureDetails.class
                    : rows[tap - 1] == 1 ? wordDetail.class : LearnActivity.class, rows[tap - 1]);
            if (tap % 2 == 0) {
                // shown, dismissed (which opened the screen) and replaced by a fresh load
                assertNotSame("tap " + tap + " skipped the interstitial", ad, adapter.interstitialAd);
                assertNotNull(adapter.interstitialAd);
            } else {
                assertSame("tap " + tap + " used the interstitial", ad, adapter.interstitialAd);
            }
        }

        // A second tap while no ad is loaded opens directly, and the count still starts again.
        InterstitialAd ad = adapter.interstitialAd;
        adapter.interstitialAd = null;
        Host.tapRow(list, 0);
        Host.tapRow(list, 0);
        adapter.interstitialAd = ad;
        // Counting from the reset, this is a first tap, so the restored ad stays; the tap at 318
        // is the second and shows it.
        Host.tapRow(list, 0);
        assertSame(ad, adapter.interstitialAd);
        Host.tapRow(list, 0);
        assertNotSame("the next second tap shows the ad", ad, adapter.interstitialAd);
    }
}
