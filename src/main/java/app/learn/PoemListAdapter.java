/*
 * Shows poem titles as a text list. Tapping a row opens PoemSongDetails for that row, and every
 * third tap first shows an interstitial if one is loaded. Its ads come from the listintertital
 * unit. ListLoadCallback stores the loaded ad in interstitialAd, and ListDismissCallback opens the
 * row in lastIndex after the ad, then requests the next ad.
 */
package app.learn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.poem.PoemSongDetails;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class PoemListAdapter extends RecyclerView.Adapter<PoemListAdapter.PoemViewHolder> {
    /**
     * Supplies both the row count and the title text, and a null list shows no rows.
     */
    public ArrayList<String> poems;
    public int clickCount;
    public AppCompatActivity activity;
    public InterstitialAd interstitialAd;

    public PoemListAdapter(AppCompatActivity activity, ArrayList<String> poems) {
        this.activity = activity;
        this.poems = poems;
        InterstitialAd.load(activity, activity.getString(R.string.listintertital), new AdRequest.Builder().build(), new ListLoadCallback(PoemListAdapter.  this  ));
    }



    /**
     * Row of the latest tap, read by ListDismissCallback after an ad. openPoemDetail resets it to
     * 0.
     */
    public int lastIndex = 0;

    @SuppressLint("SuspiciousIndentation")
    @Override
    public int getItemCount() {
        return poems == null ? 0 : poems.size();
    }


    @Override
    public void onBindViewHolder(PoemViewHolder holder, int position) {
        int dynamicposition = holder.getAdapterPosition();
        holder.titleView.setText(poems.get(dynamicposition));
        // The listener keeps this bound position as the row to open.
        holder.itemView.setOnClickListener(new PoemListItemClickListener(this, dynamicposition));
    }

    /**
     * Sends the same row index under both "lstpos" and "index", so row 4 gives lstpos=4 and
     * index=4, and then resets lastIndex.
     */
    public static void openPoemDetail(PoemListAdapter PoemListAdapter, int index) {
        Intent intent = new Intent(PoemListAdapter.activity, PoemSongDetails.class);
        intent.putExtra("lstpos",index);
        intent.putExtra("index",index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PoemListAdapter.activity.startActivity(intent);
        PoemListAdapter.lastIndex = 0;  // reset the index
    }

    @Override
    public PoemListAdapter.PoemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list1, parent, false);

        return new PoemViewHolder(view);
    }

    /**
     * Keeps the title TextView found by R.id.row in the list1 layout.
     */
    public static final class PoemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public PoemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.row);
            TextView ListNum = itemView.findViewById(R.id.list_numb);
        }
    }


}
