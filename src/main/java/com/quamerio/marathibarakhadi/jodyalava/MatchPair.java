/*
 * Runs one round of a picture-matching game: it reads a title, item titles and paired left and
 * right image ids from the launching intent, builds one ScoreRecord per index, and splits the
 * records into pages of five. setupPage fills up to five rows of left and right buttons from the
 * page at pageIndex, shuffling each side on its own. A MatchLineView is then laid over the main
 * layout. The widgets, pages and page index are static, so the static setupPage can refill the
 * rows without an activity instance, but only after onCreate has assigned them.
 */
package com.quamerio.marathibarakhadi.jodyalava;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.matchgame.MatchLineView;
import app.matchgame.ScoreRecord;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatchPair extends AppCompatActivity 
{
	public AdView adView;
	public FrameLayout adContainer;
	/**
	 * Static so setupPage can reach them; each holds the view from the most recent onCreate, and
	 * before any onCreate they are null.
	 */
	public static RelativeLayout mainLayout,rowLayout1,rowLayout2,rowLayout3,rowLayout4,rowLayout5; 
	public static Button leftButton1,leftButton2,leftButton3,leftButton4,leftButton5,rightButton1,rightButton2,rightButton3,rightButton4,rightButton5; 
	public static TextView rightText1,rightText2,rightText3,rightText4,rightText5,likeText,dislikeText,titleText;
	public static ImageView rateLevelImage;
	/**
	 * Not reset in onCreate, so a value set elsewhere stays for the whole process and picks the
	 * page shown when the screen opens again.
	 */
	public static int pageIndex = 0;
	public static String[] imgTitles;
	public static int[] rightImages;
	public static int[] leftImages;
	public SharedPreferences preferences;
	/**
	 * items holds every record in intent order; pages holds views of items in slices of up to
	 * five, so changing items also changes pages.
	 */
	public static ArrayList<ScoreRecord> items;
	public static ArrayList<List<ScoreRecord>> pages;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_jodyamatch);
		
		mainLayout=(RelativeLayout)findViewById(R.id.mrelative);
		
		rowLayout1=(RelativeLayout)findViewById(R.id.rrel1);
		rowLayout2=(RelativeLayout)findViewById(R.id.rrel2);
		rowLayout3=(RelativeLayout)findViewById(R.id.rrel3);
		rowLayout4=(RelativeLayout)findViewById(R.id.rrel4);
		rowLayout5=(RelativeLayout)findViewById(R.id.rrel5);
		
		leftButton1=(Button)findViewById(R.id.leftimg1);
		leftButton2=(Button)findViewById(R.id.leftimg2);
		leftButton3=(Button)findViewById(R.id.leftimg3);
		leftButton4=(Button)findViewById(R.id.leftimg4);
		leftButton5=(Button)findViewById(R.id.leftimg5);
		
		rightButton1=(Button)findViewById(R.id.rightimg1);
		rightButton2=(Button)findViewById(R.id.rightimg2);
		rightButton3=(Button)findViewById(R.id.rightimg3);
		rightButton4=(Button)findViewById(R.id.rightimg4);
		rightButton5=(Button)findViewById(R.id.rightimg5);
		
		
		rightText1=(TextView)findViewById(R.id.righttxt1);
		rightText2=(TextView)findViewById(R.id.righttxt2);
		rightText3=(TextView)findViewById(R.id.righttxt3);
		rightText4=(TextView)findViewById(R.id.righttxt4);
		rightText5=(TextView)findViewById(R.id.righttxt5);
		
		likeText=(TextView)findViewById(R.id.txtlike);
		dislikeText=(TextView)findViewById(R.id.txtdislike);
		titleText=(TextView)findViewById(R.id.txttitle);
		
		
		rateLevelImage=(ImageView) findViewById(R.id.rate_level);
		adContainer = (FrameLayout) findViewById(R.id.adView_container);
    	
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Metrics are in physical pixels; dividing by density gives dp, e.g. 1080 px at density
        // 3.0 gives an adWidth of 360.
        DisplayMetrics outMetrics = new DisplayMetrics(); 
        display.getMetrics(outMetrics);
        
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        
        int adWidth = (int) (widthPixels / density);
        // Dynamically create a new adView
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainer.addView(adView);
  
        // Start loading the ad in the background.
        AdSize adsize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adsize);
        AdRequest adRequest = new AdRequest.Builder().build(); 
        adView.loadAd(adRequest);
		
		
		// Counts default to 0 when no value has been saved yet.
		preferences = getSharedPreferences("LikeDislike",  Context.MODE_PRIVATE);
		String likeno=String.valueOf(preferences.getInt("LIKE", 0));
		likeText.setText(likeno);
		String dislikeno=String.valueOf(preferences.getInt("DISLIKE", 0));
		dislikeText.setText(dislikeno);
		
		// The extras keys must match what the launcher puts in: "Title", "ImgTitle", "RightImage"
		// and "LeftImage".
		Bundle bundle=getIntent().getExtras();
		titleText.setText(bundle.getString("Title"));
		imgTitles=bundle.getStringArray("ImgTitle");
		bundle.getStringArray("Speech");
		
		rightImages=bundle.getIntArray("RightImage");
		leftImages=bundle.getIntArray("LeftImage");
		
		items = new ArrayList<ScoreRecord>();
		pages = new ArrayList<List<ScoreRecord>>();
		
		
		// The title array sets the count. If either image array is shorter, the index error ends
		// the loop and keeps the records built so far. A null title array leaves items empty.
		try
        {
        	for (int i=0;i<imgTitles.length;i++)
        	{
		        ScoreRecord item=new ScoreRecord();
		        item.leftImage=leftImages[i];
		        item.rightImage=rightImages[i];
		        item.title=imgTitles[i];
		        items.add(item);
        	}
        }
        catch(Exception ex)
        {
        }
        
        // With 12 records the loop makes sublists [0,5), [5,10) and [10,12); the last one is cut
        // to size because 10 + 5 >= 12.
        int pageSize = 5; //Specify records/page here
        int items_size = items.size();
        
        // 12 / 5 gives a starting capacity of 2; this is only a hint, and the list grows to hold
        // all 3 pages.
        ArrayList<List<ScoreRecord>> splitItems = new ArrayList<List<ScoreRecord>>(items_size / pageSize); 
        
        for(int i = 0; i < items.size(); i += pageSize) 
        {
            splitItems.add(items.subList(i,
                    i + pageSize >= items.size() ? items.size()
                            : i + pageSize));
        }
        pages = splitItems;
        
        // The buttons are filled before the line view is added, so the view sits on top of rows
        // that already have content.
        setupPage(pageIndex);
		MatchLineView lineView=new MatchLineView(this);
		mainLayout.addView(lineView);
		
	}
	
	/**
	 * If index has no page, or there are no pages at all, pages.get throws inside the try and the
	 * rows keep their earlier content.
	 */
	public static void setupPage(int index)
    {
    	try
        {
    		// Arrays.asList is backed by the array, so the shuffle reorders shuffledNumbers
    		// itself, giving a random order of 0..n-1 for the left column.
    		Integer[] shuffledNumbers = new Integer[pages.get(index).size()];
            for (int i = 0; i < shuffledNumbers.length; i++) 
            {
                shuffledNumbers[i] = i;
            }
            List<Integer> numbersWrapper = Arrays.asList(shuffledNumbers);
            Collections.shuffle(numbersWrapper);
            
            // A second, independent order for the right column, so row i usually shows different
            // records on each side; both buttons carry the record's title as text, which is what
            // links a left item to its right partner.
            Integer[] shuffledNumbers2 = new Integer[pages.get(index).size()];
            for (int i = 0; i < shuffledNumbers2.length; i++) 
            {
                shuffledNumbers2[i] = i;
            }
            List<Integer> numbersWrapper2 = Arrays.asList(shuffledNumbers2);
            Collections.shuffle(numbersWrapper2);
                        
    		// Row i takes the i-th index of each order; rows past the page size, such as rows 3 to
    		// 5 on a two-item page, are not changed here.
    		for (int i=0;i<pages.get(index).size();i++)
    		{
    			//Add buttons
    			 List<ScoreRecord> items = pages.get(index);
    			 if (i==0)
    			 {
    		        leftButton1.setBackgroundResource(items.get(shuffledNumbers[i]).leftImage);
    		        leftButton1.setText(items.get(shuffledNumbers[i]).title);
    		        
    		        rightButton1.setBackgroundResource(items.get(shuffledNumbers2[i]).rightImage);
    		        rightButton1.setText(items.get(shuffledNumbers2[i]).title);
    		        // Clears this row's right text so nothing from a previous page remains.
    		        rightText1.setText(null);
    			 }
    			 if (i==1)
    			 {
    		        leftButton2.setBackgroundResource(items.get(shuffledNumbers[i]).leftImage);
    		        leftButton2.setText(items.get(shuffledNumbers[i]).title);
    		        
    		        rightButton2.setBackgroundResource(items.get(shuffledNumbers2[i]).rightImage);
    		        rightButton2.setText(items.get(shuffledNumbers2[i]).title);
    		        rightText2.setText(null);
    			 }
    			 if (i==2)
    			 {
    		        leftButton3.setBackgroundResource(items.get(shuffledNumbers[i]).leftImage);
    		        leftButton3.setText(items.get(shuffledNumbers[i]).title);
    		        
    		        rightButton3.setBackgroundResource(items.get(shuffledNumbers2[i]).rightImage);
    		        rightButton3.setText(items.get(shuffledNumbers2[i]).title);
    		        rightText3.setText(null);
    			 }
    			 if (i==3)
    			 {
    		        leftButton4.setBackgroundResource(items.get(shuffledNumbers[i]).leftImage);
    		        leftButton4.setText(items.get(shuffledNumbers[i]).title);
    		        
    		        rightButton4.setBackgroundResource(items.get(shuffledNumbers2[i]).rightImage);
    		        rightButton4.setText(items.get(shuffledNumbers2[i]).title);
    		        rightText4.setText(null);
    			 }
    			 if (i==4)
    			 {
    		        leftButton5.setBackgroundResource(items.get(shuffledNumbers[i]).leftImage);
    		        leftButton5.setText(items.get(shuffledNumbers[i]).title);
    		        
    		        rightButton5.setBackgroundResource(items.get(shuffledNumbers2[i]).rightImage);
    		        rightButton5.setText(items.get(shuffledNumbers2[i]).title);
    		        rightText5.setText(null);
    			 }
    		}
        }
        catch(Exception ex)
        {
        }
    }
	
	@Override
	public final void onBackPressed() 
	{		
		super.onBackPressed();	
	}
	
    
}
