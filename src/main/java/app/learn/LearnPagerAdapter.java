package app.learn;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quamerio.marathibarakhadi.R;

/**
 * Pager of image and text pages. images, texts and sounds are all read at the same position.
 */
public final class LearnPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public int[] images;
    public String[] texts;
    public int[] sounds;
    public MediaPlayer player;

    public LearnPagerAdapter(Context context,int[] imageArrayId, int[] soundArrayId, String[] textArray){
        this.context = context;
        this.images = imageArrayId;
        this.sounds = soundArrayId;
        this.texts = textArray;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // The page count follows images, and texts and sounds need at least that many entries.
        return images.length;
    }

    @Override
    public final boolean isViewFromObject(View v, Object obj) {
        // instantiateItem() returns the inflated page view itself as the key object. This cast
        // assumes the learnadapter root is a LinearLayout.
        return v == (LinearLayout) obj;
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.learnadapter, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.Fullimage);
        imageView.setImageResource(images[position]);

        TextView textView = itemView.findViewById(R.id.pagerText);
        textView.setText(texts[position]);

        // The page must be added to the container here, and the same view returned, for
        // isViewFromObject() and destroyItem() to match it.
        container.addView(itemView);
        imageView.setOnClickListener(new LearnSoundClickListener(this, position));
        return itemView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem() added for this page.
        container.removeView((LinearLayout) object);
    }

}
