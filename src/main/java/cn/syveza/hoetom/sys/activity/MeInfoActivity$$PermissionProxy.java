/*
 * Routes permission results for MeInfoActivity by request code: a grant for code 300 calls
 * requestSdcardSuccess, a denial for code 300 calls requestSdcardFailed, and any other code is
 * ignored. needShowRationale returns false for every code, so no rationale step is asked for.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class MeInfoActivity$$PermissionProxy implements PermissionProxy<MeInfoActivity> {
    @Override
    public void grant(MeInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public void rationale(MeInfoActivity target, int requestCode) {
    }

    @Override
    public void denied(MeInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 300:
                target.requestSdcardFailed();
                break;
            default:
                break;
        }
    }
}
