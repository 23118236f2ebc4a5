/*
 * Stand-in for the SearchView library of carson_ho (not served here): called with the text of the
 * search box when the user searches.
 */
package scut.carson_ho.searchview;

public interface SearchCallBack {

    void searchAction(String string);
}
