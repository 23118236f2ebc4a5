/*
 * Shows a list of MineKifuParent records as rows with a name and a count. The list is held by
 * reference: upDataData swaps it and clear empties it in place, and both then call
 * notifyDataSetChanged so the view redraws. getView reuses recycled rows through a ViewHolder
 * stored in the row's tag.
 */
package cn.syveza.hoetom.manual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.model.MineKifuParent;

import java.util.List;

public class MineKifuParentItemAdapter extends BaseAdapter {
      
    private Context mContext;  
    private LayoutInflater mInflater;
    
    /**
     * May be null, in which case getCount reports no rows.
     */
    private List<MineKifuParent> mList;
  
    public MineKifuParentItemAdapter(Context context, List<MineKifuParent> list) {
        mContext = context;  
        mInflater = LayoutInflater.from(context); 
        mList = list;
    }  
    
    public void upDataData(List<MineKifuParent> list) {
    	mList = list;
    	notifyDataSetChanged();  
    }
    
    /**
     * Empties the caller's own list in place. An empty or null list skips the redraw.
     */
    public void clear() {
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
        return mList.get(position);  
    }  
  
    @Override  
    public long getItemId(int position) {  
        // The id is just the position, so it moves when items are added or removed.
        return position;  
    }  
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
        ViewHolder holder = null;  
        // A new row gets its holder bound once and stored as its tag; a recycled row reads that
        // tag back.
        if (convertView == null) {  
            convertView = mInflater.inflate(R.layout.manual_parent_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);  
        } else {  
        	holder = (ViewHolder) convertView.getTag();  
        }  
        MineKifuParent kifuParent = mList.get(position);
        holder.tvOneName.setText(kifuParent.getName());
        // Set on every bind, so a reused row shows the count whatever its visibility was before.
        holder.tvOneCount.setVisibility(View.VISIBLE);
        // The count is joined with the 份棋谱 suffix, so a count of 3 shows as 3份棋谱.
        holder.tvOneCount.setText(kifuParent.getSgfCount() + "份棋谱");
        return convertView;
    }  
    
    class ViewHolder { 
    	@BindView(R.id.tv_sport_one_name)
        TextView tvOneName; 
    	@BindView(R.id.tv_sport_one_count)
        TextView tvOneCount; 
        
        public ViewHolder(View view){
        	ButterKnife.bind(this, view);
            
        }  
    } 
    
    
}
