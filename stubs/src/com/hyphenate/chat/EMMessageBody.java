/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the content
 * of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
