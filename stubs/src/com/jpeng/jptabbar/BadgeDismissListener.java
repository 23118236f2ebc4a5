/*
 * Stand-in for the JPTabBar library (not served here): told when the user dismissed the badge of
 * a tab by tapping it.
 */
package com.jpeng.jptabbar;

public interface BadgeDismissListener {

    void onDismiss(int position);
}
