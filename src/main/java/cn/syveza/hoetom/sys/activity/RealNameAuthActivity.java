/*
 * Collects a real name, an ID card number and photos of both card sides, and submits them as a
 * real-name authentication request. On start it reads fromFlag from the launching bundle and asks
 * the presenter for an existing record; if one arrives, the form is filled and the button reflects
 * the review status. Tapping a photo stores the side (1 or 2) in selectimg, requests storage
 * permission with code 300, opens the image picker, compresses the picked image and uploads it.
 * The upload callback stores the returned path for the side held in selectimg. Saving validates
 * every field and passes the loaded record's id, if any.
 */
package cn.syveza.hoetom.sys.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ImageUtil;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysRealNameAuth;
import cn.syveza.hoetom.sys.presenter.IPicUploadPresenter;
import cn.syveza.hoetom.sys.presenter.IRealNameAuthPresenter;
import cn.syveza.hoetom.sys.presenter.impl.PicUploadPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.RealNameAuthPresenterImpl;
import cn.syveza.hoetom.sys.view.IPicUploadView;
import cn.syveza.hoetom.sys.view.IRealAuthView;
import cn.hutool.core.util.IdcardUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;

public class RealNameAuthActivity extends BaseActivity implements IPicUploadView, IRealAuthView {

    EditText etRealName;
    EditText etIdCard;
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    RelativeLayout rlIdCardExample;
    TextView tvIdCardSkip;
    Button btnOk;

    LinearLayout llRef;
    TextView tvRef;

    private IPicUploadPresenter picUploadPresenter;
    private IRealNameAuthPresenter realNameAuthPresenter;

    /**
     * Request codes. The value 300 must match the case in the permission proxy, which calls the
     * annotated success or failure method by this number.
     */
    private final int REQUEST_CODE_SELECT = 200;
    private final int REQUECT_CODE_SDCARD = 300;
    private ImageItem imgitemCardFront;
    private ImageItem imgitemCardBack;

    /**
     * Paths returned by the upload presenter or loaded from an existing record. Both must be
     * non-empty before dealSaveRealName submits.
     */
    private String idCardFrontPath;
    private String idCardAfterPath;
    /**
     * Stays null until findAuthSuccess delivers a record. Its id is passed to saveAuth, and null
     * is passed when there is none.
     */
    private SysRealNameAuth realNameAuth;

    /**
     * A value of 1 shows the skip link, and after a successful save it opens TeacherAuthActivity.
     */
    private int fromFlag = 1;
    /**
     * The side being picked: 1 for front, 2 for back. It is set before the permission request and
     * read again in onActivityResult and uploadSuccess, so it spans the whole asynchronous pick
     * and upload.
     */
    private int selectimg;

