/*
 * Screen where a user submits a teaching certificate image for review and sees the status of any
 * earlier submission. On load it reads fromFlag from the launch bundle, creates both presenters
 * and asks for the user's existing record; findAuthSuccess then fills the image and the save
 * button from that record. Tapping the image asks for storage permission and, on grant, opens the
 * picker. The chosen picture is shrunk, saved and uploaded, and uploadSuccess stores the returned
 * path. The save button sends that path with the record id and the user id, so teacherAuthPath is
 * the state that loading, uploading and saving share.
 */
package cn.syveza.hoetom.sys.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ImageUtil;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysTeacherAuth;
import cn.syveza.hoetom.sys.presenter.IPicUploadPresenter;
import cn.syveza.hoetom.sys.presenter.ITeacherAuthPresenter;
import cn.syveza.hoetom.sys.presenter.impl.PicUploadPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.TeacherAuthPresenterImpl;
import cn.syveza.hoetom.sys.view.IPicUploadView;
import cn.syveza.hoetom.sys.view.ITeacherAuthView;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.m.permission.MPermissions;

import java.io.File;
import java.util.ArrayList;

public class TeacherAuthActivity extends BaseActivity implements IPicUploadView, ITeacherAuthView{
    /**
     * Request code for the image picker; onActivityResult only handles results that carry this
     * code.
     */
    private final int REQUEST_CODE_SELECT = 200;
    /**
     * Must stay equal to the 300 the permission proxy switches on, or the grant and deny callbacks
     * never reach this activity.
     */
    private final int REQUECT_CODE_SDCARD = 300;

    /**
     * A value of 1 shows the skip link and any other value hides it; initData overwrites it from
     * the launch bundle.
     */
    private int fromFlag=1;

