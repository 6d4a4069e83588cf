/*
 * Runs a number-ordering drill: six consecutive numbers appear on shuffled buttons, and the player
 * taps them into six answer slots in the expected order. onCreate picks the mode from the intent's
 * "click" extra: ascending, descending, "arrange" with two slots pre-filled, or "blank" with both
 * end slots pre-filled. It then styles the views, starts text-to-speech and loads a banner ad.
 * setupRound builds each round, and bustBalloon checks each tap against shuffledNumbers at index
 * correctCount, the state all methods share. Six correct taps, or clickNext, call showAllButtons
 * and then setupRound.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class OrderActivity extends AppCompatActivity {

    /**
     * Index into shuffledNumbers of the next value the player must tap, which is also the number
     * of answer slots already filled; it runs from 0 to 6.
     */
    public int correctCount = 0;
    /**
     * Holds the shuffled numbers only briefly inside setupRound; after that it is the expected tap
     * order, sorted and possibly reversed.
     */
    public List<Integer> shuffledNumbers;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6;
    public TextView answerView1, answerView2, answerView3, answerView4,answerView5,answerView6;
    public TextToSpeech tts;
    /**
     * The six values in button order, so indexOf a value gives the index of the button showing it,
     * for hideButton.
     */
    public ArrayList originalOrder;
    public String clickType;
    /**
     * The two values pre-filled in "arrange" mode; it is assigned only in that mode.
     */
    public ArrayList selectedItems;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntent().getExtras().getInt("pos");
        // The launching intent must carry extras with a "click" string; any value other than asc,
        // desc or arrange falls through to the blank mode.
        clickType = getIntent().getExtras().getString("click");

        if (clickType.equals("asc")) {
            clickType = "asc";
            setContentView(R.layout.order_asc);

        } else if (clickType.equals("desc")) {
            clickType = "desc";
            setContentView(R.layout.order_desc);
        } else if (clickType.equals("arrange")) {
            clickType = "arrange";
            setContentView(R.layout.order_asc);
        } else {
            clickType = "blank";
            setContentView(R.layout.order_asc);
        }

        // One typeface from the assets folder is shared by all twelve views below.
        Typeface type = Typeface.createFromAsset(getAssets(), "marathi.ttf");

        answerView1 = (TextView) findViewById(R.id.ansBtn1);
        answerView2 = (TextView) findViewById(R.id.ansBtn2);
        answerView3 = (TextView) findViewById(R.id.ansBtn3);
        answerView4 = (TextView) findViewById(R.id.ansBtn4);
        answerView5 = (TextView) findViewById(R.id.ansBtn5);
        answerView6 = (TextView) findViewById(R.id.ansBtn6);



        choiceButton1 = (Button) findViewById(R.id.btn1);
        choiceButton2 = (Button) findViewById(R.id.btn2);
        choiceButton3 = (Button) findViewById(R.id.btn3);
        choiceButton4 = (Button) findViewById(R.id.btn4);
        choiceButton5 = (Button) findViewById(R.id.btn5);
        choiceButton6 = (Button) findViewById(R.id.btn6);

        choiceButton1.setTextSize(30);
        choiceButton2.setTextSize(30);
        choiceButton3.setTextSize(30);
        choiceButton4.setTextSize(30);
        choiceButton5.setTextSize(30);
        choiceButton6.setTextSize(30);

        answerView1.setTextSize(30);
        answerView2.setTextSize(30);
        answerView3.setTextSize(30);
        answerView4.setTextSize(30);
        answerView5.setTextSize(30);
        answerView6.setTextSize(30);

        choiceButton1.setTypeface(type);
        choiceButton2.setTypeface(type);
        choiceButton3.setTypeface(type);
        choiceButton4.setTypeface(type);
        choiceButton5.setTypeface(type);
        choiceButton6.setTypeface(type);

        answerView1.setTypeface(type);
        answerView2.setTypeface(type);
        answerView3.setTypeface(type);
        answerView4.setTypeface(type);
        answerView5.setTypeface(type);
        answerView6.setTypeface(type);

        // The layout must be set and clickType known before this call, because setupRound reads
        // both.
        setupRound();


        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int status) {
                // Once the engine is ready, UK English is used for the spoken feedback; on ERROR
                // the locale is left unset.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });


        /** Setting up ad view **/
        adContainer = (FrameLayout) findViewById(R.id.adView_container);

        // Create AdView in code.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));

        // Add the AdView to the FrameLayout
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The anchored adaptive banner needs the width in density-independent pixels; for example,
        // 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize =  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Call AdView.loadAd() to load an ad.
        adView.loadAd(adRequest);

    }

   /**
    * Returns a value from 1 to max inclusive, since nextInt(max) yields 0..max-1 and one is added;
    * randomInt(3) gives 1, 2 or 3.
    */
   public static int randomInt(int max) {
        Random rand = new Random();

        int randomNum = rand.nextInt((max - 1) + 1) + 1;
        return randomNum;
    }


    /**
     * Performs a Fisher–Yates shuffle on an array copy. Every element must be an Integer, or the
     * cast to Integer[] fails.
     */
    public static List shuffleList(ArrayList a) {
        Integer[] objects = (Integer[]) a.toArray(new Integer[a.size()]);
        Random rnd = new Random();
        for (int i = objects.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            int a1 = objects[index];
            objects[index] = objects[i];
            objects[i] = a1;
        }
        // The list is backed by the array and has a fixed size: sort, reverse and set work on it,
        // but add and remove would throw.
        List t = Arrays.asList(objects);
        return t;
    }


    public final void setupRound() {

        ArrayList<Integer> a2 = new ArrayList<Integer>();
        // The start is 1..94, so the six numbers never go past 99; a start of 94 gives 94 to 99.
        int niddle = randomInt(94);
        int a = niddle;
        int b = niddle + 5;

        // a and b are both included
        int i = a;

        while (i <= b) {
            a2.add(i);
            i++;
        }

        shuffledNumbers = a2;
        shuffledNumbers = shuffleList(a2);
        // The copy is taken before the sort below reorders shuffledNumbers in place, so
        // originalOrder keeps the button layout.
        originalOrder = new ArrayList<>(shuffledNumbers);
        List<Integer> show = shuffledNumbers;
        choiceButton1 = (Button) findViewById(R.id.btn1);
        choiceButton2 = (Button) findViewById(R.id.btn2);
        choiceButton3 = (Button) findViewById(R.id.btn3);
        choiceButton4 = (Button) findViewById(R.id.btn4);
        choiceButton5 = (Button) findViewById(R.id.btn5);
        choiceButton6 = (Button) findViewById(R.id.btn6);

        // Labels are set from the shuffled order; the sort further down must stay after these
        // lines, or the buttons would show the numbers already in order.
        choiceButton1.setText(String.valueOf(show.get(0)));
        choiceButton2.setText(String.valueOf(show.get(1)));
        choiceButton3.setText(String.valueOf(show.get(2)));
        choiceButton4.setText(String.valueOf(show.get(3)));
        choiceButton5.setText(String.valueOf(show.get(4)));
        choiceButton6.setText(String.valueOf(show.get(5)));




        choiceButton1 = (Button) findViewById(R.id.btn1);
        choiceButton2 = (Button) findViewById(R.id.btn2);
        choiceButton3 = (Button) findViewById(R.id.btn3);
        choiceButton4 = (Button) findViewById(R.id.btn4);
        choiceButton5 = (Button) findViewById(R.id.btn5);
        choiceButton6 = (Button) findViewById(R.id.btn6);
        int choice = randomInt(3);

        if (choice == 1 || choice == 2 || choice == 3) {
            // The buttons get the three backgrounds in turn, 1-2-3-1-2-3.
            choiceButton1.setBackgroundResource(R.drawable.alpbtn1);
            choiceButton2.setBackgroundResource(R.drawable.alpbtn2);
            choiceButton3.setBackgroundResource(R.drawable.alpbtn3);
            choiceButton4.setBackgroundResource(R.drawable.alpbtn1);
            choiceButton5.setBackgroundResource(R.drawable.alpbtn2);
            choiceButton6.setBackgroundResource(R.drawable.alpbtn3);


        }

        // From here on, shuffledNumbers is the expected tap order: ascending, or descending in
        // "desc" mode.
        Collections.sort(shuffledNumbers);
        if (clickType.equals("desc")) {
            Collections.reverse(shuffledNumbers);
        }

        answerView1=(TextView) findViewById(R.id.ansBtn1);
        answerView2=(TextView) findViewById(R.id.ansBtn2);
        answerView3=(TextView) findViewById(R.id.ansBtn3);
        answerView4=(TextView) findViewById(R.id.ansBtn4);
        answerView5=(TextView) findViewById(R.id.ansBtn5);
        answerView6=(TextView) findViewById(R.id.ansBtn6);
        answerView1.setText("");
        answerView2.setText("");
        answerView3.setText("");
        answerView4.setText("");
        answerView5.setText("");
        answerView6.setText("");
        // Blank mode fills the first and last slots itself, with the smallest and largest values
        // in either order. The expected list is reversed when the largest value comes first.
        if (clickType.equals("blank")) {
            choice = randomInt(2);
            if (choice == 1) {

                answerView1.setText(String.valueOf(shuffledNumbers.get(0)));
                answerView6.setText(String.valueOf(shuffledNumbers.get(5)));

            } else {

                // For 40..45 with choice 2, slot one shows 45 and slot six shows 40, and the
                // expected order becomes 45 down to 40.
                answerView1.setText(String.valueOf(shuffledNumbers.get(5)));
                answerView6.setText(String.valueOf(shuffledNumbers.get(0)));
                Collections.reverse(shuffledNumbers);
            }
            // Slot one already counts as filled, so the first tap must match shuffledNumbers at
            // index 1.
            correctCount++;
        }
        else if (clickType.equals("arrange")) {
            int left_or_right = randomInt(2);
            List visibleNumbers = new ArrayList<Integer>();
            for (int j=0;j<=5;j++){
                visibleNumbers.add(j);
            }
          // Picks two slot indices to pre-fill from a shuffle of the six slots 0..5.
          List<Integer> show1=   shuffleList((ArrayList) visibleNumbers);


            // With left_or_right equal to 2, the player orders the numbers descending. This must
            // happen before setAnswerText, which reads the final order.
            if (left_or_right != 1) {
                Collections.reverse(shuffledNumbers);
            }
            // Entries 2 and 4 of the shuffled list 0..5 are always two different slots.
            setAnswerText((int) show1.get(2));
            setAnswerText((int) show1.get(4));


            selectedItems = new ArrayList();
            selectedItems.add(shuffledNumbers.get((Integer) show1.get(2)));
            selectedItems.add(shuffledNumbers.get((Integer) show1.get(4)));


            // If a pre-filled slot is the very first expected one, this hides its button and
            // starts correctCount above zero.
            hideMatchedButtons();
        }
    }

    /**
     * For each pre-filled value that is the next expected one, hides its button and advances
     * correctCount, at most to 6. It runs after every correct tap in "arrange", before the
     * completion check, so a pre-filled slot is never waited on.
     */
    public final void hideMatchedButtons(){
        // With 40..45 ascending and 40 and 43 pre-filled, the first call hides 40's button and
        // sets correctCount to 1. After the taps 41 and 42, correctCount is 3 and 43 is matched,
        // giving 4.
        for (int s = 0; s < selectedItems.size(); s++) {
            if (correctCount < 6 && shuffledNumbers.get(correctCount)==selectedItems.get(s)){
                hideButton(originalOrder.indexOf(selectedItems.get(s)));

                correctCount++;

            }
        }
    }


    /**
     * Shows the expected value for slot indexVal (0..5) in that slot; any other index changes
     * nothing.
     */
    public final void setAnswerText(int indexVal) {
        switch (indexVal) {
            case 0:
                answerView1.setText(String.valueOf(shuffledNumbers.get(0)));
                break;
            case 1:
                answerView2.setText(String.valueOf(shuffledNumbers.get(1)));
                break;
            case 2:
                answerView3.setText(String.valueOf(shuffledNumbers.get(2)));
                break;
            case 3:
                answerView4.setText(String.valueOf(shuffledNumbers.get(3)));
                break;
            case 4:
                answerView5.setText(String.valueOf(shuffledNumbers.get(4)));
                break;
            case 5:
                answerView6.setText(String.valueOf(shuffledNumbers.get(5)));
                break;

            default:
                break;

        }

    }

    public void bustBalloon(View v) {
        try {
            Button b = (Button) v;
            // The button's own label is the tapped value, so buttons must keep their numeric text
            // from setupRound.
            int value = Integer.parseInt(b.getText().toString());


            // Only the value at index correctCount is accepted. A tap that matches goes into slot
            // correctCount+1 and its button is hidden.
            if (value == shuffledNumbers.get(correctCount)) {
               switch (correctCount) {
                    case 0:
                        answerView1.setText(String.valueOf(value));
                        break;
                    case 1:
                        answerView2.setText(String.valueOf(value));
                        break;
                    case 2:
                        answerView3.setText(String.valueOf(value));
                        break;
                    case 3:
                        answerView4.setText(String.valueOf(value));
                        break;
                    case 4:
                        answerView5.setText(String.valueOf(value));
                        break;
                    case 5:
                        answerView6.setText(String.valueOf(value));
                        break;

                    default:
                        break;
                }

                b.setVisibility(View.INVISIBLE);
                correctCount++;
                if (clickType.equals("arrange")) {
                    hideMatchedButtons();
                }
                // All six slots are filled, so a new round starts here. The check below then sees
                // correctCount as left by setupRound.
                if (correctCount == 6) {
                    tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);
                    speakFeedback("right_sign");
                    correctCount = 0;
                    showAllButtons();
                    setupRound();
                }
                if (clickType.equals("blank")) {
                     // In blank mode, correctCount reaches 5 once slots two to five are filled.
                     // The two buttons left are the ones whose values are pre-filled, so hiding
                     // them clears the board, and only clickNext starts another round.
                     if (correctCount == 5) {
                        hideButton(originalOrder.indexOf(shuffledNumbers.get(0)));
                        hideButton(originalOrder.indexOf(shuffledNumbers.get(5)));
                        tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);
                        speakFeedback("right_sign");

                     }

                }
            } else {
                tts.speak("oo Wrong", TextToSpeech.QUEUE_FLUSH, null);
                speakFeedback("wrong_image");
            }
        } catch (Exception e) {


        }

    }

    @Override
    public final void onDestroy() {
        // The speech engine is released before the activity is torn down.
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Starts a fresh round at any time, discarding progress; it is also the way forward after a
     * blank round.
     */
    public void clickNext(View v) {
        correctCount = 0;
        showAllButtons();
        setupRound();

    }

    /**
     * Makes all six choice buttons visible again, using the answerView fields as holders. Both
     * callers run setupRound next, which points those fields back at the answer TextViews.
     */
    public final void showAllButtons() {
        answerView1 = (Button) findViewById(R.id.btn1);
        answerView2 = (Button) findViewById(R.id.btn2);
        answerView3 = (Button) findViewById(R.id.btn3);
        answerView4 = (Button) findViewById(R.id.btn4);
        answerView5 = (Button) findViewById(R.id.btn5);
        answerView6 = (Button) findViewById(R.id.btn6);
        answerView1.setVisibility(View.VISIBLE);
        answerView2.setVisibility(View.VISIBLE);
        answerView3.setVisibility(View.VISIBLE);
        answerView4.setVisibility(View.VISIBLE);
        answerView5.setVisibility(View.VISIBLE);
        answerView6.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the choice button at indexVal. Any other index, including the -1 that indexOf returns
     * for an absent value, returns without change.
     */
    public final void hideButton(int indexVal) {
        View b;

        switch (indexVal) {
            case 0:
                b = choiceButton1;
                break;
            case 1:
                b = choiceButton2;
                break;
            case 2:
                b = choiceButton3;
                break;
            case 3:
                b = choiceButton4;
                break;
            case 4:
                b = choiceButton5;
                break;
            case 5:
                b = choiceButton6;
                break;
            default:
                return;
        }
        b.setVisibility(View.INVISIBLE);
    }

    public final void speakFeedback(String type) {

        // Only "wrong_image" and "right_sign" produce speech; any other type says nothing.
        if (type.equals("wrong_image")) {
            tts.speak(" O O Wrong", TextToSpeech.QUEUE_FLUSH, null);
        } else if (type.equals("right_sign")) {
            tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);

        }
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

}
