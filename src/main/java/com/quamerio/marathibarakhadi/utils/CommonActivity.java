/*
 * Shows a fixed three-row menu of images and labels through LearnAdapter, and starts a native ad
 * load on the nativeads1 unit. The "grid" extra is stored in the static gridType for other screens
 * to read.
 */
package com.quamerio.marathibarakhadi.utils;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.learn.LearnAdapter;

import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.NativeAdLoadedListener;

public class CommonActivity extends AppCompatActivity {
    /**
     * Static, so it keeps the last value stored by any instance.
     */
    public static int gridType;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.englishrecyler);

        // Entry i here pairs with label i in commontext; both arrays have three entries.
        int imgids[] = {R.drawable.comn0, R.drawable.comn01, R.drawable.comn02};

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The intent must carry extras, and a missing "grid" key gives 0.
        gridType = getIntent().getExtras().getInt("grid");
        String commontext[] = {"शिकणे", "शब्द शोधा", "चित्र ओळखा"};

        LearnAdapter learnAdapter = new LearnAdapter(CommonActivity.this, imgids, commontext);
        recyclerView.setAdapter(learnAdapter);
        // Loaded ads go to NativeAdLoadedListener for this activity, and failures go to
        // AdLoadFailedListener.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads1));
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.build();
        builder.withAdListener(new AdLoadFailedListener());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
