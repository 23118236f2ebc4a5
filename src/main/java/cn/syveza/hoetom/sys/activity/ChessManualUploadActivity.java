/*
 * Lets the user pick an .sgf game record, check it, upload it and save it into a chosen folder.
 * Picking goes through doSelect and onActivityResult. A file that passes checkFile switches
 * btnUpload to save mode and asks for READ_EXTERNAL_STORAGE, and the grant callback hands mFile to
 * uploadPresenter. uploadSuccess replaces the shared manual record with the presenter's result but
 * keeps the chosen folder. The save button then runs dealSaveManual, which needs sgf, a name and a
 * folder before calling savePresenter, and saveSuccess closes the screen. The folder can be picked
 * at any time from ManualParentActivity, and its result also arrives through onActivityResult.
 */
package cn.syveza.hoetom.sys.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.FileUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.activity.ManualParentActivity;
import cn.syveza.hoetom.manual.model.ManualSave;
import cn.syveza.hoetom.manual.presenter.IManualSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IManualSaveView;
import cn.syveza.hoetom.sys.presenter.IChessManualUploadPresenter;
import cn.syveza.hoetom.sys.presenter.impl.ChessManualUploadPresenterImpl;
import cn.syveza.hoetom.sys.view.IChessManualUploadView;
import cn.hutool.core.util.StrUtil;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;

/**
 * 上传棋谱
 **/
public class ChessManualUploadActivity extends BaseActivity implements IChessManualUploadView, IManualSaveView {
    /**
     * Request code for the file picker started in doSelect; onActivityResult branches on it.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Request code for ManualParentActivity, whose result carries parentId and parentName.
     */
    private static final int REQUESTCODE = 16667;
    /**
     * Must stay equal to case 2 in the permission proxy, which dispatches grant and denial by this
     * code.
     */
    private static final int REQUECT_CODE_SDCARD = 2;
    /**
     * Upper bound that checkFile compares with FileUtils.getFileSize: a size of 1024 passes and
     * 1025 is rejected.
     */
    private static final int FILE_MAX_SIZE = 1024;

