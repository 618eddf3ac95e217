/*
 * Picker for files that match no other kind; hidden ones go to file/others, where OtherActivity
 * lists them.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import smart.calculator_test.gallerylock.calculator.vault.activities.OtherActivity;

public class AllOthersShowActivity extends AllFilesShowActivity {
    /** Every file no other kind takes. */
    public AllOthersShowActivity() {
        super("file/others", null, OtherActivity.class);
    }
}
