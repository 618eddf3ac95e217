package smart.calculator_test.gallerylock.calculator.vault.allfiles;

public class AllPhotosShowActivity extends AllFilesShowActivity {
    public AllPhotosShowActivity() {
        super("file/pics", PHOTOS);
    }
}
