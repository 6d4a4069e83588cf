/*
 * Shows a table of twenty lines for one number under one of four operations, and can read the
 * table aloud in Marathi. onCreate reads the mode and number from the intent extras, fills the
 * static lineViews array and loads an adaptive banner. The read button starts a text-to-speech
 * data check. onActivityResult then builds the engine, whose init listener queues each line with
 * half-second silences under ids 0 to 19. SpeechDoneListener restyles lines as each id finishes,
 * and speechState, the read button's listener and the wake lock are shared with the stop listener,
 * onPause and onDestroy.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.view.Display;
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

import java.util.Locale;

public class PadheActivity extends AppCompatActivity {

	// Speech variables
	public TextToSpeech tts;
	/**
	 * Kept so the anonymous listeners below can pass the activity as a Context, since this inside
	 * them is the listener.
	 */
	public PadheActivity self = this;
	/**
	 * Static, so one array is shared by every instance of the activity; each onCreate overwrites
	 * all twenty slots with its own views, and the speech callbacks index it by utterance id.
	 */
	public static TextView[] lineViews = new TextView[20];

	public TextView line1;
	public TextView line2;
	public TextView line3;
	public TextView line4;
	public TextView line5;
	public TextView line6;
	public TextView line7;
	public TextView line8;
	public TextView line9;
	public TextView line10;
	public TextView line11;
	public TextView line12;
	public TextView line13;
	public TextView line14;
	public TextView line15;
	public TextView line16;
	public TextView line17;
	public TextView line18;
	public TextView line19;
	public TextView line20;

	/**
	 * Read from the itempos1 extra and parsed as an int both when the table is built and when
	 * speech starts.
	 */
	public String numberText;
	// 0 = addition, 1 = subtraction, 2 = multiplication, 3 = division
	public int mode;
	public Button readButton;

	/**
	 * A SCREEN_DIM wake lock that keeps the screen on while the table is read aloud.
	 */
	public PowerManager.WakeLock wakeLock;

	public FrameLayout adContainer;
	public AdView adView;


	@SuppressLint({"InvalidWakeLockTag", "WrongConstant"})
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.padhe);

		PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
		// Acquired when reading starts. Every release below checks isHeld() first, so releasing is a
		// no-op when the lock is not held.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "Read table mode");

		// Setup typeface
		Typeface font = Typeface.createFromAsset(getAssets(), "marathi.ttf");

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// Modes outside 0 to 3 leave each line with only the number, the index and the equals
		// sign, so number 5 at index 1 shows "51 = ".
		mode = bundle.getInt("girdpos");

		bundle.getInt("itempos1");
		numberText = bundle.getString("itempos1");

		TextView title = (TextView)findViewById(R.id.title);

		line1 = (TextView)findViewById(R.id.line1);
		line2 = (TextView)findViewById(R.id.line2);
		line3 = (TextView)findViewById(R.id.line3);
		line4 = (TextView)findViewById(R.id.line4);
		line5 = (TextView)findViewById(R.id.line5);
		line6 = (TextView)findViewById(R.id.line6);
		line7 = (TextView)findViewById(R.id.line7);
		line8 = (TextView)findViewById(R.id.line8);
		line9 = (TextView)findViewById(R.id.line9);
		line10 = (TextView)findViewById(R.id.line10);
		line11 = (TextView)findViewById(R.id.line11);
		line12 = (TextView)findViewById(R.id.line12);
		line13 = (TextView)findViewById(R.id.line13);
		line14 = (TextView)findViewById(R.id.line14);
		line15 = (TextView)findViewById(R.id.line15);
		line16 = (TextView)findViewById(R.id.line16);
		line17 = (TextView)findViewById(R.id.line17);
		line18 = (TextView)findViewById(R.id.line18);
		line19 = (TextView)findViewById(R.id.line19);
		line20 = (TextView)findViewById(R.id.line20);

		lineViews[0] = line1;
		lineViews[1] = line2;
		lineViews[2] = line3;
		lineViews[3] = line4;
		lineViews[4] = line5;
		lineViews[5] = line6;
		lineViews[6] = line7;
		lineViews[7] = line8;
		lineViews[8] = line9;
		lineViews[9] = line10;
		lineViews[10] = line11;
		lineViews[11] = line12;
		lineViews[12] = line13;
		lineViews[13] = line14;
		lineViews[14] = line15;
		lineViews[15] = line16;
		lineViews[16] = line17;
		lineViews[17] = line18;
		lineViews[18] = line19;
		lineViews[19] = line20;

		// Set typefaces
		line1.setTypeface(font);
		line2.setTypeface(font);
		line3.setTypeface(font);
		line4.setTypeface(font);
		line5.setTypeface(font);
		line6.setTypeface(font);
		line7.setTypeface(font);
		line8.setTypeface(font);
		line9.setTypeface(font);
		line10.setTypeface(font);
		line11.setTypeface(font);
		line12.setTypeface(font);
		line13.setTypeface(font);
		line14.setTypeface(font);
		line15.setTypeface(font);
		line16.setTypeface(font);
		line17.setTypeface(font);
		line18.setTypeface(font);
		line19.setTypeface(font);
		line20.setTypeface(font);

		// Setup read button
		readButton = (Button)findViewById(R.id.btnRead);

		// A non-numeric extra throws here, outside the try below, so the table is never filled.
		int numberInt = Integer.parseInt(numberText);

		// Write numbers in text views
		try
		{
			// One line per multiplier 1 to 20: with mode 0 and number 5, line index 2 reads "5 + 3
			// = 8".
			for(int i = 0; i < 20; i++)
			{
				TextView currentLine = lineViews[i];

				StringBuilder sb = new StringBuilder();
				sb.append(numberInt);

				if(mode == 0)
					sb.append(" + ");
				if(mode == 1)
					sb.append(" - ");
				// Multiplication is padded with two spaces each side, as in "5  *  3 = 15".
				if(mode == 2)
					sb.append("  *  ");
				if(mode == 3)
					sb.append(" / ");

				sb.append(i + 1);
				sb.append(" = ");

				if(mode == 0)
					sb.append(numberInt + (i+1));

				if(mode == 1)
					sb.append(numberInt - (i+1));

				if(mode == 2)
					sb.append(numberInt * (i+1));

				// Float division prints a decimal even when exact: 5 / 1 gives "5.0" and 5 / 2
				// gives "2.5".
				if(mode == 3)
					sb.append((float)numberInt / (i + 1));

				currentLine.setText(sb.toString());
			}
		}
		catch(Exception ex)
		{
		}

		// Set onclick listener for read button
		readButton.setOnClickListener(this.startSpeechListener);

		// Banner ad
		adContainer = findViewById(R.id.adView_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner));
		adContainer.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The adaptive banner needs its width in dp: 1080 pixels at density 2.625 gives 411.43,
		// cast down to 411.
		int adWidth = (int) (widthPixels / density);

		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);

		adView.loadAd(adRequest);
	}

	/**
	 * 0 while a reading is in progress, 1 after stop or pause; onDone highlights the next line
	 * only while it is 0.
	 */
	public int speechState = 0;

	// Use text-to-speech engine for speech synthesis
	public TextToSpeech.OnInitListener ttsInitListener = new TextToSpeech.OnInitListener() {
		@Override
		public void onInit(int i) {
			// Nothing is queued when the engine fails to start, so the button stays unclickable
			// after the start listener disabled it.
			if (i != TextToSpeech.ERROR) {
				tts.setLanguage(new Locale("mr", "IN"));
				tts.setSpeechRate(1f);

				int number = Integer.parseInt(numberText);

				// Speech is playing, and the screen is kept on until it ends or stops
				speechState = 0;
				// Acquired without a timeout; released when id 19 finishes, on stop, in onPause or
				// in onDestroy.
				wakeLock.acquire();

				// Flushes anything still queued from an earlier reading before the new lines are
				// added.
				tts.speak("", TextToSpeech.QUEUE_FLUSH, null, null);

				// The button switches to the pause image and the stop listener on the UI thread,
				// where views must be changed.
				runOnUiThread(new Runnable() {
					@SuppressLint("WrongConstant")
					@Override
					public void run() {
						readButton.setBackgroundResource(R.drawable.soundpause);
						readButton.setClickable(true);
						readButton.setOnClickListener(stopSpeechListener);
					}
				});

				// Add a delay to the playing sound
				tts.playSilence(500, TextToSpeech.QUEUE_ADD, null);

				// Add items to queue
				for (int index = 1; index <= 20; index++) {
					try {
						// Built like the screen line but with spoken Marathi words in place of the
						// operator and equals sign, so number 5 in mode 0 at index 3 still ends in
						// 8.
						StringBuilder stringBuilder = new StringBuilder();
						stringBuilder.append(number);

						if(mode == 0)
							stringBuilder.append(" अधिक    " + index + " बरोबर  " + (number + index));

						if(mode == 1)
							stringBuilder.append(" वजा     " + index + " बरोबर  " + (number - index));

						if(mode == 2)
							stringBuilder.append(" गुणुले     " + index + " बरोबर  " + (number * index));

						if(mode == 3) {
							// The float quotient, as the screen shows it: 7 / 3 is spoken as 2.3333333.
							stringBuilder.append(" भागिले     " + index + " बरोबर  " + ((float) number / index));
						}

						String mystring  = stringBuilder.toString();


						// Speak line at index on the music audio stream
						Bundle bundle = new Bundle();
						bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);
						// The utterance id is index minus one, "0" to "19", which
						// SpeechDoneListener parses back into a position in lineViews.
						tts.speak(mystring, TextToSpeech.QUEUE_ADD, bundle, String.valueOf(index - 1));

						// Add a delay to the playing sound
						tts.playSilence(500, TextToSpeech.QUEUE_ADD, null);
					} catch (Exception e) {
						// Any failure stops queueing the remaining lines; those already queued
						// still play.
						break;
					}
				}
			}
		}
	};

	// Start the text-to-speech engine
	public View.OnClickListener startSpeechListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Starts the engine's data check with request code 0; the engine itself is created in
			// onActivityResult, and the button stays unclickable until onInit makes it clickable
			// again.
			Toast.makeText(self, "Starting speech mode..", Toast.LENGTH_SHORT).show();

			Intent checkIntent = new Intent();
			checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			startActivityForResult(checkIntent, 0);

			Typeface font = Typeface.createFromAsset(getAssets(), "marathi.ttf");

			((Button)view).setClickable(false);
		}
	};

	// Stop the text-to-speech engine
	public View.OnClickListener stopSpeechListener = new View.OnClickListener() {
		@SuppressLint("WrongConstant")
		@Override
		public void onClick(View view) {
			// Set before stopping so onDone runnables that run afterwards skip highlighting the
			// next line.
			speechState = 1;
			tts.stop();

			readButton.setBackgroundResource(R.drawable.soundimg);
			readButton.setOnClickListener(startSpeechListener);
			try {
				for(int i = 0; i < 20; i++) {
					lineViews[i].setTextSize(50);
					int color = Color.parseColor("#FF000000");
					lineViews[i].setTextColor(color);
				}
				if(wakeLock.isHeld()) {
					wakeLock.release();
				}
			}catch (Exception e){

			}
		}
	};

	@SuppressLint("WrongConstant")
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is the TTS data check started by startSpeechListener.
		if (requestCode == 0) {
			try {
				if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
					// A new engine is built on each check; its init listener queues the reading
					// and the progress listener tracks it.
					tts = new TextToSpeech(self, ttsInitListener);
					tts.setOnUtteranceProgressListener(new SpeechDoneListener());
				} else {
					// Without voice data the installer is launched instead, and no engine is
					// created.
					Toast.makeText(self, "Installing voice data. Please wait..", Toast.LENGTH_LONG).show();
					Intent installIntent = new Intent();
					installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
					startActivity(installIntent);
				}
			}
			catch(Exception ex) {
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// event handler for completion of playing of the text
	// generated due to TextToSpeech
	public final class SpeechDoneListener extends UtteranceProgressListener {

		@Override
		public void onStart(String utteranceId) {
		}

		@Override
		public void onDone(String utteranceId) {
			// Ids come from the speak loop as "0" to "19", so index is the finished line's slot.
			int index = Integer.parseInt(utteranceId);

			// Update text colors
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (index == 20) {
						lineViews[0].setTextAppearance(self, R.style.padhe);
						Typeface font = Typeface.createFromAsset(getAssets(), "marathi.ttf");
						lineViews[0].setTypeface(font);
					}
					// While reading, the line after the finished one gets the padhe style:
					// finishing id "3" restyles slot 4, and index below 19 keeps index + 1 inside
					// the array.
					if (index < 19 && speechState == 0) {
						lineViews[index + 1].setTextAppearance(self, R.style.padhe);
						Typeface font = Typeface.createFromAsset(getAssets(), "marathi.ttf");
						lineViews[index + 1].setTypeface(font);
					}
					// The finished line goes back to size 50, black and the Marathi font.
					if (index < 20) {
						lineViews[index].setTextSize(50);
						int color = Color.parseColor("#FF000000");
						lineViews[index].setTextColor(color);
						Typeface font = Typeface.createFromAsset(getAssets(), "marathi.ttf");
						lineViews[index].setTypeface(font);
					}
					// Id 19 is the last line, so the button returns to play and the screen may
					// turn off.
					if(index == 19){
						readButton.setBackgroundResource(R.drawable.soundimg);
						readButton.setOnClickListener(startSpeechListener);
						if(wakeLock.isHeld()) {
							wakeLock.release();
						}
					}
				}
			});
		}

		@Override
		public void onError(String s) {
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		finish();
		onStop();
	}

	/**
	 * Shuts the engine down and releases the wake lock if reading was still running.
	 */
	@Override
	public final void onDestroy() {
		// Close TTS engine if open
		if (tts != null){
			tts.stop();
			tts.shutdown();
		}
		if(wakeLock.isHeld()) {
			wakeLock.release();
		}
		super.onDestroy();
	}

	/**
	 * Leaving the screen ends any reading: the engine is shut down, lines and button are reset and
	 * speechState is set to 1, so the next press builds a fresh engine through onActivityResult.
	 */
	@SuppressLint("WrongConstant")
	@Override
	public final void onPause()
	{
		// Close TTS engine if open
		if (tts != null){
			tts.stop();
			tts.shutdown();
		}

		for(int i = 0; i < 20; i++) {
			lineViews[i].setTextSize(50);
			int color = Color.parseColor("#FF000000");
			lineViews[i].setTextColor(color);
		}

		speechState = 1;

		readButton.setBackgroundResource(R.drawable.soundimg);
		readButton.setOnClickListener(startSpeechListener);

		if(wakeLock.isHeld()) {
			wakeLock.release();
		}

		super.onPause();
	}
}
