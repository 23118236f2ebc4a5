/*
 * Lists a match's lessons with the sort number, title and formatted start time, in one of two
 * modes chosen by detailOrEdit at construction. In mode 1 each row shows a button, and a click on
 * it goes to Callback.showBtn() with the row's position. In any other mode the button is hidden
 * and a right arrow shows instead. The list is held by reference and refreshed through
 * upDataData() or clear(), which empties it in place.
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
 * 比赛课程列表
 */
public class MatchLessonListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomMatchLesson> mList;

    /**
     * 展示(1)
     * 编辑(其他)
     */
    private Integer detailOrEdit = 1;
    /**
     * 回调
     */
    private Callback callback;

    public MatchLessonListItemAdapter(Context mContext, List<HotongoRoomMatchLesson> mList, Integer detailOrEdit, Callback callback) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        this.detailOrEdit = detailOrEdit;
        this.callback = callback;
    }

    public void upDataData(List<HotongoRoomMatchLesson> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void clear() {
        if (this.mList != null && this.mList.size() > 0) {
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.match_lesson_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HotongoRoomMatchLesson hotongoRoomMatchLesson = mList.get(position);
        // Concatenating with "" makes a String, so setText() shows the number instead of picking
        // the int overload, which treats the value as a resource id.
        viewHolder.tvLessonSort.setText(hotongoRoomMatchLesson.getSort() + "");
        viewHolder.tvLessonTitle.setText(hotongoRoomMatchLesson.getLessonName());

        String dateStr = DateUtil.format(new Date(hotongoRoomMatchLesson.getLessonTime()), "yyyy.MM.dd HH:mm");
        viewHolder.tvLessonStartTime.setText("比赛时间：" + dateStr);

        // Both views are set on every call, so a recycled row always matches the current mode.
        viewHolder.ivRight.setVisibility(detailOrEdit == 1 ? View.GONE : View.VISIBLE);
        viewHolder.btnLesson.setVisibility(detailOrEdit == 1 ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a recycled button reports this row's position,
        // not the position it was first created for. callback must be non-null by the time a click
        // arrives.
        viewHolder.btnLesson.setOnClickListener(view -> {
            callback.showBtn(view, position);
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_lesson_sort)
        TextView tvLessonSort;
        @BindView(R.id.tv_lesson_title)
        TextView tvLessonTitle;
        @BindView(R.id.tv_lesson_start_time)
        TextView tvLessonStartTime;
        @BindView(R.id.btn_lesson)
        Button btnLesson;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        public void showBtn(View view, int position);
    }
}
