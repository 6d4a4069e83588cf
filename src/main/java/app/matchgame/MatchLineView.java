/*
 * Lets the player drag a line from a left button to a right button and judges the pair when the
 * finger lifts. onTouchEvent records the label of the left button where the touch began and of the
 * right button under the finger, keeps per-pair flags, and adds or stretches entries in the lines
 * list, which onDraw paints. Hit tests use raw screen coordinates, while line endpoints use
 * view-local coordinates. A match raises and saves the like count, may speak the right text, and
 * opens a level dialog once all five flags are set. A mismatch clears the flag, lowers the star
 * rating, shakes the row and drops the line.
 */
package app.matchgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.jodyalava.MatchPair;
import com.quamerio.marathibarakhadi.jodyalava.PairLevel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads and writes the static buttons, texts, layouts and page state held by MatchPair, so those
 * must be set before any touch reaches this view.
 */
public final class MatchLineView extends View {
    /**
     * Counts wrong matches that ended on a right button, not correct ones; its values 2, 4, 6 and
     * above 6 pick the star drawable, and each dialog button resets it to 0.
     */
    public int correctCount = 0;
    /**
     * Loaded from the LikeDislike preferences in the constructor and written back on each mismatch
     * release.
     */
    public int dislikeCount;
    /**
     * Each pair flag turns true on ACTION_DOWN over its left button and back to false on a
     * mismatch, so true means the button is matched or being dragged and cannot start another
     * line.
     */
    public boolean pairFiveMatched = false;
    public boolean pairFourMatched = false;
    public Paint linePaint = null;
    /**
     * One entry is added per ACTION_DOWN and the last one is the line being dragged; it is removed
     * on a mismatch, while matched lines stay and are redrawn until a dialog button empties the
     * list.
     */
    public ArrayList<Line> lines = new ArrayList<Line>();
    public boolean pairOneMatched = false;
    public Line lastLine;
    /**
     * The two defaults differ, so a release that touched no left and no right button never counts
     * as a match.
     */
    public String leftLabel = "Left";
    public String rightLabel = "Right";
    public int likeCount;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Scratch objects reused by every isButtonHit call so hit tests allocate nothing.
     */
    public Rect hitRect = new Rect();
    public int[] screenOffset = new int[2];
    public boolean pairTwoMatched = false;
    /**
     * Replaced by an unattached Button on each ACTION_DOWN; its drawing rect is empty, so
     * isButtonHit on it is false unless a real left button was assigned.
     */
    public Button pressedButton;
    /**
     * Current star rating shown on MatchPair.rateLevelImage and in the completion dialog; starts
     * at five stars.
     */
    public int starDrawable = R.drawable.starfive;
    public Button hoveredButton;
    public boolean pairThreeMatched = false;
    /**
     * Raw screen position of the last ACTION_DOWN, reused on ACTION_UP to confirm the touch began
     * on pressedButton.
     */
    public int downX = 0, downY = 0;
    /**
     * Static, so it is shared by all instances, and each constructor shuts it down and replaces it.
     */
    public static TextToSpeech tts;

