/*
 * Backs a list of teacher cash orders, where each row shows the amount with a yuan suffix, the
 * creation time and a status label. The caller passes the list at construction and can swap it
 * with upData, which asks the list view to redraw. getView reuses recycled rows through a
 * ViewHodler kept in the view tag, so the ButterKnife lookups run once per inflated row.
 */
package cn.syveza.hoetom.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.teacher.model.TeacherCashOrder;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

public class TeacherCashOrderItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeacherCashOrder> mList;

    public TeacherCashOrderItemAdapter(Context context, List<TeacherCashOrder> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Keeps the passed list itself, not a copy, and getCount reads its size directly, so the list
     * must not be null.
     */
    public void upData(List<TeacherCashOrder> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * getItem and getItemId return fixed values, so anything that needs the order must read it
     * from the list by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.teacher_cash_order_list_item_adapter, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }

        TeacherCashOrder teacherCashOrder = mList.get(i);
        hodler.tvMoney.setText(teacherCashOrder.getAmount() + "元");
        // getCreateTime is read as epoch milliseconds. The pattern prints the year, month and day
        // joined by dots, then hours and minutes on a 24-hour clock.
        hodler.tvTime.setText(DateUtil.format(new Date(teacherCashOrder.getCreateTime()), "yyyy.MM.dd HH:mm"));
        // Status 1 and status 2 each get their own label but share the blue colour. Every other
        // value, such as 0 or 3, falls into the grey failure label.
        Integer status = teacherCashOrder.getStatus();
        if (status == 1) {
            hodler.tvStatus.setText("审核中");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else if (status == 2) {
            hodler.tvStatus.setText("提现成功");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_46B6FF));
        }else {
            hodler.tvStatus.setText("提现失败");
            hodler.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
        }
        return view;
    }
    class ViewHodler {
        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
        TextView tvMoney;
        TextView tvTime;
        TextView tvStatus;
    }
}
