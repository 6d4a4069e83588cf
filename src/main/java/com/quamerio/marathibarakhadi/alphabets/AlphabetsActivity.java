/*
 * Shows a three-column grid of letter or number tiles for one category, chosen by the integer
 * extra "grid" in the launching intent. onCreate stores that index in the static gridIndex and
 * uses it to pick the action bar title from titles. It then picks a label array and a
 * button-drawable array and hands both to AlphabetAdapter. The drawable arrays only cycle through
 * seven backgrounds, with each array's length set to match the labels it is paired with. Indexes 0
 * to 4 and 6 get a grid; any other index leaves the grid without an adapter.
 */
package com.quamerio.marathibarakhadi.alphabets;

import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;
import app.learn.AlphabetAdapter;

import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

public class AlphabetsActivity extends AppCompatActivity {

   public RecyclerView recyclerView;
    /**
     * 26 entries cycling alpbtn1 to alpbtn7. Used at index 0 with R.array.swarname and at index 4
     * with the 26 letters A to Z, a count it matches.
     */
    public int[] vowelButtons = {
R.drawable.alpbtn1,
R.drawable.alpbtn2,
R.drawable.alpbtn3,
R.drawable.alpbtn4,
R.drawable.alpbtn5,
R.drawable.alpbtn6,
R.drawable.alpbtn7,
R.drawable.alpbtn1,
R.drawable.alpbtn2,
R.drawable.alpbtn3,
R.drawable.alpbtn4,
R.drawable.alpbtn5,
R.drawable.alpbtn6,
R.drawable.alpbtn7,
R.drawable.alpbtn1,
R.drawable.alpbtn2,
R.drawable.alpbtn3,
R.drawable.alpbtn4,
R.drawable.alpbtn5,
R.drawable.alpbtn6,
R.drawable.alpbtn7,
R.drawable.alpbtn1,
R.drawable.alpbtn2,
R.drawable.alpbtn3,
R.drawable.alpbtn4,
R.drawable.alpbtn5

    };

    /**
     * 36 entries in the same seven-drawable cycle, paired with R.array.vyanjan at index 1.
     */
    public int[] consonantButtons = {
         R.drawable.alpbtn1,
        R.drawable.alpbtn2,
        R.drawable.alpbtn3,
        R.drawable.alpbtn4,
        R.drawable.alpbtn5,
        R.drawable.alpbtn6,
        R.drawable.alpbtn7,
        R.drawable.alpbtn1,
        R.drawable.alpbtn2,
        R.drawable.alpbtn3,
        R.drawable.alpbtn4,
        R.drawable.alpbtn5,
        R.drawable.alpbtn6,
        R.drawable.alpbtn7,
        R.drawable.alpbtn1,
        R.drawable.alpbtn2,
        R.drawable.alpbtn3,
        R.drawable.alpbtn4,
        R.drawable.alpbtn5,
        R.drawable.alpbtn6,
        R.drawable.alpbtn7,
        R.drawable.alpbtn1,
        R.drawable.alpbtn2,
        R.drawable.alpbtn3,
        R.drawable.alpbtn4,
        R.drawable.alpbtn5,
        R.drawable.alpbtn6,
        R.drawable.alpbtn7,
        R.drawable.alpbtn1,
        R.drawable.alpbtn2,
        R.drawable.alpbtn3,
        R.drawable.alpbtn4,
        R.drawable.alpbtn5,
        R.drawable.alpbtn6,
        R.drawable.alpbtn7,
        R.drawable.alpbtn1,
    };

    /**
     * 34 entries, one for each label in the inline list built for indexes 2 and 3.
     */
    public int[] barakhadiButtons = {
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
    };

    /**
     * 29 entries, one for each label in the inline number list used at index 6.
     */
    public int[] numberButtons = {
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
            R.drawable.alpbtn2,
            R.drawable.alpbtn3,
            R.drawable.alpbtn4,
            R.drawable.alpbtn5,
            R.drawable.alpbtn6,
            R.drawable.alpbtn7,
            R.drawable.alpbtn1,
    };

    public Display display;

    /**
     * Static, so all instances share one value, and each onCreate overwrites it with the index
     * from the latest launch.
     */
    public static int gridIndex;

