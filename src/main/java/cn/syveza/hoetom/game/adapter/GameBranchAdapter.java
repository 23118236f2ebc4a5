package cn.syveza.hoetom.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.model.GameBranch;
import cn.syveza.hoetom.game.view.IGameBranchView;

import java.util.List;

/**
 * Grid of the guide branches of one game. The branch being watched is highlighted, and tapping a
 * cell hands its branch to the view.
 */
public class GameBranchAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private IGameBranchView branchView;
    private List<GameBranch> mList;
    /**
     * The branch on the board, or null while the main line is shown. Cells are compared by id.
     */
    private GameBranch currentBranch;

    public GameBranchAdapter(Context context, IGameBranchView branchView, List<GameBranch> list, GameBranch currentBranch) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.branchView = branchView;
        this.mList = list;
        this.currentBranch = currentBranch;
    }

    /**
     * Replaces the list and the current branch together and redraws.
     */
    public void upDataData(List<GameBranch> list, GameBranch currentBranch) {
        this.mList = list;
        this.currentBranch = currentBranch;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.game_branch_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GameBranch branch = mList.get(position);
        // The same label the play screen shows once a branch is chosen: branch number and the move
        // it starts from.
        holder.tvBranchName.setText("分支:" + branch.getBranchCount() + "-" + branch.getBranchNode());
        boolean current = currentBranch != null && currentBranch.getId().equals(branch.getId());
        holder.tvBranchName.setTextColor(mContext.getResources().getColor(current ? R.color.color_FE5A10 : R.color.color_545454));
        // The listener is set on every bind, so a recycled cell always reports its own branch.
        convertView.setOnClickListener(v -> branchView.switchBranch(branch));
        return convertView;
    }

    class ViewHolder {
        TextView tvBranchName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
