/*
 * A full-screen dialog with one text field and two buttons, used to enter an amount that callers
 * read back with getMoney. show() records the dialog as shown and counts the call. hide() clears
 * the field and then dismisses the window, so each later show starts with an empty field. Button
 * behaviour comes only from listeners the caller attaches, since the class adds none.
 */
package cn.syveza.hoetom.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.syveza.hoetom.R;

import java.util.concurrent.atomic.AtomicInteger;

public class MoneyDialog extends Dialog {
	private Handler handler;
	private Context context;
	private RelativeLayout rlMain;
	private Button btnCommonDialogSave, btnCommonDialogCancel;
	private EditText etMoney;
	private boolean checkShow = false;
	/**
	 * Number of show() calls since the last hide() or descCount(). hide and descCount both set it
	 * back to 0.
	 */
	private AtomicInteger ai = new AtomicInteger();

	private MoneyDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		ai.set(0);
		init();
	}

	public MoneyDialog(Context context) {
		this(context, R.style.main_publishdialog_style);
	}

	private void init() {
		handler = new Handler();
		setContentView(R.layout.money_dialog);
		rlMain = (RelativeLayout) findViewById(R.id.common_dialog_rl);
		etMoney = (EditText) findViewById(R.id.et_password);
		btnCommonDialogSave = (Button) findViewById(R.id.btn_common_dialog_save);
		btnCommonDialogCancel = (Button) findViewById(R.id.btn_common_dialog_cancel);
	}

	@Override
	public void show() {
		super.show();
		checkShow = true;
		ai.incrementAndGet();
	}
	
	@Override
	public void hide() {
		super.hide();
		// Clearing before dismiss means a value typed now is gone before the next show, so read it
		// with getMoney before calling hide.
		etMoney.setText(null);
		dismiss();
		checkShow = false;
		ai.set(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}

	/*
	 * 确认按钮的点击监听
	 */
	public MoneyDialog setOkBtnClickListener(View.OnClickListener onClick) {
		this.btnCommonDialogSave.setOnClickListener(onClick);
		return this;
	}

	/*
	 * 取消按钮的点击监听
	 */
	public MoneyDialog setCancelBtnClickListener(View.OnClickListener onClick) {
		this.btnCommonDialogCancel.setOnClickListener(onClick);
		return this;
	}

	/**
	 * 设置金额
	 * 
	 * @param password
	 */
	public void setMoney(String password) {
		etMoney.setText(password);
	}

	public String getMoney() {
		// Trims surrounding whitespace, so an input of only spaces comes back as an empty string.
		return etMoney.getText().toString().trim();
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
		checkShow = false;
		ai.set(0);
	}
}
