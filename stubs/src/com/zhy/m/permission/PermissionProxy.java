/*
 * Stand-in for the MPermissions library (not served here): what the committed
 * X$$PermissionProxy classes implement for their activity X; MPermissions routes the outcome of a
 * request to them by request code.
 */
package com.zhy.m.permission;

public interface PermissionProxy<T> {

    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
