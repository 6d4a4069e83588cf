/*
 * Binds labelled images to a RecyclerView and opens one of three activities on a tap. On every
 * second tap, if an ad is loaded, an interstitial is shown before the screen. The constructor
 * requests the first ad, which LearnAdLoadCallback stores in interstitialAd. Each row gets a
 * LearnItemClickListener that counts taps in clickCount and records selectedPosition. It either
 * launches directly or shows the ad, after which LearnFullScreenCallback calls launchActivity with
 * selectedPosition and requests the next ad.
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
import com.quamerio.marathibarakhadi.utils.CommonActivity;
import com.quamerio.marathibarakhadi.utils.LearnActivity;
import com.quamerio.marathibarakhadi.utils.PictureDetails;
import com.quamerio.marathibarakhadi.utils.wordDetail;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class LearnAdapter extends RecyclerView.Adapter {
    public AppCompatActivity activity;
    public String[] labels;
    public int[] images;
    public int clickCount;
    /**
     * This is the position saved by the last tap for use after the ad closes, and it is reset to 0
     * once a screen is started.
     */
    public int selectedPosition = 0;
    /**
     * It stays null until an ad loads, and it is cleared again on load failure, on showing, and on
     * a failure to show.
     */
    public InterstitialAd interstitialAd;

    public LearnAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity  = activity;
        this.labels    = labels;
        this.images    = images;

        // The load finishes later, so taps before it completes find interstitialAd null and open
        // their screen directly.
        InterstitialAd.load(activity, activity.getString(R.string.intertital), new AdRequest.Builder().build(), new LearnAdLoadCallback(this));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        LearnViewHolder holder = (LearnViewHolder) viewHolder;
        int id = holder.getAdapterPosition();
        holder.title.setText(labels[id]);
        AppCompatActivity host = this.activity;
        if (host != null) {
            Glide.with(host).load(this.images[id]).into(holder.image);
            holder.itemView.setOnClickListener(new LearnItemClickListener(this, id));
            return;
        }
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    @Override
    public int getItemCount() {
        return this.labels.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_adapter, parent, false);
        return new LearnViewHolder(view);
    }

    /**
     * To Start Activity
     * */
    public void launchActivity(int position) {
        Intent intent;
        // Position 0 opens LearnActivity, 1 opens wordDetail, and any other position, for example
        // 4, opens PictureDetails. The itempos extra carries the position, and the grid extra
        // carries CommonActivity.gridType as it is at launch.
        if (position == 0)
            intent = new Intent(activity, LearnActivity.class);

        else if (position == 1)
            intent = new Intent(activity, wordDetail.class);

        else
            intent = new Intent(activity, PictureDetails.class);

        intent.putExtra("itempos", position);
        intent.putExtra("grid", CommonActivity.gridType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        this.selectedPosition = 0;
    }

    public final class LearnViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public LearnViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.textView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
