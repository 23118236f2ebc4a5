/*
 * Shows recharge records in a list view: each row gives the amount with a yuan sign, the time as
 * year/month/day and hours:minutes, and a status label with its colour. Rows are built once and
 * reused through a holder kept in the view's tag, and ButterKnife fills the holder's fields.
 * upData swaps the whole list and asks the list view to redraw.
 */
package cn.syveza.hoetom.sys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.model.SysRechargeLog;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * List adapter for recharge records: amount, time and a status label.
 */
public class RechargeLogAdapter extends BaseAdapter {

    /**
     * May be null; getCount reports 0 then, so the list view asks for no rows.
     */
    private List<SysRechargeLog> mList;
    private Context mContext;

    public RechargeLogAdapter(Context context, List<SysRechargeLog> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void upData(List<SysRechargeLog> list) {
        // Keeps the caller's list reference rather than a copy, so notifyDataSetChanged must
        // follow any later change made to that list.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads directly from the list, so it relies on the list view asking only for positions
        // below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null) {
            // A fresh row is inflated only when there is no view to reuse; the holder is then
            // stored in the tag so reuse can skip the lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sys_incomes_log_adapter, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            // A reused row already has its holder in the tag, set in the branch above when it was
            // first made.
            hodler = (ViewHodler) convertView.getTag();
        }
        SysRechargeLog log = mList.get(position);
        // Appends the yuan sign to whatever getMoney gives: an amount of 50 shows as 50元.
        hodler.tvMoney.setText(log.getMoney() + "元");
        // new Date takes milliseconds since the epoch, so createTime is read as milliseconds and
        // shown with the year/month/day hours:minutes pattern.
        hodler.tvTime.setText(DateUtil.format(new Date(log.getCreateTime()), "yyyy/MM/dd HH:mm"));
        Integer status = log.getStatus();
        // Every branch sets both text and colour, because a recycled row still carries the
        // previous row's look. 0 is waiting for payment, 1 is paid; anything else failed.
        if (status == 0) {
            hodler.tvStatus.setText("充值中");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        } else if (status == 1) {
            hodler.tvStatus.setText("充值成功");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        } else {
            hodler.tvStatus.setText("充值失败");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
        }
        return convertView;
    }

    /**
     * Holds the three text views of one row so reuse avoids finding them again; the ViewBinding
     * class fills these fields from the annotated ids.
     */
    class ViewHodler {
        @BindView(R.id.tv_recharge_money)
        TextView tvMoney;
        @BindView(R.id.tv_recharge_time)
        TextView tvTime;
        @BindView(R.id.tv_recharge_status)
        TextView tvStatus;

        public ViewHodler(View view) {
            // Binding must run before getView sets any text, because the fields stay null until it
            // does.
            ButterKnife.bind(this, view);
        }
    }
}
