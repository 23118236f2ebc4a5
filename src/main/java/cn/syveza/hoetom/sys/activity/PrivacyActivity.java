/*
 * Shows the privacy statement in a WebView under a fixed title. initData turns on JavaScript and
 * DOM storage, uses a single-column layout with no zoom and no cache, then loads an empty HTML
 * page and, after a delay, the statement page.
 */
package cn.syveza.hoetom.sys.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.view.ILogoutView;

//隐私声明
public class PrivacyActivity extends BaseActivity implements ILogoutView {

    @Override
    public int getLayout() {
        return R.layout.privacy_activity;
    }

    WebView wvPrivacy;

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {
        BaseTitle util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("隐私声明");
    }

    @Override
    protected void initData() {
        WebSettings settings = wvPrivacy.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持文件读取
        settings.setAllowFileAccess(true);
        //Content-Type: text/html; charset=UTF-8

        settings.setDefaultTextEncodingName("utf-8");
        wvPrivacy.loadData("", "text/html", "UTF-8");
        // The URL load is posted to the WebView's own queue 500 ms after the blank page, so it
        // runs on the UI thread after initData has returned.
        wvPrivacy.postDelayed(() -> wvPrivacy.loadUrl("https://app.example/privacy.html"), 500);
    }

}