    private IChessManualUploadPresenter uploadPresenter;
    private IManualSavePresenter savePresenter;

    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_upload_name)
    TextView tvUploadName;
    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;
    @BindView(R.id.et_manual_name)
    EditText etManualName;
    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;

    /**
     * The file chosen last. onActivityResult sets it, and requestSdcardSuccess reads it, so it
     * must be set before the permission request.
     */
    private File mFile;
    /**
     * Record being built: type 0 at first, then the folder from dealManualParent, then swapped for
     * the upload result in uploadSuccess.
     */
    private ManualSave manual;
    @Override
    public int getLayout() {
        return R.layout.sys_upload_chess_manual;
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtils = BaseTitle.getTitleUtil(this, mView);
        titleUtils.TitleName("上传棋谱");
        titleUtils.hideBottomLine();
    }

    @Override
    protected void initData() {
        manual = new ManualSave();
        manual.setType(0);
        // Presenters are created only once, so a repeated initData keeps the existing instances.
        if(uploadPresenter == null){
            uploadPresenter = new ChessManualUploadPresenterImpl(mContext,this);
        }
        if(savePresenter == null){
            savePresenter = new ManualSavePresenterImpl(mContext,this);
        }
    }

    @Override
    protected void initEvent() {
        // Tapping the image always opens the picker, while btnUpload changes role after a valid
        // file is chosen.
        ivUpload.setOnClickListener((View view) -> {
            doSelect();
        });
        // Starts btnUpload in picker mode with the file name hidden.
        initFileSelectListener();
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown while handling the click is caught and dropped, so a failed click
        // leaves the screen unchanged.
        try {
            super.onClick(v);
            switch (v.getId()){
                case R.id.rl_manual_parent:
                    dealSelectParent();
                    break;
            }
        }catch (Exception e){}
    }

    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext,ManualParentActivity.class);
        // The result comes back under REQUESTCODE and is handled by dealManualParent.
        startActivityForResult(intent,REQUESTCODE);
    }

    private void dealSaveManual() {
        String name = etManualName.getText().toString();
        // Checks run in order and stop at the first failure: sgf, then name, then folder. Nothing
        // in this class sets sgf; it only arrives with the record passed to uploadSuccess.
        if(StrUtil.isEmpty(manual.getSgf())){
            ToastUtil.getInstance(mContext).shortToast("请上传棋谱");
            return;
        }
        if(StrUtil.isEmpty(name)){
            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }
        if(StrUtil.isEmpty(manual.getParentName())){
            ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            return ;
        }
        manual.setName(name);
        // Only a record without an id is saved; if the record from uploadSuccess carries an id,
        // the tap does nothing more.
        if(manual.getId() == null){
            savePresenter.save(manual);
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        switch (requestCode){
            case FILE_SELECT_CODE:
                if(resultCode == RESULT_OK){
                    // The picker's Uri is turned into a file path. An empty path leaves mFile
                    // null, which checkFile then rejects.
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(mContext,uri);
                    if(!StringUtils.isEmpty(path)){
                        mFile = new File(path);
                    }else{
                        mFile = null;
                    }
                    // Only a file that passes checkFile switches the button to save mode and
                    // starts the permission request; the upload itself waits for the grant
                    // callback.
                    if(checkFile(mFile)) {
                        initFileUploadListener();
                        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            case REQUESTCODE:
                // A null data Intent leaves the current folder unchanged.
                if(data != null){
                    dealManualParent(data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    private void dealManualParent(Intent data) {
        // -1 marks a missing parentId extra, and then the previous parentId stays. parentName is
        // overwritten either way, so the label shows whatever name came back, even null.
        Long parentId = data.getLongExtra("parentId",-1);
        if(parentId != -1){
            manual.setParentId(parentId);
        }
        manual.setParentName(data.getStringExtra("parentName"));
        tvManualParent.setText(manual.getParentName());
    }

    private void initFileSelectListener(){
        btnUpload.setText("选择上传");
        tvUploadName.setVisibility(View.GONE);
        btnUpload.setOnClickListener((View view) ->{
            doSelect();
        });
    }

    private void initFileUploadListener(){
        btnUpload.setText("开始上传");
        tvUploadName.setVisibility(View.VISIBLE);
        tvUploadName.setText(mFile.getName());
        // From now on the button saves instead of picking; picking again is still possible through
        // ivUpload.
        btnUpload.setOnClickListener((View view)->{
            dealSaveManual();
        });
    }

    /**
     * Returns false with a toast for a missing file, an extension other than exactly "sgf", or a
     * size above FILE_MAX_SIZE, checked in that order.
     */
    private boolean checkFile(File file){
        if(file != null && file.exists()){
            String fileName = FileUtils.getFileExtension(file);
            if(!fileName.equals("sgf")){
                ToastUtil.getInstance(mContext).longToast("文件格式不正确，必须为.sgf文件");
                return false;
            }
            long size = FileUtils.getFileSize(file);
            if(size > FILE_MAX_SIZE){
                ToastUtil.getInstance(mContext).longToast("文件太大，不能超过1MB");
                return false;
            }
        }else{
            ToastUtil.getInstance(mContext).longToast("文件不存在，请选择正确的文件");
            return false;
        }
        return true;
    }

    private void  doSelect(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Limits the picker to the SGF MIME type and to content that can be opened as a stream.
        intent.setType("application/x-go-sgf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "选择上传文件"),FILE_SELECT_CODE);
        }catch (ActivityNotFoundException ex){
            ToastUtil.getInstance(mContext).longToast("你的系统里没有安装文件管理器，操作不能进行。");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions routes the result through the permission proxy, which calls
        // requestSdcardSuccess or requestSdcardFailed for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUECT_CODE_SDCARD)
    public void requestSdcardSuccess() {
        // Runs only after the grant, so mFile is the file that passed checkFile; the presenter
        // reports back through uploadSuccess.
        uploadPresenter.upload(mFile);
    }

    @PermissionDenied(REQUECT_CODE_SDCARD)
    public void requestSdcardFailed() {
        ToastUtil.getInstance(mContext).longToast("没有访问权限");
    }

    @Override
    public void uploadSuccess(ManualSave manual) {
        // If there is a black player name, the record name becomes black + "VS" + white, e.g. "A"
        // and "B" give "AVSB"; otherwise the presenter's name is kept.
        if(StrUtil.isNotEmpty(manual.getBlackUser())){
            manual.setName(manual.getBlackUser() + "VS" + manual.getWhiteUser());
        }
        etManualName.setText(manual.getName());
        // The folder chosen before the upload lives on the old record, so it is copied over before
        // this.manual is replaced. Without this, the folder check in dealSaveManual would fail.
        manual.setParentId(this.manual.getParentId());
        manual.setParentName(this.manual.getParentName());
        this.manual = manual;
    }

    @Override
    public void saveSuccess(Long id) {
        // Shows the saved message and closes the screen; the new id is not used here.
        ToastUtil.getInstance(mContext).shortToast("上传成功,请到我的棋谱查看");
        finish();
    }
}
