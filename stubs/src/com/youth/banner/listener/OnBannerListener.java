/*
 * Stand-in for the Banner library (not served here): called with the position of the page the
 * user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
