package smart.calculator_test.gallerylock.calculator.vault.allfiles;

public class AllAudioShowActivity extends AllFilesShowActivity {
    public AllAudioShowActivity() {
        super("file/pics/audio", AUDIO);
    }
}
