package cn.syveza.hoetom.dasai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.dasai.model.MatchTerm;

import java.util.List;

/**
 * List adapter for the terms of one match, showing the term name and its record count.
 */
public class MatchTermListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MatchTerm> mList;

    public MatchTermListItemAdapter(Context context, List<MatchTerm> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Keeps the caller's list by reference. MatchTermListActivity hands in its own terms.
     */
    public void upDataData(List<MatchTerm> list) {
        this.mList = list;
        this.notifyDataSetChanged();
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
        // A term row has the same two labels as a match row, so the match row layout is used.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dasai_match_list_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MatchTerm item = mList.get(position);
        holder.tvTermName.setText(item.getTermName());
        holder.tvKifuCount.setText(item.getKifuCount() + "份棋谱");

        return convertView;
    }

    class ViewHolder {
        TextView tvTermName;
        TextView tvKifuCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
