/*
 * Maps permission results for KifuUploadActivity to its callbacks. Request code 2 goes to
 * requestSdcardSuccess when granted and to requestSdcardFailed when denied. Any other code does
 * nothing, and a rationale is never requested.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class KifuUploadActivity$$PermissionProxy implements PermissionProxy<KifuUploadActivity> {

    @Override
    public void grant(KifuUploadActivity source, int requestCode) {
        switch (requestCode){
            case 2:
                source.requestSdcardSuccess();
                break;
        }
    }

    @Override
    public void denied(KifuUploadActivity source, int requestCode) {
        switch (requestCode){
            case 2:
                source.requestSdcardFailed();
                break;
        }
    }

    @Override
    public void rationale(KifuUploadActivity source, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
