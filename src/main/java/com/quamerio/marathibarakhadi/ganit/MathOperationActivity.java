/*
 * Lists five number ranges for one arithmetic operation through OperationMenuAdapter, with one
 * button image per range. The "mathgrid" extra chooses the operation. onCreate hides the status
 * bar and starts a native ad load. It then picks the menu labels by selectedIndex and passes them
 * with listImages to the adapter.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.quamerio.marathibarakhadi.R;

import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;
import ganitui.OperationMenuAdapter;
import handlers.NativeAdLoadedListener;

public class MathOperationActivity extends AppCompatActivity {

    public RecyclerView recyclerView;


    /**
     * Static, so the last chosen operation index stays readable from other classes after this
     * activity is gone.
     */
    public static int selectedIndex;

    public String menu[];


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.englishrecyler);

        // Five images, one for each range label; the trailing comma adds no sixth element.
        int listImages[] = new int[]{R.drawable.btn1, R.drawable.btn2,
                R.drawable.btn3, R.drawable.btn4, R.drawable.btn5,};


        //*******AdMob*********

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));

        builder.forNativeAd(new NativeAdLoadedListener(MathOperationActivity.this));
        builder.build();
        // Set before the build below, so adLoader uses it.
        builder.withAdListener(new AdLoadFailedListener());

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


        recyclerView =  findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        Bundle intent = getIntent().getExtras();
        // getInt gives 0 when the extra is missing, which selects addition.
        selectedIndex = intent.getInt("mathgrid");




        try {
            // Indexes 0 to 3 are addition, subtraction, multiplication and division. Each label
            // holds the operation name, a line break, then a range of twenty in Devanagari digits,
            // from 1–20 up to 81–100. Any other index leaves menu null.
            if (selectedIndex == 0) {

                menu   = new String[]{"बेरीज  \n १ - २०", "बेरीज  \n  २१ - ४०", "बेरीज \n  ४१ - ६०", "बेरीज \n  ६१ - ८०", "बेरीज \n  ८१ - १०० "};

            } else if (selectedIndex == 1) {

                menu = new String[]{"वजाबाकी   \n  १ - २०", "वजाबाकी  \n  २१ - ४०", "वजाबाकी  \n  ४१ - ६०", "वजाबाकी  \n   ६१ - ८०", "वजाबाकी  \n   ८१ - १०० "};

            } else if (selectedIndex == 2) {

                menu = new String[]{"गुणाकार  \n   १ - २०", "गुणाकार  \n    २१ - ४०", "गुणाकार  \n    ४१ -६०", "गुणाकार  \n    ६१ - ८०", "गुणाकार  \n    ८१ -१०० "};

            } else if (selectedIndex == 3){

                menu = new String[]{"भागाकार   \n  १- २०", "भागाकार   \n   २१ - ४०", "भागाकार   \n  ४१ - ६०", "भागाकार   \n  ६१ - ८०", "भागाकार   \n  ८१ - १०० "};

            }






        } catch (Exception e) {
        }
        OperationMenuAdapter adapter = new OperationMenuAdapter(this,listImages, menu);
        recyclerView.setAdapter(adapter);
    }
}
