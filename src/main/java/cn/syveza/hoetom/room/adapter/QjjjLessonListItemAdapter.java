/*
 * Feeds a list view with one row per lesson, showing its order number, name and video length, plus
 * an action button. getView reuses recycled rows through a holder kept in the view tag and fills
 * each row from the item at that position. The role passed in at construction decides whether the
 * button shows. Each click goes to the Callback with the clicked view and its row position.
 * upDataData and clear change the shared list and redraw.
 */
package cn.syveza.hoetom.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;

import java.util.List;

public class QjjjLessonListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomQjjjLesson> mList;
    /**
     * Fixed at construction; getView compares it with the teacher role on every row.
     */
    private RoleEnum currentRole;
    /**
     * Receives button clicks; it is set once and used by every row.
     */
    private Callback callback;

    public QjjjLessonListItemAdapter(Context mContext, List<HotongoRoomQjjjLesson> mList,RoleEnum currentRole,Callback callback) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        this.currentRole = currentRole;
        this.callback = callback;
    }

    /**
     * Keeps the given list reference, with no copy, and redraws.
     */
    public void upDataData(List<HotongoRoomQjjjLesson> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Clears the caller's list object in place and notifies only when it had items.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.qjjj_lesson_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotongoRoomQjjjLesson lesson = mList.get(position);
        // The order number is printed with a trailing dot, so a sort value of 3 shows as 3.
        viewHolder.tvLessonSort.setText(lesson.getSort()+".");
        viewHolder.tvLessonName.setText(lesson.getLessonName());
        Integer videoDuration = lesson.getVideoDuration();
        if(videoDuration != null){
            // Splits seconds into minutes and seconds, e.g. 754 shows as 12:34. A null duration
            // shows as empty text.
            int minute = videoDuration / 60  ;
            int second = videoDuration % 60  ;
            viewHolder.tvLessonDuration.setText(minute + ":" + (second < 10 ? "0" + second : String.valueOf(second)));
        } else {
            viewHolder.tvLessonDuration.setText("");
        }
        // Only teachers get the lesson action button
        viewHolder.btnLesson.setVisibility(currentRole == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        // A new listener is set on every call, so a recycled row reports its current position
        // rather than the one it was first built for.
        viewHolder.btnLesson.setOnClickListener(v -> callback.showBtn(v,position));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_lesson_sort)
        TextView tvLessonSort;
        @BindView(R.id.tv_lesson_name)
        TextView tvLessonName;
        @BindView(R.id.tv_lesson_duration)
        TextView tvLessonDuration;
        @BindView(R.id.btn_lesson)
        Button btnLesson;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that owns the list; showBtn gets the clicked button and its row
     * position.
     */
    public interface Callback{
        void showBtn(View view,int position);
    }
}
