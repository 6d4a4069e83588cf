/*
 * Shows the same three-row image-and-label menu through BarChaudaAdapter, starts a native ad load,
 * and stores the "catp" extra in the static category. Unlike CommonActivity, it sets no
 * full-screen flags and starts the ad load before building the list.
 */
package com.quamerio.marathibarakhadi.utils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.learn.BarChaudaAdapter;

import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.NativeAdLoadedListener;

public class VarnamalaCommonActivity extends AppCompatActivity {
    /**
     * Static, so other screens can read the last value stored by any instance.
     */
    public static int category;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.englishrecyler);
        // Entry i pairs with label i in commontext; each array has three entries.
        int imgids[] = {R.drawable.comn0, R.drawable.comn01, R.drawable.comn02};

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.build();
        builder.withAdListener(new AdLoadFailedListener());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(VarnamalaCommonActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The intent must carry extras; a missing "catp" key gives 0.
        category = getIntent().getExtras().getInt("catp");
        String commontext[] = {"शिकणे", "शब्द शोधा", "चित्र शोधा"};

        BarChaudaAdapter barChaudaAdapter = new BarChaudaAdapter(VarnamalaCommonActivity.this, imgids, commontext);
        recyclerView.setAdapter(barChaudaAdapter);
    }
}
