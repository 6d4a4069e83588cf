/*
 * Shows a grid of image tiles with labels and, on a tap, opens a detail screen chosen by
 * AlphabetsActivity.gridIndex, sometimes after an interstitial ad. The constructor starts loading
 * the first ad. AlphabetLoadCallback stores that ad in interstitialAd and attaches
 * AlphabetDismissCallback, which opens the detail for lastIndex once the ad closes and then loads
 * the next ad. AlphabetItemClickListener is made per row in onBindViewHolder and shares clickCount
 * and lastIndex with those callbacks, so the tapped row is written to lastIndex before any ad is
 * shown.
 */
package app.learn;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.alphabets.BarChauda_Details;
import com.quamerio.marathibarakhadi.alphabets.Mulakshare_Details;
import com.quamerio.marathibarakhadi.ganit.PadheActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder> {
    /**
     * labels sets the row count, and images is read at the same positions, so images needs at
     * least as many entries as labels.
     */
    public String[] labels;
    public int[] images;
    public TextToSpeech tts;
    public AppCompatActivity activity;
    public InterstitialAd interstitialAd;
    public int clickCount;

    public AlphabetAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity = activity;
        this.labels = labels;
        this.images = images;
        // The ad only starts loading here, so interstitialAd stays null until the load callback
        // runs, and until then taps open the detail directly.
        InterstitialAd.load(activity, activity.getString(R.string.intertital), new AdRequest.Builder().build(), new AlphabetLoadCallback(  AlphabetAdapter.  this  ));
    }

    /**
     * Row index of the latest tap, which the dismiss callback reads once an ad closes.
     * openAlphabetDetail sets it back to 0 after each launch.
     */
    public int lastIndex = 0;

    @Override
    public int getItemCount() {
        // A null labels array gives an empty grid rather than an exception.
        return labels == null ? 0 : labels.length;
    }


    @Override
    public void onBindViewHolder(AlphabetViewHolder holder, int position) {
        // The listener made below keeps this position, so a tap on the row reports the position it
        // had when it was bound.
        int dynamicposition = holder.getAdapterPosition();
        holder.titleView.setText(labels[dynamicposition]);
        holder.imageView.setImageResource(images[dynamicposition]);
        holder.itemView.setOnClickListener(new AlphabetItemClickListener(this, dynamicposition));
    }

    /**
     * gridIndex 2 or 3 goes to BarChauda_Details, 6 goes to PadheActivity with "itempos1", and any
     * other value goes to Mulakshare_Details with "index" and "catpos". For example, gridIndex 3
     * and a tap on row 5 send position=5 and grid=3.
     */
    public static void openAlphabetDetail(AlphabetAdapter AlphabetAdapter, int index) {
        Intent intent;
        if (AlphabetsActivity.gridIndex==2 || AlphabetsActivity.gridIndex==3) {
            intent = new Intent();
            intent.putExtra("position", index); // index means click item position
            intent.putExtra("grid", AlphabetsActivity.gridIndex); // gridIndex means the grid panel(main screen)
            intent.setClass(AlphabetAdapter.activity, BarChauda_Details.class);
        }
        else if(AlphabetsActivity.gridIndex!=6){
            intent = new Intent(AlphabetAdapter.activity, Mulakshare_Details.class);
            intent.putExtra("index", index);
            intent.putExtra("catpos", AlphabetsActivity.gridIndex);
        }
         else {
            intent = new Intent();
            // Only this branch reads labels, so it sends the tapped row's text rather than its
            // index, along with a fixed girdpos of 2.
            intent.putExtra("itempos1", AlphabetAdapter.labels[index]);
            intent.putExtra("girdpos", 2);
            intent.setClass(AlphabetAdapter.activity, PadheActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AlphabetAdapter.activity.startActivity(intent);
        // This runs on both the direct-tap path and the path through the ad dismissal, since both
        // end in this method.
        AlphabetAdapter.lastIndex = 0;  // reset the index
    }

    @Override
    public AlphabetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aplhabetadapetr, parent, false);
        // One TextToSpeech serves the whole grid: it is made with the first view holder only.
        if (tts == null) {
            tts = new TextToSpeech(activity, new SpeechInitListener(this));
        }
        return new AlphabetViewHolder(itemView);
    }


    /**
     * Keeps the title and image views found in the row layout, so each binding does not repeat
     * findViewById.
     */
    public static final class AlphabetViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public AlphabetViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.textView);
            this.imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
