/*
 * Opens the all-videos screen unchanged; this subclass adds no members of its own.
 */
package smart.calculator_test.gallerylock.calculator.vault.videos;

import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllVideosShowActivity;

public class VideoDisplayMain extends AllVideosShowActivity {
}
