/*
 * Picker for document files; it moves the selected ones into file/documents and then shows
 * DocumentActivity.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import smart.calculator_test.gallerylock.calculator.vault.activities.DocumentActivity;

public class AllDocumentsShow extends AllFilesShowActivity {
    public AllDocumentsShow() {
        super("file/documents", DOCUMENTS, DocumentActivity.class);
    }
}
