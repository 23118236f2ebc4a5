package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;

import java.util.List;

/**
 * Dan-range filter list of the course list. The row whose key equals the current value is drawn as
 * selected.
 */
public class CourseDanListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DanRangeEnum> mList;
    /**
     * Key of the selected dan range; it is compared with each row's key, not with its position.
     */
    private Integer currentItem;

    public CourseDanListAdapter(Context context, List<DanRangeEnum> list, Integer currentItem) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.currentItem = currentItem;
    }

    /**
     * Keeps the caller's list by reference and redraws.
     */
    public void upDataData(List<DanRangeEnum> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight to the row with this key.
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
        DanRangeEnum dan = mList.get(position);
        holder.tvName.setText(dan.getValue());
        // Both looks are set on every bind, so a recycled row never keeps an old highlight.
        if (dan.getKey().equals(currentItem)) {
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
