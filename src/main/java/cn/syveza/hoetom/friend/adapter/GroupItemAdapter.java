/*
 * Feeds a list view with one row per HxGroup and shows each group's name. The adapter keeps the
 * caller's list by reference. upDataData swaps in another list and clear empties the list in
 * place, and both tell the view to redraw. Rows are reused: getView inflates the layout and binds
 * a ViewHolder only when no old row is passed in.
 */
package cn.syveza.hoetom.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.friend.model.HxGroup;

import java.util.List;

public class GroupItemAdapter  extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<HxGroup> mList;
    public GroupItemAdapter(Context context, List<HxGroup> data){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = data;
    }

    //更新数据
    public void upDataData(List<HxGroup> data){
        mList = data;
        //通知listView，数据有变化
        notifyDataSetChanged();
    }

    //清楚数据
    public void clear(){
        // Skips the redraw when there is no list or it is already empty. Clearing empties the same
        // list object the caller handed in.
        if(null != mList && mList.size() > 0){
            mList.clear();
            //通知listView，数据有变化
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty list.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so a group's id changes when rows before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            view = mInflater.inflate(R.layout.friend_group_item_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            // A reused row already carries its holder in its tag, set when the row was first
            // inflated.
            holder = (ViewHolder) view.getTag();
        }
        HxGroup record = mList.get(i);
        holder.tvGroupName.setText(record.getName());
        return view;
    }
    class ViewHolder {
        @BindView(R.id.iv_group_header)
        ImageView ivGroupHeader;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
