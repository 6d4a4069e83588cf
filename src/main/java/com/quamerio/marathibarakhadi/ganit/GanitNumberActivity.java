/*
 * Shows a three-column grid of twenty numbers for one arithmetic operation and range. The
 * operation and range come from the "gridpos" and "itempos" extras of the starting intent.
 * onCreate starts a native ad load, sets the action-bar title for the operation, fills
 * mobileValues with that range and passes it, with twenty images, to GridAdapter. The adapter
 * starts an interstitial load when it is built and binds each cell with a Marathi font and a
 * CounterClickListener. openPractice launches PadheActivity with the chosen number and the
 * operation index.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamerio.marathibarakhadi.R;

import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;

public class GanitNumberActivity extends AppCompatActivity {
    /**
     * Twenty number strings for the selected range; openPractice also reads them through the
     * adapter's outer reference.
     */
    public String[] mobileValues;
    public RecyclerView gridView;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Constructing the adapter also starts an interstitial ad load. tapCount is reset after each
     * practice launch.
     */
    public final class GridAdapter extends RecyclerView.Adapter<GridViewHolder> {

        public AppCompatActivity activity;
        public String[] items;
        public int[] images;
        public InterstitialAd interstitialAd;
        public int tapCount = 0;
        /**
         * Gives the static openPractice access to this activity's mobileValues and gridPos.
         */
        public final GanitNumberActivity outer = GanitNumberActivity.this;

        public GridAdapter(AppCompatActivity activity, String[] items, int[] images) {
            this.activity = activity;
            this.items = items;
            this.images = images;

            String list_intertital=activity.getString(R.string.listintertital);

            // function to load interstitial ad
            AdRequest adRequest=new AdRequest.Builder().build();

            // The interstitial ad unit comes from the listintertital string resource;
            // AdLoadCallback receives this adapter as its argument.
            InterstitialAd.load(activity, list_intertital, adRequest,
                    new AdLoadCallback(this));
        }


        @Override
        public int getItemCount() {
            // A null items array, which happens when itemPos matched no range, gives an empty grid
            // instead of an exception.
            return this.items == null ? 0 : this.items.length;
        }


        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.griditemlist, viewGroup, false);
            return new GridViewHolder(view);
        }


        @Override
        public void onBindViewHolder(GridViewHolder viewHolder,  int i) {
            // Reads the marathi.ttf asset again on every bind.
            Typeface face = Typeface.createFromAsset(getAssets(), "marathi.ttf");
            viewHolder.label.setTypeface(face);
            // Uses the holder's adapter position as the index into both arrays; each holds twenty
            // entries here, matching the twenty numbers.
            int viewType = viewHolder.getAdapterPosition();
            viewHolder.label.setText(this.items[viewType]);
            viewHolder.image.setImageResource(this.images[viewType]);
            // Each bind builds a new listener that holds this adapter and this position.
            viewHolder.itemView.setOnClickListener(new CounterClickListener(this, viewType));
        }

        /**
         * Puts two extras on the intent: "itempos1" is the number string at pos, for example "41"
         * for pos 0 when itemPos is 2. "girdpos" is the operation index.
         */
        public static void openPractice(GridAdapter adapter, int pos) {

            Intent pe = new Intent(adapter.activity, PadheActivity.class);

            pe.putExtra("itempos1", adapter.outer.mobileValues[pos]);
            pe.putExtra("girdpos", adapter.outer.gridPos);



            pe.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            adapter.activity.startActivity(pe);
            adapter.tapCount = 0;


        }

    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public ImageView image;

        public GridViewHolder(View convertView) {
            super(convertView);
            this.label = (TextView) convertView.findViewById(R.id.textgrid);
            this.image = (ImageView) convertView.findViewById(R.id.grid_img1);

        }
    }

    public int unusedIndex = DEFAULT_INDEX;
    public int itemPos;
    public int gridPos;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mathrecyler);

        // Twenty images, cycling through the seven alpbtn drawables, one for each number cell.
        int GridImages[] = new int[]{R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
                R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
                R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
                R.drawable.alpbtn6, R.drawable.alpbtn7,
                R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
                R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6};

         gridView = findViewById(R.id.rv);
        // Three columns, so the twenty cells form six full rows and one row of two.
        gridView.setLayoutManager(new GridLayoutManager(this, 3));


        //*******AdMob*********


        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(GanitNumberActivity.this));
        builder.build();
        // Set before the build below, so adLoader carries this listener.
        builder.withAdListener(new AdLoadFailedListener());

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


        Bundle intent = getIntent().getExtras();
        // getInt returns 0 for a missing key, so absent extras select addition and the range 1–20.
        itemPos = intent.getInt("itempos");
        gridPos=intent.getInt("gridpos");



        ColorDrawable colorDrawable         = new ColorDrawable(Color.parseColor("#AE063F"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        ActionBar actionBar = getSupportActionBar();
        actionBar.show();


        // The titles are the Marathi words for addition, subtraction, multiplication and division;
        // any other gridPos keeps the default title.
        if (gridPos == 0) {
            getSupportActionBar().setTitle("बेरीज ");
        } else if (gridPos == 1) {
            getSupportActionBar().setTitle("वजाबाकी ");
        } else if (gridPos == 2) {
            getSupportActionBar().setTitle("गुणाकार ");
        } else if (gridPos == 3) {
            getSupportActionBar().setTitle("भागाकार  ");
        }

        try {
            // itemPos n selects the numbers 20n+1 to 20n+20; for example, 3 gives "61" to "80".
            // Values outside 0–4 leave mobileValues null.
            if (itemPos == 0) {
                mobileValues=new String[]{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"};

            } else if (itemPos == 1) {
                mobileValues=new String[]{"21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","39","40"};

            } else if (itemPos == 2) {
                mobileValues=new String[]{"41","42","43","44","45","46","47","48","49","50","51","52","53","54","55","56","57","58","59","60"};

            } else if (itemPos == 3) {
                mobileValues=new String[]{"61","62","63","64","65","66","67","68","69","70","71","72","73","74","75","76","77","78","79","80"};

            } else if  (itemPos == 4) {
                mobileValues=new String[]{"81","82","83","84","85","86","87","88","89","90","91","92","93","94","95","96","97","98","99","100"};


            }
        } catch (Exception e) {
        }
        GridAdapter adapter = new GridAdapter(this, mobileValues, GridImages);
        gridView.setAdapter(adapter);
    }
}
