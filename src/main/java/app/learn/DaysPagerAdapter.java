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
import com.quamerio.marathibarakhadi.alphabets.DaysDetails;

/**
 * Pager adapter with one coloured card per title; only the Marathi text view is filled.
 */
public final class DaysPagerAdapter extends PagerAdapter {
    public String[] titles;

    public LayoutInflater inflater;

    public DaysPagerAdapter(DaysDetails context
           , String[] titles) {
        this.titles = titles;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null titles array yields zero pages.
        return (titles == null) ? 0 : titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the inflated view as the page key, so identity is the match.
        return view == item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view that instantiateItem added to the container.
        container.removeView((CardView) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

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

        // The colours cycle every 14 pages: position 20 gives 20 % 14 = 6, which is "#3f87b9".
        String colorCode = colorCodes[position % colorCodes.length];
        int colorInt = Color.parseColor(colorCode);

        cardView = itemView.findViewById(R.id.card);

        marathiTex = itemView.findViewById(R.id.marathitex);
        engTex = itemView.findViewById(R.id.engtext);

        marathiTex.setText(titles[position]);

        cardView.setCardBackgroundColor(colorInt);

        // The view was inflated with attachToRoot false, so it is added only here.
        container.addView(itemView); // Adding view to container
        return itemView; // Returning view
    }

}
