/*
 * Shows a swipeable list of Marathi letter combinations and their English spellings for one
 * category, with a title and a native ad. The intent extras "grid" and "position" drive
 * everything: grid picks the title and the table (2 reads barakhadilist, 3 reads chaudakadhi), and
 * position is used as the catid filter. Two queries fill parallel name lists, which go to
 * BarChaudaPagerAdapter. The previous and next buttons move the pager one page and stop at either
 * end. onDestroy closes the database helper when one was opened.
 */
package com.quamerio.marathibarakhadi.alphabets;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.learn.BarChaudaPagerAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.quamerio.marathibarakhadi.R;

import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;
import helpers.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class BarChauda_Details extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;

    public DatabaseHelper dbHelper;
    public ArrayList<String> marathiNames;
    public ArrayList<String> englishNames;
    public ViewPager viewPager;
    public Button previousButton;
    public Button nextButton;

    /**
     * Category chosen by the caller; it indexes titles and selects the table, so it must lie in
     * 0..10.
     */
    public int grid;
    /**
     * Category id inside the chosen table, spliced into the WHERE clause as catid.
     */
    public int position;
    /**
     * Indexed by grid; only indices 2, 3, 8, 9 and 10 hold a title, the rest show an empty
     * heading.
     */
    public String[] titles = {"", "", "बाराखडी", "चौदाखडी", "", "", "", "", " आठवड्याचे वार", "मराठी महिने", "इंग्रजी महिने"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.learnactivity);

        // Load native ads
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.build();

        AdLoadFailedListener adOptions = new AdLoadFailedListener();
        builder.withAdListener(adOptions);
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        previousButton = findViewById(R.id.btnpre);
        nextButton = findViewById(R.id.btnnext1);

        Bundle ex = getIntent().getExtras();
        viewPager = findViewById(R.id.viewPager);
        Resources res = getResources();
        String[] vyanjanList = res.getStringArray(R.array.vyanjan);
        // Bundle.getInt returns 0 when the key is missing, and index 0 of titles is an empty
        // string.
        grid = ex.getInt("grid");
        position = ex.getInt("position");
        TextView textView = findViewById(R.id.title);
        textView.setText(titles[grid]);

        // Read the names and their English spellings for the selected category
        if (grid == 2) {
            dbHelper = new DatabaseHelper(BarChauda_Details.this);
            dbHelper.database = dbHelper.getWritableDatabase();
            ArrayList<String> names = new ArrayList<>();
            // The Marathi names and the English spellings come from two queries with the same
            // filter, so each list gets one entry per matching row.
            Cursor nameCursor = dbHelper.database.rawQuery("SELECT name FROM barakhadilist where catid=" + position, null);
            // An empty result makes moveToFirst return false, which leaves the list empty rather
            // than reading a missing row.
            if (nameCursor.moveToFirst()) {
                do {
                    names.add(nameCursor.getString(0));
                } while (nameCursor.moveToNext());
            }
            nameCursor.close();
            marathiNames = names;
            dbHelper.database = dbHelper.getWritableDatabase();
            ArrayList<String> engNames = new ArrayList<>();
            Cursor engCursor = dbHelper.database.rawQuery("SELECT engname FROM barakhadilist where catid=" + position, null);
            if (engCursor.moveToFirst()) {
                do {
                    engNames.add(engCursor.getString(0));
                } while (engCursor.moveToNext());
            }
            engCursor.close();
            englishNames = engNames;
        } else if (grid == 3) {
            dbHelper = new DatabaseHelper(BarChauda_Details.this);
            dbHelper.database = dbHelper.getWritableDatabase();
            ArrayList<String> names = new ArrayList<>();
            // Same steps as the grid 2 branch, against the chaudakadhi table.
            Cursor nameCursor = dbHelper.database.rawQuery("SELECT name FROM chaudakadhi where catid=" + position, null);
            if (nameCursor.moveToFirst()) {
                do {
                    names.add(nameCursor.getString(0));
                } while (nameCursor.moveToNext());
            }
            nameCursor.close();
            marathiNames = names;
            dbHelper.database = dbHelper.getWritableDatabase();
            ArrayList<String> engNames = new ArrayList<>();
            Cursor engCursor = dbHelper.database.rawQuery("SELECT engname FROM chaudakadhi where catid=" + position, null);
            if (engCursor.moveToFirst()) {
                do {
                    engNames.add(engCursor.getString(0));
                } while (engCursor.moveToNext());
            }
            engCursor.close();
            englishNames = engNames;
        }


        // The adapter receives both lists and builds its pages from them.
        BarChaudaPagerAdapter adapter = new BarChaudaPagerAdapter(this, marathiNames, englishNames);
        viewPager.setAdapter(adapter);

        // Moves back one page, clamped at 0: from page 0 the index becomes -1 and is reset to 0,
        // so the pager stays put.
        previousButton.setOnClickListener(view -> {
            int currentIndex = viewPager.getCurrentItem();
            int previousIndex = currentIndex - 1;

            if (previousIndex < 0) {
                previousIndex = 0;
            }

            viewPager.setCurrentItem(previousIndex);
        });

        // Moves forward one page but never past the last. For example, with 12 pages and current
        // page 11, nextIndex is 12, which is at least the count, so it drops back to 11.
        nextButton.setOnClickListener(view -> {
            int currentIndex = viewPager.getCurrentItem();
            int nextIndex = currentIndex + 1;

            if (nextIndex >= viewPager.getAdapter().getCount()) {
                nextIndex = nextIndex - 1;
            }

            viewPager.setCurrentItem(nextIndex);
        });

        viewPager.setOnPageChangeListener(new BarChauda_Details.PageChangeListener());


    }

    /**
     * Each callback is empty, so page changes trigger no extra work here.
     */
    public static final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    }

    @Override
    public final void onDestroy() {
        // Only grids 2 and 3 open the database.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();

    }
}
