/*
 * Stand-in for the ImagePicker library (not served here): how the picker's grid shows the image
 * at path in an ImageView of about width x height pixels; the app gives its own through
 * ImagePicker.setImageLoader.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
