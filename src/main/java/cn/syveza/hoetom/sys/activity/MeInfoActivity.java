/*
 * Shows and edits the signed-in user's profile. Each onResume reloads the user from
 * UserSharedPreferenceUtil, and fillMeInfo writes it into the views. Row clicks open edit screens,
 * a sex action sheet, a birthday picker or the header image flow. Sex and birthday changes go
 * straight to userUpdatePresent. The header flow first asks for storage permission through
 * MPermissions, which calls back requestSdcardSuccess or requestSdcardFailed; it then opens the
 * picker, shrinks the chosen image and uploads it through picUploadPresenter, and uploadSuccess
 * saves the returned path. The presenters must be created in initData before any click or callback
 * uses them.
 */
package cn.syveza.hoetom.sys.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ImageUtil;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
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
import com.bumptech.glide.request.target.BitmapImageViewTarget;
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
import java.util.List;

/**
 * 个人信息
 **/
public class MeInfoActivity extends BaseActivity implements IUserUpdateView, IPicUploadView, View.OnClickListener {

    ImageView ivHeader;
    TextView tvNickName;
    TextView tvRealName;
    TextView tvSex;
    TextView tvSign;
    TextView tvBirthday;

    /**
     * Must equal the case value 300 in MeInfoActivity$$PermissionProxy, which maps permission
     * results for this code back to requestSdcardSuccess or requestSdcardFailed.
     */
    public final int REQUECT_CODE_SDCARD = 300;
    /**
     * Request code for the image grid; onActivityResult only handles a picked image when the
     * result arrives with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Index order matters: position 0 is stored as sex 0 and shown as 男, and position 1 as 女,
     * matching the mapping in fillMeInfo.
     */
    private String[] sexs = new String[]{"男", "女"};
    /**
     * 是否修改了，刷新列表用
     */
    private boolean isChanged = false;
    RelativeLayout rlsex;
    /**
     * Reloaded on every onResume; the click handlers and callbacks write changes into this
     * instance so that the views and later requests see them.
     */
    private SysUser user;
    private ArrayList<ImageItem> selImageList;
    private IUserUpdatePresenter userUpdatePresent;
    /**
     * The image chosen in the picker; when its name is empty, the name is filled from its path
     * before the file is saved.
     */
    private ImageItem imageItemTeacherAuth;
    private IPicUploadPresenter picUploadPresenter;

    public void initTitle() {
        BaseTitle.getTitleUtil(MeInfoActivity.this, mView).TitleName("个人信息");
    }

    protected void initData() {
        initPresenter();
    }

    /**
     * Copies user fields into the views. A field is written only when it is present, so an empty
     * or null value leaves the view's current text in place rather than clearing it. user must
     * already be loaded.
     */
    private void fillMeInfo() {
        if (StrUtil.isNotEmpty(user.getUserHeader())) {
            fillHeader(user.getUserHeader());
        }
        if (StrUtil.isNotEmpty(user.getUserNickName())) {
            tvNickName.setText(user.getUserNickName());
        }
        // Sex 0 shows 男; any other non-null value shows 女.
        if (user.getUserSex() != null) {
            if (user.getUserSex() == 0) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }
        if (StrUtil.isNotEmpty(user.getUserRealName())) {
            tvRealName.setText(user.getUserRealName());
        }
        if (StrUtil.isNotEmpty(user.getBirthday())) {
            tvBirthday.setText(user.getBirthday());
        }
        if (StrUtil.isNotEmpty(user.getUserSign())) {
            // The signature is shortened with getLeftString, using a limit of 10 and a "..."
            // suffix, so a long text fits the row.
            tvSign.setText(StringUtils.getLeftString(user.getUserSign(), 10, "..."));
        }

    }

    /**
     * The null checks make repeated calls harmless and keep one presenter of each kind for the
     * activity's life.
     */
    private void initPresenter() {
        if (userUpdatePresent == null) {
            userUpdatePresent = new UserUpdatePresenterImpl(mContext, this);
        }
        if (picUploadPresenter == null) {
            picUploadPresenter = new PicUploadPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read here rather than once, so edits saved by the child edit screens appear
        // when this screen returns to the front.
        user = UserSharedPreferenceUtil.getUser(mContext);
        fillMeInfo();
    }

    protected void initEvent() {
    }

    /**
     * The header, sex and birthday rows are handled here; the other rows start an edit activity
     * with the current text as its starting value, using codes 300, 301 and 400. onActivityResult
     * redisplays the user for results like these.
     */
    public void onClick(View view) {
        isChanged = true;
        super.onClick(view);
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_header:
                alertImagePicker();
                break;
            case R.id.rl_nick_name:
                intent = new Intent(mContext, EditNickNameActivity.class);
                intent.putExtra("nickName", tvNickName.getText().toString());
                startActivityForResult(intent, 300);
                break;
            case R.id.rl_real_name:
                intent = new Intent(mContext, EditRealNameActivity.class);
                intent.putExtra("realName", tvRealName.getText().toString());
                startActivityForResult(intent, 301);
                break;
            case R.id.rl_sex:
                dealSex();
                break;
            case R.id.rl_sign:
                intent = new Intent(mContext, EditSignActivity.class);
                intent.putExtra("userSign", tvSign.getText().toString());
                startActivityForResult(intent, 400);
                break;
            case R.id.rl_birthday:
                dealBirthday();
                break;
            default:
                break;
        }
    }

