/*
 * Opens the all-photos screen unchanged; this subclass adds no members of its own.
 */
package smart.calculator_test.gallerylock.calculator.vault.gallery;

import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllPhotosShowActivity;

public class ImageDisplayMain extends AllPhotosShowActivity {
}
