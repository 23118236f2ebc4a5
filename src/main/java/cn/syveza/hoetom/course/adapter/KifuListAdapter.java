/*
 * Shows SysChessManual records as rows of name, formatted creation time and a checked or unchecked
 * box. The selection is read from each record's isSelect flag, not kept in the adapter, so a
 * caller changes the flags on the list it passed in and calls upDataData to redraw. Rows are
 * recycled through a ViewHolder stored in the view's tag.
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

import cn.syveza.common.utils.DateUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.model.SysChessManual;

import java.util.List;

/**
 * 棋谱选择列表: each row shows a record's name, its upload time and whether it is the one picked.
 */
public class KifuListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SysChessManual> mList;

    public KifuListAdapter(Context context, List<SysChessManual> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Keeps the caller's list by reference and redraws, so a changed selection shows at once.
     */
    public void upDataData(List<SysChessManual> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled one reuses the holder saved in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_kifu_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysChessManual manual = mList.get(position);
        holder.tvName.setText(manual.getName());
        holder.tvTime.setText(DateUtil.timeStampToDate(manual.getCreateTime(), DateUtil.FORMAT_LONG_MY1));
        // Set on every bind, so a recycled row never shows the previous record's check.
        holder.ivSelect.setImageResource(manual.isSelect() ? R.drawable.checkout_selected : R.drawable.checkout_no_selected);
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvTime;
        ImageView ivSelect;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
