/*
 * Drives the maths screens under Robolectric. Each test checks a screen's extras and then starts
 * the next screen from that same intent, so the home → menu → operation → number grid → table path
 * runs on the values actually passed along. The ad cadence tests tap rows and compare the
 * adapter's interstitialAd reference: the same object means no ad was shown, while a different or
 * null one means it was shown and a new load was asked for. The table tests start PadheActivity
 * directly with a number and a mode, then read its line views and the spoken text of its
 * TextToSpeech shadow. The helpers lay lists out at a fixed size so that rows exist to read and
 * tap.
 */
package com.quamerio.marathibarakhadi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.learn.MathMenuAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.quamerio.marathibarakhadi.ganit.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Maths: menu → operation → number grid → table, the ad cadences, the table lines and reading. */
@RunWith(RobolectricTestRunner.class)
public class MathTest {

    /**
     * Home row 7 carries catp 7, and menu row 2 becomes mathgrid 2. The fifth range label and the
     * grid title both follow that value. Operation row 1, passed as itempos, gives the grid
     * numbers 21 to 40, so grid row 4 opens the table for "25", whose first and twentieth lines
     * are 25 * 1 and 25 * 20 = 500.
     */
    @Test
    public void homeMathsLeadsThroughOperationAndRangeToATable() {
        Host.knowMedia();
        MainActivity home = Host.start(Host.intentFor(MainActivity.class));
        Host.tapRow(home.recyclerView, 7);
        Intent toMenu = next(home, MathAcitivity.class);
        assertEquals(7, toMenu.getIntExtra("catp", -1));
        MathAcitivity menu = Host.start(toMenu);
        assertEquals(6, menu.recyclerView.getAdapter().getItemCount());

        Host.tapRow(menu.recyclerView, 2);
        Intent toOps = next(menu, MathOperationActivity.class);
        assertEquals(2, toOps.getIntExtra("mathgrid", -1));
        MathOperationActivity ops = Host.start(toOps);
        List<String> ranges = texts(ops.recyclerView, R.id.textView);
        assertEquals(5, ranges.size());
        assertTrue(ranges.get(4), ranges.get(4).startsWith("गुणाकार"));

        Host.tapRow(ops.recyclerView, 1);
        Intent toNumbers = next(ops, GanitNumberActivity.class);
        assertEquals(1, toNumbers.getIntExtra("itempos", -1));
        assertEquals(2, toNumbers.getIntExtra("gridpos", -1));
        GanitNumberActivity numbers = Host.start(toNumbers);
        assertEquals("गुणाकार ", numbers.getSupportActionBar().getTitle().toString());
        assertEquals(numbersFrom(21), texts(numbers.gridView, R.id.textgrid));

        Host.tapRow(numbers.gridView, 4);
        Intent toTable = next(numbers, PadheActivity.class);
        assertEquals("25", toTable.getStringExtra("itempos1"));
        assertEquals(2, toTable.getIntExtra("girdpos", -1));
        PadheActivity table = Host.start(toTable);
        assertEquals("25  *  1 = 25", table.line1.getText().toString());
        assertEquals("25  *  20 = 500", table.line20.getText().toString());
    }

    /**
     * Menu rows 0 to 3 open the operation screen with their own index as mathgrid, and rows 4 and
     * 5 open OrderActivity with "asc" and "desc". Whether an ad was shown is judged only by
     * whether adapter.interstitialAd is still the same object.
     */
    @Test
    public void mathMenuRowsOpenTheirScreensAndTheThirdTapGoesThroughTheAd() {
        MathAcitivity menu = Host.start(Host.intentFor(MathAcitivity.class).putExtra("catp", 7));
        MathMenuAdapter adapter = (MathMenuAdapter) menu.recyclerView.getAdapter();
        InterstitialAd ad = adapter.interstitialAd;
        assertNotNull(ad);

        Host.tapRow(menu.recyclerView, 0);
        assertEquals(0, next(menu, MathOperationActivity.class).getIntExtra("mathgrid", -1));
        Host.tapRow(menu.recyclerView, 5);
        assertEquals("desc", next(menu, OrderActivity.class).getStringExtra("click"));
        assertSame("the first two taps open directly", ad, adapter.interstitialAd);

        Host.tapRow(menu.recyclerView, 4);
        assertEquals("asc", next(menu, OrderActivity.class).getStringExtra("click"));
        // The ad path must start exactly one screen, the one opened on dismissal.
        assertNull("one screen only", Host.nextStarted(menu));
        assertNotSame("the third tap shows the ad, opens on dismissal and loads another", ad, adapter.interstitialAd);
        assertNotNull(adapter.interstitialAd);

        // The reloaded ad is kept so the next two taps can be shown not to use it.
        ad = adapter.interstitialAd;
        Host.tapRow(menu.recyclerView, 1);
        assertEquals(1, next(menu, MathOperationActivity.class).getIntExtra("mathgrid", -1));
        Host.tapRow(menu.recyclerView, 3);
        assertEquals(3, next(menu, MathOperationActivity.class).getIntExtra("mathgrid", -1));
        assertSame("the count starts again after the ad", ad, adapter.interstitialAd);

        adapter.interstitialAd = null; // the third tap finds no ad: it opens directly, the count starts again
        Host.tapRow(menu.recyclerView, 0);
        // The null tap has reset the count, so with the ad put back the two following taps keep it
        // and only the fourth tap of this block shows it.
        adapter.interstitialAd = ad;
        Host.tapRow(menu.recyclerView, 0);
        Host.tapRow(menu.recyclerView, 0);
        assertSame(ad, adapter.interstitialAd);
        Host.tapRow(menu.recyclerView, 0);
        assertNotSame("the next third tap shows the ad", ad, adapter.interstitialAd);
    }

