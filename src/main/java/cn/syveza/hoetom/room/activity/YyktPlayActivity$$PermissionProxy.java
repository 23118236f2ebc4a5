/*
 * Routes runtime-permission results for request code 300 to YyktPlayActivity: a grant calls
 * requestSdcardSuccess and a denial calls requestSdcardFailed, while any other code does nothing.
 */
package cn.syveza.hoetom.room.activity;

import com.zhy.m.permission.PermissionProxy;

public class YyktPlayActivity$$PermissionProxy implements PermissionProxy<YyktPlayActivity> {


    @Override
    public void grant(YyktPlayActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardSuccess();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false means no rationale step is requested for any code.
        return false;
    }

    @Override
    public void rationale(YyktPlayActivity target, int requestCode) {

    }

    @Override
    public void denied(YyktPlayActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardFailed();
                break;
        }
    }
}
