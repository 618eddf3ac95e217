/*
 * Picker for photos, which are moved into file/pics before HiddenImagesActivity is shown.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenImagesActivity;

public class AllPhotosShowActivity extends AllFilesShowActivity {
    public AllPhotosShowActivity() {
        super("file/pics", PHOTOS, HiddenImagesActivity.class);
    }
}
