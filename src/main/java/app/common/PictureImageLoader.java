/*
 * An ImageLoader singleton in which each load method builds an ImageRequest for the URL and target
 * view. The request goes to the RequestManager that GlideUtils returns for the view's context.
 * Thumbnails and GIFs get a fixed small size, a placeholder and 8 dp rounded corners. Photo-view
 * loads keep no size or use the caller's size. Every load method does nothing when the view is
 * null.
 */
package app.common;

import com.blankj.utilcode.util.SizeUtils;

import android.widget.ImageView;

import app.media.ImageLoader;
import collections.ArrayUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.valrovik.wikimbti.R;
import immutable.Transformations;
import loader.RequestManager;
import request.ImageRequest;
import support.GlideUtils;
import transform.RoundedCornersTransformation;
import transform.Transformation;

public final class PictureImageLoader implements ImageLoader {
    public static final PictureImageLoader INSTANCE = new PictureImageLoader();

    /**
     * Both lifecycle hooks are empty, so requests are neither paused nor resumed here.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void loadImage(String str, ImageView imageView) {
        if (imageView != null) {
            RequestManager requestManager = GlideUtils.getRequestManager(imageView.getContext());
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.url = str;
            imageRequestBuilder.target(imageView);
            // Thumbnails are requested at 180 by 180, while GIFs below use 200 by 200.
            imageRequestBuilder.size(180, 180);
            imageRequestBuilder.placeholder(R.drawable.ps_image_placeholder);
            // The value from SizeUtils.dp2px(8) is used for all four corners.
            float radius = SizeUtils.dp2px(8);
            imageRequestBuilder.transformations = Transformations.wrap(ArrayUtils.toList(new Transformation[]{new RoundedCornersTransformation(radius, radius, radius, radius)}));
            requestManager.load(imageRequestBuilder.build());
        }
    }

    @Override
    public final void loadPhotoImage(String str, PhotoView photoView) {
        if (photoView != null) {
            RequestManager requestManager = GlideUtils.getRequestManager(photoView.getContext());
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(photoView.getContext());
            imageRequestBuilder.url = str;
            imageRequestBuilder.target(photoView);
            // No size, placeholder or transformation is set here, unlike loadImage.
            requestManager.load(imageRequestBuilder.build());
        }
    }

    @Override
    public final void loadImageWithSize(PhotoView photoView, String str, int i10, int i11) {
        if (photoView != null) {
            RequestManager requestManager = GlideUtils.getRequestManager(photoView.getContext());
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(photoView.getContext());
            imageRequestBuilder.url = str;
            imageRequestBuilder.target(photoView);
            // The caller's width i10 and height i11 replace the fixed sizes the other methods use.
            imageRequestBuilder.size(i10, i11);
            requestManager.load(imageRequestBuilder.build());
        }
    }

    @Override
    public final void loadGifImage(String str, ImageView imageView) {
        if (imageView != null) {
            RequestManager requestManager = GlideUtils.getRequestManager(imageView.getContext());
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.url = str;
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.size(200, 200);
            imageRequestBuilder.placeholder(R.drawable.ps_image_placeholder);
            // Uses the same 8 dp rounding as loadImage, so on a screen density of 3 each corner
            // radius is 24 pixels.
            float radius = SizeUtils.dp2px(8);
            imageRequestBuilder.transformations = Transformations.wrap(ArrayUtils.toList(new Transformation[]{new RoundedCornersTransformation(radius, radius, radius, radius)}));
            requestManager.load(imageRequestBuilder.build());
        }
    }
}
