/*
 * Shows game groups as rows with a name and a count of game records. The list is held by
 * reference: upDataData swaps it and clear empties it in place, and each then redraws. Rows are
 * inflated once and reused through the ViewHolder kept in their tag.
 */
package cn.syveza.hoetom.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sport.model.ProfessionalSportOne;

import java.util.List;

public class SportOneItemAdapter extends BaseAdapter{

    private Context mContext;// 运行上下文
    private LayoutInflater mInflater; // 视图容器

    private List<ProfessionalSportOne> mList;

    public SportOneItemAdapter(Context context, List<ProfessionalSportOne> mList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    /**
     * 更新数据
     */
    public void upDataData(List<ProfessionalSportOne> result) {
        // The list is not copied; a null list is fine because getCount returns zero for it.
        this.mList = result;
        notifyDataSetChanged();
    }

    public void clear(){
        // Clearing changes the list the caller gave, and an empty or null list skips the redraw.
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // With a null list there are no rows, so getView is never called.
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
            convertView = mInflater.inflate(R.layout.sport_one_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProfessionalSportOne info = mList.get(position);
        holder.tvOneName.setText(info.getName());
        // The record count is written as a number followed by 份棋谱, for example 12 becomes "12份棋谱".
        holder.tvOneCount.setText(info.getSgfCount()+"份棋谱");

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_sport_one_name)
        TextView tvOneName;
        @BindView(R.id.tv_sport_one_count)
        TextView tvOneCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
