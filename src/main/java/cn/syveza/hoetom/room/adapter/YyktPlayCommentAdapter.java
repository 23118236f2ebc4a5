/*
 * Shows the interaction messages of a live language class in a ListView. Each row gets a nickname
 * label that depends on the message's content type, followed by the message text. upData swaps the
 * message list and asks the view to redraw. Rows are recycled through a holder kept in the view's
 * tag.
 */
package cn.syveza.hoetom.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt108;

import java.util.List;

/**
 * 语言课堂互动信息
 *
 */
public class YyktPlayCommentAdapter extends BaseAdapter {
    private Context mContext;
    private List<MsgTypeYykt108> mList;

    public YyktPlayCommentAdapter(Context mContext, List<MsgTypeYykt108> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void upData(List<MsgTypeYykt108> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, both from the constructor and after upData, because size() is
        // called on it directly.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed: getItem always gives null and getItemId always gives 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.yykt_play_comment_adapter, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        if (mList == null || mList.size() == 0) {
            return null;
        }

        MsgTypeYykt108 yykt = mList.get(position);

        // Type 2 marks a raised hand and type 3 a tip, so a sender "A" shows as "A(举手):" or
        // "A(打赏):"; every other type gets a plain "A:".
        if (yykt.getContentType() == 2) {
            hodler.tvNickNameLeft.setText(yykt.getFromNickName() + "(举手):");
        } else if (yykt.getContentType() == 3) {
            hodler.tvNickNameLeft.setText(yykt.getFromNickName()+"(打赏):");
        }else{
            // 普通消息
            hodler.tvNickNameLeft.setText(yykt.getFromNickName()+":");
        }
        hodler.tvContentLeft.setText(yykt.getContent());
        return convertView;
    }


    class ViewHodler {
        @BindView(R.id.tv_nick_name_left)
        TextView tvNickNameLeft;
        @BindView(R.id.tv_content_left)
        TextView tvContentLeft;


        public ViewHodler(View views) {
            ButterKnife.bind(this, views);
        }

    }
}