    @BindView(R.id.iv_teacher_auth)
    ImageView ivTeacherAuth;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.ll_ref)
    LinearLayout llRef;
    @BindView(R.id.tv_ref)
    TextView tvRef;
    @BindView(R.id.tv_teacher_auth_skip)
    TextView tvSkip;

    private IPicUploadPresenter picUploadPresenter;
    private ITeacherAuthPresenter teacherAuthPresenter;

    /**
     * Server path of the certificate image, set from a loaded record or from a finished upload;
     * saving is refused while it is empty.
     */
    private String teacherAuthPath;
    private ImageItem imageItemTeacherAuth;
    /**
     * Earlier submission, or null when none was found; its id is what saveAuth receives, and that
     * id is null when there is no record.
     */
    private SysTeacherAuth teacherAuth;

    /**
     * Each presenter is created only while its field is still null, so repeated calls keep the
     * existing instances.
     */
    private void initPresenter(){
        if(picUploadPresenter==null){
            picUploadPresenter = new PicUploadPresenterImpl(mContext,this);
        }
        if(teacherAuthPresenter==null){
            teacherAuthPresenter=new TeacherAuthPresenterImpl(mContext,this);
        }
    }

    @Override
    protected void initData() {
        fromFlag = IntentUtils.getBundle(this).getInt("fromFlag");
        tvSkip.setVisibility(fromFlag==1?View.VISIBLE:View.GONE);
        // Must run before the next line, which calls findAuth on teacherAuthPresenter.
        initPresenter();
        teacherAuthPresenter.findAuth(UserSharedPreferenceUtil.getUserId(mContext));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_save:
                dealTeacherAuth();
                break;
            case R.id.iv_teacher_auth:
                alertImagePicker();
                break;
            case R.id.tv_teacher_auth_skip:
                // Skip closes the screen without saving anything.
                finish();
                break;
        }
    }

    private void dealTeacherAuth(){
        // Without an image path nothing is sent; the user only sees a toast asking for the
        // certificate to be uploaded.
        if(StrUtil.isEmpty(teacherAuthPath)){
            ToastUtil.getInstance(mContext).shortToast("请上传证书");
            return;
        }
        Long userId =UserSharedPreferenceUtil.getUserId(mContext);
        Long id = teacherAuth!=null?teacherAuth.getId():null;
        teacherAuthPresenter.saveAuth(id,userId,teacherAuthPath);
    }

    private void alertImagePicker() {
        // Asks for both storage permissions under code 300; the outcome arrives later through
        // requestSdcardSuccess or requestSdcardFailed, not here.
        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handing the result to MPermissions is what routes it through the permission proxy to the
        // callbacks below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 存储权限获取成功后打开图片选择
     */
    public void requestSdcardSuccess() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 存储权限被拒绝时调用
     */
    public void requestSdcardFailed() {
        Toast.makeText(this, "访问权限错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when resultCode is 1004, data is present and the request came from the picker;
        // every other result is ignored.
        if ((resultCode == 1004) && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Only the first picked image is used.
            imageItemTeacherAuth = images.get(0);
            // When the item has a path but no name, the last path segment becomes its name, e.g.
            // /sdcard/DCIM/a.jpg gives a.jpg.
            if (StringUtils.isEmpty(imageItemTeacherAuth.name) && !StringUtils.isEmpty(imageItemTeacherAuth.path)) {
                String arry[] = imageItemTeacherAuth.path.split("/");
                if (arry.length > 0) {
                    imageItemTeacherAuth.name = arry[arry.length - 1];
                }
            }
            // The shrunk bitmap is written to a new file under the item's name, and that file, not
            // the picked original, is what gets uploaded.
            Bitmap bitmap = ImageUtil.getSmallBitmap(imageItemTeacherAuth.path);
            File file = ImageUtil.saveFileToBitmap(bitmap, imageItemTeacherAuth.name);
            // If the saved file does not exist, a long save-failed toast is shown and no upload
            // starts.
            if (file.exists()) {
                picUploadPresenter.uploadPic(file);
            } else {
                ToastUtil.getInstance(mContext).longToast("保存失败");
            }
        }
    }

    @Override
    public void saveTeacherAuthSuccess() {
        ToastUtil.getInstance(mContext).shortToast("资质认证已发送，请耐心等待");
        finish();
    }

    @Override
    public void findAuthSuccess(SysTeacherAuth sysTeacherAuth) {
        // A null result leaves the screen in its default state, with the button enabled and no
        // reason shown.
        teacherAuth = sysTeacherAuth;
        if(teacherAuth!=null){
            fillUI();
        }
    }

    private void fillUI(){
        // The loaded path is kept, so saving again without picking a new image resends the same
        // certificate.
        teacherAuthPath=teacherAuth.getTeacherAuthPath();
        showPic();
        Integer authStatus = teacherAuth.getAuthStatus();
        // Status 0 disables the button as under review, 1 disables it as approved, and any other
        // value shows the rejection reason and enables resubmission.
        if(authStatus==0){
            btnSave.setText("审核中");
            btnSave.setBackgroundResource(R.drawable.btn_gray_shape);
            btnSave.setEnabled(false);
        }else if(authStatus==1){
            btnSave.setText("审核通过");
            btnSave.setBackgroundResource(R.drawable.btn_46f6ff_radiu_17_half);
            btnSave.setEnabled(false);
        }else{
            llRef.setVisibility(View.VISIBLE);
            tvRef.setText(teacherAuth.getAuthReason());
            btnSave.setText("重新提交审核");
            btnSave.setEnabled(true);
        }
    }

    @Override
    public void uploadSuccess(String path) {

        // The new path replaces any loaded one, so the next save sends the uploaded image.
        this.teacherAuthPath = path;
        showPic();
    }

    private void showPic(){
        // Loads the picture from the full URL built from teacherAuthPath and shows the default
        // certificate drawable until it arrives.
        Glide.with(mContext)
                .load(UrlConstant.getPicPath(teacherAuthPath))
                .dontAnimate()
                .placeholder(R.drawable.sys_teacher_auth)
                .into(ivTeacherAuth);
    }

    @Override
    public int getLayout() {
        return R.layout.sys_teacher_auth;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {

    }
}
