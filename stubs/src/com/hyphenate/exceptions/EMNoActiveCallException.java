/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): thrown when
 * answering or ending with no call in progress.
 */
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {

    public EMNoActiveCallException(String description) {
        super(description);
    }
}
