/*
 * Stand-in for the ImagePicker library (not served here): one image the picker returns: its file
 * path and file name.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
}
