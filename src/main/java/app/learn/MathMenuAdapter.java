/*
 * Shows math topics as a grid of image tiles whose labels are bound but hidden. openMathScreen
 * turns a tile index into a screen: the ordering screen for tiles 4 and 5, and
 * MathOperationActivity for the rest. The constructor passes this adapter to DaysAdLoadCallback
 * when it requests an interstitial. Each bound row gets a DaysItemClickListener built with the
 * adapter and the row position. The adapter's public interstitialAd, selectedPosition and
 * clickCount fields hold the ad and tap state for those helpers.
 */
package app.learn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.ganit.MathOperationActivity;
import com.quamerio.marathibarakhadi.ganit.OrderActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MathMenuAdapter extends RecyclerView.Adapter<MathMenuAdapter.MathViewHolder> {
    public int[] images;
    public String[] labels;
    public AppCompatActivity activity;
    public InterstitialAd interstitialAd;
    public int selectedPosition = 0;
    public int clickCount;

    public MathMenuAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity = activity;
        this.labels = labels;
        this.images = images;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                activity.getString(R.string.intertital),
                adRequest,
                new DaysAdLoadCallback(MathMenuAdapter.this)
        );

    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public int getItemCount() {
        // The row count comes from images, and labels is read at the same positions, so labels
        // must be at least as long as images. A null images array gives an empty grid.
        return images == null ? 0 : images.length;
    }

    @Override
    public void onBindViewHolder(MathViewHolder holder, int position) {
        int currentPosition = holder.getAdapterPosition();
        // INVISIBLE keeps the label's layout space, unlike GONE, so the tile keeps its size while
        // the text is hidden. The text is still set below.
        holder.titleView.setVisibility(View.INVISIBLE);
        holder.titleView.setText(labels[currentPosition]);
        holder.imageView.setImageResource(images[currentPosition]);
        // The listener gets the adapter and this bound position.
        holder.itemView.setOnClickListener(new DaysItemClickListener(this,currentPosition));
    }

    /**
     * Tile 4 starts OrderActivity with click=asc and tile 5 with click=desc. Any other index, for
     * example 2, starts MathOperationActivity with mathgrid=2. Both branches add NEW_TASK before
     * startActivity.
     */
    public static void openMathScreen(MathMenuAdapter MathMenuAdapter, int index) {
        Intent intent;
        if(index==4 || index==5){
            if(index==4){
                intent = new Intent(MathMenuAdapter.activity, OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString( "click", "asc");
                intent.putExtras(bundle);
            }else{
                intent = new Intent(MathMenuAdapter.activity, OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString( "click", "desc");
                intent.putExtras(bundle);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MathMenuAdapter.activity.startActivity(intent);
        }
        else{
            intent = new Intent(MathMenuAdapter.activity, MathOperationActivity.class);
            intent.putExtra("mathgrid",index);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MathMenuAdapter.activity.startActivity(intent);
        }
        // selectedPosition is reset after every launch, whichever branch ran.
        MathMenuAdapter.selectedPosition = 0;
    }


    @Override
    public MathMenuAdapter.MathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mathadapetr, parent, false);
        return new MathViewHolder(view);
    }

    /**
     * Keeps the tile's text and image views, found once per inflated mathadapetr layout.
     */
    public static final class MathViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public MathViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }
}
