/*
 * Restarts the picture quiz from the result dialog by resetting the shared PictureDetails state in
 * order. It dismisses the dialog, puts score, questionIndex and nextClicks back to their starting
 * values, clears the word, sound and image lists and releases the player. It then reloads the
 * category and sets up the options again.
 */
package handlers;

import android.view.View;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.utils.PictureDetails;

/**
 * Again button of the picture quiz's result dialog: closes the dialog and starts a new round of
 * the same category.
 */
public final class AgainClickListener implements View.OnClickListener {
    public final PictureDetails activity;

    public AgainClickListener(PictureDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.score = 0;
        activity.questionIndex = PictureDetails.defaultIndex;
        activity.nextClicks = 0;
        // loadCategory appends to the lists and makes a new player, so both are cleared first.
        activity.wordList.clear();
        activity.soundResList.clear();
        activity.imageResIds.clear();
        activity.mediaPlayer.release();
        activity.loadCategory();
        activity.setupOptions();
        // The last question had switched it to the result image.
        activity.nextButton.setImageResource(R.drawable.next);
    }
}
