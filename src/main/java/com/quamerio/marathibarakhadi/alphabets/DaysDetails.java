/*
 * Shows weekdays, Marathi months or English months as swipeable pages and plays a recorded clip
 * for whichever page is showing. The intent extra "grid" picks the title, the word array and the
 * matching array of raw audio ids (8 weekdays, 9 Marathi months, 10 English months). The first
 * clip plays as soon as the pager is set up. After that, each page selection releases the previous
 * MediaPlayer and creates one for the new page. Buttons step one page at a time within bounds, and
 * onDestroy releases the last player.
 */
package com.quamerio.marathibarakhadi.alphabets;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.learn.DaysPagerAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.quamerio.marathibarakhadi.R;

import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;

import androidx.appcompat.app.AppCompatActivity;

public class DaysDetails extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;

    public ViewPager viewPager;
    public Button previousButton;
    public Button nextButton;

    public int grid;
    public TextView titleView;

    /**
     * Audio clip per page, looked up by page position, so it needs at least as many entries as the
     * adapter has pages.
     */
    public int[] mediaResIds;
    /**
     * At most one live player at a time; it is replaced on each page change and released when the
     * activity is destroyed.
     */
    public MediaPlayer mediaPlayer;


    public String[] weekdays = {"सोमवार", "मंगळवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार", "रविवार"};

    public String[] marathiMonths = {"चैत्र", "वैशाख", "ज्येष्ठ", "आषाढ", "श्रावण",
            "भाद्रपद",
            "आश्विन", "कार्त्तिक", "मार्गशीर्ष", "पौष", "माघ", "फाल्गुन"};

    public String[] englishMonths = {"जानेवारी", "फेब्रुवारी", "मार्च",
            "एप्रिल", "मे", "जून",
            "जुलै", "ऑगस्ट", "सप्टेंबर", "ऑक्टोबर",
            "नोव्हेंबर", "डिसेंबर"};


    /**
     * Indexed by grid; only 8, 9 and 10 carry a heading.
     */
    public String[] titles = {"", "", "", "", "", "", "", "", " आठवड्याचे वार", "मराठी महिने", "इंग्रजी महिने"};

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
        titleView = findViewById(R.id.title);

        grid = ex.getInt("grid");
        int position = ex.getInt("position");
        titleView.setText(titles[grid]);

        DaysPagerAdapter adapter;

        // Each branch pairs a word array with an audio array of the same length: 7 for weekdays,
        // 12 for each month list.
        if (grid == 8) {
            adapter = new DaysPagerAdapter(this, weekdays);
            mediaResIds = new int[]{R.raw.day1, R.raw.day2, R.raw.day3, R.raw.day4, R.raw.day5, R.raw.day6, R.raw.day7};
            viewPager.setAdapter(adapter);
        } else if (grid == 9) {
            adapter = new DaysPagerAdapter(this, marathiMonths);
            mediaResIds = new int[]{R.raw.month1, R.raw.month2, R.raw.month3, R.raw.month4, R.raw.month5, R.raw.month6, R.raw.month7, R.raw.month8, R.raw.month10, R.raw.month11, R.raw.month12, R.raw.month13};
            viewPager.setAdapter(adapter);
            viewPager.setAdapter(adapter);
        } else if (grid == 10) {
            adapter = new DaysPagerAdapter(this, englishMonths);
            mediaResIds = new int[]{R.raw.engmonth1, R.raw.engmonth2, R.raw.engmonth3, R.raw.engmonth4, R.raw.engmonth5, R.raw.engmonth6, R.raw.engmonth7, R.raw.engmonth8, R.raw.engmonth9, R.raw.engmonth10, R.raw.engmonth11, R.raw.engmonth12};
            viewPager.setAdapter(adapter);
        }

        // The page change listener is registered further down, after the pager is already on page
        // 0, so no callback arrives for the first page and its clip is started here.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), mediaResIds[0]);
        mediaPlayer.start();
        previousButton.setOnClickListener(view -> {
            int currentPage = viewPager.getCurrentItem();
            int previousPage = currentPage - 1;
            // Clamped at 0, so pressing previous on the first page keeps it in place.
            if (previousPage < 0) {
                previousPage = 0;
            }
            viewPager.setCurrentItem(previousPage);
        });

        nextButton.setOnClickListener(view -> {
            int currentPage = viewPager.getCurrentItem();
            int nextPage = currentPage + 1;
            // Past the end, the index is pulled back to the current page. For example, on a 7-page
            // weekday pager, current page 6 gives 7, which becomes 6 again.
            if (nextPage >= viewPager.getAdapter().getCount()) {
                nextPage = nextPage - 1;
            }
            viewPager.setCurrentItem(nextPage);
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stop the current media playback if there is any
                if (mediaPlayer != null) {
                    // A released MediaPlayer cannot be played again, so a fresh one is created
                    // below instead of reusing it. Releasing first keeps earlier clips from
                    // overlapping the new one.
                    mediaPlayer.release();
                }

                // Start playing the new media for the selected page
                mediaPlayer = MediaPlayer.create(getApplicationContext(), mediaResIds[position]);
                mediaPlayer.start();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public final void onDestroy() {
        // Frees the clip of whichever page was last shown.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();

    }
}
