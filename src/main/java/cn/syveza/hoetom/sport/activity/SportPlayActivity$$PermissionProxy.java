/*
 * Routes MPermissions results for the play activity: a grant for request code 300 calls
 * requestSdcardSuccess, a denial calls requestSdcardFailed, other codes do nothing, and no
 * rationale is ever requested.
 */
package cn.syveza.hoetom.sport.activity;

import com.zhy.m.permission.PermissionProxy;

public class SportPlayActivity$$PermissionProxy  implements PermissionProxy< SportPlayActivity> {
    @Override
    public void grant(SportPlayActivity source,int requestCode) {        if (requestCode == 300)
            source.requestSdcardSuccess();

    }

    @Override
    public void denied(SportPlayActivity source,int requestCode) {        if (requestCode == 300)
            source.requestSdcardFailed();

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(SportPlayActivity source,int requestCode) {

    }
}
