/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): transfer
 * figures of a stream. No media flows here, so none are ever reported.
 */
package com.hyphenate.chat;

public class EMStreamStatistics {
}
