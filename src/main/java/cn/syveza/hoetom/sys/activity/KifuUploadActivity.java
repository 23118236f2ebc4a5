/*
 * Uploads an SGF game record into one of the user's kifu folders. doSelect opens a file chooser.
 * onActivityResult resolves and checks the chosen file, switches the button to upload mode and
 * requests storage read permission, and requestSdcardSuccess then reads the file's text into kifu.
 * Picking a folder through MineKifuParentActivity sets the parent id and name. The upload tap runs
 * dealSaveManual, which validates the record and hands it to the save presenter, and
 * saveKifuSuccess resets the screen to select mode.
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

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.FileUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuSaveView;
import cn.hutool.core.io.file.FileReader;
import cn.hutool.core.util.StrUtil;

import com.zhy.m.permission.MPermissions;

import java.io.File;

public class KifuUploadActivity extends BaseActivity implements IMineKifuSaveView {

    /**
     * Must equal the code KifuUploadActivity$$PermissionProxy switches on, or neither read
     * callback runs.
     */
    private static final int REQUECT_CODE_SDCARD = 2;

    private static final int FILE_SELECT_CODE = 0;

    /**
     * Differs from FILE_SELECT_CODE, so onActivityResult can tell a folder pick from a file pick.
     */
    private static final int REQUESTCODE = 16667;

    ImageView ivUpload;

    Button btnUpload;

    RelativeLayout rlManualParent;

    TextView tvManualParent;

    EditText etManualName;

    TextView tvUploadName;

    /**
     * Compared in checkFile with the value returned by FileUtils.getFileSize; a larger value
     * rejects the file.
     */
    private static final int FILE_MAX_SIZE = 1024;

    /**
     * The record being built. Its SGF text, parent id, name and user id are set across several
     * callbacks, and it is replaced after each successful save.
     */
    private MineKifu kifu;

    private IMineKifuSavePresenter savePresenter;

    /**
     * The last chosen file, or null when the chosen path could not be resolved.
     */
    private File mFile;

    /**
     * The folder name from the picker; dealSaveManual refuses to save while it is empty.
     */
    String parentName;

    @Override
    public void initTitle() {

        BaseTitle title = BaseTitle.getTitleUtil(this,mView);
        title.TitleName("上传棋谱");
        title.hideBottomLine();
    }

    @Override
    public int getLayout() {
        return R.layout.kifu_upload;
    }

    @Override
    protected void initData() {

        kifu = new MineKifu();
        if(savePresenter == null){
            savePresenter = new MineKifuSavePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

        // Tapping the image opens the chooser whatever mode the button is in.
        ivUpload.setOnClickListener(v -> this.doSelect());

        this.initFileSelectListener();
    }

    @Override
    public void onClick(View v) {

        try {
            super.onClick(v);
            switch (v.getId()){
                case R.id.rl_manual_parent:
                    dealSelectParent();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    private void dealSelectParent() {

        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    private void dealSaveManual() {

        String manualName = etManualName.getText().toString();
        String kifuSgf = kifu.getKifuSgf();
        if(StrUtil.isEmpty(kifuSgf)){
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return;
        }

        // Besides being non-empty, the text must contain "B[" or "W[". For example, a record such
        // as (;GM[1]SZ[19]) with header properties only is rejected.
        if(!kifuSgf.contains("B[") && !kifuSgf.contains("W[")){

            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return;
        }

        if(StrUtil.isEmpty(manualName)){

            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }

        if(StrUtil.isEmpty(parentName)){
            ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            return;
        }

        kifu.setKifuName(manualName);
        // The save request goes out only while kifu has no id; otherwise the method returns
        // without saving.
        if(kifu.getId() == null){

            kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
            savePresenter.saveKifu(kifu);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {
                    // Get the Uri of the selected file
                    Uri uri = data.getData();
                    // Get the path
                    String path = FileUtils.getPath(mContext, uri);
                    // An unresolved path sets mFile to null, so checkFile rejects it instead of
                    // reusing an earlier file.
                    if(!StringUtils.isEmpty(path)){
                        mFile = new File(path);
                    }else {
                        mFile = null;
                    }

                    // Only a file that passes checkFile switches the button to upload mode; its
                    // text is read later, in requestSdcardSuccess, once permission is granted.
                    boolean checkFile = this.checkFile(mFile);
                    if(checkFile){
                        this.initFileUploadListener();
                        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            case REQUESTCODE:
                // A null result intent leaves the folder choice unchanged.
                if (data != null) {
                    this.dealManualParent(data);
                }

                break;
            default:
                break;
        }
        // super is called for every request code after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void dealManualParent(Intent intent) {

        // -1 is the default when the extra is missing; kifu's parent id then stays as it was, but
        // the name is still taken from the intent.
        Long parentId = intent.getLongExtra("parentId", -1L);
        if(parentId != -1){
            kifu.setParentId(parentId);
        }

        parentName = intent.getStringExtra("parentName");
        tvManualParent.setText(parentName);
    }

    /**
     * Select mode hides the file name and makes the button open the chooser; it also serves as the
     * reset after a save.
     */
    private void initFileSelectListener() {

        btnUpload.setText("选择上传");
        tvUploadName.setVisibility(View.GONE);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSelect();
            }
        });
    }

    /**
     * Upload mode shows the chosen file's name and makes the button run dealSaveManual, so mFile
     * must be non-null when this runs.
     */
    private void initFileUploadListener() {

        btnUpload.setText("开始上传");
        tvUploadName.setVisibility(View.VISIBLE);
        tvUploadName.setText(mFile.getName());
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealSaveManual();
            }
        });
    }

    /**
     * The checks run in order: existence, extension, then size, each failing with its own toast.
     * For example, an existing game.txt fails at the extension check.
     */
    private boolean checkFile(File file) {

        if(file == null || !file.exists()){
            ToastUtil.getInstance(mContext).longToast("文件不存在，请选择正确的文件");
            return false;
        }

        String extension = FileUtils.getFileExtension(file);
        if(! extension.equals("sgf")){
            ToastUtil.getInstance(mContext).longToast("文件格式不正确，必须为.sgf文件");
            return false;
        }

        float fileSize = FileUtils.getFileSize(file);
        if(fileSize > FILE_MAX_SIZE){
            ToastUtil.getInstance(mContext).longToast("文件太大，不能超过1MB");
            return false;
        }

        return true;
    }

    private void doSelect() {

        // CATEGORY_OPENABLE asks for content that can be opened as a stream, and the MIME type
        // narrows the choice to SGF files.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/x-go-sgf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "选择上传文件"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil.getInstance(mContext).longToast("你的系统里没有安装文件管理器，操作不能进行。");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to MPermissions is what reaches the permission proxy and so triggers
        // requestSdcardSuccess or requestSdcardFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestSdcardSuccess() {

        // Reads the whole chosen file into a string. An empty result shows a toast and leaves
        // kifu's existing SGF untouched.
        FileReader fileReader = new FileReader(mFile);
        String sgf = fileReader.readString();
        if(StrUtil.isEmpty(sgf)){
            ToastUtil.getInstance(mContext).shortToast("sgf不能为空");
        }else {

            kifu.setKifuSgf(sgf);
        }
    }

    public void requestSdcardFailed() {
        ToastUtil.getInstance(mContext).longToast("没有访问权限");
    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Clears the form, starts a fresh MineKifu and puts the button back in select mode, so
        // another file can be uploaded.
        ToastUtil.getInstance(mContext).shortToast("上传成功,请到我的棋谱查看");
        parentName = null;
        mFile = null;
        etManualName.setText("");
        tvManualParent.setText("");
        tvUploadName.setText("");
        this.kifu = new MineKifu();
        initFileSelectListener();
    }
}
