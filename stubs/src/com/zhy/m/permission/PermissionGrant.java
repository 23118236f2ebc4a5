/*
 * Stand-in for the MPermissions library (not served here): marks the method of an activity to
 * call when the permissions asked with the given request code were granted. The committed
 * X$$PermissionProxy classes make these calls; this mark only documents them.
 */
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PermissionGrant {

    int value();
}
