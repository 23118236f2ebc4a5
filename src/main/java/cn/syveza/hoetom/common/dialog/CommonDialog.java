/*
 * A full-screen confirmation dialog with a title, body text and two buttons. Its views are looked
 * up once in the constructor and then configured through setters. show() and hide() wrap the
 * platform calls. show marks the dialog as shown, bumps a counter and fades the content in, while
 * hide clears both and fades the content out, leaving the window hidden rather than dismissed. The
 * two button visibility fields remember what callers asked for, so a later show can restore the
 * buttons after hide has set them GONE.
 */
package cn.syveza.hoetom.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.hoetom.R;

import java.util.concurrent.atomic.AtomicInteger;

public class CommonDialog extends Dialog {
	private Handler handler;
	private Context context;
	private RelativeLayout rlMain;
	private Button btnCommonDialogSave, btnCommonDialogCancel;
	private TextView tvCommonDialogTitle, tvCommonDialogContent;
	private boolean checkShow = false;
	/**
	 * These hold the requested button visibility and both start VISIBLE. They are kept apart from
	 * the views because outputDialog overwrites the real visibility with GONE.
	 */
	private int okBtnVisibility = View.VISIBLE, cancelBtnVisibility = View.VISIBLE;
	/**
	 * Counts show() calls since the last hide() or descCount(). Two shows with no hide in between
	 * give 2, which getCount returns.
	 */
	private AtomicInteger ai = new AtomicInteger();

	/**
	 * init() runs here, so every view field is set before any public setter can be called. The
	 * public constructor always passes the shared style.
	 */
	private CommonDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		ai.set(0);
		init();
	}

	public CommonDialog(Context context) {
		this(context, R.style.main_publishdialog_style);
	}

	private void init() {
		handler = new Handler();
		setContentView(R.layout.hoetom_common_dialog);
		rlMain = (RelativeLayout) findViewById(R.id.common_dialog_rl);
		tvCommonDialogTitle = (TextView) findViewById(R.id.tv_common_dialog_title);
		tvCommonDialogContent = (TextView) findViewById(R.id.tv_common_dialog_content);
		btnCommonDialogSave = (Button) findViewById(R.id.btn_common_dialog_save);
		btnCommonDialogCancel = (Button) findViewById(R.id.btn_common_dialog_cancel);
	}

	/**
	 * Restores all four views because outputDialog() made them GONE. The buttons get back the
	 * visibility last requested through the button setters.
	 */
	private void inputDialog() {
		tvCommonDialogTitle.setVisibility(View.VISIBLE);
		tvCommonDialogContent.setVisibility(View.VISIBLE);
		btnCommonDialogSave.setVisibility(okBtnVisibility);
		btnCommonDialogCancel.setVisibility(cancelBtnVisibility);
		rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_in));
	}
	
	/**
	 * Takes a raw View visibility constant such as View.GONE and stores it, so inputDialog
	 * restores the same value on the next show.
	 */
	public void showOrHideCancelBtn(int isShow){
		cancelBtnVisibility = isShow;
		btnCommonDialogCancel.setVisibility(isShow);
	}
	
	/*
	 * 物理按键点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key, not only back, hides the dialog while it is visible or flagged as shown.
		// Returning true consumes the event, so the default key handling does not run.
		if (this.isShowing() || checkShow) {
			// 关闭菜单
			hide();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * Leaves okBtnVisibility and cancelBtnVisibility untouched, so the caller's button choice
	 * survives the hide.
	 */
	private void outputDialog() {
		rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_out));
		tvCommonDialogTitle.setVisibility(View.GONE);
		tvCommonDialogContent.setVisibility(View.GONE);
		btnCommonDialogSave.setVisibility(View.GONE);
		btnCommonDialogCancel.setVisibility(View.GONE);
	}

	@Override
	public void show() {
		// super.show() comes first so the window is visible before inputDialog starts its fade-in
		// animation.
		super.show();
		checkShow = true;
		ai.incrementAndGet();
		inputDialog();
	}
	
	@Override
	public void hide() {
		// hide() keeps the dialog object and its views, so the same instance can be shown again
		// with its texts and listeners intact.
		super.hide();
		checkShow = false;
		ai.set(0);
		outputDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Stretches the window to fill the screen in both directions. This is set once, when the
		// dialog is first created.
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}

	/*
	 * 确认按钮的点击监听
	 */
	public CommonDialog setOkBtnClickListener(View.OnClickListener onClick) {
		this.btnCommonDialogSave.setOnClickListener(onClick);
		return this;
	}

	/*
	 * 取消按钮的点击监听
	 */
	public CommonDialog setCancelBtnClickListener(View.OnClickListener onClick) {
		this.btnCommonDialogCancel.setOnClickListener(onClick);
		return this;
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		tvCommonDialogTitle.setText(title);
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		tvCommonDialogContent.setText(content);
	}

	/**
	 * 设置标题和内容
	 * 
	 * @param title
	 * @param content
	 */
	public void setTitleAndContent(String title, String content) {
		tvCommonDialogTitle.setText(title);
		tvCommonDialogContent.setText(content);
	}

	/**
	 * 设置按钮名字
	 * 
	 * @param okName
	 * @param cancelName
	 */
	public void setBtnName(String okName, String cancelName) {
		btnCommonDialogSave.setText(okName);
		btnCommonDialogCancel.setText(cancelName);
	}

	/**
	 * @return 判断当前dialog的显示状态
	 */
	public boolean checkShow() {
		return checkShow;
	}

	/**
	 * @param okName
	 *            确认按钮的名字
	 */
	public void setOkBtnName(String okName) {
		btnCommonDialogSave.setText(okName);
	}

	/**
	 * @param cancelName
	 *            取消按钮的名字
	 */
	public void setCancelBtnName(String cancelName) {
		btnCommonDialogCancel.setText(cancelName);
	}

	/**
	 * @param isShow
	 *            是否显示确定按钮。true:显示
	 */
	public void setOkBtnShow(boolean isShow) {
		// The value is stored as VISIBLE or GONE, never INVISIBLE, so a hidden button takes no
		// space in the layout.
		okBtnVisibility = isShow ? View.VISIBLE : View.GONE;
		btnCommonDialogSave.setVisibility(okBtnVisibility);
	}

	/**
	 * @param isShow
	 *            是否显示取消按钮。true:显示
	 */
	public void setCancelBtnShow(boolean isShow) {
		cancelBtnVisibility = isShow ? View.VISIBLE : View.GONE;
		btnCommonDialogCancel.setVisibility(cancelBtnVisibility);
	}

	/**
	 * @param isOkShow
	 *            是否显示确定按钮。true:显示
	 * @param isCancelShow
	 *            是否显示取消按钮。true:显示
	 */
	public void setCancelBtnShow(boolean isOkShow, boolean isCancelShow) {
		// The first argument drives the OK button and the second drives the cancel button. Both
		// choices are stored for inputDialog to restore.
		okBtnVisibility = isOkShow ? View.VISIBLE : View.GONE;
		cancelBtnVisibility = isCancelShow ? View.VISIBLE : View.GONE;
		btnCommonDialogSave.setVisibility(okBtnVisibility);
		btnCommonDialogCancel.setVisibility(cancelBtnVisibility);
	}

	/**
	 * @return dialog的显示个数
	 */
	public int getCount() {
		return ai.get();
	}

	/**
	 * 将dialog的显示状态和个数重置为 未显示和0
	 */
	public void descCount() {
		// Unlike hide(), this only resets the flag and the counter, and leaves the window and
		// views as they are.
		checkShow = false;
		ai.set(0);
	}
}