    /**
     * Builds the line paint, loads saved like and dislike counts, restarts the shared speech
     * engine and reads the flag that decides whether matches are spoken.
     */
    public MatchLineView(Context context) {
        super(context);
        linePaint = new Paint();
        linePaint.setColor(Color.MAGENTA);
        linePaint.setStrokeWidth(7);

        // Both counters come from the LikeDislike file under the LIKE and DISLIKE keys, defaulting
        // to 0 on first launch.
        prefs = getContext().getSharedPreferences("LikeDislike",
                Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        likeCount = prefs.getInt("LIKE", 0);
        dislikeCount = prefs.getInt("DISLIKE", 0);

        // Shutting down the engine held by an earlier view releases its resources before the
        // static field is overwritten.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language can only be set once the engine reports it is ready, so it is done
                // in the init callback.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                }
            }
        });

        PairLevel.preferences = getContext().getSharedPreferences(
                "MyPref", Activity.MODE_PRIVATE);
        PairLevel.preferences.edit();
        // Read once here; later changes to the stored value are not seen until a new view is
        // built.
        PairLevel.savedFlag = PairLevel.preferences.getBoolean("key_name", false);
    }

    /**
     * Runs the whole game on the sequence of DOWN, MOVE and UP events from one finger.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates match the on-screen rects built by isButtonHit; the lines use event.getX
        // and getY instead, because the canvas is view-local.
        int eventX = ((int) event.getRawX());
        int eventY = ((int) event.getRawY());

        // record the labels of the right buttons under the touch, and of the left button where
        // the touch begins
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && isButtonHit(MatchPair.leftButton1, eventX, eventY)) {
            leftLabel = MatchPair.leftButton1.getText().toString();
        }

        if (isButtonHit(MatchPair.rightButton1, eventX, eventY)) {
            rightLabel = MatchPair.rightButton1.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN
                && isButtonHit(MatchPair.leftButton2, eventX, eventY)) {
            leftLabel = MatchPair.leftButton2.getText().toString();
        }

        if (isButtonHit(MatchPair.rightButton2, eventX, eventY)) {
            rightLabel = MatchPair.rightButton2.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN
                && isButtonHit(MatchPair.leftButton3, eventX, eventY)) {
            leftLabel = MatchPair.leftButton3.getText().toString();
        }

        if (isButtonHit(MatchPair.rightButton3, eventX, eventY)) {
            rightLabel = MatchPair.rightButton3.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN
                && isButtonHit(MatchPair.leftButton4, eventX, eventY)) {
            leftLabel = MatchPair.leftButton4.getText().toString();
        }

        if (isButtonHit(MatchPair.rightButton4, eventX, eventY)) {
            rightLabel = MatchPair.rightButton4.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN
                && isButtonHit(MatchPair.leftButton5, eventX, eventY)) {
            leftLabel = MatchPair.leftButton5.getText().toString();
        }

        if (isButtonHit(MatchPair.rightButton5, eventX, eventY)) {
            rightLabel = MatchPair.rightButton5.getText().toString();
        }

        // The right labels above are recorded on every action, so on ACTION_UP rightLabel holds
        // the button under the release point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stored so ACTION_UP can test the start point against pressedButton even after the
            // finger has moved.
            downX = eventX;
            downY = eventY;
            // Resetting both buttons keeps a previous touch's buttons from deciding this one.
            pressedButton = new Button(getContext());
            hoveredButton = new Button(getContext());
            // Only the first free left button under the finger is taken; a button whose flag is
            // already true is skipped, so it falls through to the origin marker.
            if (!pairOneMatched && isButtonHit(MatchPair.leftButton1, eventX, eventY)) {
                pairOneMatched = true;
                // The line starts with zero length at the touch point and grows as ACTION_MOVE
                // updates its end.
                lines.add(new Line(event.getX(), event.getY(), event.getX(),
                        event.getY()));
                pressedButton = MatchPair.leftButton1;
            } else if (!pairTwoMatched
                    && isButtonHit(MatchPair.leftButton2, eventX, eventY)) {
                pairTwoMatched = true;
                lines.add(new Line(event.getX(), event.getY(), event.getX(),
                        event.getY()));
                pressedButton = MatchPair.leftButton2;
            } else if (!pairThreeMatched
                    && isButtonHit(MatchPair.leftButton3, eventX, eventY)) {
                pairThreeMatched = true;
                lines.add(new Line(event.getX(), event.getY(), event.getX(),
                        event.getY()));
                pressedButton = MatchPair.leftButton3;
            } else if (!pairFourMatched
                    && isButtonHit(MatchPair.leftButton4, eventX, eventY)) {
                pairFourMatched = true;
                lines.add(new Line(event.getX(), event.getY(), event.getX(),
                        event.getY()));
                pressedButton = MatchPair.leftButton4;
            } else if (!pairFiveMatched
                    && isButtonHit(MatchPair.leftButton5, eventX, eventY)) {
                pairFiveMatched = true;
                lines.add(new Line(event.getX(), event.getY(), event.getX(),
                        event.getY()));
                pressedButton = MatchPair.leftButton5;
            } else {
                // a line at the origin marks a touch that did not start on a free left button
                lines.add(new Line(0, 0, 0, 0));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE
                && lines.size() > 0) {
            // Only the newest line follows the finger; earlier ones keep their endpoints.
            Line line = lines.get(lines.size() - 1);
            lastLine = line;

            // For the origin marker the end stays at the origin and the event is refused, so no
            // line is drawn for such a touch.
            if (lastLine.startX == 0 && lastLine.startY == 0) {
                lastLine.endX = 0;
                lastLine.endY = 0;
                invalidate();
                return false;
            } else {
                lastLine.endX = event.getX();
                lastLine.endY = event.getY();
            }

            if (!isButtonHit(MatchPair.rightButton1, eventX, eventY)
                    || !isButtonHit(MatchPair.rightButton2, eventX, eventY)
                    || !isButtonHit(MatchPair.rightButton3, eventX, eventY)
                    || !isButtonHit(MatchPair.rightButton4, eventX, eventY)
                    || !isButtonHit(MatchPair.rightButton5, eventX, eventY)) {
                rightLabel = "Right";
            }

            // The first right button under the finger wins; when none is hit, hoveredButton keeps
            // the last one hovered, or the unattached button if none was.
            if (isButtonHit(MatchPair.rightButton1, eventX, eventY)) {
                hoveredButton = MatchPair.rightButton1;
            } else if (isButtonHit(MatchPair.rightButton2, eventX, eventY)) {
                hoveredButton = MatchPair.rightButton2;
            } else if (isButtonHit(MatchPair.rightButton3, eventX, eventY)) {
                hoveredButton = MatchPair.rightButton3;
            } else if (isButtonHit(MatchPair.rightButton4, eventX, eventY)) {
                hoveredButton = MatchPair.rightButton4;
            } else if (isButtonHit(MatchPair.rightButton5, eventX, eventY)) {
                hoveredButton = MatchPair.rightButton5;
            }
            // Redraw so the stretched line follows the finger.
            invalidate();
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Equal labels mean a match; for example dragging from a left button labelled A and
            // releasing over a right button whose text is A makes rightLabel A too.
            if (leftLabel.equals(rightLabel)) {
                // Clearing the left label stops a later touch that starts off every left button
                // from reusing this match.
                leftLabel = "Left";
                // Only a touch that began on a real left button adds a like; the count is
                // committed at once and shown in MatchPair.likeText.
                if (isButtonHit(pressedButton, downX, downY)) {
                    likeCount += 1;
                    prefsEditor.putInt("LIKE", likeCount);
                    prefsEditor.commit();
                    MatchPair.likeText.setText("" + likeCount);
                }
                // When the saved flag is false, the text beside the right button under the release
                // point is spoken, replacing any speech already queued.
                if (!PairLevel.savedFlag) {
                    if (isButtonHit(MatchPair.rightButton1, eventX, eventY)) {
                        String toSpeak = MatchPair.rightText1.getText().toString();
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    if (isButtonHit(MatchPair.rightButton2, eventX, eventY)) {
                        String toSpeak = MatchPair.rightText2.getText().toString();
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    if (isButtonHit(MatchPair.rightButton3, eventX, eventY)) {
                        String toSpeak = MatchPair.rightText3.getText().toString();
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    if (isButtonHit(MatchPair.rightButton4, eventX, eventY)) {
                        String toSpeak = MatchPair.rightText4.getText().toString();
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    if (isButtonHit(MatchPair.rightButton5, eventX, eventY)) {
                        String toSpeak = MatchPair.rightText5.getText().toString();
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    String toSpeak = "";
                    tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
                // Mismatches clear flags, so all five being true here means every left button has
                // been matched.
                if (pairOneMatched && pairTwoMatched && pairThreeMatched
                        && pairFourMatched && pairFiveMatched) {
                    // The dialog cannot be cancelled by back or an outside touch, so the player
                    // must choose one of its three buttons.
                    final Dialog dialog = new Dialog(getContext());

                    dialog.setContentView(R.layout.completelevel_dialog);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    final ImageView dialog_star = (ImageView) dialog
                            .findViewById(R.id.completelevel_star);
                    // Shows the rating earned this level, with the bounce animation attached.
                    dialog_star.setBackgroundResource(starDrawable);
                    Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
                    dialog_star.setAnimation(shake);

                    Button mainMenu = (Button) dialog.findViewById(R.id.main_menu);
                    // Resets the rating and lines and finishes the hosting activity; the context
                    // must be an Activity for the cast to work.
                    mainMenu.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing the list from itself empties it, so no old lines are drawn
                            // on the next frame.
                            lines.removeAll(lines);
                            MatchPair.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            correctCount = 0;
                            ((Activity) getContext()).finish();
                            dialog.dismiss();
                            MatchLineView.this.invalidate();

                        }
                    });

                    // Retry rebuilds the same page through MatchPair.setupPage and clears all five
                    // flags so every left button can start a line again.
                    Button retryLevel = (Button) dialog.findViewById(R.id.retry_level);
                    retryLevel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lines.removeAll(lines);
                            MatchPair.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            correctCount = 0;
                            MatchPair.setupPage(MatchPair.pageIndex);
                            pairOneMatched = false;
                            pairTwoMatched = false;
                            pairThreeMatched = false;
                            pairFourMatched = false;
                            pairFiveMatched = false;
                            dialog.dismiss();
                            MatchLineView.this.invalidate();

                        }
                    });

                    // Next level moves to the following page, wrapping to the first after the
                    // last.
                    Button nextLevel = (Button) dialog.findViewById(R.id.next_level);
                    nextLevel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            lines.removeAll(lines);
                            MatchPair.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            correctCount = 0;
                            // With three pages, index 2 is above 1 and wraps to 0, while index 1
                            // moves to 2.
                            if (MatchPair.pageIndex > MatchPair.pages.size() - 2)
                                MatchPair.pageIndex = 0;
                            else
                                MatchPair.pageIndex += 1;
                            MatchPair.setupPage(MatchPair.pageIndex);
                            pairOneMatched = false;
                            pairTwoMatched = false;
                            pairThreeMatched = false;
                            pairFourMatched = false;
                            pairFiveMatched = false;
                            dialog.dismiss();
                            MatchLineView.this.invalidate();
                        }
                    });
                    dialog.show();
                }
            } else {
                // Mismatch path: the right label is reset so the next release must find a right
                // button again.
                rightLabel = "Right";
                // Only a line that began on a left button frees its flag and can count as a wrong
                // match.
                if (isButtonHit(pressedButton, downX, downY)) {

                    // The flag of the left button this line started from is cleared, letting that
                    // button be dragged again.
                    if (pressedButton.getText() == MatchPair.leftButton1.getText()) {
                        pairOneMatched = false;
                    } else if (pressedButton.getText() == MatchPair.leftButton2
                            .getText()) {
                        pairTwoMatched = false;
                    } else if (pressedButton.getText() == MatchPair.leftButton3
                            .getText()) {
                        pairThreeMatched = false;
                    } else if (pressedButton.getText() == MatchPair.leftButton4
                            .getText()) {
                        pairFourMatched = false;
                    } else if (pressedButton.getText() == MatchPair.leftButton5
                            .getText()) {
                        pairFiveMatched = false;
                    }

                    // A wrong match counts only when the release lands on the last hovered right
                    // button; releasing elsewhere just drops the line.
                    if (isButtonHit(hoveredButton, eventX, eventY)) {
                        dislikeCount += 1;
                        correctCount += 1;
                        // each wrong match lowers the star rating
                        if (correctCount == 2) {
                            starDrawable = R.drawable.starfour;
                            MatchPair.rateLevelImage.setBackgroundResource(starDrawable);
                        }
                        if (correctCount == 4) {
                            starDrawable = R.drawable.starthree;
                            MatchPair.rateLevelImage.setBackgroundResource(starDrawable);
                        }
                        if (correctCount == 6) {
                            starDrawable = R.drawable.startwo;
                            MatchPair.rateLevelImage.setBackgroundResource(starDrawable);
                        } else if (correctCount > 6) {
                            starDrawable = R.drawable.starone;
                            MatchPair.rateLevelImage.setBackgroundResource(starDrawable);
                        }
                        MatchPair.dislikeText.setText("" + dislikeCount);
                    }
                }
                // The row holding the right button under the release point shakes as feedback,
                // whether or not it was counted.
                if (isButtonHit(MatchPair.rightButton1, eventX, eventY)) {
                    shakeLayout(MatchPair.rowLayout1);
                }
                if (isButtonHit(MatchPair.rightButton2, eventX, eventY)) {
                    shakeLayout(MatchPair.rowLayout2);
                }
                if (isButtonHit(MatchPair.rightButton3, eventX, eventY)) {
                    shakeLayout(MatchPair.rowLayout3);
                }
                if (isButtonHit(MatchPair.rightButton4, eventX, eventY)) {
                    shakeLayout(MatchPair.rowLayout4);
                }
                if (isButtonHit(MatchPair.rightButton5, eventX, eventY)) {
                    shakeLayout(MatchPair.rowLayout5);
                }
                // The newest line is the one just released, so it is removed and not redrawn.
                if (lines.size() > 0) {
                    lines.remove(lines.size() - 1);
                }
                // Committed on every mismatch release, even when the count did not change.
                prefsEditor.putInt("DISLIKE", dislikeCount);
                prefsEditor.commit();
            }
        } else {
            // Other actions, and ACTION_MOVE with no lines, are consumed without a redraw.
            return true;
        }
        invalidate();
        return true;
    }

    /**
     * Loads the shake animation afresh on each call and starts it on the given row.
     */
    public final void shakeLayout(RelativeLayout rs) {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        rs.startAnimation(shake);
    }

    /**
     * Converts the button's local drawing rect to screen coordinates and tests a raw point against
     * it. For a 200 by 80 button at screen position (40, 300), the rect becomes (40, 300, 240,
     * 380), so (100, 350) is inside; the right and bottom edges are excluded.
     */
    public final boolean isButtonHit(Button button, int x, int y) {
        button.getDrawingRect(hitRect);
        button.getLocationOnScreen(screenOffset);
        hitRect.offset(screenOffset[0], screenOffset[1]);
        return hitRect.contains(x, y);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Line line : lines) {
            canvas.drawLine(line.startX, line.startY, line.endX, line.endY,
                    linePaint);

        }
    }

    /**
     * Endpoints are in view-local pixels; the end is changed in place while the finger moves.
     */
    public final class Line {
        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public Line(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

    }
}
