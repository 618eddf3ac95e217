package smart.calculator_test.gallerylock.calculator.vault.allfiles;

public class AllOthersShowActivity extends AllFilesShowActivity {
    /** Every file no other kind takes. */
    public AllOthersShowActivity() {
        super("file/others", null);
    }
}