    /**
     * Operation row 4 (itempos) gives the grid 81 to 100, and gridpos 3 is passed on to every
     * table as girdpos. From the third tap on, tapOnly is used so that a newly requested ad stays
     * unloaded until Host.idle runs the posted work.
     */
    @Test
    public void numberGridOpensTablesAndTheThirdTapGoesThroughTheAd() {
        GanitNumberActivity numbers = Host.start(Host.intentFor(GanitNumberActivity.class)
                .putExtra("itempos", 4).putExtra("gridpos", 3));
        assertEquals("भागाकार  ", numbers.getSupportActionBar().getTitle().toString());
        assertEquals(numbersFrom(81), texts(numbers.gridView, R.id.textgrid));
        GanitNumberActivity.GridAdapter adapter = (GanitNumberActivity.GridAdapter) numbers.gridView.getAdapter();
        Object ad = adapter.interstitialAd;
        assertNotNull(ad);

        Host.tapRow(numbers.gridView, 0);
        Intent first = next(numbers, PadheActivity.class);
        assertEquals("81", first.getStringExtra("itempos1"));
        assertEquals(3, first.getIntExtra("girdpos", -1));
        // Row 19 is the last cell: 81 + 19 = 100.
        Host.tapRow(numbers.gridView, 19);
        assertEquals("100", next(numbers, PadheActivity.class).getStringExtra("itempos1"));
        assertSame(ad, adapter.interstitialAd);

        // the third tap: shown (cleared), the tapped number opens on dismissal, a new ad is asked for
        tapOnly(numbers.gridView, 5);
        // Null here means the ad was taken for showing and its replacement has not loaded yet.
        assertNull(adapter.interstitialAd);
        assertEquals("86", next(numbers, PadheActivity.class).getStringExtra("itempos1"));
        // The dismissal opened just the one table.
        assertNull(Host.nextStarted(numbers));

        // three more taps before the new ad arrives: the third finds none and still opens its number
        for (int row = 6; row <= 8; row++) {
            // Rows 6, 7 and 8 are taps one, two and three after the ad (81 + 6 = 87, and so on).
            // The third finds interstitialAd null and opens its number directly.
            tapOnly(numbers.gridView, row);
            assertEquals(String.valueOf(81 + row), next(numbers, PadheActivity.class).getStringExtra("itempos1"));
        }
        // Running the posted work delivers the ad requested at the earlier showing.
        Host.idle();
        assertNotNull(adapter.interstitialAd);

        // that third tap still started the count again: the next third tap shows the new ad
        tapOnly(numbers.gridView, 9);
        // Row 10 is tap two of the new count, so the ad is still there; row 11 is tap three and
        // takes it.
        tapOnly(numbers.gridView, 10);
        assertNotNull(adapter.interstitialAd);
        tapOnly(numbers.gridView, 11);
        assertNull(adapter.interstitialAd);
    }

    @Test
    public void tableLinesForEachOperation() {
        String[][] lines = {
                {"7 + 1 = 8", "7 + 3 = 10", "7 + 20 = 27"},
                {"7 - 1 = 6", "7 - 3 = 4", "7 - 20 = -13"},
                {"7  *  1 = 7", "7  *  3 = 21", "7  *  20 = 140"},
                {"7 / 1 = 7.0", "7 / 3 = 2.3333333", "7 / 20 = 0.35"}};
        for (int mode = 0; mode < 4; mode++) {
            PadheActivity table = Host.start(table("7", mode));
            assertEquals(lines[mode][0], table.line1.getText().toString());
            assertEquals(lines[mode][1], table.line3.getText().toString());
            assertEquals(lines[mode][2], table.line20.getText().toString());
        }
    }

