/*
 * Stand-in for the SearchView library of carson_ho (not served here): called when the user taps
 * the back button of the search box.
 */
package scut.carson_ho.searchview;

public interface BackCallBack {

    void backAction();
}
