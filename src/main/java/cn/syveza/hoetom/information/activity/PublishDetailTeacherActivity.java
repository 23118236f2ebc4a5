/*
 * Lists the teachers linked to one published item and lets users with the right role and state
 * apply to it. The item id comes from the launching bundle. Each onResume asks teacherPresenter
 * for the list. listTeacherSuccess reads a flag and the teacher array from the JSON reply, then
 * updates the count text, the list adapter and the apply button. A successful apply through
 * applyPresenter requests the list again. A separate button opens the detail screen for the same
 * id.
 */
package cn.syveza.hoetom.information.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.information.adapter.InformationTeacherItemAdapter;
import cn.syveza.hoetom.information.presenter.IInformationApplyPresenter;
import cn.syveza.hoetom.information.presenter.IInformationPublishTeacherPresenter;
import cn.syveza.hoetom.information.presenter.impl.InformationApplyPresenterImpl;
import cn.syveza.hoetom.information.presenter.impl.InformationPublishTeacherPresenterImpl;
import cn.syveza.hoetom.information.view.IInformationApplyView;
import cn.syveza.hoetom.information.view.IInformationPublishTeacherView;
import cn.syveza.hoetom.information.vo.InformationTeacherVo;
import cn.syveza.hoetom.sys.model.SysUser;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PublishDetailTeacherActivity extends BaseActivity implements IInformationPublishTeacherView, IInformationApplyView {

    TextView tvTeacherCount;
    NoScrollListview lvTeacher;
    TextView tvApplyBtn;
    private InformationTeacherItemAdapter teacherItemAdapter;
    private Long informationId;

    IInformationPublishTeacherPresenter teacherPresenter;
    IInformationApplyPresenter applyPresenter;

    /**
     * Replaced by each parsed reply. The count line treats a null result as zero teachers.
     */
    List<InformationTeacherVo> teachers = new ArrayList<>();
    /**
     * Read from each reply. fillBottomBtn shows the apply button only when it is 0 and the user's
     * role is 1.
     */
    private Integer flag;

    @Override
    public int getLayout() {
        return R.layout.information_publish_detail_teacher;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initData() {
        initBundle();
        initPresenter();
    }

    private void initPresenter() {
        if (teacherPresenter == null) {
            teacherPresenter = new InformationPublishTeacherPresenterImpl(mContext, this);
        }
        if (applyPresenter == null) {
            applyPresenter = new InformationApplyPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        informationId = bundle.getLong("informationId");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the list also reloads after coming back from the
        // detail screen.
        teacherPresenter.listTeacher(informationId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_apply_btn:
                applyGuide();
                break;
            case R.id.tv_show_detail_btn:
                showDetail();
                break;
        }
    }

    private void showDetail() {
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", informationId);
        IntentUtils.startActivity(mContext, PublishDetailActivity.class, bundle);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone(String phone) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void applyGuide() {
        applyPresenter.apply(informationId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listTeacherSuccess(JSONObject object) {
        flag = object.getInteger("flag");
        this.teachers = JSONObject.parseArray(object.getString("teachers"), InformationTeacherVo.class);
        // Example: three entries put 3 into the count text, and a null array puts 0.
        int teacherCount = teachers == null ? 0 : teachers.size();
        tvTeacherCount.setText("您的指导需求已有" + teacherCount + "位老师抢单啦");

        fillTeacher();

        fillBottomBtn();
    }

    private void fillBottomBtn() {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        // Role 1 with flag 0 shows the button; any other pair of values hides it.
        if (user.getUserRole().intValue() == 1 && flag.intValue() == 0) {
            tvApplyBtn.setVisibility(View.VISIBLE);
        } else {
            tvApplyBtn.setVisibility(View.GONE);
        }
    }

    private void fillTeacher() {
        // The adapter is built on the first reply; later replies hand it the new list through
        // upDataData.
        if (teacherItemAdapter == null) {
            teacherItemAdapter = new InformationTeacherItemAdapter(mContext, teachers);
            lvTeacher.setAdapter(teacherItemAdapter);
        } else {
            teacherItemAdapter.upDataData(teachers);
        }
    }

    @Override
    public void applySuccess() {
        // Reloads so the count, the rows and the apply button reflect the state after applying.
        teacherPresenter.listTeacher(informationId);
    }
}
