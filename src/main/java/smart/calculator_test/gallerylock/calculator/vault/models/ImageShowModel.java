/*
 * Holds a title and an image Uri, both set once by the constructor and exposed only through
 * getters.
 */
package smart.calculator_test.gallerylock.calculator.vault.models;

import android.net.Uri;

public class ImageShowModel {
    private Uri images;
    private String title;

    public ImageShowModel(String title, Uri images) {
        this.title = title;
        this.images = images;
    }

    public String getTitle() {
        return this.title;
    }

    public Uri getImages() {
        return this.images;
    }
}
