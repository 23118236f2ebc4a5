/*
 * Stand-in for the date picker dialog library of com.codbking (not served here): called with the
 * date shown each time the user turns a wheel of a DatePickDialog.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}
