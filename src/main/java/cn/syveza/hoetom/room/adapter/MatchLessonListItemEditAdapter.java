/*
 * Shows match lessons as ListView rows in a detail mode or an edit mode fixed at construction.
 * getView reuses the ViewHolder kept in each row's tag, fills sort, title and start time, and
 * shows either the live button or the arrow by mode. Button clicks reach the Callback with the row
 * position, and upDataData and clear change the shown list and redraw it.
 */
package cn.syveza.hoetom.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLesson;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 围棋课堂活动 录入 --录入课程列表item adapter
 */
public class MatchLessonListItemEditAdapter extends BaseAdapter {

    //是课堂详情页list1 还是课堂编辑页list2
    private Integer detailOrEdit = 1;

    private Context mContext;

    private LayoutInflater mInflater;

    private List<HotongoRoomMatchLesson> mList;

    public MatchLessonListItemEditAdapter(Context context, List<HotongoRoomMatchLesson> list, Integer detailOrEdit, Callback callback) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        // A value of 1 hides the arrow and shows the live button in each row; any other value,
        // such as 2, does the reverse.
        this.detailOrEdit = detailOrEdit;
        this.callback = callback;
    }

    public void upDataData(List<HotongoRoomMatchLesson> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the list object in place, the same object the caller passed in; nothing is redrawn
     * when it is null or already empty.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle: inflate one, bind a holder and keep it in
        // the tag so later calls skip the lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.match_lesson_list_item_adapter, null);
            viewHolder = new ViewHolder(view);// 直接传view作为构造参数。
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        HotongoRoomMatchLesson matchLesson = mList.get(position);
        // Appending an empty string passes text, so a numeric sort shows as digits instead of
        // being read as a resource id.
        viewHolder.tvLessonSort.setText(matchLesson.getSort()+"");
        viewHolder.tvLessonTitle.setText(matchLesson.getLessonName());
        // The lesson time is taken as epoch milliseconds and formatted down to the minute.
        String dataString = DateUtil.format(new Date(matchLesson.getLessonTime()), "yyyy.MM.dd HH:mm");
        viewHolder.tvLessonStartTime.setText("比赛时间："+dataString);

        //课堂详情页list1 不显示 跳转箭头
        viewHolder.ivRight.setVisibility(detailOrEdit==1?View.GONE:View.VISIBLE);
        //课堂详情页list1 显示 直播按钮
        viewHolder.btnLesson.setVisibility(detailOrEdit==1?View.VISIBLE:View.GONE);

        //直播按钮 回调方法
        viewHolder.btnLesson.setOnClickListener(v -> {
            // A new listener is set on each bind, so a recycled row reports its current position;
            // a row reused for position 3 sends 3.
            callback.showBtn(v,position);
        });

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_lesson_sort)
        TextView tvLessonSort; //课程序号
        @BindView(R.id.tv_lesson_title)
        TextView tvLessonTitle; //课程标题
        @BindView(R.id.tv_lesson_start_time)
        TextView tvLessonStartTime; //课程时间

        @BindView(R.id.btn_lesson)
        Button btnLesson; //播放按钮

        @BindView(R.id.iv_right)
        ImageView ivRight; //右箭头

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives live-button clicks; it is set only through the constructor.
     */
    private Callback callback;

    public interface Callback {
        public void showBtn(final View v, int pos);
    }
}
