/*
 * Routes permission results for ChessManualUploadActivity by request code: code 2 calls
 * requestSdcardSuccess on grant or requestSdcardFailed on denial, and no rationale is shown.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class ChessManualUploadActivity$$PermissionProxy implements PermissionProxy<ChessManualUploadActivity> {
  @Override
  public void grant(ChessManualUploadActivity host, int requestCode) {
    switch (requestCode) {
      // Must equal REQUECT_CODE_SDCARD in the activity; any other code falls through with no call.
      case 2:
        host.requestSdcardSuccess();
        break;
    }
  }

  @Override
  public void denied(ChessManualUploadActivity host, int requestCode) {
    switch (requestCode) {
      case 2:
        host.requestSdcardFailed();
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void rationale(ChessManualUploadActivity host, int requestCode) {
    switch (requestCode) {
    }
  }
}
