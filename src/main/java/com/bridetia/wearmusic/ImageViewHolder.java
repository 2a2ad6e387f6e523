/*
 * Fluent wrapper around one ImageView, where every setter changes the view and returns this so
 * calls can chain. imageView and getImageView both cast frame, so they hold only while frame is
 * the ImageView that createView makes.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** An image view showing an asset image. */
public class ImageViewHolder extends ViewFactory<ImageViewHolder> {
    public ImageView imageView;

    public ImageViewHolder(Context context) {
        super(context);
        imageView = (ImageView) frame;
    }

    @Override
    public View createView() {
        return new ImageView(context);
    }

    public ImageView getImageView() {
        return (ImageView) frame;
    }

    /**
     * Reads and decodes the asset on the calling thread, and try-with-resources closes the stream
     * even on failure. A missing or unreadable asset becomes an IllegalArgumentException carrying
     * the asset name and the I/O cause.
     */
    public ImageViewHolder setImage(String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            getImageView().setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException ex) {
            throw new IllegalArgumentException(assetName, ex);
        }
        return this;
    }

    /** Shows the image in its own colours, with no tint. */
    public ImageViewHolder setDefaultTint() {
        getImageView().setImageTintList(null);
        return this;
    }

    public ImageViewHolder setCircle() {
        return setCircle(true);
    }

    /** Clips the image to a circle. */
    public ImageViewHolder setCircle(boolean circle) {
        // true installs an oval outline, sized from the view each time the outline is built, and
        // turns clipping on. false restores the BACKGROUND provider and turns clipping off, so
        // setCircle(false) undoes setCircle(true).
        getImageView().setOutlineProvider(circle ? new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        } : android.view.ViewOutlineProvider.BACKGROUND);
        getImageView().setClipToOutline(circle);
        return this;
    }

    /**
     * Take a 100 by 50 image in an 80 by 80 view. This method and scaleToFit show it at 80 by 40,
     * scaleCenterCrop at 160 by 80 cut to 80 by 80, and setScaleToFill stretches it to 80 by 80. A
     * 40 by 20 image stays 40 by 20 here, because CENTER_INSIDE never enlarges.
     */
    public ImageViewHolder scaleCenterInside() {
        getImageView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return this;
    }

    public ImageViewHolder scaleCenterCrop() {
        getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        return this;
    }

    public ImageViewHolder setScaleToFill() {
        getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
        return this;
    }

    public ImageViewHolder setAdjustViewBounds(boolean adjust) {
        getImageView().setAdjustViewBounds(adjust);
        return this;
    }

    /** Dims the image while it is pressed. */
    public ImageViewHolder enablePressEffect() {
        pressEffect = true;
        return this;
    }

    public ImageViewHolder scaleToFit() {
        getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        return this;
    }

}
