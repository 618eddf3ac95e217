package smart.calculator_test.gallerylock.calculator.vault.allfiles;

public class AllVideosShowActivity extends AllFilesShowActivity {
    public AllVideosShowActivity() {
        super("file/pics", VIDEOS);
    }
}
