/*
 * Opens AlphabetsActivity with a grid index and lays out its RecyclerView so that every row is
 * bound. It then checks each grid's title, row count, and first and last labels. Taps go through
 * Host.tapRow, and the intent the screen started is read back with Host.nextStarted, so each tap
 * both acts and asserts the target class. The interstitial test reads the adapter's interstitialAd
 * field around each tap. The same object means the tap opened its screen directly. A new object
 * means the ad was shown and a fresh one was loaded before the tap returned.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.AlphabetAdapter;

import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.BarChauda_Details;
import com.quamerio.marathibarakhadi.alphabets.Mulakshare_Details;
import com.quamerio.marathibarakhadi.ganit.PadheActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The letter grids and where a tap leads; a पाढे number opens its table. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetsTest {

    /**
     * Media info is registered first so that MediaPlayer.create answers during setup. The grid
     * goes in the "grid" extra. An index with no grid of its own still starts the screen (index 5
     * below).
     */
    private static AlphabetsActivity grid(int grid) {
        Host.knowMedia();
        return Host.start(Host.intentFor(AlphabetsActivity.class).putExtra("grid", grid));
    }

    private static String label(RecyclerView list, int position) {
        // The exact 100000 px height lays out every row, so findViewHolderForAdapterPosition
        // returns a holder even for the last position. A shorter list would leave it null, and the
        // next line would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Returns the started intent so that callers can check its extras. It fails if the tap started
     * nothing or started a class other than the expected one.
     */
    private static Intent tap(AlphabetsActivity grid, int row, Class<?> screen) {
        Host.tapRow(grid.recyclerView, row);
        Intent next = Host.nextStarted(grid);
        assertNotNull("row " + row + " opened nothing", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachGridShowsItsTitleCountAndLabels() {
        // Each row holds the grid index, the exact title (trailing spaces included), the row
        // count, the first label and the last label. For grid 6, the 29 rows run from २ to ३०.
        Object[][] grids = {
                {0, "स्वर ", 15, "अ", "ऑ"},
                {1, "व्यंजन ", 36, "क", "ज्ञ"},
                {2, "बाराखडी ", 34, "क", "ज्ञ"},
                {3, "चौदाखडी ", 34, "क", "ज्ञ"},
                {4, "English Alphabets", 26, "A", "Z"},
                {6, "पाढे  ", 29, "२", "३०"},
        };
        for (Object[] g : grids) {
            AlphabetsActivity screen = grid((Integer) g[0]);
            String which = "grid " + g[0];
            assertEquals(which, g[1], screen.getSupportActionBar().getTitle());
            int count = (Integer) g[2];
            AlphabetAdapter adapter = (AlphabetAdapter) screen.recyclerView.getAdapter();
            // The engine is read before the rows further down are bound. The assertSame after
            // laying out the last row shows that binding more rows does not replace it.
            TextToSpeech engine = adapter.tts;
            assertNotNull(which, engine);
            assertEquals(which, count, adapter.getItemCount());
            assertEquals(which, g[3], label(screen.recyclerView, 0));
            // count - 1 is the last adapter position, for example 35 for the 36 consonants.
            assertEquals(which, g[4], label(screen.recyclerView, count - 1));
            assertSame(which + ": the rows laid out later share the engine", engine, adapter.tts);
        }

        // An index with no grid of its own gets its title and an empty grid.
        AlphabetsActivity numbers = grid(5);
        assertEquals("संख्या  ", numbers.getSupportActionBar().getTitle());
        assertNull(numbers.recyclerView.getAdapter());
    }

    @Test
    public void aTapOpensTheScreenOfItsGrid() {
        // A consonant tap sends its row as "index" and its grid as "catpos". These are the same
        // two keys LetterDetailTest uses to start Mulakshare_Details.
        Intent letter = tap(grid(1), 3, Mulakshare_Details.class);
        assertEquals(3, letter.getIntExtra("index", -1));
        assertEquals(1, letter.getIntExtra("catpos", -1));

        Intent syllables = tap(grid(3), 5, BarChauda_Details.class);
        assertEquals(5, syllables.getIntExtra("position", -1));
        assertEquals(3, syllables.getIntExtra("grid", -1));

        // Positions run २, ३, ४, ५, so row 3 sends the string ५ as "itempos1". The key "girdpos"
        // must match the spelling the activity reads.
        Intent table = tap(grid(6), 3, PadheActivity.class);
        assertEquals("५", table.getStringExtra("itempos1"));
        assertEquals(2, table.getIntExtra("girdpos", -1));
    }

    @Test
    public void everyThirdTapGoesThroughTheInterstitial() {
        AlphabetsActivity screen = grid(2);
        AlphabetAdapter adapter = (AlphabetAdapter) screen.recyclerView.getAdapter();
        // The field's identity is the only sign of which path a tap took. The tap helper idles the
        // looper, so a shown ad has already been replaced when it returns.
        InterstitialAd ad = adapter.interstitialAd;
        assertNotNull("the first interstitial loads when the grid opens", ad);

        tap(screen, 0, BarChauda_Details.class);
        tap(screen, 1, BarChauda_Details.class);
        assertSame("the first two taps open directly", ad, adapter.interstitialAd);

        // 3rd tap: the ad is shown; its dismissal opens the tapped letter and loads a fresh ad.
        assertEquals(7, tap(screen, 7, BarChauda_Details.class).getIntExtra("position", -1));
        // After the shown ad, the field holds a newly loaded ad. Keeping it as next lets the
        // following round show that the count restarted.
        InterstitialAd next = adapter.interstitialAd;
        assertNotNull(next);
        assertNotSame(ad, next);

        // Taps 2 and 3 here are the first two of a new round, so next survives them. Tap 4 is a
        // third tap again and replaces it.
        tap(screen, 2, BarChauda_Details.class);
        tap(screen, 3, BarChauda_Details.class);
        assertSame(next, adapter.interstitialAd);
        tap(screen, 4, BarChauda_Details.class);
        assertNotSame(next, adapter.interstitialAd);

        // A third tap while no ad is loaded opens directly, and the count still starts again.
        next = adapter.interstitialAd;
        // Taps 1 to 3 run with no ad, so the third opens directly but still restarts the count.
        // Taps 4 and 5 put the loaded ad back and count as the first two of a new round. That is
        // why next survives them and tap 6 below shows it.
        for (int tap = 1; tap <= 5; tap++) {
            adapter.interstitialAd = tap > 3 ? next : null;
            tap(screen, tap, BarChauda_Details.class);
        }
        assertSame(next, adapter.interstitialAd);
        tap(screen, 6, BarChauda_Details.class);
        assertNotSame("the next third tap shows the ad", next, adapter.interstitialAd);
    }

    @Test
    public void padheNumberOpensItsMultiplicationTable() {
        PadheActivity table = Host.start(tap(grid(6), 3, PadheActivity.class));
        assertEquals("5  *  1 = 5", table.line1.getText().toString());
        assertEquals("5  *  7 = 35", table.line7.getText().toString());
        assertEquals("5  *  20 = 100", table.line20.getText().toString());
    }
}
