/*
 * Sets the text-to-speech engine of an AlphabetAdapter to US English once initialization reports
 * SUCCESS. Any other status leaves the language as it was.
 */
package app.learn;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final AlphabetAdapter owner;

    public SpeechInitListener(AlphabetAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            owner.tts.setLanguage(Locale.US);
        }
    }
}
