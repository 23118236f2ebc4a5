/*
 * Relays MPermissions results to CoursePlayActivity. Only request code 300, the code
 * initPermission uses, reaches the activity: a grant calls requestSdcardSuccess and a denial calls
 * requestSdcardFailed. No rationale is ever asked for.
 */
package cn.syveza.hoetom.course.activity;

import com.zhy.m.permission.PermissionProxy;

public class CoursePlayActivity$$PermissionProxy implements PermissionProxy<CoursePlayActivity> {

    @Override
    public void grant(CoursePlayActivity target, int requestCode) {
        if(requestCode == 300) {
            target.requestSdcardSuccess();
        }
    }

    @Override
    public void denied(CoursePlayActivity target, int requestCode) {
        if(requestCode == 300) {
            target.requestSdcardFailed();
        }
    }

    @Override
    public boolean needShowRationale(int i) {
        return false;
    }

    @Override
    public void rationale(CoursePlayActivity target, int requestCode) {
    }
}
