/*
 * Shows a list of professional game records as rows of text: name, date, result, move count, and
 * both players with their dan. The list is held by reference; upDataData replaces it and clear
 * empties it in place, and both then redraw. getView reuses recycled rows through a ViewHolder
 * kept in each view's tag.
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
import cn.syveza.hoetom.sport.model.ProfessionalSport;

import java.util.List;

/**
 * 棋谱列表
 */
public class SportItemAdapter extends BaseAdapter{

    private Context mContext;// 运行上下文
    private LayoutInflater mInflater; // 视图容器

    private List<ProfessionalSport> mList;

    public SportItemAdapter(Context context, List<ProfessionalSport> mList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    /**
     * 更新数据
     */
    public void upDataData(List<ProfessionalSport> result) {
        // A null list is allowed here, since getCount treats null as zero rows.
        this.mList = result;
        notifyDataSetChanged();
    }

    public void clear(){
        // clear empties the caller's own list object, because the adapter holds no copy. An empty
        // or null list skips the redraw.
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view never calls getItem or getView on it.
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
            convertView = mInflater.inflate(R.layout.sport_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder from the first inflation, so no new
            // lookups are needed.
            holder = (ViewHolder) convertView.getTag();
        }
        ProfessionalSport info = mList.get(position);
        holder.tvName.setText(info.getName());
        holder.tvTime.setText("日期："+info.getSportTime());
        holder.tvResult.setText(info.getResult());
        // The move count is turned into text with the unit 手 after it, for example 120 becomes
        // "120手".
        holder.tvHandNumber.setText(info.getHandNumber()+"手");

        holder.tvBlackUser.setText(info.getBlackUser());
        holder.tvBlackDan.setText(info.getBlackDan());
        holder.tvWhiteUser.setText(info.getWhiteUser());
        holder.tvWhiteDan.setText(info.getWhiteDan());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_sport_name)
        TextView tvName;
        @BindView(R.id.tv_sport_time)
        TextView tvTime;
        @BindView(R.id.tv_sport_result)
        TextView tvResult;
        @BindView(R.id.tv_sport_hand_number)
        TextView tvHandNumber;

        @BindView(R.id.tv_black_user)
        TextView tvBlackUser;
        @BindView(R.id.tv_black_dan)
        TextView tvBlackDan;
        @BindView(R.id.tv_white_user)
        TextView tvWhiteUser;
        @BindView(R.id.tv_white_dan)
        TextView tvWhiteDan;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
