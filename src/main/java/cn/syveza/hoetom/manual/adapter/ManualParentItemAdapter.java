/*
 * Lists top-level record folders, one row per ManualParent, showing its name and how many records
 * it holds. Rows reuse a ViewHolder kept in the view tag. The list is held by reference:
 * upDataData replaces it and clear empties it in place.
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
import cn.syveza.hoetom.manual.model.ManualParent;

import java.util.List;

/**
 * 一级目录adapter
 */

public class ManualParentItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ManualParent> mList;

    public ManualParentItemAdapter(Context mContext,List<ManualParent>   mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void upDataData(List<ManualParent>   mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public void clear(){
        // Does nothing for null or empty lists; otherwise it clears the caller's own list and
        // redraws.
        if (this.mList!=null&&this.mList.size()>0){
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
            convertView=mInflater.inflate(R.layout.manual_parent_item_adapter,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        ManualParent manualParent = mList.get(position);
        holder.tvOneName.setText(manualParent.getName());
        // The count is made visible on every bind, whatever the layout's starting state.
        holder.tvOneCount.setVisibility(View.VISIBLE);
        // An sgfCount of 5 shows as "5份棋谱".
        holder.tvOneCount.setText(manualParent.getSgfCount()+"份棋谱");
        return convertView;
    }

    class ViewHolder{
        TextView tvOneName;
        TextView tvOneCount;
        public ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }
}
