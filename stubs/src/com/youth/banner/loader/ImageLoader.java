/*
 * Stand-in for the Banner library (not served here): makes the view of each banner page and shows
 * one image in it. The image is whatever the caller gave Banner.setImages (a resource id, a URL...).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
