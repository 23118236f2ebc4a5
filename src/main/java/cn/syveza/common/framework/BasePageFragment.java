/*
 * Base fragment that inflates its layout once, reuses it when the view is re-created, and delays
 * loading data until the page is both built and shown. onCreateView builds mView through
 * getLayout, binds it with ButterKnife, then calls initView. onActivityCreated and
 * setUserVisibleHint each set one flag and call prepareFetchData, which runs fetchData once both
 * hold. mContext falls back to the application instance when no activity is attached.
 */
package cn.syveza.common.framework;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.syveza.common.utils.ToastUtil;

public abstract class BasePageFragment extends Fragment implements View.OnClickListener {

    private long CLICK_TIME_GAP = 500;
    protected Context mContext;

    protected boolean isVisibleToUser;
    protected boolean isViewInitiated;
    /**
     * Reset in onActivityCreated, so a re-created view loads its data again the next time it is
     * visible.
     */
    protected boolean isDataInitiated;
    protected View mView;

    public void refreshView() {

    }

    public void refreshLoginStatus() {

    }

    public abstract View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void fetchData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            mContext = getActivity();
            if (mContext == null) {
                mContext = HotemGoApplication.getInstances();
            }
        }
        Log.d("runActivity", getClass().getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        isDataInitiated = false;
        prepareFetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = getLayout(inflater, container, savedInstanceState);
            if (mContext == null) {
                mContext = getActivity();
                if (mContext == null) {
                    mContext = HotemGoApplication.getInstances();
                }
            }
            // Binding comes before initView so that fields injected by ButterKnife are ready
            // inside it.
            ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists. prepareFetchData then does nothing, and
        // onActivityCreated tries again.
        this.isVisibleToUser = getUserVisibleHint();
        prepareFetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = getActivity();
            if (mContext == null) {
                mContext = HotemGoApplication.getInstances();
            }
        }
    }

    private boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    private boolean prepareFetchData(boolean forceUpdate) {
        // Every call shown passes forceUpdate as false, so data loads at most once per view
        // creation.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            if (mContext == null) {
                mContext = getActivity();
            }
            fetchData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    private long last_time;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Example: clicks at 1000 and 1300 ms are 300 ms apart, which is under 500, so a toast
        // appears. The click is not blocked, and last_time still moves to 1300.
        if ((now - last_time) < CLICK_TIME_GAP) {
            ToastUtil.getInstance(mContext).shortToast("短时间内不允许重复点击");
        }
        last_time = now;
    }


    public void setStatusBarColor(int color, boolean darkText) {
        try {
            FragmentActivity activity = getActivity();
            // This only has an effect when the host is a BaseActivity; any exception is caught and
            // ignored.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarColor(color, darkText);
            }
        } catch (Exception e) {

        }
    }
}
