/*
 * Starts MainActivity fresh before each test and drives the home grid, its navigation drawer and
 * the back button. After a tap, the test reads the MainMenuAdapter's player for the topic sound
 * and Host.nextStarted for the screen the tap asked for. The interstitial test watches the
 * adapter's interstitialAd field: the same object after a tap means a direct open, and a new one
 * means the ad was shown and reloaded. Back is checked twice. With the drawer open it only closes
 * the drawer. Otherwise it opens an exit dialog that holds the banner AdView.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;

import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.DaysDetails;
import com.quamerio.marathibarakhadi.app.AppOpenManager;
import com.quamerio.marathibarakhadi.app.MyApplication;
import com.quamerio.marathibarakhadi.ganit.MathAcitivity;
import com.quamerio.marathibarakhadi.jodyalava.PairLevel;
import com.quamerio.marathibarakhadi.poem.PoemSongActivity;
import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.VarnamalaCommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.learn.MainMenuAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The app's start, a tap on a home topic, back on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt for each test by startHome, so no test sees another test's taps or dialogs.
     */
    private MainActivity home;
    private MainMenuAdapter adapter;

    @Before
    public void startHome() {
        Host.knowMedia();
        home = Host.start(Host.intentFor(MainActivity.class));
        adapter = (MainMenuAdapter) home.recyclerView.getAdapter();
    }

    @Test
    public void startShowsTitleToggleAndTheTopics() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // MyApplication's AppOpenManager follows the activities: it knows the screen on top.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = null;
        for (Object c : callbacks) {
            if (c instanceof AppOpenManager) {
                manager = (AppOpenManager) c;
            }
        }
        assertNotNull("MyApplication started no AppOpenManager", manager);
        // currentActivity being home shows that the manager received MainActivity's lifecycle
        // callbacks.
        assertSame(home, manager.currentActivity);

        // trim drops any padding around the title, unlike the grid labels below, which are
        // compared with their trailing space.
        assertEquals("मराठी बाराखडी", home.toolbar.getTitle().toString().trim());
        assertTrue(home.toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertEquals(home.getString(R.string.navigation_drawer_open),
                home.toolbar.getNavigationContentDescription().toString());

        // There are 31 topics at positions 0 to 30. The tall layout on the next lines binds all of
        // them, so label(30) finds a holder.
        assertEquals(31, adapter.getItemCount());
        home.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        home.recyclerView.layout(0, 0, 1080, 100000);
        assertEquals("स्वर ", label(0));
        assertEquals("English Alphabets", label(4));
        assertEquals("खेळ", label(30));
    }

    @Test
    public void tapPlaysTheTopicSoundAndOpensItsScreen() {
        // {index, sound}, one topic of each branch of openMainScreen, each at a branch's edge
        int[][] taps = {{4, R.raw.icon7}, {6, R.raw.icon6}, {7, R.raw.icon8}, {10, R.raw.icon30},
                {29, R.raw.icon27}, {30, R.raw.icon14}, {27, R.raw.icon25}, {11, R.raw.icon9}};
        // Row i goes with taps[i] and gives the expected screen class and the extra key that
        // carries the tapped index. For example, topic 4 plays icon7 and opens
        // VarnamalaCommonActivity with catp 4. The sound ids do not follow the index, so each one
        // is listed.
        Object[][] screens = {{VarnamalaCommonActivity.class, "catp"}, {AlphabetsActivity.class, "grid"},
                {MathAcitivity.class, "catp"}, {DaysDetails.class, "grid"},
                {PoemSongActivity.class, "grid"}, {PairLevel.class, "grid"},
                {CommonActivity.class, "grid"}, {CommonActivity.class, "grid"}};
        for (int i = 0; i < taps.length; i++) {
            int index = taps[i][0];
            Host.tapRow(home.recyclerView, index);
            // Read on the adapter's own player once the tap and its posted work have run.
            assertTrue(adapter.player.isPlaying());
            assertEquals("sound of topic " + index, taps[i][1], shadowOf(adapter.player).getSourceResId());
            Intent started = Host.nextStarted(home);
            assertEquals(((Class<?>) screens[i][0]).getName(), started.getComponent().getClassName());
            assertEquals(index, started.getIntExtra((String) screens[i][1], -1));
            // nextStarted consumes what it returns, so a null here means the tap asked for exactly
            // one screen. It also keeps this intent from being read for the next topic.
            assertNull("one screen a tap", Host.nextStarted(home));
        }
    }

    @Test
    public void thirdTapOpensThroughTheInterstitialThenTheCountRestarts() {
        // Six taps on topic 12 make two full rounds. tap % 3 == 0 picks taps 3 and 6 as the ones
        // that go through the ad.
        for (int tap = 1; tap <= 6; tap++) {
            InterstitialAd ad = adapter.interstitialAd;
            assertNotNull("an interstitial is loaded before tap " + tap, ad);
            Host.tapRow(home.recyclerView, 12);
            if (tap % 3 == 0) {
                // shown and dismissed: the dismissal opened the screen and a new ad was loaded
                assertNotSame("tap " + tap + " shows the ad", ad, adapter.interstitialAd);
            } else {
                assertSame("tap " + tap + " opens directly", ad, adapter.interstitialAd);
            }
            // Both paths must start CommonActivity with grid 12, so showing the ad still opens the
            // tapped topic.
            Intent started = Host.nextStarted(home);
            assertNotNull("tap " + tap + " opened no screen", started);
            assertEquals(CommonActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(12, started.getIntExtra("grid", -1));
            assertNull(Host.nextStarted(home));
        }

        // A third tap while no ad is loaded opens directly, and the count still starts again.
        InterstitialAd ad = adapter.interstitialAd;
        // Taps 1 to 3 run with no loaded ad, so the third opens directly yet restarts the count.
        // Taps 4 and 5, with the ad restored, are the first two of a new round, so the tap after
        // the loop is the one that shows it.
        for (int tap = 1; tap <= 5; tap++) {
            adapter.interstitialAd = tap > 3 ? ad : null;
            Host.tapRow(home.recyclerView, 12);
        }
        assertSame(ad, adapter.interstitialAd);
        Host.tapRow(home.recyclerView, 12);
        assertNotSame("the next third tap shows the ad", ad, adapter.interstitialAd);
    }

    @Test
    public void backClosesAnOpenDrawer() {
        // The toggle is found through the content description the toolbar gives its navigation
        // button, the same string checked in the start test.
        ArrayList<View> toggle = new ArrayList<>();
        home.toolbar.findViewsWithText(toggle, home.toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The click starts the drawer's slide, and slide() runs it to the end.
        toggle.get(0).performClick();
        slide();
        assertTrue(home.drawer.isDrawerOpen(GravityCompat.START));

        home.onBackPressed();
        slide();
        assertFalse(home.drawer.isDrawerOpen(GravityCompat.START));
        // Null because no dialog was created at all during this test.
        assertNull("no exit dialog while the drawer was open", ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backAsksToExitWithTheBanner_NoStaysAndReloadsIt_YesFinishes() {
        // A one-element array, so the anonymous listener can count into a local.
        int[] bannerLoads = {0};
        home.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerLoads[0]++;
            }
        });

        AlertDialog dialog = exitDialog();
        // The banner's root view is the dialog's decor view, so the AdView sits inside the dialog
        // window.
        assertSame(dialog.getWindow().getDecorView(), home.adView.getRootView());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        // Only loads after the listener was set are counted, so the 1 is the reload that No asks
        // for.
        assertEquals("No asks the banner for a new ad", 1, bannerLoads[0]);
        assertFalse(home.isFinishing());

        // The banner moves from the old dialog into the new one.
        dialog = exitDialog();
        // A second back builds a new dialog, and the same AdView's root is now that dialog's decor
        // view.
        assertSame(dialog.getWindow().getDecorView(), home.adView.getRootView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // isFinishing turns true once Yes's click and the work it posted have run.
        assertTrue(home.isFinishing());
    }

    /** Runs the frames a device would draw (Robolectric draws none), so the drawer's slide ends. */
    private void slide() {
        // 50 frames of 16 ms advance 800 ms of looper time. computeScroll moves the drawer one
        // step per frame, and idleFor runs what has fallen due.
        for (int frame = 0; frame < 50; frame++) {
            home.drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private AlertDialog exitDialog() {
        home.onBackPressed();
        Host.idle();
        // The cast means the exit dialog must be an androidx.appcompat AlertDialog; any other
        // dialog class makes it throw.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String label(int position) {
        // Needs a prior layout; the only caller measures and lays out the list first.
        View row = home.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }
}
