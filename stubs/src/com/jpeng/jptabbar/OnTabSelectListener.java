/*
 * Stand-in for the JPTabBar library (not served here): told when the user picks a tab.
 */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {

    /**
     * Called after tab index became the selected one.
     */
    void onTabSelect(int index);

    /**
     * Asked before tab position is selected by a tap; true keeps the current tab.
     */
    boolean onInterruptSelect(int position);
}
