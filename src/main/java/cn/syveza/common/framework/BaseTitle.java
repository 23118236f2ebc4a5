/*
 * Wraps a shared title bar found inside a given view and offers setters for its title text, side
 * buttons and bottom line. The constructor looks up each title widget by id, points the left
 * button at finishing the activity and sets its default back image. titleLoaded records whether
 * the title container was found. The setters that check it do nothing when it is false, while the
 * right-text, image and click setters act on the widgets directly.
 */
package cn.syveza.common.framework;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.hoetom.R;

public class BaseTitle implements
        OnClickListener {

    // 标题控件
    protected RelativeLayout Left_RL, Right_RL;
    protected TextView Title_Name, Right_TV;
    protected ImageView LeftBtn_image, RightBtn_image;
    protected Activity context;
    protected boolean titleLoaded = false;
    protected View titleView;
    protected View bottomLine;

    public BaseTitle(Activity context, View pWImg) {
        this.context = context;
        loadTitle(context, pWImg);
    }
    /**
     * Factory equivalent to calling the constructor.
     */
    public static BaseTitle getTitleUtil(Activity context, View pWImg) {
        return new BaseTitle(context, pWImg);
    }

    private void loadTitle(Activity context, View pWImg) {
        titleView = pWImg.findViewById(R.id.title_RL_title_base);
        Title_Name = (TextView) pWImg.findViewById(R.id.name_title_base);
        Left_RL =  (RelativeLayout) pWImg.findViewById(R.id.leftBtn_RL_title_base);
        Right_RL = (RelativeLayout) pWImg.findViewById(R.id.rightBtn_RL_title_base);
        RightBtn_image = (ImageView) pWImg.findViewById(R.id.rightBtn_image_title_base);
        LeftBtn_image = (ImageView) pWImg.findViewById(R.id.leftBtn_image_title_base);
        Right_TV = (TextView) pWImg.findViewById(R.id.rightBtn_text_title_base);
        bottomLine = pWImg.findViewById(R.id.bottom_line);
        // titleLoaded depends only on the title container being found; the other lookups are not
        // checked.
        if (titleView != null) {
            Left_RL.setOnClickListener(this);
            titleLoaded = true;
        }
        // Runs whether or not the title was found, and gives the left button its default back
        // image.
        LeftBtn_image.setBackgroundResource(R.drawable.fanhuihei);
    }

    @Override
    public final void onClick(View v) {
        // loadTitle routes only the left button container here, and it closes the hosting
        // activity.
        if (v.getId() == R.id.leftBtn_RL_title_base) {
            context.finish();
        }
    }

    /**
     * Does nothing when the title container was not found in the layout.
     */
    public void TitleName(String title_name) {
        if (titleLoaded)
            Title_Name.setText(title_name);
    }


    /**
     * @param resId 方法摘要：设置一个文字
     */
    public void TitleName(int resId) {
        if (titleLoaded)
            Title_Name.setText(resId);
    }

    /**
     * @param color 方法摘要：设置title的一个颜色
     */
    public void TitleColor(int color) {
        if (titleLoaded)
            Title_Name.setTextColor(color);
    }


    /**
     * @param size 方法摘要：设置title的一个尺寸
     */
    public void TitleSize(float size) {
        // Passes through TextView.setTextSize(float), so the size is in scaled pixels. Unlike the
        // neighbouring setters, it does not check titleLoaded.
        Title_Name.setTextSize(size);
    }


    /**
     * @param res 方法摘要：设置title的一个背景
     */
    public void TitleBgColor(int res) {
        // The value goes to setBackgroundColor, so it must be a color value, not a resource id.
        if (titleLoaded)
            titleView.setBackgroundColor(res);
    }


    /**
     * 方法摘要：隐藏左边按钮
     */
    public void hideLeft() {
        if (titleLoaded)
            Left_RL.setVisibility(View.GONE);
    }

    /**
     * 方法摘要：隐藏右边按钮
     */
    public void hideRight() {
        if (titleLoaded)
            Right_RL.setVisibility(View.GONE);
    }

    /**
     * 方法摘要：隐藏右边按钮文字
     */
    public void hideRightText() {
        if (titleLoaded)
            Right_TV.setVisibility(View.GONE);
    }


    /**
     * @param lister 方法摘要：左边按钮添加点击事件，点击事件重新实现后，原有的finish事件就失去了
     */
    public void leftOnClick(OnClickListener lister) {
        Left_RL.setOnClickListener(lister);
    }

    /**
     * 方法摘要：去掉title底部的细线
     */
    public void hideBottomLine() {
        if (titleLoaded)
            bottomLine.setVisibility(View.GONE);
    }


    //-------------------------右边按钮的相关操作-----------------------------------------
    /*
     * 方法摘要：显示右边按钮
     */
    public void showRight() {
        if (titleLoaded)
            Right_RL.setVisibility(View.VISIBLE);
    }

    /**
     * @param line 方法摘要：右边按钮添加点击事件
     */
    public void rightOnClick(OnClickListener line) {
        Right_RL.setOnClickListener(line);

    }

    /**
     * @param context  方法摘要：右边按钮添加一个文字
     * @param listener 设置右边文字的点击事件
     */
    public void rightTextView(Object context, OnClickListener listener) {
        // Accepts either a literal String or an Integer string resource id, which setText(int)
        // resolves. Any other type leaves the text unchanged, but the listener is still set.
        if (context instanceof String) {
            String strContext = (String) context;
            Right_TV.setText(strContext);
        }
        if (context instanceof Integer) {
            int strContext = (Integer) context;
            Right_TV.setText(strContext);
        }
        Right_TV.setOnClickListener(listener);
    }

    /**
     * @param text      方法摘要：右边按钮添加一个文字
     * @param text_size 方法摘要：设置右边文字的字体大小
     * @param listener  方法摘要：设置右边文字的点击事件
     */
    public void rightTextView(String text, int text_size, OnClickListener listener) {
        Right_TV.setText(text);
        // The int size widens to setTextSize(float), so it is in scaled pixels.
        Right_TV.setTextSize(text_size);
        Right_TV.setOnClickListener(listener);
    }

    /**
     * @param text       方法摘要：右边按钮添加一个文字
     * @param text_size  方法摘要：设置右边文字的字体大小
     * @param text_color 方法摘要：设置右边文字的字体颜色
     */
    public void rightTextView(String text, int text_size, int text_color) {
        // Delegates with a null listener, which clears any listener previously set on the right
        // text.
        rightTextView(text, text_size, text_color, null);
    }


    /**
     * @param text       方法摘要：右边按钮添加一个文字
     * @param text_size  方法摘要：设置右边文字的字体大小
     * @param text_color 方法摘要：设置右边文字的字体颜色
     * @param listener   方法摘要：添加点击事件
     */
    public void rightTextView(String text, int text_size, int text_color, OnClickListener listener) {
        Right_TV.setText(text);
        Right_TV.setTextColor(text_color);
        Right_TV.setTextSize(text_size);
        Right_TV.setOnClickListener(listener);
    }

    /**
     * 显示右边按钮的文字
     */
    public void showRightTextView() {
        Right_TV.setVisibility(View.VISIBLE);
    }

    public void showrightImageBtn() {
        RightBtn_image.setVisibility(View.VISIBLE);
    }

    /**
     * @param resId 方法摘要：右边按钮添加一个背景
     */
    public void rightImageBtn(int resId) {
        // Sets the background rather than the image source, the same way loadTitle sets the left
        // image.
        RightBtn_image.setBackgroundResource(resId);
    }

    /**
     * @param resId 方法摘要：左边按钮的按钮的资源
     */
    public void leftImageBtn(int resId) {
        LeftBtn_image.setBackgroundResource(resId);
    }


}