    @Override
    public void initTitle() { }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 for a missing key, so without "fromFlag" the field's default 1
        // is replaced and the skip link is hidden.
        fromFlag = IntentUtils.getBundle(this).getInt("fromFlag");
        tvIdCardSkip.setVisibility(fromFlag==1?View.VISIBLE:View.GONE);
        // The presenters must exist before findAuth is called below.
        initPresenter();
        realNameAuthPresenter.findAuth(UserSharedPreferenceUtil.getUserId(mContext));
    }

    private void initPresenter() {
        if(picUploadPresenter==null){
            picUploadPresenter = new PicUploadPresenterImpl(mContext,this);
        }
        if(realNameAuthPresenter==null){
            realNameAuthPresenter = new RealNameAuthPresenterImpl(mContext,this);
        }
    }

    @Override
    protected void initEvent() { }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_id_card_example:
                rlIdCardExample.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ok:
                rlIdCardExample.setVisibility(View.GONE);
                break;
            case R.id.iv_id_card_1:
                alertImagePicker(1);
                break;
            case R.id.iv_id_card_2:
                alertImagePicker(2);
                break;
            case R.id.btn_save:
                dealSaveRealName();
                break;
            // Closes this screen and opens teacher authentication with fromFlag 1, whatever
            // fromFlag this screen was opened with.
            case R.id.tv_id_card_skip:
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("fromFlag",1);
                IntentUtils.startActivity(mContext, TeacherAuthActivity.class,bundle);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: name, ID number
     * present, ID number format (hutool IdcardUtil), then both uploaded photo paths.
     */
    private void dealSaveRealName() {
        String realName = etRealName.getText().toString();
        String idCard = etIdCard.getText().toString();

        if(StrUtil.isEmpty(realName)){
            ToastUtil.getInstance(mContext).shortToast("请填写真实名称");
            return ;
        }
        if(StrUtil.isEmpty(idCard)){
            ToastUtil.getInstance(mContext).shortToast("请填写身份证号");
            return ;
        }
        if(!IdcardUtil.isValidCard(idCard)){
            ToastUtil.getInstance(mContext).shortToast("请填写正确的身份证号");
            return ;
        }
        if(StrUtil.isEmpty(idCardFrontPath)){
            ToastUtil.getInstance(mContext).shortToast("请上传身份证正面");
            return ;
        }
        if(StrUtil.isEmpty(idCardAfterPath)){
            ToastUtil.getInstance(mContext).shortToast("请上传身份证反面");
            return ;
        }
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        // With no loaded record, the id is null.
        Long id = realNameAuth!=null?realNameAuth.getId():null;
        realNameAuthPresenter.saveAuth(id,userId,realName,idCard,idCardFrontPath,idCardAfterPath);
    }

    private void alertImagePicker(int selectimg) {
        this.selectimg = selectimg;
        // The answer arrives in onRequestPermissionsResult, which forwards it to MPermissions.
        // MPermissions then calls requestSdcardSuccess or requestSdcardFailed through the proxy.
        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the annotated grant and denied methods would never run.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUECT_CODE_SDCARD)
    public void requestSdcardSuccess() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @PermissionDenied(REQUECT_CODE_SDCARD)
    public void requestSdcardFailed() {
        Toast.makeText(this, "访问权限错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; for any other result code, null data or another request
        // code, nothing happens.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if(selectimg==1){
                dealUploadPic(imgitemCardFront,images);
            }else if(selectimg==2){
                dealUploadPic(imgitemCardBack,images);
            }
        }
    }

    /**
     * Takes the first picked image, fills a missing name from its path, writes a compressed copy
     * through ImageUtil, and uploads that file if it exists.
     */
    private void dealUploadPic(ImageItem imgitempic, ArrayList<ImageItem> images) {
        imgitemCardFront = images.get(0);
        // Example: an empty name with path "/sdcard/DCIM/a.jpg" splits into segments ending in
        // "a.jpg", which becomes the name.
        if(StringUtils.isEmpty(imgitemCardFront.name) && !StringUtils.isEmpty(imgitemCardFront.path)){
            String[] split = imgitemCardFront.path.split("/");
            if(split.length>0){
                imgitemCardFront.name = split[split.length-1];
            }
        }
        //这里设置压缩过后的图片
        File file = ImageUtil.saveFileToBitmap(ImageUtil.getSmallBitmap(imgitemCardFront.path), imgitemCardFront.name);
        if(file.exists()){
            picUploadPresenter.uploadPic(file);
        }else {
            ToastUtil.getInstance(mContext).longToast("保存身份证正面失败");
        }
    }

    @Override
    public void uploadSuccess(String picPath) {
        // Any selectimg other than 1 is treated as the back side.
        if(selectimg==1){
            idCardFrontPath = picPath;
            showPic(1,picPath);
        }else {
            idCardAfterPath = picPath;
            showPic(2,picPath);
        }
    }

    @Override
    public void saveAuthSuccess() {
        ToastUtil.getInstance(mContext).shortToast("认证已发送，请耐心等待");
        finish();
        // Only a flow started with fromFlag 1 continues on to teacher authentication.
        if(fromFlag==1){
            Bundle bundle = new Bundle();
            bundle.putInt("fromFlag",1);
            IntentUtils.startActivity(mContext, TeacherAuthActivity.class,bundle);
        }
    }

    @Override
    public void findAuthSuccess(SysRealNameAuth realNameAuth) {
        this.realNameAuth = realNameAuth;
        // A null result leaves the form empty for a first submission.
        if(this.realNameAuth !=null){
            fillUI();
        }
    }

    private void fillUI() {
        // Hidden by default; it is shown again only for a status other than 0 or 1.
        llRef.setVisibility(View.GONE);
        this.idCardFrontPath = realNameAuth.getIdCardFrontPath();
        this.idCardAfterPath = realNameAuth.getIdCardAfterPath();
        showPic(1,realNameAuth.getIdCardFrontPath());
        showPic(2,realNameAuth.getIdCardAfterPath());
        etRealName.setText(realNameAuth.getRealName());
        etIdCard.setText(realNameAuth.getIdCard());
        Integer authStatus = realNameAuth.getAuthStatus();
        // Status 0 greys out and disables the button. Status 1 only changes the text, leaving the
        // button enabled. Any other value shows the returned reason and offers resubmission.
        if(authStatus==0){
            btnOk.setText("审核中");
            btnOk.setBackgroundResource(R.drawable.btn_gray_shape);
            btnOk.setEnabled(false);
        }else if(authStatus==1){
            btnOk.setText("审核通过");
        }else {
            llRef.setVisibility(View.VISIBLE);
            tvRef.setText(realNameAuth.getAuthReason());
            btnOk.setText("重新提交审核");
        }
    }

    /**
     * Despite its name, the second parameter is a picture path, resolved through
     * UrlConstant.getPicPath. Type 1 loads into the front view with the front placeholder, and any
     * other type uses the back view. dontAnimate turns off Glide's transition.
     */
    private void showPic(int type, String realNameAuth) {
        Glide.with(mContext).load(UrlConstant.getPicPath(realNameAuth)).dontAnimate()
                .placeholder(type==1?R.drawable.sys_id_card_1:R.drawable.sys_id_card_2)
                .into(type==1?ivIdCard1:ivIdCard2);
    }

    @Override
    public int getLayout() {
        return R.layout.sys_real_name_auth;
    }
}
