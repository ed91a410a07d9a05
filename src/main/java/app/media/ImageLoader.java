package app.media;

import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Implementations receive paths that may be either URI strings or plain file paths, so each load
 * method has to accept both forms.
 */
public interface ImageLoader {
    /**
     * Lifecycle hook called with no arguments; its counterpart is onStop.
     */
    void onStart();

    /**
     * Loads the image at [imagePath] into the [ImageView].
     *
     * @param imagePath The URI or file path of the image to load.
     * @param imageView The target [ImageView] to display the image.
     */
    void loadImage(String imagePath, ImageView imageView);

    /**
     * Loads the image at [imagePath] into the [PhotoView].
     *
     * @param imagePath The URI or file path of the image to load.
     * @param photoView The target [PhotoView] for displaying the image.
     */
    void loadPhotoImage(String imagePath, PhotoView photoView);

    /**
     * Loads the image at [imagePath] into the [ImageView].
     *
     * @param imagePath The URI or file path of the image to load.
     * @param imageView The target [ImageView] to display the image.
     */
    void loadGifImage(String imagePath, ImageView imageView);

    /**
     * Loads the image at [imagePath] into the [PhotoView] with the given width and height.
     *
     * @param photoView The target [PhotoView] for displaying the image.
     * @param imagePath The URI or file path of the image to load.
     * @param width The desired width of the image.
     * @param height The desired height of the image.
     */
    void loadImageWithSize(PhotoView photoView, String imagePath, int width, int height);

    /**
     * Counterpart of onStart; takes no arguments and returns nothing.
     */
    void onStop();
}
