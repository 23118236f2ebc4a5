/*
 * Routes permission results for RealNameAuthActivity by request code. Code 300 calls the host's
 * storage success or failure method, any other code does nothing, and no rationale is ever asked
 * for.
 */
package cn.syveza.hoetom.sys.activity;

import com.zhy.m.permission.PermissionProxy;

public class RealNameAuthActivity$$PermissionProxy implements PermissionProxy<RealNameAuthActivity> {
  @Override
  public void grant(RealNameAuthActivity host, int requestCode) {
    switch (requestCode) {
      case 300:
          host.requestSdcardSuccess();
        break;
      default:
    }
  }

  @Override
  public void denied(RealNameAuthActivity host, int requestCode) {
    switch (requestCode) {
      case 300:
          host.requestSdcardFailed();
        break;
      default:
    }
  }

  /**
   * Every request code returns false, so rationale is never reached with a host.
   */
  @Override
  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
      default:
          return false;
    }
  }

  @Override
  public void rationale(RealNameAuthActivity host, int requestCode) {
    switch (requestCode) {
      default:
        break;
    }
  }

}
