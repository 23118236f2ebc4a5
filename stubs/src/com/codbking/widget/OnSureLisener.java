/*
 * Stand-in for the date picker dialog library of com.codbking (not served here): called with the
 * chosen date when the user confirms a DatePickDialog.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
