/*
 * List adapter that shows consumption records, with type, amount, time and description on each
 * row. upData replaces the whole list and refreshes the view. getView inflates a row only when no
 * recycled view is given and otherwise reuses the ViewHodler kept in that row's tag.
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
import cn.syveza.hoetom.sys.model.SysConsumeLog;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class ConsumeLogAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Held by reference, not copied, so getCount reads the caller's current list directly.
     */
    private List<SysConsumeLog> mList;

    public ConsumeLogAdapter(Context context,List<SysConsumeLog> list){
        mContext = context;
        mList = list;
    }

    public void upData(List<SysConsumeLog> list){
        mList=list;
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
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.sys_consume_log_adapter,null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler = (ViewHodler) convertView.getTag();
        }
        SysConsumeLog log = mList.get(position);
        // The type is read into an int, so every record must carry a type value.
        int type = log.getType();
        // Type 1 shows consumption and type 2 shows refund; any other value leaves the label's
        // text unchanged.
        switch (type){
            case 1:
                hodler.tvConsumeType.setText("消费");
                break;
            case 2:
                hodler.tvConsumeType.setText("退款");
                break;
        }
        // createTime is read as epoch milliseconds and shown as year/month/day hour:minute.
        hodler.tvTime.setText(DateUtil.format(new Date(log.getCreateTime()),"yyyy/MM/dd HH:mm"));
        hodler.tvContent.setText(log.getContent());
        // The money value gets the yuan sign appended, e.g. 12.5 shows as 12.5元.
        hodler.tvMoney.setText(log.getMoney()+"元");
        return convertView;
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    class ViewHodler {

        @BindView(R.id.tv_consume_type)
        TextView tvConsumeType;
        @BindView(R.id.tv_consume_money)
        TextView tvMoney;//金额
        @BindView(R.id.tv_consume_time)
        TextView tvTime;//时间
        @BindView(R.id.tv_consume_content)
        TextView tvContent;//内容

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
