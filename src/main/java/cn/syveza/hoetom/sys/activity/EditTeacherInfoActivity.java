/*
 * Collects a teacher's avatar, nickname, sex and birthday, then saves them and moves on to
 * RealNameAuthActivity. Tapping the avatar asks for storage permission. Once it is granted, an
 * image picker opens, and the chosen image is shrunk, saved to a file and uploaded; uploadSuccess
 * then stores the returned header and shows it. The sex and birthday dialogs write straight into
 * the user object, and dealBtnOk validates the form before sending the update. The success
 * callback, like the skip button, closes this screen and opens real-name auth with fromFlag 1.
 */
package cn.syveza.hoetom.sys.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ImageUtil;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IPicUploadPresenter;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.impl.PicUploadPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.view.IPicUploadView;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.m.permission.MPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class EditTeacherInfoActivity extends BaseActivity implements IUserUpdateView, IPicUploadView, View.OnClickListener {

	ImageView ivTeacherHeader;
	TextView tvTeacherHeaderLabel;
	EditText etTeacherNickName;
	TextView tvTeacherSex;
	TextView tvTeacherBirthday;

	/**
	 * The array index is the value dealTeacherSex stores as userSex: 0 for the first entry, 1 for
	 * the second.
	 */
	private String[] sexs = new String[]{"男", "女"};
	private IPicUploadPresenter picUploadPresenter;

	/**
	 * Null until an upload succeeds; dealBtnOk refuses to save without it, so an avatar is
	 * required.
	 */
	private String userHeader;
	private SysUser user;

	@Override
	public int getLayout() {
		return R.layout.sys_edit_teacher_info;
	}

	@Override
	protected void initEvent() {

	}

	@Override
	public void initTitle() {

	}

	@Override
	protected void initData() {
		user = UserSharedPreferenceUtil.getUser(mContext);
		fillUserInfo();
		initPresenter();
	}


	private void initPresenter() {
		if (userUpdatePresenter == null) {
			userUpdatePresenter = new UserUpdatePresenterImpl(mContext, this);
		}
		if (picUploadPresenter == null) {
			picUploadPresenter = new PicUploadPresenterImpl(mContext, this);
		}
	}

	/**
	 * Checked against requestCode in onActivityResult to recognise the picker's result.
	 */
	private final int REQUEST_CODE_SELECT = 200;

	/**
	 * Must equal the 300 handled by the permission proxy; changing only one side stops the grant
	 * and denial callbacks.
	 */
	private final int REQUECT_CODE_SDCARD = 300;

	private ImageItem imageItemTeacherAuth;


	private void alertImagePicker() {
		MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwards the result to MPermissions, which calls requestSdcardSuccess or
		// requestSdcardFailed through the proxy.
		MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Public because the permission proxy calls it.
	 */
	public void requestSdcardSuccess() {
		Intent intent = new Intent(this, ImageGridActivity.class);
		startActivityForResult(intent, REQUEST_CODE_SELECT);
	}

	public void requestSdcardFailed() {
		Toast.makeText(this, "访问权限错误", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
			ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
			// Only the first selected image is used.
			imageItemTeacherAuth = images.get(0);
			// When the picker supplies no name, the last path segment is used; for
			// "/sdcard/DCIM/a.jpg" the split gives "", "sdcard", "DCIM", "a.jpg", so the name
			// becomes "a.jpg".
			if (StringUtils.isEmpty(imageItemTeacherAuth.name) && !StringUtils.isEmpty(imageItemTeacherAuth.path)) {
				String[] strings = imageItemTeacherAuth.path.split("/");
				if (strings.length > 0) {
					imageItemTeacherAuth.name = strings[strings.length - 1];
				}
			}
			Bitmap smallBimap = ImageUtil.getSmallBitmap(imageItemTeacherAuth.path);
			// The reduced bitmap is saved under the image's name, and only a file that exists
			// afterwards is uploaded.
			File picFile = ImageUtil.saveFileToBitmap(smallBimap, imageItemTeacherAuth.name);
			if (picFile.exists()) {
				picUploadPresenter.uploadPic(picFile);
			} else {
				ToastUtil.getInstance(mContext).longToast("保存失败");
			}
		}
	}

	private void fillUserInfo() {
		// Prefills the nickname only when the cached user has a non-empty one.
		if (user != null) {
			String teacherHeader = user.getUserHeader();
			StrUtil.isNotEmpty(teacherHeader);
			String teacherNickName = user.getUserNickName();
			if (StrUtil.isNotEmpty(teacherNickName)) {
				etTeacherNickName.setText(teacherNickName);
			}
		}
		// Guarantees a non-null user, because the dialogs and dealBtnOk write into it.
		if (user == null) {
			user = new SysUser();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.iv_teacher_header:
				alertImagePicker();
				break;
			case R.id.tv_teacher_info_skip:
				finish();
				// finish only schedules the close, so the lines after it still run and start the
				// next screen.
				Bundle bundle = new Bundle();
				bundle.putInt("fromFlag", 1);
				IntentUtils.startActivity(mContext, RealNameAuthActivity.class, bundle);
				break;
			case R.id.ll_teacher_sex:
				dealTeacherSex();
				break;
			case R.id.ll_teacher_birthday:
				dealTeacherBirthday();
				break;
			case R.id.btn_ok:
				dealBtnOk();
				break;

			default:
				break;
		}
	}

	private void dealBtnOk() {
		String teacherNickName = etTeacherNickName.getText().toString();
		String teacherSex = tvTeacherSex.getText().toString();
		String teacherBirthday = tvTeacherBirthday.getText().toString();

		// The checks run in the order avatar, nickname, sex, birthday; the first failure shows its
		// toast and returns, so at most one message appears.
		if (StrUtil.isEmpty(userHeader)) {
			ToastUtil.getInstance(mContext).shortToast("请上传头像");
			return;
		}
		if (StrUtil.isEmpty(teacherNickName)) {
			ToastUtil.getInstance(mContext).shortToast("请填写用户昵称");
			return;
		}
		// The nickname is written to the user even when a later check stops the save.
		user.setUserNickName(teacherNickName);
		if (StrUtil.isEmpty(teacherSex)) {
			ToastUtil.getInstance(mContext).shortToast("请选择性别");
			return;
		}
		if (StrUtil.isEmpty(teacherBirthday)) {
			ToastUtil.getInstance(mContext).shortToast("请选择出生日期");
			return;
		}
		user.setUserNickName(teacherNickName);
		UserRequest request = new UserRequest.Builder()
				.userId(user.getUserId())
				.userHeader(userHeader)
				.userNickName(teacherNickName)
				.userSex(user.getUserSex())
				.birthday(teacherBirthday)
				.build();
		userUpdatePresenter.updateUser(request);
	}

	private void dealTeacherBirthday() {
		DatePickDialog dialog = new DatePickDialog(this);
		//设置上下年分限制
		dialog.setYearLimt(100);
		//设置标题
		dialog.setTitle("选择上课时间");
		//设置类型
		dialog.setType(DateType.TYPE_YMD);
		//设置消息体的显示格式，日期格式
		dialog.setMessageFormat("yyyy-MM-dd");
		//设置选择回调
		dialog.setOnChangeLisener(null);
		//设置点击确定按钮回调
		dialog.setOnSureLisener(new OnSureLisener() {
			@Override
			public void onSure(Date date) {
				// A future date is clamped to today; picking a date next year stores and shows
				// today's date instead.
				if (date.getTime() > System.currentTimeMillis()) {
					user.setBirthday(DateUtil.format(new Date(), "yyyy-MM-dd"));
					tvTeacherBirthday.setText(user.getBirthday());
				} else {
					user.setBirthday(DateUtil.format(date, "yyyy-MM-dd"));
					tvTeacherBirthday.setText(user.getBirthday());
				}
			}
		});
		dialog.show();
	}

	private void dealTeacherSex() {
		new AlertView(null, null, "取消", null, sexs, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				// -1 is ignored; 0 or 1 is stored as the sex index and shown from sexs.
				if (position != -1) {
					user.setUserSex(position);
					tvTeacherSex.setText(sexs[position]);
				}
			}
		}).show();
	}

	private IUserUpdatePresenter userUpdatePresenter;

	@Override
	public void updateUserSuccess() {
		// Follows the same navigation as the skip button, with fromFlag 1.
		finish();
		Bundle bundle = new Bundle();
		bundle.putInt("fromFlag", 1);
		IntentUtils.startActivity(mContext, RealNameAuthActivity.class, bundle);
	}

	@Override
	public void uploadSuccess(String userHeader) {
		// The parameter shadows the field; the value is kept both here and on the user, and
		// dealBtnOk checks the field.
		this.userHeader = userHeader;
		user.setUserHeader(userHeader);
		showPic();
	}

	private void showPic() {
		// The stored header value is turned into a loadable path by UrlConstant; the placeholder
		// shows until Glide loads it.
		String path = UrlConstant.getPicPath(userHeader);
		Glide.with(mContext).load(path).dontAnimate().placeholder(R.drawable.sys_upload_header_bg).into(ivTeacherHeader);
	}
}
