/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): told when
 * this client connects to (logs in to) or is cut off from the IM service.
 */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
