/*
 * Shows course tags in a RecyclerView grid, using the same cell layout as the range grid. Checked
 * tags are highlighted, and tags with ids -2 and -3 act as expand and collapse buttons with their
 * own backgrounds. The list is held by reference, and updateAdapter swaps it and redraws
 * everything. addData only announces an item the caller has already inserted at that position,
 * while deleateData removes the item itself before announcing it.
 */
package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.course.model.CourseTag;

import java.util.ArrayList;
import java.util.List;

public class GridViewTagAdapter extends RecyclerView.Adapter<TagViewHolder> {

    private List<CourseTag> tags = new ArrayList<>();
    private OnItemClickListener mListener;//回调listener
    private LayoutInflater inflater;
    private Context mContext;

    public GridViewTagAdapter(Context context, List<CourseTag> tags) {
        mContext = context;
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    public void updateAdapter(List<CourseTag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_dan_range_adapter, parent, false);
        TagViewHolder vh = new TagViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, final int position) {
        CourseTag tag = tags.get(position);
        holder.tv.setText(tag.getTagName());

        if (tag.isChecked()) {
            //选中的标签高亮显示
            holder.tv.setBackgroundResource(R.drawable.home_dan_range_adapter_all_bg);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            //-2 展开按钮，-3 收起按钮
            if(tag.getId() == -2){
                holder.tv.setBackgroundResource(R.drawable.course_edit_unfold);
            }else if(tag.getId() == -3){
                holder.tv.setBackgroundResource(R.drawable.course_edit_fold);
            }
        }
        // Clicks report the position captured at bind time; the listener decides what a tap on a
        // tag or button does.
        if (mListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    // 通知插入了数据，数据需已加入列表
    public void addData(int position) {
        // Call after the held list has gained the item; appending to a 6-tag list, for example,
        // means addData(6).
        notifyItemInserted(position);
    }

    // 删除数据，并更新。
    public void deleateData(int position) {
        // Removing and notifying together keeps the count the view sees in step with the list; an
        // index outside the list throws from remove.
        tags.remove(position);
        notifyItemRemoved(position);
    }
}
