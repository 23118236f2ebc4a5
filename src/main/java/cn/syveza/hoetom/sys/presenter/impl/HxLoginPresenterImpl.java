/*
 * Logs the user in to the chat SDK with an account and password, and tells the view whether it
 * worked. On success it loads all groups and conversations through the SDK before telling the
 * view. On one specific already-logged-in error it starts a chat logout, and it still reports
 * failure for that attempt.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.sys.presenter.IHxLoginPresenter;
import cn.syveza.hoetom.sys.view.IHxLoginView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class HxLoginPresenterImpl implements IHxLoginPresenter {

    private static final String TAG = "HxLoginPresenterImpl";

    private Context context;

    private IHxLoginView hxLoginView;

    public HxLoginPresenterImpl(Context context, IHxLoginView hxLoginView) {
        this.context = context;
        this.hxLoginView = hxLoginView;
    }

    @Override
    public void loginHx(String account, String pwd) {
        EMClient.getInstance().login(account, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                BaseActivity.dissMissDialog();
                // Groups and conversations are loaded before loginHxSuccess is called, so they are
                // in place by the time the view is told.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                hxLoginView.loginHxSuccess();
            }

            @Override
            public void onError(int i, String s) {
                BaseActivity.dissMissDialog();
                // Only code 200 with exactly this message starts the logout. Any other error just
                // closes the dialog and reports failure.
                if(i == 200 && "User is already login".equals(s)) {
                    //已登录则先退出
                    exitHx();
                }
                hxLoginView.loginHxFail();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void exitHx() {
        // The logout callbacks are all empty, so the result of this logout is never passed on.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

}
