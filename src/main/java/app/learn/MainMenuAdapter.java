/*
 * Shows the main menu as a grid. Each row has an image and a label, and a tap plays that row's
 * sound from soundIds, then opens a screen chosen by the row index, with an interstitial ad on
 * some taps. The constructor starts the first ad load. InterstitialLoadCallback stores the ad in
 * interstitialAd, and InterstitialDismissCallback opens the screen for lastIndex after the ad and
 * loads the next one. MainItemClickListener is bound per row, updates clickCount and lastIndex,
 * and releases the shared player before it creates a new one.
 */
package app.learn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.DaysDetails;
import com.quamerio.marathibarakhadi.ganit.MathAcitivity;
import com.quamerio.marathibarakhadi.jodyalava.PairLevel;
import com.quamerio.marathibarakhadi.poem.PoemSongActivity;
import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.VarnamalaCommonActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MainViewHolder> {
    public int clickCount;
    public String[] labels;
    public int[] images;
    public AppCompatActivity activity;
    /**
     * Only the player for the latest tap is kept here, and the click listener releases the
     * previous one first.
     */
    public MediaPlayer player;
    public InterstitialAd interstitialAd;
    /**
     * Read at the tapped row's position, so the menu can hold at most 31 rows, indices 0 to 30. A
     * higher position would throw ArrayIndexOutOfBoundsException on the tap.
     */
    public int[] soundIds = {
            R.raw.icon1,
            R.raw.icon2,
            R.raw.icon3,
            R.raw.icon4,
            R.raw.icon7,
            R.raw.icon5,
            R.raw.icon6,
            R.raw.icon8,
            R.raw.icon28,
            R.raw.icon29,
            R.raw.icon30,
            R.raw.icon9,
            R.raw.icon10,
            R.raw.icon11,
            R.raw.icon12,
            R.raw.icon13,
            R.raw.icon14,
            R.raw.icon15,
            R.raw.icon16,
            R.raw.icon17,
            R.raw.icon18,
            R.raw.icon19,
            R.raw.icon20,
            R.raw.icon21,
            R.raw.icon22,
            R.raw.icon23,
            R.raw.icon24,
            R.raw.icon25,
            R.raw.icon26,
            R.raw.icon27,
            R.raw.icon14
    };

    public MainMenuAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity = activity;
        this.images = images;  //Passed images array
        this.labels = labels;   // Passed labels array

        // The ad only starts loading here, so interstitialAd stays null until
        // InterstitialLoadCallback runs, and until then every tap opens its screen directly.
        InterstitialAd.load(activity, activity.getString(R.string.intertital), new AdRequest.Builder().build(), new InterstitialLoadCallback(  MainMenuAdapter.  this));
    }

    /**
     * Row index of the latest tap, read by InterstitialDismissCallback after an ad. openMainScreen
     * sets it back to 0 after each launch.
     */
    public int lastIndex = 0;


    @Override
    public int getItemCount() {
        // A null labels array gives an empty menu. images is read at the same positions, so it
        // must be at least as long as labels.
        return labels == null ? 0 : labels.length;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // The listener keeps this bound position for both the sound lookup and the screen choice.
        int dynamicposition = holder.getAdapterPosition();
        holder.imageView.setImageResource(images[dynamicposition]);
        holder.titleView.setText(labels[dynamicposition]);
        holder.itemView.setOnClickListener(new MainItemClickListener(this, dynamicposition));

    }

    /**
     * Maps a row index to a screen and an extra key. Rows 0, 1 and 4 go to VarnamalaCommonActivity
     * and row 7 goes to MathAcitivity, all under "catp". Rows 2, 3 and 6 go to AlphabetsActivity,
     * 8 to 10 to DaysDetails, 28 and 29 to PoemSongActivity, and 30 to PairLevel, all under
     * "grid". For example, row 9 starts DaysDetails with grid=9.
     */
    public static void openMainScreen(MainMenuAdapter MainMenuAdapter, int index) {
        Intent intent;
        String type;

        if (index == 0 || index == 1 || index == 4) {
            intent = new Intent(MainMenuAdapter.activity, VarnamalaCommonActivity.class);
            type = "catp";
        }
        else if(index == 2 || index == 3 || index == 6) {
            intent =new Intent(MainMenuAdapter.activity, AlphabetsActivity.class);
            type = "grid";
        }
        else if(index == 7) {
            intent = new Intent(MainMenuAdapter.activity, MathAcitivity.class);
            type = "catp";
            }
        else if(index == 8 || index == 9 || index == 10 ) {
            intent = new Intent(MainMenuAdapter.activity, DaysDetails.class);
            type = "grid";
        }
        else if(index == 28 || index == 29){
            intent = new Intent(MainMenuAdapter.activity, PoemSongActivity.class);
            type = "grid";
        }
        else if(index == 30 ){
            intent=new Intent(MainMenuAdapter.activity, PairLevel.class);
            type = "grid";
        }
        else {
            intent = new Intent(MainMenuAdapter.activity, CommonActivity.class);
            type = "grid";
        }
        // The extra's value is always the row index, and only its key differs by branch.
        intent.putExtra(type,index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainMenuAdapter.activity.startActivity(intent);
        // This runs after every launch, whether it came from a direct tap or from the ad
        // dismissal.
        MainMenuAdapter.lastIndex = 0;  // reset the indexs
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mainadapter, parent, false);
        return new MainViewHolder(itemView);
    }

    /**
     * Keeps the row's image and title views, found once per inflated mainadapter layout.
     */
    public static final class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public MainViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.textView);
            this.imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
