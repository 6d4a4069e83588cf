/*
 * Runs the launcher screen: a two-column grid of 31 category tiles, a navigation drawer, a native
 * ad request, and a banner that is reused inside the exit dialog. onCreate builds all of this in
 * one pass and stores the toolbar, grid, drawer and banner in fields that the back-press and
 * drawer handlers read later. Back first closes an open drawer and otherwise opens the exit
 * dialog, whose positive button finishes the activity.
 */
package com.quamerio.marathibarakhadi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import handlers.NativeAdLoadedListener;
import app.learn.MainMenuAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.appset.AppSet;
import com.google.android.material.navigation.NavigationView;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public String[] category_names;

    /**
     * Created and first loaded in onCreate, then moved into every exit dialog that showExitDialog
     * builds.
     */
    public AdView adView;
    public DrawerLayout drawer;

    /**
     * The positive button's listener finishes this activity. The negative button's hands the banner
     * a new request.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0905\u0901\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u092c\u0902\u0926 \u0915\u0930\u093e\u092f\u091a\u0947 \u0906\u0939\u0947 \u0915\u093e ?");
        builder.setPositiveButton("\u0939\u094b\u092f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This is the only place in the class that finishes the activity; onBackPressed
                // never calls finish itself.
                finish();
            }
        });
        // The banner can only be shown in the dialog once it is detached from any previous parent
        if (adView != null) {
            // removeAllViews empties the old parent, which also drops any other children it held.
            // On the first call the banner has no parent and is added directly.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            builder.setView(adView);
        }
        builder.setNegativeButton("\u0928\u093e\u0939\u0940", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Buttons dismiss the dialog by default, so the banner reloads while it still sits
                // in the dismissed dialog. The next showExitDialog call finds it attached there
                // and detaches it first.
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // With the drawer open, leaving takes two presses: one closes the drawer and the next
        // opens the exit dialog.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else
        showExitDialog();
    }

    /**
     * Any drawer item closes the start drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true tells NavigationView to show the item as selected. No item starts any
        // other work here.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public final static int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both this array and category_images hold 31 entries in the same order, and the two are
        // passed together to MainMenuAdapter.
        category_names = new String[]{"\u0938\u094d\u0935\u0930 ",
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
                "\u0916\u0947\u0933"
        };
        int[] category_images = {
                R.drawable.icon1,
                R.drawable.icon2,
                R.drawable.icon3,
                R.drawable.icon4,
                R.drawable.icon5,
                R.drawable.icon6,
                R.drawable.icon7,
                R.drawable.icon8,
                R.drawable.icon9,
                R.drawable.icon10,
                R.drawable.icon11,
                R.drawable.icon12,
                R.drawable.icon13,
                R.drawable.icon14,
                R.drawable.icon15,
                R.drawable.icon16,
                R.drawable.icon17,
                R.drawable.icon18,
                R.drawable.icon19,
                R.drawable.icon20,
                R.drawable.icon21,
                R.drawable.icon22,
                R.drawable.icon23,
                R.drawable.icon24,
                R.drawable.icon25,
                R.drawable.icon26,
                R.drawable.icon27,
                R.drawable.icon28,
                R.drawable.icon29,
                R.drawable.icon30,
                R.drawable.icon31
        };
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("\u092e\u0930\u093e\u0920\u0940 \u092c\u093e\u0930\u093e\u0916\u0921\u0940 ");
        // Initialized before either ad request below is made.
        MobileAds.initialize(this);
        // The native ad unit ID comes from a string resource. The loaded-ad handler receives this
        // activity, and AdLoadFailedListener is registered for load events.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));

        builder.forNativeAd(new NativeAdLoadedListener(MainActivity.this));
        builder.build();
        builder.withAdListener(new AdLoadFailedListener());

        // Built after both listeners are registered, so this loader carries both of them.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        //Exit Banner Ad
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.exitbanner));
        // MEDIUM_RECTANGLE is 300 by 250 dp.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new ExitAdListener());
        // Loaded ahead of any back press so the dialog has an ad ready when it first opens.
        adView.loadAd(new AdRequest.Builder().build());

      // The request is asynchronous. AppIdListener runs only if the task succeeds, and nothing
      // here waits for it.
      AppSet.getClient(getApplicationContext()).getAppSetIdInfo().addOnSuccessListener(new AppIdListener());


        drawer = findViewById(R.id.draw);
        // Ties the drawer to the toolbar's navigation icon. The two string resources describe the
        // open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle with the drawer and sync its indicator with the drawer state
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView nav_Menu = findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected, which only closes the drawer.
        nav_Menu.setNavigationItemSelectedListener(this);
        recyclerView = findViewById(R.id.rv);

        // Two columns. setHasFixedSize lets RecyclerView skip remeasuring itself when the
        // adapter's contents change.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        MainMenuAdapter mainMenuAdapter = new MainMenuAdapter(this,
                category_images, category_names);

        recyclerView.setAdapter(mainMenuAdapter);


    }
}
