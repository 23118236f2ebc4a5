/*
 * Backs a ListView of lessons. Each row shows the sort number with a trailing dot, the lesson name
 * and the video duration as minutes:seconds, plus an action button that appears only when
 * currentRole is TEACHER. A tap on the button reaches the owner through Callback.showBtn along
 * with the row position. Rows are recycled through the tag-held ViewHolder, and the list is
 * swapped with upDataData or emptied in place with clear.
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
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;

import java.util.List;

public class GkktLessonListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomGkktLesson> mList;

    /**
     * Set once in the constructor, it decides button visibility for every row.
     */
    private RoleEnum currentRole;

    private Callback callback;

    public GkktLessonListItemAdapter(Context context, List<HotongoRoomGkktLesson> list, RoleEnum currentRole, Callback callback) {
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mList = list;
        this.currentRole = currentRole;
        this.callback = callback;
    }

    public void upDataData(List<HotongoRoomGkktLesson> list) {
        mList = list;
        notifyDataSetChanged();
    }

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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = null;

        if (convertView == null) {

            view = mInflater.inflate(R.layout.gkkt_lesson_list_item_adapter, null);

            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        HotongoRoomGkktLesson gkktLesson = mList.get(position);

        holder.tvLessonSort.setText(gkktLesson.getSort() + ".");
        holder.tvLessonName.setText(gkktLesson.getLessonName());

        Integer videoDuration = gkktLesson.getVideoDuration();

        // Splits the duration in seconds into minutes and seconds and pads seconds under 10 with a
        // leading zero. For example, 125 becomes 2 and 5 and shows as "2:05", and 60 shows as
        // "1:00".
        int minute = videoDuration / 60;
        int second = videoDuration % 60;

        holder.tvLessonDuration.setText(minute + ":" + (second < 10 ? "0" + second : String.valueOf(second)));

        holder.btnLesson.setVisibility(currentRole == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind, so a recycled button reports the position of the row
        // it shows now, not the one it was first made for.
        holder.btnLesson.setOnClickListener(v -> {

            callback.showBtn(v, position);
        });

        return view;
    }

    class ViewHolder {

        @BindView(R.id.tv_lesson_sort)
        TextView tvLessonSort;

        /**
         * 课节名称
         */
        @BindView(R.id.tv_lesson_name)
        TextView tvLessonName;

        /**
         * 视频时长
         */
        @BindView(R.id.tv_lesson_duration)
        TextView tvLessonDuration;

        /**
         * 仅老师可见的操作按钮
         */
        @BindView(R.id.btn_lesson)
        Button btnLesson;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner; showBtn receives the tapped button view and that row's
     * position in mList.
     */
    public interface Callback {
        void showBtn(View v, int position);
    }
}
