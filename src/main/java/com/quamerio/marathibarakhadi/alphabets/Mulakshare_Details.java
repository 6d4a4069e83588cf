/*
 * An Android screen that teaches one letter at a time from one of three alphabet sets, chosen by
 * the "catpos" extra (0, 1 or 4). It shows the letter's picture in an ImageSwitcher, a title and a
 * detail word, and plays its sound. currentIndex is the shared cursor: the next and previous
 * buttons and horizontal swipes move it. Each move either shows the picture and restarts the
 * MediaPlayer, or, when the draw checkbox is ticked, paints the title onto a bitmap behind a
 * DrawingView for tracing. The two rotate animations link the modes, because onAnimationEnd swaps
 * in the picture or the drawing view according to showcanvas.
 */
package com.quamerio.marathibarakhadi.alphabets;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.quamerio.marathibarakhadi.R;

import drawing.DrawingView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Serves as its own view factory for the switcher, as the click listener for the next, previous
 * and play buttons, as the touch listener for swipes, and as the listener for both rotate
 * animations.
 */
public class Mulakshare_Details extends AppCompatActivity implements ViewSwitcher.ViewFactory, View.OnClickListener,
        View.OnTouchListener, Animation.AnimationListener {

    /**
     * Index used in parallel on images, titleNames, detailNames and soundResIds, while showNext
     * bounds it only by images.length(), so every array needs at least as many entries as images.
     */
    public int currentIndex;
    public String[] detailNames;
    public String[] titleNames;
    public int[] soundResIds;
    public ImageView doneButton, nextButton, previousButton, playSoundButton;
    public MediaPlayer mediaPlayer;
    public RelativeLayout Rl;
    public Canvas canvas;
    public Bitmap bitmap;
    /**
     * A new DrawingView is made on every entry into drawing mode; it reaches the switcher either
     * directly in prepareDrawing or later in onAnimationEnd.
     */
    public DrawingView view;
    /**
     * X of the last ACTION_DOWN on the switcher, kept until the matching ACTION_UP in onTouch
     * decides the swipe direction.
     */
    public float x1;

    public ImageSwitcher switcher;
    public TypedArray images;
    public Animation out;
    public Animation in;

    /**
     * Read only when the out animation ends: true adds the drawing view to the switcher, false
     * shows the current picture instead.
     */
    public boolean showcanvas = true;
    public Bundle bundle;
    /**
     * Only 0, 1 and 4 load data; any other value leaves images, titleNames, detailNames and
     * soundResIds null.
     */
    public int category;
    public TextView mtitle, mdetail;
    public AudioManager audioManager;
    public CheckBox draw;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mulaksharedetail);
        adContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        int adWidth;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at
        // density 2.75 gives 392.7, truncated to 392.
        adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        switcher = findViewById(R.id.imageSwitcher1);
        mtitle = findViewById(R.id.swarnm);
        mdetail = findViewById(R.id.swardtail);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so without "index" the screen starts at the first
        // item; the "grid" value is read but not kept.
        currentIndex = bundle.getInt("index");
        bundle.getInt("grid");
        category = bundle.getInt("catpos");

        doneButton = findViewById(R.id.bb);
        nextButton = findViewById(R.id.btnnext);
        previousButton = findViewById(R.id.btnprevious);
        playSoundButton = findViewById(R.id.btnplaysound);
         draw = findViewById(R.id.editextdraw);
        // Both animations load the same rotate resource, but as separate instances, so
        // onAnimationEnd can tell by identity which one finished.
        out = AnimationUtils.loadAnimation(this, R.anim.rotate);
        in = AnimationUtils.loadAnimation(this, R.anim.rotate);
        out.setAnimationListener(this);
        in.setAnimationListener(this);
        playSoundButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        switcher.setOnTouchListener(this);
        // Hidden at start; it only becomes INVISIBLE, and so takes up space without showing,
        // inside prepareDrawing.
        doneButton.setVisibility(ImageView.GONE);
        // done button redraws the tracing canvas
        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                Animation startAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);
                prepareDrawing();
            }

        });
        // set images from array
        try {
            // Each category picks a resource image array and title array, with the detail words
            // and sound ids held inline in matching order: 15 of each for category 0, 36 for 1 and
            // 26 for 4.
            if (category == 0) {
                images = this.getResources().obtainTypedArray(R.array.swar);

                titleNames = getResources().getStringArray(R.array.swarname);
                detailNames = new String[]{"अननस", "आई", "इमारत",
                        "ईडलिंबू", "उखळ", "ऊस", "ऋषी", "एडका", "ऐरण", "ओझेवाला",
                        "औषध", "अंबर", "अहा", "बॅट", "रॉकेट"};
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);
                soundResIds = new int[]{R.raw.swarsond1, R.raw.swarsond2, R.raw.swarsond3,
                        R.raw.swarsond4, R.raw.swarsond5, R.raw.swarsond6, R.raw.swarsond7, R.raw.swarsond8, R.raw.swarsond9,
                        R.raw.swarsond10, R.raw.swarsond11, R.raw.swarsond12, R.raw.swarsond13, R.raw.swarsond14, R.raw.swarsond15};

            } else if (category == 1) {
                images = this.getResources().obtainTypedArray(R.array.vanjan);
                titleNames = getResources()
                        .getStringArray(R.array.vyanjan);
                detailNames = new String[]{"कमळ", "खडू", "गणपती", "घर", "ड :",
                        "चटई", "छत्री", "जहाज", "झगा", "त्र",
                        "टरबूज", "ठसा", "डमरू", "ढग", "बाण",
                        "तबला", "थवा", "दरवाजा", "धनुष्य", "नळ",
                        "पतंग", "फणस", "बदक", "भटजी", "मका",
                        "यज्ञ", "रथ", "लसूण", "वजन", "शहामृग",
                        "षट्कोन", "ससा", "हत्ती", "बाळ",
                        "क्षत्रिय", "ज्ञानेश्वर"};

                soundResIds = new int[]{R.raw.vanjs1, R.raw.vanjs2,
                        R.raw.vanjs3, R.raw.vanjs4, R.raw.vanjs5, R.raw.vanjs6,
                        R.raw.vanjs7, R.raw.vanjs8, R.raw.vanjs9,
                        R.raw.vanjs10, R.raw.vanjs11, R.raw.vanjs12,
                        R.raw.vanjs13, R.raw.vanjs14, R.raw.vanjs15,
                        R.raw.vanjs16, R.raw.vanjs17, R.raw.vanjs18,
                        R.raw.vanjs19, R.raw.vanjs20, R.raw.vanjs21, R.raw.vanjs22, R.raw.vanjs23, R.raw.vanjs24, R.raw.vanjs25, R.raw.vanjs26, R.raw.vanjs27, R.raw.vanjs28, R.raw.vanjs29, R.raw.vanjs30,
                        R.raw.vanjs31, R.raw.vanjs32, R.raw.vanjs33,
                        R.raw.vanjs34, R.raw.vanjs35, R.raw.vanjs36};
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);

            }   else if (category == 4) {
                images = this.getResources().obtainTypedArray(R.array.image1);
                titleNames = getResources()
                        .getStringArray(R.array.enslishalpha);
                detailNames = new String[]{"Apple", "Ball", "cat", "Dog", "Elephant",
                        "Fish", "Goat", "House", "Ice-Cream", "Joker",
                        "Kite", "Lion", "Monkey", "Nest", "Orange",
                        "Parrot", "Queen", "Rabbit", "sun", "Tiger",
                        "Umbrella", "van", "watch", "X-ray", "Yak",
                        "Zebra"};

                mtitle.setText(titleNames[currentIndex]);
                soundResIds = new int[]{R.raw.alpha1, R.raw.alpha2,
                        R.raw.alpha3, R.raw.alpha4, R.raw.alpha5, R.raw.alpha6,
                        R.raw.alpha7, R.raw.alpha8, R.raw.alpha9,
                        R.raw.alpha10, R.raw.alpha11, R.raw.alpha12,
                        R.raw.alpha13, R.raw.alpha14, R.raw.alpha15,
                        R.raw.alpha16, R.raw.alpha17, R.raw.alpha18,
                        R.raw.alpha19, R.raw.alpha20, R.raw.alpha21, R.raw.alpha22, R.raw.alpha23, R.raw.alpha24, R.raw.alpha25, R.raw.alpha26};
                mdetail.setText(detailNames[currentIndex]);

            }
        } catch (Exception e) {

        }
        // The factory has to be set before showImageAndPlaySound, because setImageDrawable works
        // on the views that makeView supplies.
        switcher.setFactory(this);
        // Shows the starting item and plays its sound straight away.
        showImageAndPlaySound();
        // Each toggle hides the title and detail and starts the out rotation; the picture or the
        // canvas appears only when that animation ends, after which the in rotation runs.
        draw.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View arg0) {

                switcher.clearAnimation();
                switcher.setAnimation(out);
                switcher.startAnimation(out);
                mtitle.setVisibility(View.INVISIBLE);
                mdetail.setVisibility(View.INVISIBLE);
                try {
                    // Tracing mode removes the swipe listener so touches go to drawing rather than
                    // changing the item, and leaves adding the view to onAnimationEnd, since
                    // showcanvas is true.
                    if (draw.isChecked()) {
                        Toast.makeText(Mulakshare_Details.this,"रेखांकन सराव करा ",Toast.LENGTH_SHORT).show();

                        switcher.removeAllViews();
                        switcher.setOnTouchListener(null);
                        Rl = findViewById(R.id.surfaceview);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        // Fixed 800 by 800 bitmap; ht is passed as the width and wt as the height,
                        // which is harmless while they are equal.
                        int ht = 800, wt = 800;
                        bitmap = Bitmap.createBitmap(ht, wt,
                                Bitmap.Config.ARGB_8888);

                        canvas = new Canvas(bitmap);
                        canvas.drawColor(Color.WHITE);
                        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        textPaint.setColor(Color.BLUE);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        // Text size is two-thirds of the bitmap, here (800 * 2) / 3 = 533 in
                        // integer arithmetic, drawn in blue.
                        textPaint.setTextSize((ht * 2) / 3);
                        int xPos = (canvas.getWidth() / 2);
                        // Centres the glyphs vertically: ascent is negative, so subtracting half
                        // of descent plus ascent pushes the baseline down, e.g. 400 - (100 + -400)
                        // / 2 = 550.
                        int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint
                                .ascent()) / 2));
                        canvas.drawText(titleNames[currentIndex], xPos, yPos,
                                textPaint);
                        BitmapDrawable bp = new BitmapDrawable(bitmap);
                        // The letter sits in the background of the surfaceview layout, so the
                        // DrawingView on top is traced over it.
                        Rl.setBackground(bp);
                        view = new DrawingView(
                                Mulakshare_Details.this, wt, ht);
                        showcanvas = true;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);

                    } else {
                        // Returning to picture mode needs the factory set again, because
                        // removeAllViews dropped the switcher's image views; the canvas is then
                        // wiped white and the swipe listener restored.
                        doneButton.setVisibility(ImageView.GONE);
                        switcher.removeAllViews();
                        switcher.setFactory(Mulakshare_Details.this);

                        switcher.setImageDrawable(images
                                .getDrawable(currentIndex));
                        switcher.setOnTouchListener(Mulakshare_Details.this);
                        canvas.drawColor(Color.WHITE);
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                        // The out animation's end then shows the picture, not the canvas.
                        showcanvas = false;
                        mtitle.setVisibility(View.VISIBLE);
                        mdetail.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }

            }
        });

    }

    // moves to the next item, redrawing the canvas when drawing mode is on
    @SuppressLint("WrongConstant")
    public final void showNext() {
        // Stops at the last image with no wrap, e.g. with 15 images index 14 stays put; in drawing
        // mode only the canvas is rebuilt and no sound plays.
        if (currentIndex < images.length() - 1) {
            currentIndex++;
            if (draw.isChecked()) {
                prepareDrawing();
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);


            } else {
                showImageAndPlaySound();
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);
            }

        }
    }

    @SuppressLint("WrongConstant")
    public final void showPrevious() {
        // Mirrors showNext: stops at index 0, and rebuilds the canvas or shows the picture with
        // its sound according to the checkbox.
        if (currentIndex > 0) {
            currentIndex--;
            if (draw.isChecked()) {
                prepareDrawing();
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);
            } else

            {
                showImageAndPlaySound();
                mtitle.setText(titleNames[currentIndex]);
                mdetail.setText(detailNames[currentIndex]);
            }
        }
    }

    public final void showImageAndPlaySound() {

        // Shows the picture at once, without the rotate animations that the checkbox path uses.
        switcher.setImageDrawable(images.getDrawable(currentIndex));
        // play sounds when slide
        if (mediaPlayer != null) {
            // The previous player is released before a new one is created, so only one sound plays
            // at a time and its resources are freed.
            mediaPlayer.release();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow directly.
        mediaPlayer = MediaPlayer.create(getApplication(),
                soundResIds[currentIndex]);
        mediaPlayer.start();
    }

    // creating canvas for drawing
    public final void prepareDrawing() {
        // Unlike the checkbox path, the bitmap takes the switcher's current measured size instead
        // of 800 by 800, and the DrawingView is added immediately with no animation.
        switcher.removeAllViews();
        switcher.setOnTouchListener(null);
        int width = switcher.getWidth();
        int height = switcher.getHeight();
        Rl = findViewById(R.id.surfaceview);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GREEN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is two-thirds of the switcher width, e.g. 900 px wide gives 600, drawn in
        // green and centred as in the checkbox path.
        textPaint.setTextSize((width * 2) / 3);
        int xPos = (canvas.getWidth() / 2);
        int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint
                .ascent()) / 2));
        canvas.drawText(titleNames[currentIndex], xPos, yPos,
                textPaint);
        BitmapDrawable bp = new BitmapDrawable(bitmap);
        Rl.setBackground(bp);
        view = new DrawingView(Mulakshare_Details.this, width, height);
        switcher.addView(view);
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        doneButton.setVisibility(ImageView.INVISIBLE);
        nextButton.setEnabled(true);
        previousButton.setEnabled(true);

    }

    @Override
    public final View makeView() {
        // Each image view fills the switcher, and FIT_XY stretches the picture to that box without
        // keeping its aspect ratio.
        ImageView i = new ImageView(this.getApplication());
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        i.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return i;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        try {
            // The end of the out rotation chooses what appears by showcanvas, then starts the in
            // rotation on the switcher.
            if (anim == out) {
                if (showcanvas != true)
                    switcher.setImageDrawable(images.getDrawable(currentIndex));
                else
                    switcher.addView(view);
                switcher.clearAnimation();
                switcher.setAnimation(in);
                switcher.startAnimation(in);
            } else {
                // After the in rotation, both adding the drawing view and setting the picture are
                // attempted; an exception from either is dropped by the catch below.
                switcher.addView(view);
                switcher.setImageDrawable(images.getDrawable(currentIndex));
            }


        } catch (Exception e) {

        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; the play button replays the current item's sound,
        // releasing any earlier player first.
        if (v == nextButton)
            showNext();
        else if (v == previousButton)
            showPrevious();
        else if (v == playSoundButton) {
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplication(),
                    soundResIds[currentIndex]);
            mediaPlayer.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is stopped but kept until onDestroy, and the music stream is unmuted when the
        // screen leaves view.
        if (mediaPlayer != null)
            mediaPlayer.stop();
         if(audioManager != null)
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    @Override
    public final void onDestroy() {
        // The player is released before super.onDestroy, the last point at which this screen holds
        // it.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A swipe from right to left (x1 > x2) goes to the next item and one from left to right
        // goes to the previous, e.g. down at 300 and up at 120 gives next; an up at the same X, a
        // tap, does nothing.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                float x2 = event.getX();
                if (x1 > x2) {
                    showNext();
                } else if (x1 < x2) {
                    showPrevious();
                }

        }
        // Returning true for every event, including ACTION_DOWN, keeps the switcher receiving the
        // later events of the gesture, so ACTION_UP arrives.
        return true;
    }

}
