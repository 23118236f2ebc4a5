/*
 * Stand-in for the date picker dialog library of com.codbking (not served here): what a
 * DatePickDialog lets the user choose.
 */
package com.codbking.widget.bean;

public enum DateType {
    /**
     * Year, month, day, hour and minute.
     */
    TYPE_ALL,
    /**
     * Year, month and day.
     */
    TYPE_YMD
}
