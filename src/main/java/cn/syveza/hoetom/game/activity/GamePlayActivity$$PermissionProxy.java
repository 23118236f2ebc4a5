/*
 * Routes permission results for GamePlayActivity. Request code 300 calls requestSdcardSuccess when
 * granted and requestSdcardFailed when denied, other codes are ignored, and no rationale is ever
 * requested.
 */
package cn.syveza.hoetom.game.activity;

import com.zhy.m.permission.PermissionProxy;

public class GamePlayActivity$$PermissionProxy implements PermissionProxy<GamePlayActivity> {
  @Override
  public void grant(GamePlayActivity host, int requestCode) {
    switch(requestCode){
      case 300:
        host.requestSdcardSuccess();
        break;
    }
  }

  @Override
  public void denied(GamePlayActivity host, int requestCode) {
    switch(requestCode){
      case 300:
        host.requestSdcardFailed();
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void rationale(GamePlayActivity host, int requestCode) {
  }
}
