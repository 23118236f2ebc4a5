/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): an error of
 * the SDK.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        super(description);
    }
}
