/*
 * Feeds a ListView with game records from a List<Manual> and reuses each row's ViewHolder through
 * the view tag. getView fills the name and date on every row. For types 0 and 2 it also fills the
 * result, move count and both players, while type 1 hides the players block. The list is held by
 * reference: upDataData swaps it and clear empties it in place.
 */
package cn.syveza.hoetom.manual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.model.Manual;

import java.util.List;

/**
 * 棋谱adapter
 */

public class ManualItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Manual> mList;

    public ManualItemAdapter(Context mContext,List<Manual> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Replaces the reference rather than copying the list, then redraws.
     */
    public void upDataData(List<Manual> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's own list object, because it is stored and not copied; null or empty
     * lists are left alone.
     */
    public void clear(){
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
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView ==null){
            // Inflating with a null parent skips the parent's layout params. The holder binds once
            // here and stays on the tag for reuse.
            convertView=mInflater.inflate(R.layout.sport_item_adapter,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Manual manual = mList.get(position);
        holder.tvName.setText(manual.getName());
        holder.tvTime.setText("日期："+manual.getSportTime());
        // Visibility is set on every call, so a recycled row that last showed a type 1 record does
        // not stay hidden.
        holder.llBoth.setVisibility(manual.getType()==1?View.GONE:View.VISIBLE);
        // Only types 0 and 2 write these texts.
        if (manual.getType()==0||manual.getType()==2){
            holder.tvResult.setText(manual.getResult());
            // A handNumber of 120 shows as "120手".
            holder.tvHandNumber.setText(manual.getHandNumber()+"手");
            holder.tvBlackUser.setText(manual.getBlackUser());
            holder.tvBlackDan.setText(manual.getBlackDan());
            holder.tvWhiteUser.setText(manual.getWhiteUser());
            holder.tvWhiteDan.setText(manual.getWhiteDan());
        }
        return convertView;
    }

    class ViewHolder{
        TextView tvName;
        TextView tvTime;
        TextView tvResult;
        TextView tvHandNumber;
        TextView tvBlackUser;
        TextView tvBlackDan;
        TextView tvWhiteUser;
        TextView tvWhiteDan;
        LinearLayout llBoth;
        public ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }
}
