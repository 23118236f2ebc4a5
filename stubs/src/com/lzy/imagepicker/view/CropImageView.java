/*
 * Stand-in for the ImagePicker library (not served here): holds the shapes of the crop area the
 * picker can cut a chosen image to (ImagePicker.setStyle).
 */
package com.lzy.imagepicker.view;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Style {
        RECTANGLE
    }
}
