/*
 * Stand-in for com.lzy.okgo.model.Progress (OkGo 3.x, not served here): bytes of a request body
 * sent so far out of its total length.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public long currentSize;
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
