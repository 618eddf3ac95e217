/*
 * Picker for mp4 videos; they share file/pics with photos, and afterwards HiddenVideosActivity is
 * shown.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenVideosActivity;

public class AllVideosShowActivity extends AllFilesShowActivity {
    public AllVideosShowActivity() {
        super("file/pics", VIDEOS, HiddenVideosActivity.class);
    }
}
