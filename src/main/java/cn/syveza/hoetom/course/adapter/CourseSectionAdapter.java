/*
 * Shows course sections in a list, one row each with the section's sort value, title, a status
 * icon and a formatted start time. The list is held by reference and replaced through upDataData,
 * which asks the list view to redraw. getView reuses a recycled row when one is given and finds
 * its ViewHolder in the row's tag, so views are looked up once per inflated row, not on every
 * bind.
 */
package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.model.CourseSection;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class CourseSectionAdapter extends BaseAdapter {

    private List<CourseSection> mList;
    private LayoutInflater mInflater;
    private Context mContext;

    public CourseSectionAdapter(Context context, List<CourseSection> list) {
        super();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    public void upDataData(List<CourseSection> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the slot, not the section in it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root layout params in the XML are not applied and
            // the list supplies its defaults.
            convertView = mInflater.inflate(R.layout.course_section_list_item_adapter, null);
            //属性findViewById与ViewHolder相结合
            viewHolder = new ViewHolder(convertView);
            //将ViewHolder对象绑定到view元素中
            convertView.setTag(viewHolder);
        } else {
            //获取到绑定的viewHolder对象
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CourseSection section = mList.get(position);
        // Appending an empty string turns the sort value into text before it is shown.
        viewHolder.tvSectionSort.setText(section.getSectionSort()+"");
        viewHolder.tvSectionTitle.setText(section.getSectionTitle());
        //课程章节的状态 1进行中 2已结束 3未开始
        setSectionStatus(viewHolder,section.getSectionStatus());
        //上课时间
        String startTime = DateUtil.format(new Date(section.getStartTime()),"yyyy/MM/dd HH:mm");
        // The start time is read as milliseconds since the epoch and shown as year/month/day
        // hour:minute in 24-hour time.
        viewHolder.tvSectionStartTime.setText("上课时间："+startTime);
        return convertView;
    }

    /**
     * Statuses 1, 2 and 3 each set their own drawable and leave the icon visible; any other value
     * hides it with GONE. As a result, a recycled row never shows the previous section's icon.
     */
    private void setSectionStatus(ViewHolder holder,Integer status){
        boolean flage = false;
        if(status == 1){
            flage = true;
            holder.ivSectionStatus.setImageDrawable(mContext.getDrawable(R.drawable.course_section_item_ing));
        }else if(status == 2){
            flage = true;
            holder.ivSectionStatus.setImageDrawable(mContext.getDrawable(R.drawable.course_section_item_end));
        }else if(status == 3){
            flage = true;
            holder.ivSectionStatus.setImageDrawable(mContext.getDrawable(R.drawable.course_section_item_no));
        }
        holder.ivSectionStatus.setVisibility(flage ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds one row's views; the constructor has ButterKnife fill the fields from the inflated
     * row.
     */
    class ViewHolder {
        TextView tvSectionSort;
        TextView tvSectionTitle;
        ImageView ivSectionStatus;
        TextView tvSectionStartTime;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
