/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): thrown when
 * a call is made while this client is not logged in to the IM service.
 */
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {

    public EMServiceNotReadyException(String description) {
        super(description);
    }
}
