/*
 * Binds labelled images to a RecyclerView and turns a tap into the launch of one of three
 * activities, with interstitial ads in between. The constructor requests the first ad, and
 * BarChaudaAdLoadCallback stores it in interstitialAd. Each bound row gets a CounterClickListener
 * built with this adapter and the row's position. After an ad is dismissed or fails to show,
 * BarChaudaFullScreenCallback calls launchActivity with selectedPosition. The fields are public so
 * these helper classes can read and write them.
 */
package app.learn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.alphabets.AlphabetsActivity;
import com.quamerio.marathibarakhadi.utils.PictureDetails;
import com.quamerio.marathibarakhadi.utils.VarnamalaCommonActivity;
import com.quamerio.marathibarakhadi.utils.wordDetail;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class BarChaudaAdapter extends RecyclerView.Adapter {
    public AppCompatActivity activity;
    public String[] labels;
    public int[] images;
    public int clickCount;
    /**
     * This is the position to open once an interstitial closes, and launchActivity resets it to 0
     * after starting the screen.
     */
    public int selectedPosition = 0;
    /**
     * It stays null until an ad has loaded, and it is set back to null when an ad fails to load,
     * is shown, or fails to show.
     */
    public InterstitialAd interstitialAd;

    public BarChaudaAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity  = activity;
        this.labels    = labels;
        this.images    = images;

        // The ad unit id comes from a string resource, and the result arrives later in
        // BarChaudaAdLoadCallback, so interstitialAd can still be null when the first taps come
        // in.
        InterstitialAd.load(activity, activity.getString(R.string.intertital), new AdRequest.Builder().build(), new BarChaudaAdLoadCallback(this));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        BarChaudaViewHolder holder = (BarChaudaViewHolder) viewHolder;
        int id = holder.getAdapterPosition();
        holder.title.setText(labels[id]);
        AppCompatActivity host = this.activity;
        if (host != null) {
            Glide.with(host).load(this.images[id]).into(holder.image);
            holder.itemView.setOnClickListener(new CounterClickListener(this, id));
            return;
        }
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public int getItemCount() {
        // A null labels array gives an empty list instead of an exception.
        if (labels == null){
            return 0;
        }
        else {
            return labels.length;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_adapter, parent, false);
        return new BarChaudaViewHolder(view);
    }

    /**
     * To Start Activity
     * */
    public void launchActivity(int position) {
        Intent intent;
        // Position 0 opens AlphabetsActivity, 1 opens wordDetail, and any other position, for
        // example 5, opens PictureDetails; the position also travels in the itempos extra.
        if (position == 0)
            intent = new Intent(activity, AlphabetsActivity.class);

        else if (position == 1)
            intent = new Intent(activity, wordDetail.class);

        else
            intent = new Intent(activity, PictureDetails.class);

        intent.putExtra("itempos", position);
        // The grid extra carries whatever VarnamalaCommonActivity.category holds at the moment of
        // launch.
        intent.putExtra("grid", VarnamalaCommonActivity.category);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        this.selectedPosition = 0;
    }

    public static final class BarChaudaViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public BarChaudaViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView);
            image = itemView.findViewById(R.id.imageView);
        }
    }
}
