/*
 * Home tab that shows a banner, a grid of rank ranges, a grid of up to ten course tags and two
 * lists of top courses. Loading runs as a chain: onResume or a pull-to-refresh asks the tag
 * presenter for all tags, and listAllTags stores them and rebuilds the tag grid. That rebuild asks
 * the course presenter for the top courses, which arrive in listTop and fill both lists. Grid taps
 * open the course list and list taps open course details, with the chosen id in a Bundle.
 */
package cn.syveza.hoetom.course.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.utils.GlidebBannerImageLoader;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.activity.CourseDetailActivity;
import cn.syveza.hoetom.course.activity.CourseListActivity;
import cn.syveza.hoetom.course.adapter.CourseListItemAdapter;
import cn.syveza.hoetom.course.adapter.GridViewDanAdapter;
import cn.syveza.hoetom.course.adapter.GridViewTagAdapter;
import cn.syveza.hoetom.course.enumeration.HomeDanRangeEnum;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICoursePresenter;
import cn.syveza.hoetom.course.presenter.ICourseTagPresenter;
import cn.syveza.hoetom.course.presenter.impl.CoursePresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseTagPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseTagView;
import cn.syveza.hoetom.course.view.ICourseView;
import cn.syveza.hoetom.course.vo.CourseVo;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BasePageFragment implements OnBannerListener, ICourseTagView, ICourseView {

    Banner banner;
    RecyclerView danRecyclerView;
    NoScrollListview lvCourseDan;
    RecyclerView tagRecyclerView;
    NoScrollListview lvCourseTag;
    SmartRefreshLayout mSwipeLayout;

    List<Integer> images = new ArrayList<>();

    /**
     * Replaced wholesale by each listTop call; taps index into whichever list is current.
     */
    List<CourseVo> coursesByDan = new ArrayList<>();
    List<CourseVo> coursesByTag = new ArrayList<>();
    /**
     * Full tag list from the latest listAllTags; the tag grid shows at most its first nine
     * entries.
     */
    List<CourseTag> tags = new ArrayList<>();
    List<HomeDanRangeEnum> dans = new ArrayList<>();

    ICourseTagPresenter courseTagPresenter;
    ICoursePresenter coursePresenter;
    GridViewDanAdapter gridViewDanAdapter;
    GridViewTagAdapter gridViewTagAdapter;
    /**
     * Created on the first listTop and reused afterwards, so later results only swap the course
     * data.
     */
    CourseListItemAdapter courseListItemAdapter;
    CourseListItemAdapter courseTagListItemAdapter;

    public CourseFragment() {
        // Required empty public constructor
    }

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_course,null);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Order matters: presenters must exist before the refresh listener or onResume use them,
        // and initGvDan creates the dan adapter that initEvent attaches its listener to.
        initPresenter();
        initBanner();
        initSwLayout();
        initGvDan();
        initEvent();
    }

    private void initSwLayout() {
        // A pull reloads the tags, which in turn reloads the top courses; the spinner stops in
        // listAllTags via onFinishSuccess.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                courseTagPresenter.listAll();

            }
        });
    }

    private void initEvent() {

        // queryType 1 marks a rank-range query and the value is the enum key; for example position
        // 2 gives TEN_FIVE_LEVEL and value 3.
        gridViewDanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                HomeDanRangeEnum danRangeEnum = dans.get(pos);
                Bundle bundle = new Bundle();
                bundle.putInt("queryType",1);
                bundle.putInt("value",danRangeEnum.getKey());
                IntentUtils.startActivity(mContext, CourseListActivity.class,bundle);
            }
        });

        // Both lists pass the tapped position to gotoDetail together with the course list that
        // backs them.
        lvCourseDan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            gotoDetail(coursesByDan, position);
            }
        });

        lvCourseTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              gotoDetail(coursesByTag, position);
            }
        });
    }

    /**
     * The index must lie within the list; the course id travels as a long under courseId.
     */
    private void gotoDetail(List<CourseVo> courses, int i) {
        CourseVo courseVo = courses.get(i);
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseVo.getId());
        IntentUtils.startActivity(mContext, CourseDetailActivity.class, bundle);
    }


    private void initPresenter() {
        if(coursePresenter == null){
            coursePresenter = new CoursePresenterImpl(mContext, this);
        }
        if(courseTagPresenter == null){
            courseTagPresenter = new CourseTagPresenterImpl(mContext, this);
        }
    }

    private void initGvDan() {
        dans = HomeDanRangeEnum.getAll();
        gridViewDanAdapter = new GridViewDanAdapter(mContext, dans);
        // Four columns, so the eight ranges fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        danRecyclerView.setLayoutManager(layoutManager);
        danRecyclerView.setAdapter(gridViewDanAdapter);
    }

    private void initBanner() {
        images.add(R.mipmap.viewpage2);
        images.add(R.mipmap.viewpage3);
        images.add(R.mipmap.viewpage2);

        banner.setOnBannerListener(this);
        //设置轮播样式
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlidebBannerImageLoader());
        //设置图片加载地址
        banner.setImages(images);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the tag-then-course load chain, so returning to the tab refreshes
        // everything.
        courseTagPresenter.listAll();
    }

    @Override
    public void OnBannerClick(int position) {
        ToastUtil.getInstance(mContext).shortToast("点击baaner:" + position);
    }

    @Override
    public void listAllTags(List<CourseTag> courseTags) {
        // Stops a running pull-to-refresh before the grid is rebuilt; the course lists update
        // later, when listTop answers.
        onFinishSuccess();
        tags = courseTags;
        showTenTags();
    }

    @Override
    public void onFinishSuccess() {
        // The swipe layout is null once the bindings are cleared, so a late callback skips it.
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
        }
    }

    private void showTenTags() {
        List<CourseTag> courseTags = getShowTags();
        // A new adapter and layout manager are built on every tag load; with five columns, ten
        // items fill two rows.
        gridViewTagAdapter = new GridViewTagAdapter(mContext, courseTags);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        tagRecyclerView.setLayoutManager(layoutManager);
        tagRecyclerView.setAdapter(gridViewTagAdapter);
        // The only request for top courses in this class, so they reload after every tag load.
        coursePresenter.listTop();
        gridViewTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                CourseTag courseTag = null;
                // The last grid item is the added all entry; other positions map straight onto
                // tags because getShowTags copies from the front. With 12 tags the grid has 10
                // items, position 9 sends -1 and position 4 sends the id of tags.get(4).
                if(pos != courseTags.size() - 1){//全部
                    courseTag = tags.get(pos);
                }
                Bundle bundle = new Bundle();
                // queryType 2 marks a tag query, with -1 as the value for all tags.
                bundle.putInt("queryType",2);
                bundle.putInt("value",(courseTag == null ? -1 : courseTag.getId().intValue()));
                IntentUtils.startActivity(mContext, CourseListActivity.class,bundle);
            }
        });
    }

    private List<CourseTag> getShowTags(){
        List<CourseTag> retTags = new ArrayList<>();
        // The loop breaks once i passes 8, so at most nine tags are copied (i from 0 to 8); with
        // no tags the grid holds only the all entry.
        int i = 0;
        for (CourseTag tag:tags) {
            if(i > 8){
                break;
            }
            retTags.add(tag);
            i++;
        }
        // All entry with id -1, always added last so the click handler can find it by position.
        retTags.add(new CourseTag(-1L,"全部",-1,1,true));
        return retTags;
    }

    @Override
    public void listTop(JSONObject jsonObject) {
        // The dans array backs lvCourseDan and the tags array backs lvCourseTag.
        coursesByDan = JSONObject.parseArray(jsonObject.getString("dans"),CourseVo.class);
        coursesByTag = JSONObject.parseArray(jsonObject.getString("tags"),CourseVo.class);
        fillCourseDanList();
        fillCourseTagList();
    }

    private void fillCourseDanList() {
        if(courseListItemAdapter == null){
            // The tags list is handed over only here; later updates pass just the new courses.
            courseListItemAdapter = new CourseListItemAdapter(mContext, coursesByDan, tags);
            lvCourseDan.setAdapter(courseListItemAdapter);
        }else{
            courseListItemAdapter.upDataData(coursesByDan);
        }
    }

    private void fillCourseTagList(){
        if(courseTagListItemAdapter == null){
            courseTagListItemAdapter = new CourseListItemAdapter(mContext, coursesByTag, tags);
            lvCourseTag.setAdapter(courseTagListItemAdapter);
        }else{
            courseTagListItemAdapter.upDataData(coursesByTag);
        }
    }

}
