/*
 * Adapts a list of matches to ListView rows that show the match name and its kifu count, reusing
 * recycled rows through a holder kept in each view's tag. upDataData swaps in a new list, while
 * clear empties the held list in place, so the caller's list is emptied too. Both methods then
 * notify the ListView.
 */
package cn.syveza.hoetom.dasai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.dasai.model.Match;

import java.util.List;

public class MatchListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Match> mList;

    public MatchListItemAdapter(Context context, List<Match> list){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    public void upDataData(List<Match> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    public void clear(){
        // Nothing is notified when the list is null or already empty.
        if(this.mList!=null && this.mList.size()>0){
            this.mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mList==null ? 0: mList.size();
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
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.dasai_match_list_item_adapter,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final Match item= mList.get(position);
        holder.tvMatchName.setText(item.getMatchName());
        // The count is shown followed by a fixed suffix.
        holder.tvKifuCount.setText(item.getKifuCount()+"份棋谱");

        return convertView;
    }

    class ViewHolder {
        TextView tvMatchName;
        TextView tvKifuCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
