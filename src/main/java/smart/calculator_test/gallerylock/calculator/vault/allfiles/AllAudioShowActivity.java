/*
 * Picker for audio files; it moves the selected ones into file/pics/audio and then shows
 * MusicActivity.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import smart.calculator_test.gallerylock.calculator.vault.activities.MusicActivity;

public class AllAudioShowActivity extends AllFilesShowActivity {
    public AllAudioShowActivity() {
        super("file/pics/audio", AUDIO, MusicActivity.class);
    }
}
