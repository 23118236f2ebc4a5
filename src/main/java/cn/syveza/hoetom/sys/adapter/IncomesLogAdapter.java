/*
 * Shows withdrawal records as ListView rows. Each row gets the amount with a yuan suffix, the
 * creation time as year/month/day hour:minute, and a status label with its colour. upData replaces
 * the whole list and asks the view to redraw. getView reuses rows through a ViewHodler stored as
 * the row's tag, so views are looked up only once per inflated row.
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
import cn.syveza.hoetom.sys.model.SysIncomesLog;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class IncomesLogAdapter extends BaseAdapter {
    private Context mContext;
    private List<SysIncomesLog> mList;

    public IncomesLogAdapter(Context mContext, List<SysIncomesLog> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Keeps the given list reference without copying it; notifyDataSetChanged makes the ListView
     * call getCount and getView again.
     */
    public void upData(List<SysIncomesLog> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
        ViewHodler viewHodler;
        // Only new rows are inflated and bound. A recycled row already carries the holder that was
        // set as its tag here.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sys_incomes_log_adapter,null);
            viewHodler = new ViewHodler(convertView);
            convertView.setTag(viewHodler);
        }else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        SysIncomesLog sysIncomesLog = mList.get(i);
        viewHodler.tvMoney.setText(sysIncomesLog.getMoney() + "元");
        // getCreateTime is read as epoch milliseconds in the device time zone. For example, a
        // value of 0 shows as 1970/01/01 08:00 in a UTC+8 zone.
        viewHodler.tvTime.setText(DateUtil.format(new Date(sysIncomesLog.getCreateTime()), "yyyy/MM/dd HH:mm"));
        Integer status = sysIncomesLog.getStatus();
        // Statuses 0 and 1 share the blue colour and differ only in their label. Any other value,
        // including negative ones, falls to the grey failure label.
        if (status == 0){
            viewHodler.tvStatus.setText("提现中");
            viewHodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else if (status == 1) {
            viewHodler.tvStatus.setText("提现成功");
            viewHodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else {
            viewHodler.tvStatus.setText("提现失败");
            viewHodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
        }
        return convertView;
    }

    /**
     * Holds a row's three text views so later getView calls skip view lookups. ButterKnife.bind
     * fills the annotated fields from the given row.
     */
    class ViewHodler{
        @BindView(R.id.tv_recharge_money)
        TextView tvMoney;
        @BindView(R.id.tv_recharge_time)
        TextView tvTime;
        @BindView(R.id.tv_recharge_status)
        TextView tvStatus;
        public ViewHodler(View view){
            ButterKnife.bind(this,view);
        }
    }
}
