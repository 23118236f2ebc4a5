/*
 * Binds a list of TeacherIncomeLog records to rows of the teacher_income_log_list_item_adapter
 * layout, one record per row, showing its content, its amount and its creation time. upData swaps
 * in a new list and redraws, and a null list shows no rows. Each inflated row keeps its holder in
 * the view's tag, so a recycled row reuses its text views instead of binding them again.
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
import cn.syveza.hoetom.teacher.model.TeacherIncomeLog;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * Shows one income record of a teacher per row: what it was for, the amount and the time.
 */
public class TeacherIncomeLogListItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeacherIncomeLog> mList;

    public TeacherIncomeLogListItemAdapter(Context context, List<TeacherIncomeLog> list) {
        mContext = context;
        mList = list;
    }

    public void upData(List<TeacherIncomeLog> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before any records arrive.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position, so it names a different record once upData changes the
        // list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.teacher_income_log_list_item_adapter, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            // A recycled row carries the holder stored when it was first inflated.
            hodler = (ViewHodler) view.getTag();
        }

        TeacherIncomeLog incomeLog = mList.get(i);
        hodler.tvContent.setText(incomeLog.getContent());
        // An income is shown as a credit, so an amount of 100 reads "+100元".
        hodler.tvMoney.setText("+" + incomeLog.getMoney() + "元");
        // createTime is read as epoch milliseconds; for example 0 formats as 1970.01.01 00:00 in a
        // UTC time zone.
        hodler.tvTime.setText(DateUtil.format(new Date(incomeLog.getCreateTime()), "yyyy.MM.dd HH:mm"));
        return view;
    }

    /**
     * The three text views are filled by ButterKnife.bind in the constructor, so they are ready
     * once a holder exists.
     */
    class ViewHodler {
        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
        TextView tvContent;
        TextView tvMoney;
        TextView tvTime;
    }
}
