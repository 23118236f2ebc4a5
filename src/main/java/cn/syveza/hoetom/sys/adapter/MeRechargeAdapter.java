/*
 * Lists recharge amount options as tiles and highlights one chosen position. upData only moves the
 * selection index and redraws; the list itself comes from the constructor. getView reuses rows
 * through a tagged ViewHolder and restyles every row on each call, so a recycled row never keeps
 * an old highlight.
 */
package cn.syveza.hoetom.sys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.model.SysRechargeSet;

import java.util.List;

public class MeRechargeAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    private List<SysRechargeSet> mList;
    /**
     * The default is 0, so the first option shows as selected before any upData call. A value
     * outside the list's range highlights no tile.
     */
    private int selectposition;

    public MeRechargeAdapter(Context context, List<SysRechargeSet> mList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    /**
     * Takes a row position. For example, 2 highlights the third tile, and the redraw resets every
     * other tile to the unselected style.
     */
    public void upData(int positon) {
        this.selectposition = positon;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for one.
        return (mList == null ? 0 : mList.size());
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sys_me_recharge_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, because a recycled row may carry
        // either style.
        if (selectposition == i){
            viewHolder.rlRecharge.setBackgroundResource(R.drawable.sys_recharge_set_bg_selected);
            viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_FE5002));
        } else{
            viewHolder.rlRecharge.setBackgroundResource(R.drawable.sys_recharge_set_bg_no_selected);
            viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
        }
        SysRechargeSet sysRechargeSet = mList.get(i);
        // The amount is shown with a space and the yuan sign, so a money value of 50 becomes "50
        // 元".
        viewHolder.tvMoney.setText(sysRechargeSet.getMoney() + " 元");
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.rl_recharge)
        RelativeLayout rlRecharge;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