    private void dealSex() {
        AlertView mAlertView = new AlertView(null, null, "取消", null, sexs, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 is skipped, so nothing is changed or sent. Otherwise the
                // position serves both as the stored sex value and as the sexs index.
                if (position != -1) {
                    user.setUserSex(position);
                    tvSex.setText(sexs[position]);
                    // The request carries only the user id and the new sex, so only that field is
                    // sent for update.
                    UserRequest request = new UserRequest.Builder().userId(user.getUserId()).userSex(user.getUserSex()).build();
                    userUpdatePresent.updateUser(request);
                }
            }
        });
        mAlertView.show();
    }

    /**
     * 处理生日
     */
    private void dealBirthday() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(100);
        dialog.setTitle("选择上课时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // A future date is replaced by today's date, so the stored birthday is never later
                // than the day it was chosen. For example, picking a day next year saves today,
                // formatted as yyyy-MM-dd.
                if (date.getTime() > System.currentTimeMillis()) {
                    user.setBirthday(DateUtil.format(new Date(), "yyyy-MM-dd"));
                    tvBirthday.setText(user.getBirthday());
                } else {
                    user.setBirthday(DateUtil.format(date, "yyyy-MM-dd"));
                    tvBirthday.setText(user.getBirthday());
                }
                // Only the id and the birthday are sent.
                UserRequest request = new UserRequest.Builder().userId(user.getUserId()).birthday(user.getBirthday()).build();
                userUpdatePresent.updateUser(request);
            }
        });
        dialog.show();
    }

    @Override
    public void updateUserSuccess() {

    }

    /**
     * 查询相册
     */
    private void alertImagePicker() {
        // Asks for read and write storage permission under code 300; the answer arrives in
        // onRequestPermissionsResult, not here.
        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions, which dispatches a grant or a denial to
        // requestSdcardSuccess or requestSdcardFailed by request code; without this forwarding
        // neither callback would run.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs through the permission proxy once storage access is granted; it opens the image grid,
     * whose result returns under REQUEST_CODE_SELECT.
     */
    public void requestSdcardSuccess() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    public void requestSdcardFailed() {
        Toast.makeText(this, "DENY ACCESS SDCARD!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than the picker's item result just redisplays the cached user,
        // which covers returns from the edit screens. The picked-image branch also needs non-null
        // data and the select request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked image is used.
                imageItemTeacherAuth = images.get(0);
                // When the picked item has no name, the last path segment becomes its name; for
                // /storage/DCIM/a.jpg the split gives a.jpg.
                if (StringUtils.isEmpty(imageItemTeacherAuth.name) && !StringUtils.isEmpty(imageItemTeacherAuth.path)) {
                    String[] PATHS = imageItemTeacherAuth.path.split("/");
                    if (PATHS.length > 0) {
                        imageItemTeacherAuth.name = PATHS[PATHS.length - 1];
                    }
                }
                // The image is shrunk and written to a file under the picked name before upload,
                // so the smaller copy is sent rather than the original.
                Bitmap smallBitmap = ImageUtil.getSmallBitmap(imageItemTeacherAuth.path);
                File file = ImageUtil.saveFileToBitmap(smallBitmap, imageItemTeacherAuth.name);
                // The upload starts only when the saved file exists; otherwise a save-failed toast
                // is shown and the header stays unchanged.
                if (file.exists()) {
                    //上传图片
                    picUploadPresenter.uploadPic(file);
                } else {
                    ToastUtil.getInstance(mContext).longToast("保存失败");
                }
            }
        } else {
            fillMeInfo();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.sys_me_info;
    }

    /**
     * Called by picUploadPresenter with the server path of the uploaded image. The header view is
     * refreshed at once, and the new path is then sent as a header-only update request.
     */
    @Override
    public void uploadSuccess(String userHeaderPath) {
        user.setUserHeader(userHeaderPath);
        fillHeader(user.getUserHeader());
        UserRequest request = new UserRequest.Builder().userHeader(userHeaderPath).build();
        userUpdatePresent.updateUser(request);

    }

    /**
     * Loads the header through UrlConstant.getPicPath as a 60x60 center-cropped bitmap, with the
     * default header as placeholder. setResource is overridden to wrap the bitmap in a
     * RoundedBitmapDrawable; setCircular(false) leaves it unclipped.
     */
    private void fillHeader(String path) {
        Glide.with(mContext).load(UrlConstant.getPicPath(path)).asBitmap().dontAnimate().override(60, 60).centerCrop().placeholder(R.drawable.sys_student_default_header).
                into(new BitmapImageViewTarget(ivHeader) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(false);
                        ivHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
