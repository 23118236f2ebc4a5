/*
 * Stand-in for the JPTabBar library (not served here): marks the field of the activity holding
 * the drawable ids of the tabs' icons when not selected (an int[]); entry i of each marked array describes tab i.
 */
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NorIcons {
}
