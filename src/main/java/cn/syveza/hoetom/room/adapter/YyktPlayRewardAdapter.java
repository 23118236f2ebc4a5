/*
 * Feeds a list of YyktPlayReward items to a list view, showing each item's content and
 * highlighting one chosen row. upData stores the selected position and asks for a redraw. getView
 * then gives that row the selected background and text color, and gives every other row the plain
 * ones. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package cn.syveza.hoetom.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.model.YyktPlayReward;

import java.util.List;

public class YyktPlayRewardAdapter extends BaseAdapter {

	Context mContext;

	LayoutInflater mInflater;

	private List<YyktPlayReward> rewards;

	/**
	 * Starts at 0 by default, so the first row shows as selected until upData is called; a value
	 * outside the list highlights no row.
	 */
	private int selectPosition;


	public YyktPlayRewardAdapter(Context mContext, List<YyktPlayReward> rewards) {
		this.mContext = mContext;
		this.rewards = rewards;
		mInflater = LayoutInflater.from(mContext);
	}

	public void upData(int selectPosition) {
		this.selectPosition = selectPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no row is drawn.
		return null == rewards ? 0 : rewards.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; getView reads rewards directly instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its holder stored as the tag, while a recycled row reuses the
		// holder from its tag. This reuse is why both branches below set the background and the
		// color every time.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.sys_me_recharge_adapter, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//判断是否点击选中
		if (selectPosition == position) {
			holder.rlRecharge.setBackgroundResource(R.drawable.sys_recharge_set_bg_selected);
			holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_FE5002));
		} else {
			holder.rlRecharge.setBackgroundResource(R.drawable.sys_recharge_set_bg_no_selected);
			holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
		}
		YyktPlayReward reward = rewards.get(position);
		holder.tvMoney.setText(reward.getContent());
		return convertView;
	}


	class ViewHolder {
		RelativeLayout rlRecharge;
		TextView tvMoney;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
