/*
 * Stores the Context passed to its constructor; it has no other members.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.sys.presenter.ISysVideoSavePresenter;

public class SysVideoSavePresenterImpl implements ISysVideoSavePresenter {
    private Context mContext;

    public SysVideoSavePresenterImpl(Context mContext) {
        this.mContext = mContext;
    }
}
