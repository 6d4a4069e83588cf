/*
 * Opens VarnamalaCommonActivity with a "catp" category and checks its three rows, each of which
 * opens a screen. The category travels on to that screen as its "grid" extra. For the English
 * category (4), the test starts those screens and checks they show English: the letter grid's
 * title, and ASCII-only words in the word and picture quizzes. The second test repeats the
 * every-second-tap interstitial rule on BarChaudaAdapter, identifying a shown ad by the field
 * changing to a new object.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.BarChaudaAdapter;

import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.utils.PictureDetails;
import com.quamerio.marathibarakhadi.utils.VarnamalaCommonActivity;
import com.quamerio.marathibarakhadi.utils.wordDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The स्वर / व्यंजन / English menu and where its three rows lead. */
@RunWith(RobolectricTestRunner.class)
public class VarnamalaMenuTest {

    private static VarnamalaCommonActivity menu(int catp) {
        // Prepares media playback before the activity starts, since the screens opened from here
        // use it.
        Host.knowMedia();
        return Host.start(Host.intentFor(VarnamalaCommonActivity.class).putExtra("catp", catp));
    }

    /** Taps the row; the started intent names the screen and carries the row and category. */
    private static Intent tap(VarnamalaCommonActivity menu, int row, int catp, Class<?> screen) {
        Host.tapRow(menu.recyclerView, row);
        Intent next = Host.nextStarted(menu);
        assertNotNull("row " + row + " opened nothing", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(row, next.getIntExtra("itempos", -1));
        // The menu's "catp" is passed on under the name "grid".
        assertEquals(catp, next.getIntExtra("grid", -1));
        return next;
    }

    @Test
    public void englishMenuOpensLetterGridWordQuizAndPictureQuiz() {
        VarnamalaCommonActivity menu = menu(4);
        RecyclerView list = menu.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        // Opening grid here is a first tap, so it goes straight through without the ad.
        Intent grid = tap(menu, 0, 4, AlphabetsActivity.class);
        String[] labels = {"शिकणे", "शब्द शोधा", "चित्र शोधा"};
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
        }
        AlphabetsActivity letters = Host.start(grid);
        assertEquals("English Alphabets", letters.getSupportActionBar().getTitle());

        wordDetail words = Host.start(tap(menu, 1, 4, wordDetail.class));
        // Letters and hyphens only, so an English word such as a hyphenated one passes and
        // Devanagari fails.
        assertTrue(words.optionText1.getText().toString().matches("[A-Za-z-]+"));

        PictureDetails picture = Host.start(tap(menu, 2, 4, PictureDetails.class));
        assertTrue(picture.nameText.getText().toString().matches("[A-Za-z-]+"));
    }

    @Test
    public void everySecondTapGoesThroughTheInterstitial() {
        // Category 1 is used for the counting test; only the interstitial rule is checked there.
        VarnamalaCommonActivity menu = menu(1);
        BarChaudaAdapter adapter = (BarChaudaAdapter) menu.recyclerView.getAdapter();
        InterstitialAd ad = adapter.interstitialAd;
        assertNotNull("the first interstitial loads when the menu opens", ad);

        // 1st tap: opens at once, the ad stays unshown.
        tap(menu, 1, 1, wordDetail.class);
        assertSame(ad, adapter.interstitialAd);

        // 2nd tap: the ad is shown and its dismissal opens the tapped row and loads a fresh ad.
        tap(menu, 2, 1, PictureDetails.class);
        InterstitialAd next = adapter.interstitialAd;
        assertNotNull(next);
        assertNotSame(ad, next);

        tap(menu, 0, 1, AlphabetsActivity.class); // 3rd tap: direct again
        assertSame(next, adapter.interstitialAd);
        tap(menu, 0, 1, AlphabetsActivity.class); // 4th tap: through the fresh ad
        assertNotSame(next, adapter.interstitialAd);

        // A second tap while no ad is loaded opens directly, and the count still starts again.
        next = adapter.interstitialAd;
        adapter.interstitialAd = null;
        tap(menu, 1, 1, wordDetail.class);
        tap(menu, 1, 1, wordDetail.class);
        adapter.interstitialAd = next;
        // First tap after the reset, so the restored ad is kept; the next tap is the second and
        // shows it.
        tap(menu, 1, 1, wordDetail.class);
        assertSame(next, adapter.interstitialAd);
        tap(menu, 1, 1, wordDetail.class);
        assertNotSame("the next second tap shows the ad", next, adapter.interstitialAd);
    }
}
