/*
 * Shows a vertical list of six math topics through MathMenuAdapter: addition, subtraction,
 * multiplication, division, ascending order and descending order. onCreate also starts a native ad
 * load, reads the display metrics and size, and reads the "catp" extra. The list content comes
 * only from the fixed icons and titles arrays, which pair by index.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.quamerio.marathibarakhadi.R;

import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;
import handlers.NativeAdLoadedListener;

import app.learn.MathMenuAdapter;

public class MathAcitivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Display display;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Six icons; icons[i] belongs to titles[i].
     */
    public int icons[] = new int[]{R.drawable.math1, R.drawable.math2,
            R.drawable.math3, R.drawable.math4, R.drawable.math5,
            R.drawable.math6};
    /**
     * Marathi topic labels, in the same order as icons.
     */
    public String titles[] = new String[]{"बेरीज", "वजाबाकी",
            "गुणाकार","भागाकार"," चढता क्रम","उतरता क्रम "};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





        setContentView(R.layout.englishrecyler);



        //*******AdMob*********


        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(MathAcitivity.this));
        builder.build();
        // Attached before the final build, so adLoader carries this listener.
        builder.withAdListener(new AdLoadFailedListener());

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);






        Bundle intent = getIntent().getExtras();
        intent.getInt("catp");


        Resources res = getResources();
        recyclerView =  findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Opaque black background behind the list.
        recyclerView.setBackgroundColor(Color.parseColor("#FF000000"));
        int listImages[]=null;


        String names[] = titles;
        listImages=icons;

        MathMenuAdapter adapter = new MathMenuAdapter(this, listImages,names);
        recyclerView.setAdapter(adapter);
    }
}
