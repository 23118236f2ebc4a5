/*
 * Feeds an AdapterView with HotongoRoomYyktLesson records, using the same row layout as the
 * CourseSection lesson adapter. Each row shows the lesson's sort number, name, a status image and
 * the formatted lesson time. detailOrEdit set to 1 shows the action button and hides the right
 * arrow, and any other value does the opposite. A click on the button is passed to the Callback
 * with the position. The list is held by reference and refreshed through upDataData or cleared in
 * place.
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

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.model.HotongoRoomYyktLesson;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 课程列表适配
 */
public class YyktLessonListItemEditAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomYyktLesson> mList;
    /**
     * Unboxed by the == 1 checks in getView, so it must be non-null by the time rows are bound.
     */
    private Integer detailOrEdit = 1;// 1详情，否则编辑
    private Callback callback;

    public YyktLessonListItemEditAdapter(Context mContext, List<HotongoRoomYyktLesson> mList, Integer detailOrEdit, Callback callback) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        this.detailOrEdit = detailOrEdit;
        this.callback = callback;
    }

    public void upDataData(List<HotongoRoomYyktLesson> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the same list object the caller passed in; with a null or empty list it does nothing
     * and sends no notification.
     */
    public void clear() {
        if (this.mList != null && this.mList.size() > 0) {
            this.mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView tvLessonSort; // 课序号
        TextView tvLessonTitle; // 课程标题
        ImageView ivLessonStatus; // 课程状态
        TextView tvLessonStartTime; // 上课时间
        Button btnLesson; // 详情模式下的按钮
        ImageView ivRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflates the shared lesson row layout, so this holder's bindings depend on the ids
            // declared there.
            convertView = this.mInflater.inflate(R.layout.yykt_lesson_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotongoRoomYyktLesson item = this.mList.get(position);

        // The empty-string concatenation converts the sort value to text, avoiding setText's int
        // overload, which treats an int as a resource id.
        viewHolder.tvLessonSort.setText(item.getSort() + "");
        viewHolder.tvLessonTitle.setText(item.getLessonName());
        setlessonStatus(viewHolder, item.getLessonStatus());

        // The lesson time is converted to a Date and displayed as year.month.day followed by a
        // 24-hour hour:minute.
        String startTime = DateUtil.format(new Date(item.getLessonTime()), "yyyy.MM.dd HH:mm");
        viewHolder.tvLessonStartTime.setText("上课时间：" + startTime);
        viewHolder.ivRight.setVisibility(detailOrEdit == 1 ? View.GONE : View.VISIBLE);
        viewHolder.btnLesson.setVisibility(detailOrEdit == 1 ? View.VISIBLE : View.GONE);

        // The listener is replaced on each bind, so a reused row reports its current position, not
        // the one from its first binding.
        viewHolder.btnLesson.setOnClickListener((view) -> {
            callback.showBtn(view, position);
        });
        return convertView;
    }

    /**
     * 设置状态图片
     */
    private void setlessonStatus(ViewHolder viewHolder, Integer status) {
        boolean showStatus = true;
        if (status == 1) {
            viewHolder.ivLessonStatus.setImageDrawable(this.mContext.getDrawable(R.drawable.course_section_item_ing));
        } else if (status == 2) {
            viewHolder.ivLessonStatus.setImageDrawable(this.mContext.getDrawable(R.drawable.course_section_item_end));
        } else if (status == 3) {
            viewHolder.ivLessonStatus.setImageDrawable(this.mContext.getDrawable(R.drawable.course_section_item_no));
        } else {
            showStatus = false;
        }
        viewHolder.ivLessonStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the owning screen to handle the row button; view is the button that was
     * clicked and position is its row.
     */
    public interface Callback {
        void showBtn(View view, int position);
    }

}
