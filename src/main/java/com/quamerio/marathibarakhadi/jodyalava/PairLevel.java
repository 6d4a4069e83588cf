/*
 * Shows a menu of five categories and starts MatchPair with that category's data. While the menu
 * is created, it starts loading a native ad and reads a saved boolean into a static field.
 * btnClick finds the pressed button by its view id and packs the matching LevelData arrays under
 * the keys MatchPair reads.
 */
package com.quamerio.marathibarakhadi.jodyalava;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import matchgame.LevelData;

import com.quamerio.marathibarakhadi.utils.AdLoadFailedListener;
import handlers.NativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

public class PairLevel extends AppCompatActivity {
	/**
	 * Looked up in onCreate; btnClick compares view ids and does not use these references.
	 */
	Button alphabetsButton,numbersButton,shapesButton,colorsButton,varnmalaButton;
	private AdLoader adLoader;
	public LevelData levelData;		
	/**
	 * Static and read from "MyPref" under "key_name", defaulting to false when no value is stored;
	 * it is replaced on every onCreate.
	 */
	public static boolean savedFlag;
	public static SharedPreferences preferences;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
		
		setContentView(R.layout.jodyalava);
		
		alphabetsButton=(Button)findViewById(R.id.alphabets);
		numbersButton=(Button)findViewById(R.id.numbers);
		shapesButton=(Button)findViewById(R.id.shapes);
		colorsButton=(Button)findViewById(R.id.colors);
		varnmalaButton=(Button)findViewById(R.id.varnmala);
		
		levelData=new LevelData();
		
		// The loader sends loaded native ads to NativeAdLoadedListener, which gets this activity,
		// and load failures to AdLoadFailedListener; the adLoader used is the one built after both
		// are set.
		AdLoader.Builder builder =
                new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));

        builder.forNativeAd(new NativeAdLoadedListener(this));

        builder.build();
        builder.withAdListener(new AdLoadFailedListener());

        adLoader = builder.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        preferences.edit();
		savedFlag=preferences.getBoolean("key_name",false);       
		
	}
	
	/**
	 * Each branch builds a fresh Bundle; ids with no branch do nothing. The title and image arrays
	 * must have matching lengths for each category, because MatchPair pairs them by index.
	 */
	public void btnClick(View view)
	{
		Intent intent;
		Bundle bundle;
		
		if(view.getId() == R.id.alphabets)
		{
			bundle=new Bundle();
			bundle.putString("Title","Learn Alphabets");
			bundle.putStringArray("ImgTitle", levelData.alphabetTitles);
			// Only this category has its own speech array; the others reuse their title array
			// under "Speech".
			bundle.putStringArray("Speech", levelData.alphabetSpeech);
			bundle.putIntArray("RightImage", levelData.alphabetRightImages);
			bundle.putIntArray("LeftImage", levelData.alphabetLeftImages);
			// MatchPair's pageIndex is static and is not reset here, so the new game opens on
			// whatever page index is already set.
			intent=new Intent(getApplicationContext(),MatchPair.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		else if(view.getId() == R.id.numbers)
		{
			
			bundle=new Bundle();
			bundle.putString("Title", "Learn Numbers");
			bundle.putStringArray("ImgTitle", levelData.numberTitles);
			bundle.putStringArray("Speech", levelData.numberTitles);
			bundle.putIntArray("RightImage", levelData.numberRightImages);
			bundle.putIntArray("LeftImage", levelData.numberLeftImages);

			intent=new Intent(getApplicationContext(),MatchPair.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		else if(view.getId() == R.id.shapes)
		{
			
			bundle=new Bundle();
			bundle.putString("Title", "Learn Shapes");
			bundle.putStringArray("ImgTitle", levelData.shapeTitles);
			bundle.putStringArray("Speech", levelData.shapeTitles);
			bundle.putIntArray("RightImage", levelData.shapeRightImages);
			bundle.putIntArray("LeftImage", levelData.shapeLeftImages);

			intent=new Intent(getApplicationContext(),MatchPair.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		else if(view.getId() == R.id.colors)
		{
			
			bundle=new Bundle();
			bundle.putString("Title", "Learn Colors");
			bundle.putStringArray("ImgTitle", levelData.colorTitles);
			bundle.putStringArray("Speech", levelData.colorTitles);
			bundle.putIntArray("RightImage", levelData.colorRightImages);
			bundle.putIntArray("LeftImage", levelData.colorLeftImages);

			intent=new Intent(getApplicationContext(),MatchPair.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		else if(view.getId() == R.id.varnmala)
		{
			
			bundle=new Bundle();
			bundle.putString("Title", "Learn Varnmala");
			bundle.putStringArray("ImgTitle", levelData.varnmalaTitles);
			bundle.putStringArray("Speech", levelData.varnmalaTitles);
			bundle.putIntArray("RightImage", levelData.varnmalaRightImages);
			bundle.putIntArray("LeftImage",levelData.varnmalaLeftImages);

			intent=new Intent(getApplicationContext(),MatchPair.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
	
}
