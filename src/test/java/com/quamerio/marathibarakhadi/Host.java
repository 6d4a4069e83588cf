/*
 * Static helpers the tests share. knowMedia and idle do what a device would do. start and follow
 * build activities from intents, and tapRow clicks a list row. Each helper that acts idles the
 * main looper before it returns, so posted work such as ad callbacks, image loads and screen
 * starts has run by the time a test asserts.
 */
package com.quamerio.marathibarakhadi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for the tests (what a device would do), and the moves a user makes: start a
 * screen through an intent, follow the intent a screen started, tap a row of a list.
 */
public final class Host {

    private Host() {
    }

    /** Gives MediaPlayer the media info a device would know, so MediaPlayer.create answers. */
    public static void knowMedia() {
        // The same info is returned for every data source, so any raw resource the app plays is
        // accepted.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Runs what is posted on the main looper (ad loads, Glide's results). */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** An intent for the screen, made as the app makes its own. */
    public static Intent intentFor(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the screen the intent names, as the system would, and lets its posts run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit. A null
            // component throws NullPointerException here.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The intent goes to the activity, so its extras reach onCreate. setup() runs create,
            // start, post-create, resume and visible in that order.
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class missing from the test classpath fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** The intent of the next screen the app asked to start, or null. */
    public static Intent nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once. A second call gives the next one or null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Follows the next screen the app asked to start. */
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = nextStarted(from);
        // Gives a clear message instead of the NullPointerException that start would throw on a
        // null intent.
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return start(intent);
    }

    /** A stand-in ad like the loaded one whose showing fails (as an expired ad's would). */
    public static InterstitialAd failingToShow(InterstitialAd loaded) {
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                // Calls the callback directly with an error, so the app's failure handling runs
                // inside its own call to show.
                getFullScreenContentCallback().onAdFailedToShowFullScreenContent(
                        new AdError(0, "The ad has expired.", "com.google.android.gms.ads"));
            }
        };
        // Takes the callback the app set on the loaded ad, so show reaches the app's own handler.
        ad.setFullScreenContentCallback(loaded.getFullScreenContentCallback());
        return ad;
    }

    /** Lays the list out tall enough for every row, then taps the row at the position. */
    public static void tapRow(RecyclerView list, int position) {
        // A width of 1080 and a height of 100000, both exact, lay out every row. A row outside the
        // laid-out area would have no holder, and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets any screen start, sound or ad callback posted by the click run before the caller
        // checks.
        idle();
    }
}
