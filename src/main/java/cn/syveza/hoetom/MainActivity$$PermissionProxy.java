/*
 * Routes permission results for request code 300 to MainActivity. A grant calls
 * requestSdcardSuccess, a denial calls requestSdcardFailed, and any other code does nothing. No
 * rationale is ever requested.
 */
package cn.syveza.hoetom;

import com.zhy.m.permission.PermissionProxy;

public class MainActivity$$PermissionProxy implements PermissionProxy<MainActivity> {
  @Override
  public void grant(MainActivity obj, int requestCode) {
    if (requestCode ==  300) {
      obj.requestSdcardSuccess();
    }

  }

  @Override
  public void denied(MainActivity obj, int requestCode) {
    if (requestCode ==  300) {
      obj.requestSdcardFailed();
    }

  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void rationale(MainActivity obj, int requestCode) {

  }
}