    /**
     * Holds the same 31 strings, in the same order, as MainActivity's category_names. gridIndex
     * must lie in 0 to 30 for the title lookup in onCreate.
     */
    public String titles[] = {
            "\u0938\u094d\u0935\u0930 ",
            "\u0935\u094d\u092f\u0902\u091c\u0928 ",
            "\u092c\u093e\u0930\u093e\u0916\u0921\u0940 ",
            "\u091a\u094c\u0926\u093e\u0916\u0921\u0940 ",
            "English Alphabets",
            "\u0938\u0902\u0916\u094d\u092f\u093e  ",
            "\u092a\u093e\u0922\u0947  ",
            "\u0917\u0923\u093f\u0924  ",
            "\u0935\u093e\u0930 ",
            "\u092e\u0930\u093e\u0920\u0940 \u092e\u0939\u093f\u0928\u0947",
            "\u0907\u0902\u0917\u094d\u0930\u091c\u0940 \u092e\u0939\u093f\u0928\u0947",
            "\u092a\u0915\u094d\u0937\u0940  ",
            "\u092a\u094d\u0930\u093e\u0923\u0940 ",
            "\u092b\u0941\u0932\u0947 ",
            "\u0906\u0915\u093e\u0930 ",
            "\u0930\u0902\u0917 ",
            "\u0916\u0947\u0933  ",
            "\u0927\u093e\u0928\u094d\u092f  ",
            "\u092d\u093e\u091c\u094d\u092f\u093e  ",
            "\u092b\u0933\u0947 ",
            "\u0915\u092a\u0921\u0947 ",
            "\u0936\u093e\u0932\u0947\u092f \u0938\u093e\u0939\u093f\u0924\u094d\u092f",
            "\u0935\u093e\u0939\u0924\u0942\u0915 ",
            "\u0936\u0930\u0940\u0930\u093e\u091a\u0947 \u0905\u0935\u092f\u0935",
            "\u0930\u0941\u092a\u092f\u0947 ",
            "\u0918\u0921\u094d\u092f\u093e\u0933",
            "\u0935\u094d\u092f\u0935\u0938\u093e\u092f ",
            "\u091d\u0947\u0902\u0921\u0947 ",
            "\u0917\u094b\u0937\u094d\u091f\u0940 ",
            "\u092c\u093e\u0932\u0917\u0940\u0924\u0947 ",
            "\u0916\u0947\u0933",
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishrecyler);

        // Same native ad setup as the launcher screen: unit ID from a string resource, loaded-ad
        // handler given this activity, AdLoadFailedListener for load events.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));

        builder.forNativeAd(new NativeAdLoadedListener(AlphabetsActivity.this));
        builder.build();
        builder.withAdListener(new AdLoadFailedListener());

        // Built after both listeners are registered, so this loader carries both of them.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        // The launching intent must carry extras. If it has extras but no "grid" key, getInt
        // yields 0 and the index 0 grid is shown.
        gridIndex = getIntent().getExtras().getInt("grid");

        // Runs before the index is checked below, so an unsupported index still sets a title
        // before returning.
        getSupportActionBar().setTitle(titles[gridIndex]);

        getResources();

        recyclerView = findViewById(R.id.rv);

        // Three columns, unlike the launcher's two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        AlphabetAdapter alphabetAdapter;

        // Each branch pairs a label array with a drawable array of the same length where both are
        // defined here. For example, index 6 pairs 29 number labels with the 29 entries of
        // numberButtons.
        if (gridIndex == 0) {


            // Labels come from a string-array resource, so their count is set outside this class.
            String [] svarname=getResources().getStringArray(R.array.swarname);

            alphabetAdapter = new AlphabetAdapter(this, vowelButtons,
                    svarname);

        } else if (gridIndex == 1) {

            String [] vyanjan=getResources().getStringArray(R.array.vyanjan);

            alphabetAdapter = new AlphabetAdapter(this, consonantButtons,
                    vyanjan);


        } else if (gridIndex == 2 || gridIndex == 3) {

            // 34 labels, matching the 34 entries of barakhadiButtons. Indexes 2 and 3 share this
            // list and differ only in the title shown.
            String[] vyanjan={
                    "\u0915",
                    "\u0916",
                    "\u0917",
                    "\u0918",
                    "\u091a",
                    "\u091b ",
                    "\u091c",
                    "\u091d ",
                    "\u091f",
                    "\u0920",
                    "\u0921",
                    "\u0922",
                    "\u0923",
                    "\u0924",
                    "\u0925",
                    "\u0926",
                    "\u0927",
                    "\u0928",
                    "\u092a",
                    "\u092b",
                    "\u092c",
                    "\u092d",
                    "\u092e",
                    "\u092f",
                    "\u0930",
                    "\u0932",
                    "\u0935",
                    "\u0936",
                    "\u0937",
                    "\u0938",
                    "\u0939",
                    "\u0933",
                    "\u0915\u094d\u0937",
                    "\u091c\u094d\u091e"
            };

            alphabetAdapter = new AlphabetAdapter(this, barakhadiButtons,
                    vyanjan);

        } else if(gridIndex==6)
        {

            // 29 labels written on one line, one for each entry in numberButtons.
            String [] numbers={"\u0968", "\u0969", "\u096a", "\u096b", "\u096c", "\u096d", "\u096e", "\u096f", "\u0967\u0966", "\u0967\u0967", "\u0967\u0968", "\u0967\u0969", "\u0967\u096a", "\u0967\u096b", "\u0967\u096c", "\u0967\u096d", "\u0967\u096e", "\u0967\u096f", "\u0968\u0966","\u0968\u0967","\u0968\u0968","\u0968\u0969","\u0968\u096a","\u0968\u096b","\u0968\u096c","\u0968\u096d","\u0968\u096e","\u0968\u096f","\u0969\u0966"};

            alphabetAdapter = new AlphabetAdapter(this, numberButtons,
                    numbers);

        }
        else if(gridIndex==4)
        {
            // The 26 Latin letters reuse vowelButtons, which also has 26 entries.
            String [] engvowel={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

            alphabetAdapter=new AlphabetAdapter(this,vowelButtons,engvowel);

        }
        else{
            // Index 5 and indexes 7 to 30 end here after the title is set, so the grid gets no
            // adapter and shows no items.
            return;
        }
        // Reached only when a branch above assigned alphabetAdapter. The return in the final else
        // is what satisfies Java's definite-assignment rule here.
        recyclerView.setAdapter(alphabetAdapter);

    }
}
