/*
 * Supplies ViewPager pages that each show a Marathi text and its English counterpart on a coloured
 * card. The two lists are matched by index, and the page count follows the Marathi list alone.
 * Each page view is inflated on demand, added to the container, and returned as its own key, which
 * isViewFromObject and destroyItem rely on.
 */
package app.learn;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.alphabets.BarChauda_Details;

import java.util.ArrayList;

public final class BarChaudaPagerAdapter extends PagerAdapter {
    public ArrayList<String> englishTexts;
    /**
     * This list sets the page count, while englishTexts.get(position) is called for every page, so
     * the English list needs at least as many entries.
     */
    public ArrayList<String> marathiTexts;

    public LayoutInflater inflater;

    public BarChaudaPagerAdapter(BarChauda_Details context
           , ArrayList<String> marathiTexts, ArrayList<String> englishTexts) {
        this.marathiTexts = marathiTexts;
        this.englishTexts = englishTexts;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (marathiTexts == null) ? 0 : marathiTexts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the inflated view itself as the page key, so identity is the match.
        return view == item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view that instantiateItem created and added to the container.
        container.removeView((CardView) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        // Fourteen colours, with some repeated, are cycled by page position.
        String colorCodes[] = {"#b5173f", //pink
                "#029de0", //sky
                "#6a2a7e", //purple
                "#a90a6c", //dark-pink
                "#39752d", //light-green
                "#f5a00f", //orange
                "#3f87b9",//blue
                "#f78e1c",//light-ornge
                "#6a2a7e", //purple
                "#a90a6c", //dark-pink
                "#39752d", //light-green
                "#0000A0", //Navyblue
                "#254117", //green
                "#493D26"};//brown

        // Inflating item layout
        View
                itemView = inflater.inflate(R.layout.daysadapter, container, false);

        CardView cardView;
        TextView marathiTex, engTex;

        // Colours repeat every 14 pages: position 15 gives 15 % 14 = 1, the second entry, which is
        // the same colour as position 1.
        String colorCode = colorCodes[position % colorCodes.length];
        int colorInt = Color.parseColor(colorCode);

        cardView = itemView.findViewById(R.id.card);

        marathiTex = itemView.findViewById(R.id.marathitex);
        engTex = itemView.findViewById(R.id.engtext);

        marathiTex.setText(marathiTexts.get(position));
        engTex.setText(englishTexts.get(position));

        cardView.setCardBackgroundColor(colorInt);

        // The page must be attached to the container here, because the pager leaves that to
        // instantiateItem; destroyItem later removes this same view.
        container.addView(itemView); // Adding view to container
        return itemView; // Returning view
    }

}
