/*
 * Fills a RecyclerView grid with the display values of HomeDanRangeEnum entries. The last cell is
 * styled as the highlighted "all" choice and every other cell plainly. A tap calls the listener
 * with the cell's position, but the listener must be set before cells are bound, since a cell
 * bound while it is null gets no click handler.
 */
package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.enumeration.HomeDanRangeEnum;
import cn.syveza.hoetom.course.listener.OnItemClickListener;

import java.util.List;

public class GridViewDanAdapter extends RecyclerView.Adapter<DanViewHolder> {

    private List<HomeDanRangeEnum> mDatas;//数据源
    private OnItemClickListener mListener;//回调listener
    private LayoutInflater inflater;
    private Context mContext;

    public GridViewDanAdapter(Context context, List<HomeDanRangeEnum> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public DanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_dan_range_adapter, parent, false);
        DanViewHolder vh = new DanViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final DanViewHolder holder, final int position) {
        holder.tv.setText(mDatas.get(position).getValue());

        // Only the last entry gets the highlight; with 5 entries, for example, position 4 gets the
        // filled background and white text.
        if (position ==getItemCount()-1){
            //这是最后一个条目，定位到“全部”
            holder.tv.setBackgroundResource(R.drawable.home_dan_range_adapter_all_bg);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // Resetting background and colour matters because holders are reused, and one that
            // showed the last cell may later be bound to another.
            holder.tv.setBackgroundResource(0);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_545454));
        }
        if (mListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
