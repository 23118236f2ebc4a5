/*
 * A full-screen menu of up to eight buttons that animate in from the bottom when shown and out
 * again when closed. Callers choose which buttons appear with showItem and attach listeners
 * through the chained setters, then call show(), which plays the entry animations for the flagged
 * buttons only. Closing goes through outputDialog, reached by a tap on the background container or
 * by any key press. outputDialog runs the exit animations and posts dismiss() for 400 ms later so
 * they can play. The eight isShow flags are shared between showItem, inputDialog and outputDialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.syveza.hoetom.R;

public class PublishDialog extends Dialog {
	private Handler handler;
	private Context context;
	private RelativeLayout rlMain;
	private LinearLayout llBtnYykt, llBtnMszd, llBtnMatch, llBtnHp, llBtnSp, llBtnGkkt, llBtnQjjj, llBtnManual;
	private ImageView ivMenu;
	/**
	 * These flags are set by showItem and all start false, so calling show() without showItem
	 * first displays no buttons.
	 */
	private boolean isShowYykt, isShowMszd, isShowMatch, isShowHp, isShowSp, isShowGkkt, isShowQjjj, isShowManual;

	public PublishDialog(Context context) {
		this(context, R.style.main_publishdialog_style);
	}

	/**
	 * init() runs here, so every view field and the background click handler exist before any
	 * setter is used.
	 */
	private PublishDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		init();
	}

	private void init() {
		handler = new Handler();
		setContentView(R.layout.main_course_game_live_publish);
		rlMain = (RelativeLayout) findViewById(R.id.rl_course_game_live_publish);
		llBtnYykt = (LinearLayout) findViewById(R.id.ll_btn_yykt);
		llBtnMszd = (LinearLayout) findViewById(R.id.ll_btn_mszd);
		llBtnMatch = (LinearLayout) findViewById(R.id.ll_btn_match);
		llBtnGkkt = (LinearLayout) findViewById(R.id.ll_btn_gkkt);
		llBtnQjjj = (LinearLayout) findViewById(R.id.ll_btn_qjjj);
		llBtnSp = (LinearLayout) findViewById(R.id.ll_btn_sp);
		llBtnHp = (LinearLayout) findViewById(R.id.ll_btn_hp);
		llBtnManual = (LinearLayout) findViewById(R.id.ll_btn_manual);

		ivMenu = (ImageView) findViewById(R.id.iv_dialog_close);
		// Taps on the background container close the menu through the same animated path as a key
		// press.
		rlMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				outputDialog();
			}
		});
	}

	private void inputDialog() {
		// Every button is first reset to GONE, so a button turned off since the last show stays
		// hidden. Only flagged buttons are then made visible and animated.
		llBtnYykt.setVisibility(View.GONE);
		llBtnMszd.setVisibility(View.GONE);
		llBtnMatch.setVisibility(View.GONE);
		llBtnGkkt.setVisibility(View.GONE);
		llBtnQjjj.setVisibility(View.GONE);
		llBtnSp.setVisibility(View.GONE);
		llBtnHp.setVisibility(View.GONE);
		llBtnManual.setVisibility(View.GONE);
		
		rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_in));
		// The close icon rotates one way on open and the opposite way in outputDialog.
		ivMenu.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_rotate_right));
		if (isShowYykt) {
			llBtnYykt.setVisibility(View.VISIBLE);
			llBtnYykt.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowMszd) {
			llBtnMszd.setVisibility(View.VISIBLE);
			llBtnMszd.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowMatch) {
			llBtnMatch.setVisibility(View.VISIBLE);
			llBtnMatch.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowGkkt) {
			llBtnGkkt.setVisibility(View.VISIBLE);
			llBtnGkkt.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowQjjj) {
			llBtnQjjj.setVisibility(View.VISIBLE);
			llBtnQjjj.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowSp) {
			llBtnSp.setVisibility(View.VISIBLE);
			llBtnSp.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowHp) {
			llBtnHp.setVisibility(View.VISIBLE);
			llBtnHp.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
		if (isShowManual) {
			llBtnManual.setVisibility(View.VISIBLE);
			llBtnManual.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
		}
	}
	
	/*
	 * 物理按键点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key, not only back, closes the menu while it is showing. Returning true keeps the
		// base class from handling the key.
		if (this.isShowing()) {
			// 关闭菜单
			outputDialog();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	private void outputDialog() {
		rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_out));
		ivMenu.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_rotate_left));
		// The window is removed 400 ms later rather than at once, so the fade, rotate and push-out
		// animations have time to run. This is the only dismiss call in this class.
		handler.postDelayed(() -> dismiss(), 400);
		// Only flagged buttons get the exit animation, since unflagged ones were already set GONE
		// by inputDialog.
		if (isShowYykt) {
			llBtnYykt.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnYykt.setVisibility(View.GONE);
		}
		if (isShowMszd) {
			llBtnMszd.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnMszd.setVisibility(View.GONE);
		}
		if (isShowMatch) {
			llBtnMatch.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnMatch.setVisibility(View.GONE);
		}
		if (isShowGkkt) {
			llBtnGkkt.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnGkkt.setVisibility(View.GONE);
		}
		if (isShowQjjj) {
			llBtnQjjj.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnQjjj.setVisibility(View.GONE);
		}
		if (isShowSp) {
			llBtnSp.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnSp.setVisibility(View.GONE);
		}
		if (isShowHp) {
			llBtnHp.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnHp.setVisibility(View.GONE);
		}
		if (isShowManual) {
			llBtnManual.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
			llBtnManual.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置工具栏中按钮的显示属性，true:显示
	 */
	public void showItem(boolean showYykt,boolean showMszd,boolean showMatch,boolean showGkkt,boolean showQjjj,boolean showSp,boolean showHp, boolean showManual){
		// This only stores the flags, which take effect on the next show(), so calling it while
		// the menu is open changes nothing until the menu is reopened. The arguments run Yykt,
		// Mszd, Match, Gkkt, Qjjj, Sp, Hp, Manual, which is not the order the fields are declared
		// in.
		isShowYykt = showYykt;
		isShowMszd = showMszd;
		isShowMatch = showMatch;
		isShowGkkt = showGkkt;
		isShowQjjj = showQjjj;
		isShowSp = showSp;
		isShowHp = showHp;
		isShowManual = showManual;
	}
	
	@Override
	public void show() {
		// super.show() comes first so the window is attached before inputDialog starts its
		// animations.
		super.show();
		inputDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Makes the window fill the screen in both directions. This is set once, when the dialog
		// is first created.
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}

	/*
	 * Yykt按钮的点击监听
	 */
	public PublishDialog setYyktBtnClickListener(View.OnClickListener onClick) {
		// Each setter returns this so calls can be chained. Listeners stay attached across shows
		// because the views are reused.
		this.llBtnYykt.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Mszd按钮的点击监听
	 */
	public PublishDialog setMszdBtnClickListener(View.OnClickListener onClick) {
		this.llBtnMszd.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Match按钮的点击监听
	 */
	public PublishDialog setMatchBtnClickListener(View.OnClickListener onClick) {
		this.llBtnMatch.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Gkkt按钮的点击监听
	 */
	public PublishDialog setGkktBtnClickListener(View.OnClickListener onClick) {
		this.llBtnGkkt.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Qjjj按钮的点击监听
	 */
	public PublishDialog setQjjjBtnClickListener(View.OnClickListener onClick) {
		this.llBtnQjjj.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Sp按钮的点击监听
	 */
	public PublishDialog setSpBtnClickListener(View.OnClickListener onClick) {
		this.llBtnSp.setOnClickListener(onClick);
		return this;
	}

	/*
	 * Hp按钮的点击监听
	 */
	public PublishDialog setHpBtnClickListener(View.OnClickListener onClick) {
		this.llBtnHp.setOnClickListener(onClick);
		return this;
	}
	
	/*
	 * Manual按钮的点击监听
	 */
	public PublishDialog setManualBtnClickListener(View.OnClickListener onClick) {
		this.llBtnManual.setOnClickListener(onClick);
		return this;
	}
	
	
}
