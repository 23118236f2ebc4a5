/*
 * Stand-in for the ImagePicker library (not served here): the picker's settings, one instance for
 * the app, read by ImageGridActivity, and the keys of the result it finishes with: result code
 * RESULT_CODE_ITEMS, the chosen images as an ArrayList<ImageItem> under EXTRA_RESULT_ITEMS.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = false;
    private boolean showCamera = false;
    private boolean crop = false;
    private boolean saveRectangle = true;
    private int selectLimit = 1;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 0;
    private int focusHeight = 0;
    private int outPutX = 0;
    private int outPutY = 0;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * true: the user ticks up to the select limit and confirms; false: one tap chooses one image.
     */
    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /**
     * true: the grid starts with a cell that takes a photo with the camera.
     */
    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * true: an image chosen with one tap is cut to the crop area before it is returned.
     */
    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * Whether the crop is saved as its whole rectangle; the crop area is a rectangle here (the
     * one Style), so it is saved so either way.
     */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /**
     * Shape of the crop area: a rectangle of focus width x focus height.
     */
    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /**
     * Width of the crop area in pixels; with the height it gives the shape cut from the middle
     * of the image.
     */
    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /**
     * Width in pixels of the saved crop.
     */
    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    /**
     * Height in pixels of the saved crop.
     */
    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
