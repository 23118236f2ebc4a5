/*
 * Routes permission-request results to the upload activity: for request code 2, grant calls
 * requestSdcardSuccess and denied calls requestSdcardFailed. Any other code does nothing,
 * needShowRationale returns false for every code, and rationale is empty.
 */
package cn.syveza.hoetom.room.activity;

import com.zhy.m.permission.PermissionProxy;

// Generated code. Do not modify!
public class GkktVideoUploadActivity$$PermissionProxy implements PermissionProxy<GkktVideoUploadActivity> {
  @Override
  public void grant(GkktVideoUploadActivity target, int requestCode) {
    switch (requestCode) {
      case 2:
      target.requestSdcardSuccess();
      return;
    }
  }

  @Override
  public void denied(GkktVideoUploadActivity target, int requestCode) {
    switch (requestCode) {
      case 2:
      target.requestSdcardFailed();
      return;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void rationale(GkktVideoUploadActivity target, int requestCode) {
  }
}
