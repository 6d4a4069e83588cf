/*
 * Dismisses the result dialog of a PictureDetails activity and then finishes that activity, so the
 * dialog is closed before its window goes away.
 */
package handlers;

import android.view.View;

import com.quamerio.marathibarakhadi.utils.PictureDetails;

/**
 * Close button of the picture quiz's result dialog: closes the dialog and leaves the quiz.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final PictureDetails activity;

    public CloseClickListener(PictureDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.finish();
    }
}
