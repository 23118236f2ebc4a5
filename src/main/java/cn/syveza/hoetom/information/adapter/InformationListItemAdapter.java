/*
 * BaseAdapter that shows InformationVo records as list rows. getView reuses a recycled row and
 * reads its ViewHolder from the view's tag, or inflates a new row and binds a holder to it. It
 * then writes the record's title, date, nickname, dan label, count and cost into the holder's
 * views and starts a Glide load for the header image. upDataData replaces the backing list and
 * clear empties it in place; both notify observers so the list redraws.
 */
package cn.syveza.hoetom.information.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.information.vo.InformationVo;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class InformationListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stored as given, so clear empties the caller's own list object; a null list counts as zero
     * rows.
     */
    private List<InformationVo> mList;

    public InformationListItemAdapter(Context context, List<InformationVo> informationVos) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = informationVos;
    }

    /**
     * Swaps the reference without merging; passing null leaves the adapter with zero rows.
     */
    public void upDataData(List<InformationVo> informationVos) {
        this.mList = informationVos;
        notifyDataSetChanged();
    }

    public void clear() {
        // Skips a null or already empty list, which avoids a null dereference and a needless
        // redraw.
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if mList is null or position is out of range; callers should stay below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // With a null parent the row's root layout parameters are not taken from the list.
            view = mInflater.inflate(R.layout.information_list_item_adapter, null);
            viewHolder = new ViewHolder(view);
            // The tag carries the holder, so a recycled row skips the view lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        InformationVo informationVo = mList.get(position);
        viewHolder.tvInformationTitle.setText(informationVo.getInformationName());
        // The time is read as epoch milliseconds; for example, 0 formats as 1970/01/01 in UTC, and
        // the device time zone can shift the day.
        String informationTime = DateUtil.format(new Date(informationVo.getInformationTime()), "yyyy/MM/dd");
        viewHolder.tvInformationTime.setText(informationTime);
        // Runs on every call, so a recycled row's old image is replaced.
        setTeacherHeader(viewHolder, informationVo.getStudentHeader());
        viewHolder.tvStudentNickName.setText(informationVo.getStudentNickName());
        viewHolder.tvStudentDan.setText(DanEnum.getValue(informationVo.getStudentDan()));
        viewHolder.tvTeacherNumber.setText("预约人数:" + informationVo.getTeacherNumber() + "人");
        // A cost of 0 hides the flag and shows a fixed label. Any other value, negative ones
        // included, shows the flag and the number plus a suffix, so 5 becomes "5" followed by the
        // suffix.
        if (informationVo.getInformationCost() == 0) {
            viewHolder.tvCostFlag.setVisibility(View.GONE);
            viewHolder.tvCost.setText("免费");
        } else {
            viewHolder.tvCostFlag.setVisibility(View.VISIBLE);
            viewHolder.tvCost.setText(informationVo.getInformationCost() + "金币");
        }
        return view;
    }

    private void setTeacherHeader(final ViewHolder viewHolder, String teacherHeader) {
        // Off the main thread nothing is loaded and the image view keeps its previous picture,
        // since Glide must be called on the main thread.
        Boolean flag = Util.isOnMainThread();
        if (flag) {
            Glide.with(mContext).load(UrlConstant.getPicPath(teacherHeader))
                    .asBitmap()
                    .dontAnimate()
                    .override(60, 60)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivStudentHeader) {

                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // Not circular, so the image stays rectangular; the drawable is set
                            // directly instead of through the default setResource.
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields once per inflated row.
     */
    class ViewHolder {

        @BindView(R.id.tv_information_title)
        TextView tvInformationTitle;
        @BindView(R.id.tv_information_time)
        TextView tvInformationTime;
        @BindView(R.id.iv_student_header)
        ImageView ivStudentHeader;
        @BindView(R.id.tv_information_student_nick_name)
        TextView tvStudentNickName;
        @BindView(R.id.tv_information_student_dan)
        TextView tvStudentDan;
        @BindView(R.id.tv_information_teacher_number)
        TextView tvTeacherNumber;
        @BindView(R.id.tv_information_cost)
        TextView tvCost;
        @BindView(R.id.tv_information_cost_flag)
        TextView tvCostFlag;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
