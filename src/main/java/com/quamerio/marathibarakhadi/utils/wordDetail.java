/*
 * Runs one round of a listening quiz over a category picked by the launching intent's "grid"
 * extra. onCreate binds the views, creates the lists and calls loadCategory, which copies the
 * category's arrays into lists, shuffles them with one seed and plays the first word. setupOptions
 * then builds four choices around the word at questionIndex. Option taps go through answer to
 * checkAnswer, which scores and locks options, and next taps go through next to nextQuestion,
 * either directly or after an interstitial. questionIndex, answeredCorrectly, score and the single
 * mediaPlayer are shared by all of these, so loadCategory must run before setupOptions or
 * playSound.
 */
package com.quamerio.marathibarakhadi.utils;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quamerio.marathibarakhadi.R;

import handlers.NativeAdLoadedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Word quiz for one category, the counterpart of {@link PictureDetails}: shows a picture, plays
 * its word and offers four words, and counts a question as right only if the first pick is
 * correct. words, soundResIds and imageIds are parallel, so index i ties a word to its sound and
 * picture.
 */
public class wordDetail extends AppCompatActivity {
    /**
     * Raw arrays of the chosen category, assigned only in loadCategory and copied into the lists
     * below. Nothing else in this class reads them.
     */
    public String[] words;
    public int[] soundResIds;
    public int[] imageIds;
    /**
     * Value of the "grid" extra. It is kept in a field so that the Again button reloads the same
     * category.
     */
    public int category;
    /**
     * These three lists are shuffled into the same order by loadCategory, so one questionIndex
     * selects a matching word, sound and picture.
     */
    public ArrayList<String> wordList;
    public ArrayList<Integer> soundResList;
    public ArrayList<Integer> imageResIds;
    /**
     * Scratch list rebuilt by setupOptions for each question: every word of the category except
     * the current one.
     */
    public ArrayList<String> distractorWords;
    /**
     * The four words on screen, in display order, rebuilt for each question.
     */
    public ArrayList<String> choices;

    /**
     * Tappable containers whose ids answer(View) switches on. checkAnswer disables them and
     * nextQuestion re-enables all four.
     */
    public RelativeLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4;
    /**
     * The one player the activity owns. loadCategory creates it, each playSound replaces it, and
     * it is released in onDestroy or before Again reloads.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Count of first-try correct answers in the current round. The result dialog shows it and the
     * total minus it.
     */
    public int score;
    /**
     * Start value for questionIndex and for the loops in setupOptions. Setting questionIndex back
     * to it restarts a round.
     */
    public static final int defaultIndex = 0;
    /**
     * Position in the shuffled lists. It starts at 0 so that onCreate and loadCategory show and
     * play the first shuffled entry.
     */
    public int questionIndex = defaultIndex;
    /**
     * Shows the picture at questionIndex, set at the end of setupOptions.
     */
    public ImageView pictureImage;
    public TextView optionText1, optionText2, optionText3, optionText4;
    /**
     * Per-option marks. checkAnswer picks the right or wrong image and shows one mark, and
     * nextQuestion hides all four.
     */
    public ImageView trueMark1, trueMark2, trueMark3, trueMark4;
    /**
     * Disabled in nextQuestion and enabled again by any option tap in answer. On the last question
     * checkAnswer switches its image to the result image.
     */
    public ImageView nextButton;
    /**
     * Reset to true for every question. The first wrong pick clears it, and then a later correct
     * pick no longer scores.
     */
    public boolean answeredCorrectly = true;
    /**
     * Held in a field because the Again and Close lambdas are created before it is assigned and
     * must reach it later to dismiss it.
     */
    public AlertDialog resultDialog;

    /**
     * Null until WordAdLoadCallback stores a loaded ad, and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts taps on the next button. It drives the interstitial cadence in next().
     */
    public int nextClicks = 0;


