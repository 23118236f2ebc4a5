package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.model.CourseTag;

import java.util.List;

/**
 * Tag filter list of the course list. The row whose tag id equals the current value is drawn as
 * selected; the leading "全部" entry has id -1.
 */
public class CourseTagListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CourseTag> mList;
    /**
     * Id of the selected tag as an int, the form the course list sends to the server.
     */
    private Integer currentItem;

    public CourseTagListAdapter(Context context, List<CourseTag> list, Integer currentItem) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.currentItem = currentItem;
    }

    /**
     * Keeps the caller's list by reference and redraws.
     */
    public void upDataData(List<CourseTag> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight to the row with this tag id.
     */
    public void setCurrentItem(Integer currentItem) {
        this.currentItem = currentItem;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_dan_range_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CourseTag tag = mList.get(position);
        holder.tvName.setText(tag.getTagName());
        // Both looks are set on every bind, so a recycled row never keeps an old highlight.
        if (currentItem != null && tag.getId().intValue() == currentItem) {
            holder.tvName.setBackgroundResource(R.color.white);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        } else {
            holder.tvName.setBackgroundResource(R.color.color_F5F5F5);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_545454));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
