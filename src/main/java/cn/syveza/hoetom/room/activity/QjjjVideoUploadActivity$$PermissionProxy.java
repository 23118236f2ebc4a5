/*
 * Routes permission results for request code 2 to the video upload screen. A grant calls
 * requestSdcardSuccess, a denial calls requestSdcardFailed, and any other code is ignored.
 */
package cn.syveza.hoetom.room.activity;

import com.zhy.m.permission.PermissionProxy;

// This file is generated.
public class QjjjVideoUploadActivity$$PermissionProxy implements PermissionProxy<QjjjVideoUploadActivity> {

  public void grant(QjjjVideoUploadActivity target, int requestCode) {
    if(requestCode==2) {
      target.requestSdcardSuccess();
    }
  };

  public void denied(QjjjVideoUploadActivity target, int requestCode) {
    if(requestCode==2) {
      target.requestSdcardFailed();
    }
  };

  /**
   * Returns false for every request code, so code 2 gets no rationale step from this proxy.
   */
  public boolean needShowRationale(int requestCode) {

    switch(requestCode) {
      case 2:
      return false;
    }
    return false;
  };

  public void rationale(QjjjVideoUploadActivity target, int requestCode) {
    switch(requestCode) {
    }
  };

}
