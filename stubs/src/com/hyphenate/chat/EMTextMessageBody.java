/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the content
 * of a text message.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
