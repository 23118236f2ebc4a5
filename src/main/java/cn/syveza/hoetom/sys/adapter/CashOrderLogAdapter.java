/*
 * List adapter that shows withdrawal records, with amount, creation time and status on each row.
 * upData swaps in a whole new list and refreshes the view. getView reuses recycled rows by keeping
 * a ViewHodler in each row's tag, so views are looked up only when a row is first inflated.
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
import cn.syveza.hoetom.sys.model.CashOrder;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class CashOrderLogAdapter extends BaseAdapter{

    /**
     * Holds the caller's list by reference rather than a copy; getCount needs it to be non-null.
     */
    private List<CashOrder> mList;
    private Context mContext;

    public CashOrderLogAdapter(Context context, List<CashOrder> list){
        mContext = context;
        mList = list;
    }

    public void upData(List<CashOrder> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A row is inflated, and its holder stored in the tag, only when no recycled view is
        // passed in.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sys_incomes_log_adapter,null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler = (ViewHodler) convertView.getTag();
        }
        CashOrder log=mList.get(position);
        // The amount is shown with the yuan sign appended, e.g. 50 becomes 50元.
        hodler.tvMoney.setText(log.getAmount()+"元");
        // createTime is read as epoch milliseconds and shown as year/month/day hour:minute.
        hodler.tvTime.setText(DateUtil.format(new Date(log.getCreateTime()),"yyyy/MM/dd HH:mm"));
        Integer status = log.getStatus();
        // Status 0 shows under review and 1 shows withdrawal succeeded, both in blue; any other
        // value shows withdrawal failed in grey. Every branch sets both text and colour, so a
        // reused row keeps nothing from its earlier item.
        if(status==0){
            hodler.tvStatus.setText("审核中");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else if(status==1){
            hodler.tvStatus.setText("提现成功");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else{
            hodler.tvStatus.setText("提现失败");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
        }
        return convertView;
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    class ViewHodler {

        @BindView(R.id.tv_recharge_money)
        TextView tvMoney;//金额
        @BindView(R.id.tv_recharge_time)
        TextView tvTime;//时间
        @BindView(R.id.tv_recharge_status)
        TextView tvStatus;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
