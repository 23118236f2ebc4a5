/*
 * Routes permission results for TeacherAuthActivity by request code. Each method acts only on code
 * 300, the code the activity passes when it asks for storage access. A grant calls
 * requestSdcardSuccess, a denial calls requestSdcardFailed, and any other code is ignored. No
 * rationale is ever shown, because needShowRationale returns false for every code and rationale
 * does nothing.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class TeacherAuthActivity$$PermissionProxy implements PermissionProxy<TeacherAuthActivity> {

    @Override
    public void grant(TeacherAuthActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(TeacherAuthActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 300:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void rationale(TeacherAuthActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                break;
            default:
                break;
        }
    }
}
