/*
 * Boots the app and prints the home title and one numbered line per bound grid row, without
 * asserting anything, so its output is read by hand.
 */
package com.quamerio.marathibarakhadi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app with Robolectric as its host (README: "Start"). Not a test: the default test run
 * does not pick it up. It does the host's part only (media info for MediaPlayer, the process
 * lifecycle initializer), lets Robolectric create MyApplication from the manifest, starts
 * MainActivity and prints the toolbar title and the topic labels the home grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // The same info is returned for every data source: a 500 ms duration and no preparation
        // delay. This lets every raw sound the app plays be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Installed before the activity is built, so the process lifecycle is in place when
        // MainActivity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during setup run before the grid is measured.
        shadowOf(getMainLooper()).idle();

        // Lay the grid out tall enough for every row to be bound.
        home.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        home.recyclerView.layout(0, 0, 1080, 100000);

        System.out.println(home.toolbar.getTitle());
        // getChildCount counts only laid-out rows, so the tall layout above is what makes every
        // topic print. Numbering starts at 1.
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            TextView label = home.recyclerView.getChildAt(i).findViewById(R.id.textView);
            System.out.println((i + 1) + ". " + label.getText());
        }
    }
}
