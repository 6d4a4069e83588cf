/*
 * Pages through the full texts of poems or stories, starting at the "index" extra, with an
 * adaptive banner in the ad container. PoemSongActivity.gridType chooses the source. Texts come
 * from a raw query on the poem or gosti table, and titles come from DatabaseHelper. Page i shows
 * texts[i] while the action bar shows detailList[i], so both lists are read by the same index. The
 * prev and next buttons and swipes all move the ViewPager. The page-change listener refreshes the
 * counter and the title, and the buttons also set the title directly.
 */
package com.quamerio.marathibarakhadi.poem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;

import java.util.ArrayList;

public class PoemSongDetails extends AppCompatActivity {
    /**
     * First page to select, and the index into detailList for the opening title.
     */
    public int startIndex;
    /**
     * Title count, used only in the opening counter text; later updates use texts.size().
     */
    public int itemCount;
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager pager;
    public Button prevButton;
    public Button nextButton;
    public TextView counterText;

    /**
     * Holds the same "index" value as startIndex and feeds only the opening counter.
     */
    public int initialIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.poemsongdetails);

        adContainer = (FrameLayout) findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));

        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take their width in dp, so pixels are divided by density. For example,
        // 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(PoemSongDetails.this, adWidth);

        // Set the ad size and make an ad request.
        adView.setAdSize(adSize);
        // The ad size is set before loadAd because the Mobile Ads SDK needs a size before it
        // loads.
        adView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        startIndex = extras.getInt("index");
        initialIndex = extras.getInt("index");
        pager = (ViewPager) findViewById(R.id.strypager);
        prevButton = (Button) findViewById(R.id.btnpre);
        nextButton = (Button) findViewById(R.id.btnnext);
        counterText = (TextView) findViewById(R.id.txtcitem);

        DatabaseHelper db = new DatabaseHelper(getApplication());

        // Both lists start empty, and the try block replaces them with query results.
        texts = new ArrayList<String>();
        detailList = new ArrayList<>();

        try {


            if (PoemSongActivity.gridType == 29) {

                ArrayList<String> poems = new ArrayList<String>();

                SQLiteDatabase database = db.getWritableDatabase();

                String sql = "SELECT songdetail FROM poem";
                // No selection arguments are used, and each row's first column becomes one page,
                // so page i is row i of this result.
                Cursor mCursor = database.rawQuery(sql, null);

                // moveToFirst is false on an empty table, which leaves the list empty and gives
                // the pager no pages.
                if (mCursor.moveToFirst()) {
                    do {
                        poems.add(mCursor.getString(0));
                    } while (mCursor.moveToNext());

                }
                mCursor.close();
                texts = poems;

                detailList = db.getPoemTitles();
                ArrayList poem = db.getPoemTitles();
                // The count comes from a second getPoemTitles call, separate from the one stored
                // in detailList.
                itemCount = poem.size();
            } else {

                ArrayList<String> gostis = new ArrayList<String>();

                SQLiteDatabase database = db.getWritableDatabase();

                String sql = "SELECT gostidetails FROM gosti";
                Cursor mCursor = database.rawQuery(sql, null);

                // Same collection loop as the poem branch, reading the gostidetails column
                // instead.
                if (mCursor.moveToFirst()) {
                    do {
                        gostis.add(mCursor.getString(0));
                    } while (mCursor.moveToNext());

                }
                mCursor.close();
                texts = gostis;

                detailList = db.getStoryTitles();
                ArrayList gosti = db.getStoryTitles();

                itemCount = gosti.size();

            }
        } catch (Exception e) {

        }


        PoemPagerAdapter poemPager = new PoemPagerAdapter(this, texts);
        pager.setAdapter(poemPager);
        // Selected after setAdapter, since the pager needs its pages first; an index of 3 opens
        // the fourth page.
        pager.setCurrentItem(startIndex);

        // The page listener is attached only further down, so the opening title and counter are
        // set here by hand.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + detailList.get(startIndex) + "</font>"));

        // Shows a 1-based position, so index 0 with 12 items reads "1/12".
        counterText.setText((initialIndex + 1) + "/" + String.valueOf(itemCount));

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page prev is -1 and is raised back to 0, so the pager stays where
                // it is.
                int prev = pager.getCurrentItem() - 1;
                if (prev < 0) {
                    prev = prev + 1;
                }
                pager.setCurrentItem(prev);

                // The title is also set by onPageSelected when the page actually changes.
                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + detailList.get(prev) + "</font>"));
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int next = pager.getCurrentItem() + 1;
                // getCount() returns texts.size(), so on the last page next is pulled back by one
                // and nothing moves.
                if (next >= pager.getAdapter().getCount()) {
                    next = next - 1;
                }
                pager.setCurrentItem(next);

                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + detailList.get(next) + "</font>"));

            }
        });

        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third page reads "3 / n", with n taken from the
                // current texts list.
                counterText.setText(Integer.toString(position + 1) + " / " + Integer.toString(texts.size()));
                // Reads the title index from getCurrentItem rather than from the position
                // argument.
                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + detailList.get(pager.getCurrentItem()) + "</font>"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // This setter fills the pager's single listener slot, so a later call to it would replace
        // this listener.
        pager.setOnPageChangeListener(pageListener);

    }

    public ArrayList<String> texts;
    public ArrayList<String> detailList;


    /**
     * One inflated page per entry in texts. getCount() returns texts.size() as the page count.
     */
    public class PoemPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        /**
         * Context used only to get the layout inflater for each page.
         */
        Context context;
        ArrayList<String> texts;

        /**
         * Keeps the passed list itself, not a copy, so the page count follows the activity's texts
         * list at construction.
         */
        public PoemPagerAdapter(Context context, ArrayList word) {
            this.context = context;
            this.texts = word;
        }

        @Override
        public int getCount() {
            return this.texts.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the inflated view as the page key, so identity matches a key
            // to its view. The cast needs the layout root to be a ScrollView.
            return v == ((ScrollView) o);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View v;
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, then added to the pager by hand so the same view can be
            // returned as the page key.
            v = layoutInflater.inflate(R.layout.poemsongdetailadapter, container, false);

            TextView detText = (TextView) v.findViewById(R.id.pageritem);
            // position runs from 0 to getCount()-1 and indexes texts directly.
            detText.setText(texts.get(position));

            ((ViewPager) container).addView(v);

            return v;
        }

        /**
         * Removes the same view that instantiateItem added, so pages beyond the pager's offscreen
         * limit leave the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ScrollView) object);
        }
    }

}
