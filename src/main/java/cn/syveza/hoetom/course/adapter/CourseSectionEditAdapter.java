/*
 * Lists course sections for editing: each row shows a position-based number, the title and the
 * start time. Rows with status 0 also show an edit and delete bar, and clicks on it go to a
 * Callback together with the row position. The caller supplies the list, the callback and a
 * reservation count at construction. upDataData swaps the list and asks the list view to redraw,
 * and rows are reused through the ViewHolder kept in each row's tag.
 */
package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.model.CourseSection;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class CourseSectionEditAdapter extends BaseAdapter {

    private List<CourseSection> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Receives update and delete clicks; set in the constructor and shared by every row.
     */
    private Callback callback;
    /**
     * When above zero, the delete action and its divider line are hidden on editable rows. It is
     * unboxed, so it must be non-null whenever a status 0 row is bound.
     */
    private Integer reservationNumber;

    public CourseSectionEditAdapter(Context context, List<CourseSection> list,Callback callback,Integer reservationNumber) {
        super();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.callback = callback;
        this.reservationNumber = reservationNumber;
    }

    public void upDataData(List<CourseSection> list){
        this.mList = list;
        notifyDataSetChanged();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_section_list_item_edit_adapter, null);
            //属性findViewById与ViewHolder相结合
            viewHolder = new ViewHolder(convertView);
            //将ViewHolder对象绑定到view元素中
            convertView.setTag(viewHolder);
        } else {
            //获取到绑定的viewHolder对象
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CourseSection section = mList.get(position);
        // The number is the 1-based row position, so position 0 shows 1, whatever sort value the
        // section holds.
        viewHolder.tvSectionSort.setText((position+1)+"");
        viewHolder.tvSectionTitle.setText(section.getSectionTitle());
        //上课时间
        String startTime = DateUtil.format(new Date(section.getStartTime()),"yyyy/MM/dd HH:mm");
        viewHolder.tvSectionStartTime.setText("上课时间："+startTime);
        // Only status 0 rows get the operator bar; every other status hides it.
        if(section.getSectionStatus()==0){
            viewHolder.llOperator.setVisibility(View.VISIBLE);
            if (this.reservationNumber>0){
                viewHolder.llSectionDelete.setVisibility(View.GONE);
                viewHolder.view.setVisibility(View.GONE);
            }
        }else{
            viewHolder.llOperator.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind so a recycled row reports its current position; the
        // callback gets the tapped view and that position.
        viewHolder.llSectionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.updateSection(view,position);
            }
        });

        viewHolder.llSectionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.deleteSection(view,position);
            }
        });

        return convertView;
    }

    /**
     * Row views; view is the line hidden together with the delete action.
     */
    class ViewHolder {
        TextView tvSectionSort;
        TextView tvSectionTitle;
        TextView tvSectionStartTime;
        LinearLayout llSectionUpdate;
        LinearLayout llSectionDelete;
        LinearLayout llOperator;
        View view;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both methods receive the tapped view and the row's index in the current list, which the
     * receiver can use to find the section.
     */
    public interface Callback {
        void updateSection(View view,int position);

        void deleteSection(View view,int position);
    }
}
