package smart.calculator_test.gallerylock.calculator.vault.allfiles;

public class AllDocumentsShow extends AllFilesShowActivity {
    public AllDocumentsShow() {
        super("file/documents", DOCUMENTS);
    }
}
