/*
 * Routes permission results for YyktPlayActivity_Copy by request code. For code 300, grant calls
 * requestSdcardSuccess and denied calls requestSdcardFailed, and any other code is ignored.
 * needShowRationale always returns false, and rationale does nothing.
 */
package cn.syveza.hoetom.room.activity;

import com.zhy.m.permission.PermissionProxy;

public class YyktPlayActivity_Copy$$PermissionProxy implements PermissionProxy<YyktPlayActivity_Copy> {

  @Override
  public void grant(YyktPlayActivity_Copy target, int what) {

    switch(what) {
      case 300:
        target.requestSdcardSuccess();
        break;
    }
  }

  @Override
  public void denied(YyktPlayActivity_Copy target, int what) {

    switch(what) {
      case 300:
        target.requestSdcardFailed();
        break;
    }
  }

  @Override
  public boolean needShowRationale(int what) {

    return false;
  }

  @Override
  public void rationale(YyktPlayActivity_Copy target,  int what) {

  }
}
