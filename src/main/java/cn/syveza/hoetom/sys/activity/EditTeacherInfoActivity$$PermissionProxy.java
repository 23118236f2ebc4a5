/*
 * Dispatches MPermissions results for EditTeacherInfoActivity. For request code 300, a grant calls
 * requestSdcardSuccess and a denial calls requestSdcardFailed; other codes are ignored. No
 * rationale is shown for any code, because needShowRationale returns false and rationale does
 * nothing.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class EditTeacherInfoActivity$$PermissionProxy implements PermissionProxy<EditTeacherInfoActivity> {
  @Override
  public void grant(EditTeacherInfoActivity target, int requestCode) {
    switch (requestCode) {
      case 300:
        target.requestSdcardSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(EditTeacherInfoActivity target, int requestCode) {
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
        break;
    }
    return false;
  }

  @Override
  public void rationale(EditTeacherInfoActivity target, int requestCode) {
    switch (requestCode) {
      case 300:
        break;
      default:
        break;
    }
  }
}
