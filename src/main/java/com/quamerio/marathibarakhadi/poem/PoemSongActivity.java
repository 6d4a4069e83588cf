/*
 * Shows a vertical list of poem or story titles read through DatabaseHelper and starts a native ad
 * load. Which list is shown depends on the "grid" int extra, which is also kept in the static
 * gridType. PoemSongDetails reads gridType later to pick which table to page through, so this
 * screen has to run first. The titles go to PoemListAdapter in the order DatabaseHelper returns
 * them.
 */
package com.quamerio.marathibarakhadi.poem;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.learn.PoemListAdapter;

import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;
import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;

import java.util.ArrayList;

public class PoemSongActivity extends AppCompatActivity {

    /**
     * Static so PoemSongDetails can read it without its own extra; it holds whatever value the
     * most recent instance stored.
     */
    public static int gridType;
    public RecyclerView recyclerView;

    public ArrayList<String> poems;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.poemsongactivity);

        recyclerView = (RecyclerView) findViewById(R.id.stryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PoemSongActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The launching intent must carry extras; if "grid" is absent, getInt yields 0 and the
        // story branch is taken.
        gridType = getIntent().getExtras().getInt("grid");
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.build();
        // Failures are routed to AdLoadFailedListener, and loaded native ads go to
        // NativeAdLoadedListener bound to this activity.
        builder.withAdListener(new AdLoadFailedListener());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        DatabaseHelper db = new DatabaseHelper(getApplication());

        try {
            // Only the value 29 selects poem titles and the poem background; every other value
            // selects story titles and the story background.
            if (gridType == 29) {
                getSupportActionBar().setTitle("मराठी बालगीते ");
                poems = db.getPoemTitles();
                recyclerView.setBackgroundResource(R.drawable.poembg);
            } else {
                getSupportActionBar().setTitle("छान छान गोष्टी ");
                poems = db.getStoryTitles();

                recyclerView.setBackgroundResource(R.drawable.storybg);
            }
        } catch (Exception e) {

        }


        PoemListAdapter poemListAdapter = new PoemListAdapter(PoemSongActivity.this, poems);
        recyclerView.setAdapter(poemListAdapter);



    }

}
