/*
 * Builds a home screen as a swipeable pager of five tabs, each backed by its own fragment.
 * initView fills two parallel lists: tab titles and fragment instances, with matching index order
 * and size. TabAdapter serves pages and titles from those lists. setupWithViewPager creates one
 * tab per page, and initTabView then gives each tab a custom view. The tab listener restyles tab
 * text on selection and stops all video playback when the first tab is left.
 */
package cn.syveza.hoetom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.hoetom.course.fragment.CourseFragment;
import cn.syveza.hoetom.course.fragment.FamousTeacherFragment;
import cn.syveza.hoetom.course.fragment.GameFragment;
import cn.syveza.hoetom.course.fragment.ProfessionalSportFragment;
import cn.syveza.hoetom.video.fragment.VideoFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentCopy extends BasePageFragment {

    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Titles and pages are matched by index; both lists must have the same length, or the adapter
     * and initTabView disagree.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Scratch holder, overwritten for each tab it touches; it carries no state between calls.
     */
    private ViewHolder holder;


    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_home, null);
    }

    @Override
    public void initView() {
        tabs.add("视频");
        tabs.add("课程");
        tabs.add("指导棋");
        tabs.add("职业赛谱");
        tabs.add("名师");

        fragments.add(new VideoFragment());
        fragments.add(new CourseFragment());
        fragments.add(new GameFragment());
        fragments.add(new ProfessionalSportFragment());
        fragments.add(new FamousTeacherFragment());

        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager()));

        // Creates the tabs from the adapter's page titles, so initTabView must run after this for
        // getTabAt to return them.
        mTabLayout.setupWithViewPager(mViewPager);

        initTabView();

    }

    /**
     * Swaps each tab for the custom layout and styles the first tab as selected at 22sp; the rest
     * keep the layout's default until they are unselected once, which sets them to 16sp.
     */
    private void initTabView() {
        holder = null;
        //设置自定义View
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.home_tab_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabItemName.setText(tabs.get(i));
            if (i == 0) {
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22);
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Index 0 is the VideoFragment page; leaving it releases every playing video so
                // playback does not continue off-screen.
                if (tab.getPosition() == 0) {
                    JCVideoPlayer.releaseAllVideos();
                }
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void fetchData() {

    }

    /**
     * Returns the same fragment instances held in fragments, so each page's fragment is created
     * once in initView.
     */
    class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    //自定义ViewHolder
    class ViewHolder {

        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemName = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
}