    /**
     * Requests one interstitial. The slot is null until a load succeeds, so next() skips the ad
     * while none is ready.
     */
    public final void loadInterstitialAd() {
        // A plain request with no extra settings. The result arrives later, on the callback, not
        // as a return value.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(R.string.intertital), adRequest,
                new WordAdLoadCallback(this));
    }

    /**
     * Interstitial load callback. It keeps the loaded ad in the activity and attaches
     * {@link WordAdCallback}, which reaches the activity through this callback.
     */
    public static final class WordAdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Held so that the callback can write into the activity's interstitialAd field.
         */
        public final wordDetail activity;

        public WordAdLoadCallback(wordDetail activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Cleared so that next() falls through to nextQuestion instead of showing an ad that
            // failed to load.
            activity.interstitialAd = null;
            Log.i("ContentValues", adError.getMessage());
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Stored first, because the line after it attaches the full-screen callback through
            // this field.
            activity.interstitialAd = ad;
            // The callback is attached as soon as the ad loads, so it is in place before next()
            // can show the ad.
            activity.interstitialAd.setFullScreenContentCallback(new WordAdCallback(this));
            Log.i("ContentValues", "onAdLoaded");
        }
    }

    /**
     * Called when the interstitial shown by next() is dismissed: the quiz goes on to the next
     * question, which that tap asked for.
     */
    public final void continueAfterAd() {
        // Delegates straight to nextQuestion, so the path after the ad advances the same way as
        // the path without one.
        nextQuestion();
    }

    /**
     * Advances to the next question, or shows the result dialog if the current question is the
     * last one. The option reset after the branch runs in both cases.
     */
    public final void nextQuestion() {
        // Disabled so that a second tap cannot advance twice. answer() enables it again on the
        // next option tap.
        nextButton.setEnabled(false);
        // Zooms the button out. checkAnswer zooms it back in after a correct pick.
        YoYo.with(Techniques.ZoomOutRight)
                .duration(500)
                .repeat(0)
                .playOn(nextButton);
        // Scoring restarts for the coming question. checkAnswer only adds a point while this is
        // still true.
        answeredCorrectly = true;

        // At the last index no further question exists, so the results are shown instead of
        // advancing.
        if (questionIndex == wordList.size() - 1) {
            // For a 15-word category this branch runs when questionIndex is 14, on the next tap
            // after the fifteenth question.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Inflated with a null parent, since the builder's setView attaches it to the dialog.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_result, null);
            TextView txtCorrectAnswer = (TextView) dialogView.findViewById(R.id.txtCorrectAnswer);
            TextView txtWrongAnswer = (TextView) dialogView.findViewById(R.id.txtWrongAnswer);
            ImageView imgAgain = (ImageView) dialogView.findViewById(R.id.imgAgain);
            ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
            // Example: a 15-word round with 12 first-try hits shows 12 here and 3 in the wrong
            // count.
            txtCorrectAnswer.setText(" " + score);
            // Wrong count is total questions minus the score.
            txtWrongAnswer.setText(" " + (wordList.size() - score));
            // Again: a new round of the same category, as handlers.AgainClickListener does for
            // PictureDetails.
            imgAgain.setOnClickListener(v -> {
                // Dismissed first, so the dialog is not left over the new round.
                resultDialog.dismiss();
                // score, questionIndex and nextClicks go back to the values a fresh onCreate
                // starts with.
                score = 0;
                questionIndex = defaultIndex;
                nextClicks = 0;
                // loadCategory appends to the lists and makes a new player, so both are cleared
                // first.
                wordList.clear();
                soundResList.clear();
                imageResIds.clear();
                mediaPlayer.release();
                // Reloads the same category value, reshuffles into a new order and plays the new
                // first word.
                loadCategory();
                // Fills the options for index 0 of the new order, as onCreate does after its own
                // loadCategory.
                setupOptions();
                // The last question had switched it to the result image.
                nextButton.setImageResource(R.drawable.next);
            });
            // Close: leaves the quiz, as handlers.CloseClickListener does for PictureDetails.
            imgClose.setOnClickListener(v -> {
                resultDialog.dismiss();
                // Ending the activity runs onDestroy, which releases the player.
                finish();
            });
            builder.setView(dialogView);
            // Assigned before show, and the lambdas only run after show, so resultDialog is never
            // null when they dismiss it.
            resultDialog = builder.create();
            resultDialog.show();
            // The dialog cannot be dismissed by back or outside taps. Only Again and Close act on
            // it.
            resultDialog.setCancelable(false);
        } else {
            // The index is increased before setupOptions and playSound, because both read the
            // entry at questionIndex.
            questionIndex++;
            setupOptions();
            // Plays the new word right away. playSound releases the previous player first.
            playSound(soundResList.get(questionIndex));
            //animation for layouts
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .repeat(0)
                    .playOn(optionLayout1);

            // Each of the four layouts gets the same 500 ms zoom-in, so the new choices appear
            // together.
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .repeat(0)
                    .playOn(optionLayout2);

            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .repeat(0)
                    .playOn(optionLayout3);

            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .repeat(0)
                    .playOn(optionLayout4);
        }

        // checkAnswer disables the tapped layout, or all four after a correct pick, so they must
        // be re-enabled for the next round.
        optionLayout1.setEnabled(true);
        // This runs after both branches, so after Again too the options come back enabled.
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);

        // Hides the right/wrong marks left over from the previous question.
        trueMark1.setVisibility(View.GONE);
        trueMark2.setVisibility(View.GONE);
        trueMark3.setVisibility(View.GONE);
        trueMark4.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before any findViewById call below.
        setContentView(R.layout.word_details);

        // Starts the interstitial load early so that it has time to finish before the seventh next
        // tap.
        loadInterstitialAd();

        // Views are looked up once into fields, so setupOptions, checkAnswer and nextQuestion use
        // them directly.
        pictureImage = (ImageView) findViewById(R.id.wordpic);
        optionText1 = (TextView) findViewById(R.id.word1);
        optionText2 = (TextView) findViewById(R.id.word2);
        optionText3 = (TextView) findViewById(R.id.word3);
        optionText4 = (TextView) findViewById(R.id.word4);
        trueMark1 = (ImageView) findViewById(R.id.img_true1);
        trueMark2 = (ImageView) findViewById(R.id.img_true2);
        trueMark3 = (ImageView) findViewById(R.id.img_true3);
        trueMark4 = (ImageView) findViewById(R.id.img_true4);
        nextButton = (ImageView) findViewById(R.id.next);

        // Lists must exist before loadCategory fills them and setupOptions reads them.
        wordList = new ArrayList<String>();
        soundResList = new ArrayList<Integer>();
        imageResIds = new ArrayList<Integer>();
        distractorWords = new ArrayList<String>();
        choices = new ArrayList<String>();

        // Looked up before any tap can reach answer(), which passes them to checkAnswer.
        optionLayout1 = (RelativeLayout) findViewById(R.id.reltive1);
        optionLayout2 = (RelativeLayout) findViewById(R.id.reltive2);
        optionLayout3 = (RelativeLayout) findViewById(R.id.reltive3);
        optionLayout4 = (RelativeLayout) findViewById(R.id.reltive4);

        // Bundle.getInt returns 0 when "grid" is absent, which selects category 0.
        category = getIntent().getExtras().getInt("grid");
        // loadCategory must run before setupOptions: it fills and shuffles the lists and creates
        // mediaPlayer, which playSound later depends on.
        loadCategory();
        setupOptions();

        // The native ad goes into this screen's fl_adplaceholder.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));
        // The listener is given this activity, through which it reaches the screen's views.
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new AdLoadFailedListener());
        AdLoader adLoader = builder.build();
        // The load runs asynchronously, so the quiz is usable while the native ad is still
        // pending.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the four option words with the current word plus three random others of the category,
     * then shows the current picture. wordList must hold at least four entries, and at least three
     * of them must differ from the current word, or distractorWords.get fails.
     */
    public final void setupOptions() {
        // Both lists are fields reused for every question. Without clearing, words from earlier
        // questions would pile up and shift the picks.
        distractorWords.clear();
        choices.clear();

        // For a 15-word category with distinct words, the loop gathers 14 candidates, and only the
        // first three after shuffling are used.
        for (int i = defaultIndex; i < wordList.size(); i++) {
            // Compared by value, so any entry equal to the current word is never offered as a
            // distractor.
            if (!wordList.get(i).equals(wordList.get(questionIndex))) {
                //not our word
                distractorWords.add(wordList.get(i));
            }
        }
        // Shuffled so that each question draws a different three distractors.
        Collections.shuffle(distractorWords);

        // The correct word goes in first and the shuffle below moves it to a random slot among
        // the four.
        choices.add(wordList.get(questionIndex));
        // Takes the first three shuffled candidates, giving four choices in all.
        for (int i = defaultIndex; i < 3; i++) {
            choices.add(distractorWords.get(i));
        }
        // Without this shuffle the correct word would always be in the first option.
        Collections.shuffle(choices);

        // choices index 0 to 3 fills options 1 to 4 in order, text and tag alike.
        optionText1.setText(choices.get(defaultIndex));
        // The tag keeps the word so that checkAnswer can tell which word was tapped.
        optionText1.setTag(choices.get(defaultIndex));

        optionText2.setText(choices.get(1));
        optionText2.setTag(choices.get(1));

        optionText3.setText(choices.get(2));
        optionText3.setTag(choices.get(2));

        optionText4.setText(choices.get(3));
        optionText4.setTag(choices.get(3));

        // Picture from the same shuffled index as the current word, so it matches both the word
        // and the sound.
        pictureImage.setImageResource(imageResIds.get(questionIndex));
    }

    /**
     * Fills wordList, soundResList and imageResIds from the arrays of the chosen category (the
     * same arrays as PictureDetails.loadCategory), shuffles them in step, and starts the first
     * sound. Only the listed category values assign the arrays. For any other value words stays
     * null, the exception is swallowed below, and the lists stay empty.
     */
    public final void loadCategory() {

        try {
            // Fifteen entries in each array here, so a round has 15 questions.
            if (category == 0) {
                words = new String[]{"अननस", "आई", "इमारत", "ईडलिंबू", "उखळ", "ऊस", "ऋषी", "एडका", "ऐरण", "ओझेवाला", "औषध", "अंबर", "अहा", "बॅट", "रॉकेट"};
                soundResIds = new int[]{R.raw.swarsond1, R.raw.swarsond2, R.raw.swarsond3, R.raw.swarsond4, R.raw.swarsond5, R.raw.swarsond6, R.raw.swarsond7, R.raw.swarsond8, R.raw.swarsond9, R.raw.swarsond10, R.raw.swarsond11, R.raw.swarsond12, R.raw.swarsond13, R.raw.swarsond14, R.raw.swarsond15};
                imageIds = new int[]{R.drawable.swar1, R.drawable.swar2, R.drawable.swar3, R.drawable.swar4, R.drawable.swar5, R.drawable.swar6, R.drawable.swar7, R.drawable.swar8, R.drawable.swar9, R.drawable.swar10, R.drawable.swar11, R.drawable.swar12, R.drawable.swar13, R.drawable.swar14, R.drawable.swar15};
            } else if (category == 1) {
                // Thirty-six entries in each array, the largest list here, so a round has 36
                // questions.
                words = new String[]{"कमळ", "खडू", "गणपती", "घर", "ड :", "चटई", "छत्री", "जहाज", "झगा", "त्र", "टरबूज", "ठसा", "डमरू", "ढग", "बाण", "तबला", "थवा", "दरवाजा", "धनुष्य", "नळ", "पतंग", "फणस", "बदक", "भटजी", "मका", "यज्ञ", "रथ", "लसूण", "वजन", "शहामृग", "षट्कोन", "ससा", "हत्ती", "बाळ", "क्षत्रिय", "ज्ञानेश्वर"};
                soundResIds = new int[]{R.raw.vanjs1, R.raw.vanjs2, R.raw.vanjs3, R.raw.vanjs4, R.raw.vanjs5, R.raw.vanjs6, R.raw.vanjs7, R.raw.vanjs8, R.raw.vanjs9, R.raw.vanjs10, R.raw.vanjs11, R.raw.vanjs12, R.raw.vanjs13, R.raw.vanjs14, R.raw.vanjs15, R.raw.vanjs16, R.raw.vanjs17, R.raw.vanjs18, R.raw.vanjs19, R.raw.vanjs20, R.raw.vanjs21, R.raw.vanjs22, R.raw.vanjs23, R.raw.vanjs24, R.raw.vanjs25, R.raw.vanjs26, R.raw.vanjs27, R.raw.vanjs28, R.raw.vanjs29, R.raw.vanjs30, R.raw.vanjs31, R.raw.vanjs32, R.raw.vanjs33, R.raw.vanjs34, R.raw.vanjs35, R.raw.vanjs36};
                imageIds = new int[]{R.drawable.vanj1, R.drawable.vanj2, R.drawable.vanj3, R.drawable.vanj4, R.drawable.vanj5, R.drawable.vanj6, R.drawable.vanj7, R.drawable.vanj8, R.drawable.vanj9, R.drawable.vanj10, R.drawable.vanj11, R.drawable.vanj12, R.drawable.vanj13, R.drawable.vanj14, R.drawable.vanj15, R.drawable.vanj16, R.drawable.vanj17, R.drawable.vanj18, R.drawable.vanj19, R.drawable.vanj20, R.drawable.vanj21, R.drawable.vanj22, R.drawable.vanj23, R.drawable.vanj24, R.drawable.vanj25, R.drawable.vanj26, R.drawable.vanj27, R.drawable.vanj28, R.drawable.vanj29, R.drawable.vanj30, R.drawable.vanj31, R.drawable.vanj32, R.drawable.vanj33, R.drawable.vanj34, R.drawable.vanj35, R.drawable.vanj36};
            } else if (category == 5) {
                // Twenty-one entries each. Sounds and pictures follow the order of the words, and
                // position alone pairs them.
                words = new String[]{"शून्य ", "एक", "दोन", "तीन", "चार", "पाच", "सहा", "सात", "आठ", "नऊ", "दहा", "अकरा", "बारा", "तेरा", "चौदा", "पंधरा", "सोळा", "सतरा", "अठरा", "एकोणीस", "वीस"};
                soundResIds = new int[]{R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twelve, R.raw.thirteen, R.raw.fourteen, R.raw.fifteen, R.raw.sixteen, R.raw.seventeen, R.raw.eighteen, R.raw.nineteen, R.raw.twenty};
                imageIds = new int[]{R.drawable.zero, R.drawable.ek, R.drawable.don, R.drawable.teen, R.drawable.chhar, R.drawable.pach, R.drawable.saha, R.drawable.sat, R.drawable.aat, R.drawable.nau, R.drawable.daha, R.drawable.akara, R.drawable.bara, R.drawable.tera, R.drawable.chauda, R.drawable.padhara, R.drawable.sola, R.drawable.satara, R.drawable.athara, R.drawable.ekonvis, R.drawable.vis};
            } else if (category == 4) {
                words = new String[]{"Apple", "Ball", "cat", "Dog", "Elephant", "Fish", "Goat", "House", "Ice-Cream", "Joker", "Kite", "Lion", "Monkey", "Nest", "Orange", "Parrot", "Queen", "Rabbit", "sun", "Tiger", "Umbrella", "van", "watch", "X-ray", "Yak", "Zebra"};
                // Pictures here may reuse drawables named for other categories. Only the order
                // matters: entry i must match words[i].
                imageIds = new int[]{R.drawable.saparchand, R.drawable.ball, R.drawable.manjar, R.drawable.kutra, R.drawable.hatti, R.drawable.masa, R.drawable.sheli, R.drawable.ghhar, R.drawable.icream, R.drawable.joker, R.drawable.vanj21, R.drawable.sinh, R.drawable.makad, R.drawable.nest, R.drawable.santri, R.drawable.popat, R.drawable.queen, R.drawable.sasa, R.drawable.sun, R.drawable.vagh, R.drawable.vanj7, R.drawable.van, R.drawable.watch, R.drawable.xray, R.drawable.yak, R.drawable.zebra};
                // Twenty-six entries each, one per word above.
                soundResIds = new int[]{R.raw.alpha1, R.raw.alpha2, R.raw.alpha3, R.raw.alpha4, R.raw.alpha5, R.raw.alpha6, R.raw.alpha7, R.raw.alpha8, R.raw.alpha9, R.raw.alpha10, R.raw.alpha11, R.raw.alpha12, R.raw.alpha13, R.raw.alpha14, R.raw.alpha15, R.raw.alpha16, R.raw.alpha17, R.raw.alpha18, R.raw.alpha19, R.raw.alpha20, R.raw.alpha21, R.raw.alpha22, R.raw.alpha23, R.raw.alpha24, R.raw.alpha25, R.raw.alpha26};
            } else if (category == 11) {
                words = new String[]{"मोर", "पोपट", "कबूतर", "बदक", "चिमणी", "कावळा", "कोंबडा", "कोंबडी", "हंस", "कोकिळा", "घार", "शहामृग", "बगळा", "घुबड", "गिधाड", "सुतार", "करकोचा"};
                soundResIds = new int[]{R.raw.mor, R.raw.popat, R.raw.kabutar, R.raw.badak, R.raw.chimani, R.raw.kavala, R.raw.kombada, R.raw.kombadi, R.raw.hans, R.raw.kokila, R.raw.ghhar, R.raw.shamrug, R.raw.bagala, R.raw.ghubad, R.raw.gidhad, R.raw.sutar, R.raw.karkocha};
                imageIds = new int[]{R.drawable.mor, R.drawable.popat, R.drawable.kabutar, R.drawable.badak, R.drawable.chimani, R.drawable.kavala, R.drawable.kombad, R.drawable.kombadi, R.drawable.hans, R.drawable.kokala, R.drawable.ghhar, R.drawable.shahamurug, R.drawable.bagala, R.drawable.ghubad, R.drawable.gitad, R.drawable.sutar, R.drawable.karkocha};
            } else if (category == 12) {
                words = new String[]{"वाघ", "सिंह", "हत्ती", "चित्ता", "उंट", "अस्वल", "गाय", "म्हैस", "बैल", "मांजर", "कुत्रा", "शेळी", "मेंढी", "गाढव", "मासा", "बेडूक", "हरीण", "जिराफ", "कोल्हा", "लांडगा", "उंदीर", "ससा", "माकड", "गेंडा", "डुक्कर", "झेब्रा"};
                soundResIds = new int[]{R.raw.vagh, R.raw.sinh, R.raw.hatti, R.raw.chhita, R.raw.unt, R.raw.aswal, R.raw.gaai, R.raw.maihis, R.raw.bail, R.raw.manjar, R.raw.kutra, R.raw.sheli, R.raw.mendhi, R.raw.gadhav, R.raw.masa, R.raw.beduk, R.raw.harin, R.raw.giraff, R.raw.kolha, R.raw.landga, R.raw.undir, R.raw.sasa, R.raw.makad, R.raw.genda, R.raw.dukkar, R.raw.zebra};

                imageIds = new int[]{R.drawable.vagh, R.drawable.sinh, R.drawable.hatti, R.drawable.chitta, R.drawable.unt, R.drawable.aswal, R.drawable.gai, R.drawable.maihis, R.drawable.bail, R.drawable.manjar, R.drawable.kutra, R.drawable.sheli, R.drawable.mendhi, R.drawable.gadhav, R.drawable.masa, R.drawable.beduk, R.drawable.harin, R.drawable.giraff, R.drawable.kolha, R.drawable.landaga, R.drawable.undir, R.drawable.sasa, R.drawable.makad, R.drawable.genda, R.drawable.dukar, R.drawable.zebra};
            } else if (category == 13) {
                words = new String[]{"गुलाब", "कमळ", "शेवंती", "मोगरा", "चमेली", "जास्वंद", "अबोली", "धोतरा", "पारिजातक", "कृष्णकमळ", "सदाफुली", "झेंडू", "कर्दळ", "गणेशवेल", "कण्हेर", "जुई", "चाफा", "गुलमोहर", "सूर्यफूल"};
                soundResIds = new int[]{R.raw.gulab, R.raw.kamal, R.raw.shevanti, R.raw.mogara, R.raw.chameli, R.raw.jasvand, R.raw.aboli, R.raw.dhotara, R.raw.parijatak, R.raw.krushnakamal, R.raw.sadaphuli, R.raw.zendu, R.raw.kardal, R.raw.ganeshvel, R.raw.kanher, R.raw.jui, R.raw.chapha, R.raw.gulmohar, R.raw.suryaphul};

                imageIds = new int[]{R.drawable.gulab, R.drawable.kamal, R.drawable.shevanti, R.drawable.mogara, R.drawable.chameli, R.drawable.jasvand, R.drawable.aboli, R.drawable.dhotara, R.drawable.parijatak, R.drawable.krushankamal, R.drawable.sadaphuli, R.drawable.zendu, R.drawable.karadal, R.drawable.ganeshvel, R.drawable.kanehari, R.drawable.jui, R.drawable.chapha, R.drawable.gulmohar, R.drawable.suryful};
            } else if (category == 14) {
                words = new String[]{"वर्तुळ", "त्रिकोण", "चौरस", "आयत", "पंचकोन", "षट्कोण", "सप्तकोन", "अष्टकोन", "अंडाकृती", "बादाम", "ताराकृती", "अर्धवर्तुळ", "डायमंड", "घन", "शंकू", "दंडगोल", "पिरॅमिड"};
                soundResIds = new int[]{R.raw.vartul, R.raw.trikon, R.raw.chauras, R.raw.aayat, R.raw.panchkon, R.raw.shatkon, R.raw.saptkon, R.raw.astkon, R.raw.aandakruti, R.raw.badam, R.raw.tarakruti, R.raw.arthvartul, R.raw.diamond, R.raw.ghan, R.raw.shanku, R.raw.dandgol, R.raw.piryamid};

                imageIds = new int[]{R.drawable.vartul, R.drawable.trikon, R.drawable.chauras, R.drawable.aayat, R.drawable.panchkon, R.drawable.shatkon, R.drawable.saptkon, R.drawable.astkon, R.drawable.oval, R.drawable.ruday, R.drawable.star, R.drawable.ardagol, R.drawable.diamond, R.drawable.ghan, R.drawable.shanku, R.drawable.dandgol, R.drawable.piryamid};
            } else if (category == 15) {
                words = new String[]{"लाल", "पिवळा", "हिरवा", "निळा", "काळा", "जांभळा", "पांढरा", "गुलाबी", "नारींगी", "आकाशी", "सोनेरी", "चंदेरी"};
                soundResIds = new int[]{R.raw.lal, R.raw.pivala, R.raw.hirava, R.raw.nila, R.raw.kala, R.raw.jambala, R.raw.pandhara, R.raw.gulabi, R.raw.narangi, R.raw.aakhashi, R.raw.soneri, R.raw.chanderi};

                imageIds = new int[]{R.drawable.lal, R.drawable.pivala, R.drawable.hirva, R.drawable.nila, R.drawable.kala, R.drawable.jambala, R.drawable.pandhara, R.drawable.gulabi, R.drawable.narangi, R.drawable.aakashi, R.drawable.soneri, R.drawable.chanderi};
            } else if (category == 16) {
                words = new String[]{"कबड्डी", "क्रिकेट", "फुट्बॉल", "कॅरम", "बुद्धिबळ", "खो-खो", "हॉकी", "बॅडमिंटन", "सायकलींग", "लगोरी", "बॉक्सींग", "लुडो", "टेनिस", "विटी -दांडू"};
                soundResIds = new int[]{R.raw.kabaddi, R.raw.cricket, R.raw.football, R.raw.caramon, R.raw.budhibal, R.raw.khokho, R.raw.hoky, R.raw.badmentan, R.raw.cycling, R.raw.lagori, R.raw.boxing, R.raw.ludo, R.raw.tennis, R.raw.vitidandu};

                imageIds = new int[]{R.drawable.kabadi, R.drawable.cricket, R.drawable.phootball, R.drawable.caroom, R.drawable.chess, R.drawable.khokho, R.drawable.hoki, R.drawable.badmintan, R.drawable.cycle, R.drawable.lagori, R.drawable.boxing, R.drawable.ludo, R.drawable.tenis, R.drawable.vitidandu};
            } else if (category == 17) {
                // Arrays are assigned in a different order here, but index i must still pair the
                // same word, sound and picture.
                soundResIds = new int[]{R.raw.gahu, R.raw.bajari, R.raw.jowari, R.raw.tandul, R.raw.maka, R.raw.harbara, R.raw.tur, R.raw.udid, R.raw.mug, R.raw.chawali, R.raw.hulga, R.raw.masoor, R.raw.mataki, R.raw.vatana, R.raw.kardai};
                words = new String[]{"गहू", "बाजरी ", "ज्वारी ", "तांदूळ", "मका", "हरबरा", "तूर", "उडीद", "मूग", "चवळी", "हुलगा", "मसूर", "मटकी", "वाटाणा", "करडई"};
                imageIds = new int[]{R.drawable.gahu, R.drawable.bajari, R.drawable.jwari, R.drawable.rice, R.drawable.maka, R.drawable.harbara, R.drawable.tur, R.drawable.udid, R.drawable.mug, R.drawable.chavali, R.drawable.hulga, R.drawable.masoor, R.drawable.mataki, R.drawable.vatana, R.drawable.kardai};
            } else if (category == 18) {
                words = new String[]{"वांगी", "गवार ", "भेंडी ", "मेथी", "ढोबळी मिर्ची", "कारली", "भोपळा", "फुलकोबी", "कोबी ", "घेवडा", "शेवग्याची शेंग", "हिरवी मिरची", "मटकी", "वाटाणा", "उडीद", "मसूर", "चवळी", "पावटा", "कांदा", "बटाटे", "दोडका", "सुरण", "लसूण"};
                soundResIds = new int[]{R.raw.vangi, R.raw.gavar, R.raw.bhendi, R.raw.methi, R.raw.dhobalimirchi, R.raw.karli, R.raw.bhopala, R.raw.phulkobi, R.raw.kobi, R.raw.ghevada, R.raw.shevgyachiseng, R.raw.mirchi, R.raw.mataki, R.raw.vatana, R.raw.udid, R.raw.masoor, R.raw.chawali, R.raw.pavata, R.raw.kanda, R.raw.batata, R.raw.dodaka, R.raw.suran, R.raw.lahasun};
                imageIds = new int[]{R.drawable.vangi, R.drawable.gavar, R.drawable.bhendi, R.drawable.methi, R.drawable.dhobalimirch, R.drawable.karal, R.drawable.bhopala, R.drawable.phulkobi, R.drawable.kobi, R.drawable.ghevada, R.drawable.shevagyachisheng, R.drawable.mirch, R.drawable.mataki, R.drawable.vatana, R.drawable.udid, R.drawable.masoor, R.drawable.chavali, R.drawable.pavata, R.drawable.kanda, R.drawable.batat, R.drawable.dodka, R.drawable.suran, R.drawable.lasun};
            } else if (category == 19) {
                words = new String[]{"सफरचंद ", "केळी", "चिक्कु", "आंबा", "संत्री", "अननस", "डाळिंबं", "कलिंगड", "द्राक्षं ", "मोसंबी", "पपई", "अंजीर", "सिताफळ", "पेरू", "बोर", " जांभुळ ", "खजूर", "कवठ", "पीच"};
                soundResIds = new int[]{R.raw.sapharchand, R.raw.keli, R.raw.chikku, R.raw.aamba, R.raw.santri, R.raw.anans, R.raw.dalimb, R.raw.kallingad, R.raw.draksh, R.raw.mosambi, R.raw.papai, R.raw.aanjir, R.raw.sitaphal, R.raw.peru, R.raw.bor, R.raw.jambul, R.raw.khajur, R.raw.kavat, R.raw.pich};
                imageIds = new int[]{R.drawable.saparchand, R.drawable.keli, R.drawable.chiku, R.drawable.amba, R.drawable.santri, R.drawable.aanans, R.drawable.dalimb, R.drawable.tarbuj, R.drawable.drakshe, R.drawable.mosambi, R.drawable.papai, R.drawable.aanjir, R.drawable.sitaphal, R.drawable.peru, R.drawable.bor, R.drawable.jambul, R.drawable.kajur, R.drawable.kavath, R.drawable.pich};
            } else if (category == 20) {
                words = new String[]{"जीन्स ", "ब्लाउज", "स्कर्ट", "ड्रेस", "स्वेटर", "बनियान", "पँट", "जाकीट  ", "टोपी", "टी-शर्ट", "मोजे ", "स्कार्फ", "शर्ट", "हातमोजा", "बूट", "पट्टा"};
                soundResIds = new int[]{R.raw.jens, R.raw.blause, R.raw.skart, R.raw.dress, R.raw.swater, R.raw.baniyan, R.raw.pant, R.raw.jaket, R.raw.topi, R.raw.tshirt, R.raw.moje, R.raw.scarf, R.raw.shirt, R.raw.hatmoje, R.raw.boot, R.raw.patta};
                imageIds = new int[]{R.drawable.jen, R.drawable.blause, R.drawable.skart, R.drawable.dress, R.drawable.swater, R.drawable.baniyan, R.drawable.pant, R.drawable.jacket, R.drawable.cap, R.drawable.tshirt, R.drawable.sokes, R.drawable.scarf, R.drawable.shirt, R.drawable.handglows, R.drawable.shows, R.drawable.belt};
            } else if (category == 21) {
                words = new String[]{"पेन्सिल ", "पेन", "पुस्तक", "वही", "खोडरबर", "शार्पनर", "पाटी", "दप्तर", "पट्टी", "जलरंग", "स्केचपेन ", "वॉटरबॅग", "टिफिन", "कंपास", "कात्री", "कर्कटर"};
                soundResIds = new int[]{R.raw.pencil, R.raw.pen, R.raw.pustak, R.raw.vahi, R.raw.khodrabar, R.raw.sharpner, R.raw.pati, R.raw.dapter, R.raw.patti, R.raw.jalrang, R.raw.sketchpen, R.raw.waterbag, R.raw.tiffin, R.raw.kamapas, R.raw.katri, R.raw.karktar};
                imageIds = new int[]{R.drawable.pencil, R.drawable.pen, R.drawable.book, R.drawable.notebook, R.drawable.raber, R.drawable.sharpner, R.drawable.pati, R.drawable.daptar, R.drawable.patti, R.drawable.colourwater, R.drawable.sketchpen, R.drawable.waterbag, R.drawable.daba, R.drawable.compass, R.drawable.katri, R.drawable.karkatr};
            } else if (category == 22) {
                words = new String[]{"ट्रायसायकल ", "सायकल", "स्कूटर", "विमान", "जीपगाडी", "मोटारसायकल", "हेलिकॉप्टर", "मेट्रो", "जहाज", "ट्रक", "कार ", "बसगाडी", "जीसीबी ", "रिक्षा"};
                soundResIds = new int[]{R.raw.tricycle, R.raw.cycle, R.raw.scooter, R.raw.viman, R.raw.jeepgadi, R.raw.motarcycle, R.raw.helicopter, R.raw.metro, R.raw.jahaj, R.raw.truck, R.raw.car, R.raw.busgadi, R.raw.jcb, R.raw.riksha};
                imageIds = new int[]{R.drawable.tricycle, R.drawable.cycle, R.drawable.scooter, R.drawable.aeroplane, R.drawable.jeep, R.drawable.gadi, R.drawable.helicopter, R.drawable.metro, R.drawable.jahaj, R.drawable.truk, R.drawable.car, R.drawable.bus, R.drawable.jcb, R.drawable.riksha};
            } else if (category == 23) {
                words = new String[]{"डोळे", "केस", "नाक", "कान", "ओठ", "दात", "जीभ", "मान", "खांदा", "नख ", "पाय", "कंबर ", "टाच", "गाल", "गुडघा", "बोट", "हात", "भुवई"};
                soundResIds = new int[]{R.raw.dole, R.raw.kes, R.raw.naak, R.raw.kaan, R.raw.oth, R.raw.dat, R.raw.jeeb, R.raw.man, R.raw.khanda, R.raw.nakh, R.raw.pay, R.raw.kamber, R.raw.tach, R.raw.gaal, R.raw.gudgha, R.raw.bote, R.raw.hat, R.raw.bhuvai};
                imageIds = new int[]{R.drawable.dole, R.drawable.kes, R.drawable.nak, R.drawable.kan, R.drawable.oth, R.drawable.dat, R.drawable.jeeb, R.drawable.man, R.drawable.khanda, R.drawable.nakhe, R.drawable.pay, R.drawable.kambar, R.drawable.tach, R.drawable.gal, R.drawable.gudgha, R.drawable.bote, R.drawable.hat, R.drawable.bhavai};
            } else if (category == 24) {
                // Eleven entries each, among the smallest lists, so setupOptions draws 3 of the 10
                // other words for each question.
                words = new String[]{"१ रुपया", " २ रुपये", "५ रुपये", "१० रुपये ", "२० रुपये", "५० रुपये", "१०० रुपये", "२०० रुपये", "५०० रुपये ", "१००० रुपये", "२००० रुपये"};
                soundResIds = new int[]{R.raw.rupee1, R.raw.rupee2, R.raw.rupee3, R.raw.rupee4, R.raw.rupee5, R.raw.rupee6, R.raw.rupee7, R.raw.rupee8, R.raw.rupee9, R.raw.rupee10, R.raw.rupee11};
                imageIds = new int[]{R.drawable.ekrupaya, R.drawable.donrupaya, R.drawable.pachrupaye, R.drawable.daharupaye, R.drawable.visrupaye, R.drawable.panasrupaye, R.drawable.shamberrupaye, R.drawable.donsherupaye, R.drawable.pachsherupaye, R.drawable.hajarrupaye, R.drawable.donhajarrupaye};
            } else if (category == 25) {
                words = new String[]{"बारा वाजले", " एक वाजला ", "दोन वाजले", "तीन वाजले", "चार वाजले ", "पाच वाजले ", "सहा वाजले", "सात वाजले", "आठ वाजले ", "नऊ वाजले", "दहा वाजले", "अकरा वाजले"};
                // Twelve entries each. The result dialog therefore appears once questionIndex
                // reaches 11.
                soundResIds = new int[]{R.raw.clock1, R.raw.clock2, R.raw.clock3, R.raw.clock4, R.raw.clock5, R.raw.clock6, R.raw.clock7, R.raw.clock8, R.raw.clock9, R.raw.clock10, R.raw.clock11, R.raw.clock12};
                imageIds = new int[]{R.drawable.clock1, R.drawable.clock2, R.drawable.clock3, R.drawable.clock4, R.drawable.clock5, R.drawable.clock6, R.drawable.clock7, R.drawable.clock8, R.drawable.clock9, R.drawable.clock10, R.drawable.clock11, R.drawable.clock12};
            } else if (category == 26) {
                words = new String[]{"वकील", " डॉक्टर", "अभियंता", " वैज्ञानिक ", "शेतकरी", "लेखापाल ", "चित्रकार", "पोलीस", "फायरमन ", "शिक्षक", "अभिनेत्री", "टपालवाहक", "शिंपी", "चांभार", "आचारी"};
                soundResIds = new int[]{R.raw.vakil, R.raw.doctor, R.raw.abhiyanta, R.raw.vaidnyanik, R.raw.shetkari, R.raw.lekhapal, R.raw.chitrakar, R.raw.police, R.raw.fireman, R.raw.shikshak, R.raw.abhinetri, R.raw.tapalvahak, R.raw.shimpi, R.raw.chambar, R.raw.aachari};
                imageIds = new int[]{R.drawable.vakil, R.drawable.doctor, R.drawable.enginer, R.drawable.science, R.drawable.shetkari, R.drawable.lekhpal, R.drawable.painter, R.drawable.police, R.drawable.fireman, R.drawable.shikashak, R.drawable.actor, R.drawable.postman, R.drawable.tailor, R.drawable.chambar, R.drawable.shef};
            } else if (category == 27) {
                words = new String[]{"भारत", " अफगाणिस्तान ", "बांगलादेश", " चीन  ", "अमेरिका ", "पाकिस्तान  ", "जपान", "जर्मनी ", "ऑस्ट्रेलिया ", "मलेशिया ", "इटली"};
                soundResIds = new int[]{R.raw.flag1, R.raw.flag2, R.raw.flag3, R.raw.flag4, R.raw.flag5, R.raw.flag6, R.raw.flag7, R.raw.flag8, R.raw.flag09, R.raw.flag9, R.raw.flag10};
                imageIds = new int[]{R.drawable.bharat, R.drawable.aphaganistan, R.drawable.bangaladesh, R.drawable.chin, R.drawable.america, R.drawable.pakistan, R.drawable.japan, R.drawable.jarmani, R.drawable.austriliya, R.drawable.maleshiya, R.drawable.itali};
            }
            // words.length bounds the loop, so soundResIds and imageIds must have at least that
            // many entries.
            for (int i = 0; i < words.length; i++) {
                // Copied into lists so that Collections.shuffle can reorder them.
                wordList.add(words[i]);
                soundResList.add(soundResIds[i]);
                imageResIds.add(imageIds[i]);
            }
            // same seed keeps words, sounds and images aligned after shuffling
            long seed = System.nanoTime();
            // Each new Random(seed) yields the same swap sequence, and the three lists have equal
            // size. So whatever moves word 3 to position 0 also moves sound 3 and picture 3 there.
            Collections.shuffle(wordList, new Random(seed));
            Collections.shuffle(soundResList, new Random(seed));
            Collections.shuffle(imageResIds, new Random(seed));

            // The first sound plays the word of the first shuffled picture, since questionIndex is
            // still 0.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), soundResList.get(questionIndex));
            // Started here so that the first word is heard as soon as the quiz opens. Later words
            // go through playSound.
            mediaPlayer.start();

        } catch (Exception e) {
        }
    }


    /**
     * Marks the tapped word right or wrong and plays feedback. A correct pick locks all four
     * options and reveals the next button. A wrong pick locks only the tapped option, so the child
     * can try again.
     */
    public final void checkAnswer(TextView optionText, ImageView trueImage, RelativeLayout optionLayout) {
        // The mark is shown for both outcomes. Only its image differs below.
        trueImage.setVisibility(View.VISIBLE);

        // Distractors exclude the current word, so the option whose tag equals it is the only
        // correct one.
        if (wordList.get(questionIndex).equals(optionText.getTag())) {
            //correct answer
            YoYo.with(Techniques.Flash)
                    .duration(700)
                    .repeat(0)
                    .playOn(optionLayout);
            trueImage.setImageResource(R.drawable.correct_ans);
            // Going through playSound replaces the player, so a word still sounding is cut off by
            // the feedback sound.
            playSound(R.raw.barobar);

            // All options are locked after a correct pick, so this branch runs at most once per
            // question and the score cannot rise twice.
            optionLayout1.setEnabled(false);
            optionLayout2.setEnabled(false);
            optionLayout3.setEnabled(false);
            optionLayout4.setEnabled(false);

            // answer() enabled the button just before this call, so it can be tapped as soon as it
            // appears.
            nextButton.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.ZoomInLeft)
                    .duration(700)
                    .repeat(0)
                    .playOn(nextButton);
        } else {
            //wrong answer
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(optionLayout);

            trueImage.setImageResource(R.drawable.wrong_ans);
            playSound(R.raw.chuk);
            // Stays false until nextQuestion resets it, so a later correct pick on this question
            // adds no point.
            answeredCorrectly = false;
        }
        // A wrongly tapped option cannot be tapped again for the same question.
        optionLayout.setEnabled(false);

        // Adds a point only when the correct pick comes before any wrong pick on this question.
        if (answeredCorrectly) {
            // Trace: a wrong pick sets the flag false and skips this, and a later right pick skips
            // it too, so the score is unchanged. A right first pick adds exactly 1.
            score++;
        }
        // On the last question the next button leads to results, matching the branch in
        // nextQuestion.
        if (questionIndex == wordList.size() - 1) {
            //change image to results
            nextButton.setImageResource(R.drawable.result);
        }
    }

    /**
     * Replaces the current player with a new one for soundResId. mediaPlayer must not be null when
     * this is called.
     */
    public final void playSound(int soundResId) {
        // Stopped first if busy, so a new sound cuts off the old one instead of overlapping it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // The old player is released before it is replaced, so only one player is held at a time.
        mediaPlayer.release();
        // MediaPlayer.create returns a player already prepared from the raw resource, so start can
        // follow directly.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundResId);
        mediaPlayer.start();
        // Attached to each new player, because the listener on the released player does not carry
        // over.
        mediaPlayer.setOnCompletionListener(new ResetOnCompletionListener());
    }

    /**
     * Click handler for the four option layouts. The view id selects which word, mark and layout
     * are checked.
     */
    public void answer(View v) {
        // Turns back on the button that nextQuestion disabled, for any of the four options.
        nextButton.setEnabled(true);

        // An id with no case leaves the quiz unchanged.
        switch (v.getId()) {
            case R.id.reltive1:
                checkAnswer(optionText1, trueMark1, optionLayout1);
                break;
            case R.id.reltive2:
                checkAnswer(optionText2, trueMark2, optionLayout2);
                break;
            case R.id.reltive3:
                checkAnswer(optionText3, trueMark3, optionLayout3);
                break;
            case R.id.reltive4:
                checkAnswer(optionText4, trueMark4, optionLayout4);
                break;
        }
    }

    /**
     * Replays the current word's sound. questionIndex indexes the shuffled sound list, so it
     * matches the picture on screen.
     */
    public void imgSound(View view) {
        // Uses the same playSound path, so a tap during playback restarts the word.
        playSound(soundResList.get(questionIndex));
    }

    /**
     * On the seventh tap with a loaded interstitial, the ad is shown instead of advancing, and the
     * question then advances in continueAfterAd. The count restarts at 0 on the seventh tap either
     * way.
     */
    public void next(View view) {
        nextClicks++;
        // Example: taps 1 to 6 advance directly. Tap 7 resets the count and shows the ad if one is
        // loaded, and tap 8 counts as 1 again.
        if (nextClicks == 7) {
            nextClicks = 0;
            if (interstitialAd != null) {
                // show takes this activity as the host for the full-screen ad.
                interstitialAd.show(this);
                return;
            }
        }
        nextQuestion();
    }

    @Override
    public final void onDestroy() {
        // The quiz's player is released when the screen goes.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
