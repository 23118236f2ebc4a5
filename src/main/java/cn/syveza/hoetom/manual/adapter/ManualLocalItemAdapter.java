/*
 * Lists locally imported game records, each row showing a 1-based number, the name and a formatted
 * time. Rows reuse a ViewHolder kept in the view tag. The list is held by reference: upDataData
 * replaces it and clear empties it in place.
 */
package cn.syveza.hoetom.manual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.model.Manual;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * * 本地导入棋谱adapter
 */

public class ManualLocalItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Manual> mList;

    public ManualLocalItemAdapter(Context mContext,List<Manual> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void upDataData(List<Manual> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public void clear(){
        // The guard skips null or empty lists, so no needless redraw happens; otherwise clearing
        // changes the caller's own list.
        if (this.mList!=null&&this.mList.size()>0){
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list means zero rows.
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView ==null){
            convertView=mInflater.inflate(R.layout.sport_local_item_adapter,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Manual manual = mList.get(position);
        // position is 0-based, so the first row shows "1"; the empty-string prefix turns the int
        // into text.
        holder.tvSort.setText(""+(position+1));
        holder.tvName.setText(manual.getName());
        // Date reads getLocalTime as epoch milliseconds, and the time is printed in the device's
        // default time zone as year-month-day hour:minute:second on a 24-hour clock.
        holder.tvTime.setText("日期："+ DateUtil.format(new Date(manual.getLocalTime()),"yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }

    class ViewHolder{
        TextView tvSort;
        TextView tvName;
        TextView tvTime;
        public ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }
}