    /**
     * The read button first asks for a voice data check for a result and stays unclickable until
     * the engine is ready. A passing result makes table.tts, whose init sets mr-IN, holds the wake
     * lock and queues 21 utterances, where index k from 1 to 20 reads line k.
     */
    @Test
    public void readingAloudHighlightsTheNextLineAndStopResetsTheLines() {
        PadheActivity table = Host.start(table("12", 2));
        table.readButton.performClick();
        Intent check = checkAsked(table);
        assertFalse(table.readButton.isClickable());

        shadowOf(table).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        ShadowTextToSpeech engine = shadowOf(table.tts);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        assertEquals(new Locale("mr", "IN"), engine.getCurrentLanguage());
        assertTrue("the screen stays on while reading", table.wakeLock.isHeld());
        List<String> spoken = engine.getSpokenTextList();
        assertEquals(21, spoken.size());
        assertEquals("12 गुणुले     1 बरोबर  12", spoken.get(1));
        assertEquals("12 गुणुले     20 बरोबर  240", spoken.get(20));
        assertTrue(table.readButton.isClickable());

        int highlight = table.getColor(R.color.padheHighlight);
        for (int i = 0; i < 100 && table.line2.getCurrentTextColor() != highlight; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertEquals("line 1 read, line 2 is next", highlight, table.line2.getCurrentTextColor());
        assertEquals(Color.BLACK, table.line1.getCurrentTextColor());
        assertEquals(Color.BLACK, table.line3.getCurrentTextColor());

        // A second press while reading stops the engine, releases the wake lock and turns every
        // line view black.
        table.readButton.performClick();
        assertTrue(engine.isStopped());
        assertFalse(table.wakeLock.isHeld());
        for (TextView line : PadheActivity.lineViews) {
            assertEquals(Color.BLACK, line.getCurrentTextColor());
        }
        shadowOf(getMainLooper()).runOneTask(); // line 2 reported done after the stop
        assertEquals("no highlight after stop", Color.BLACK, table.line3.getCurrentTextColor());
        // After the stop, draining the looper and pressing again must begin with a fresh voice
        // data check.
        Host.idle();
        table.readButton.performClick();
        checkAsked(table);
    }

    @Test
    public void divisionIsReadAsItsLinesShowIt() {
        PadheActivity table = Host.start(table("7", 3));
        table.readButton.performClick();
        shadowOf(table).receiveResult(checkAsked(table), TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        ShadowTextToSpeech engine = shadowOf(table.tts);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("7 भागिले     3 बरोबर  2.3333333", engine.getSpokenTextList().get(3));
    }

    /**
     * A failing voice check leaves tts unset and starts the platform's install-data action
     * instead.
     */
    @Test
    public void withoutVoiceDataTheInstallScreenOpens() {
        PadheActivity table = Host.start(table("5", 0));
        table.readButton.performClick();
        shadowOf(table).receiveResult(checkAsked(table), TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertNull(table.tts);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, Host.nextStarted(table).getAction());
    }

    /**
     * The number travels as the itempos1 string and the mode as girdpos, the same way the number
     * grid sends them.
     */
    private static Intent table(String number, int mode) {
        return Host.intentFor(PadheActivity.class).putExtra("itempos1", number).putExtra("girdpos", mode);
    }

    /**
     * The voice check is started for a result, so it is taken from the started-for-result queue
     * rather than through Host.nextStarted.
     */
    private static Intent checkAsked(Activity activity) {
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        return check;
    }

    /**
     * Fails if nothing was started, and checks only the target class name, not the extras.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = Host.nextStarted(from);
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Twenty consecutive labels: numbersFrom(21) gives "21" to "40".
     */
    private static List<String> numbersFrom(int first) {
        List<String> numbers = new ArrayList<>();
        for (int n = first; n < first + 20; n++) numbers.add(String.valueOf(n));
        return numbers;
    }

    /**
     * Only the children created by the layout pass are read, in screen order; the tall layOut
     * makes that every row.
     */
    private static List<String> texts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** A tap without running what it posts (so a reloading ad has not arrived yet). */
    private static void tapOnly(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * An exact size of 1080 by 100000 pixels lets the RecyclerView lay out and bind every row at
     * once. Without a layout pass it has no children, and findViewHolderForAdapterPosition returns
     * null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }
}
