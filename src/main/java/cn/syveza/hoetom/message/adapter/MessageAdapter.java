/*
 * Fills a ListView of system messages from a list of MessageInfo records. getView inflates a row
 * once and keeps its views in a ViewHodler stored as the row's tag. It then picks the message
 * category from the record's type and wraps the record in the matching model class to fill the
 * title, formatted time, body and unread marker. upData swaps the backing list and asks the list
 * to redraw; getCount reads that same list, so it must not be null.
 */
package cn.syveza.hoetom.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.msg.MessageCategory;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.common.utils.DateUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.message.model.CourseMessage;
import cn.syveza.hoetom.message.model.GameMessage;
import cn.syveza.hoetom.message.model.InformationMessage;
import cn.syveza.hoetom.message.model.LiveMessage;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    public final static int MAX_CONTENT_LENGTH = 20;

    private Context mContext;
    private List<MessageInfo> mList;

    public MessageAdapter(Context context, List<MessageInfo> mList) {
        this.mContext = context;
        this.mList = mList;

    }

    /**
     * Replaces the list reference, not its contents; notifyDataSetChanged then makes the ListView
     * call getCount and getView again on the new list.
     */
    public void upData(List<MessageInfo> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null for every position, so callers must look records up in their own list.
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A fresh row is inflated, bound and its holder stored as the tag; a recycled row reuses
        // the holder from its tag and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_sys_item_adapter, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        // This check runs after inflation, so an empty list yields null instead of the row.
        if (null == mList || mList.size() == 0) {
            return null;
        }

        MessageInfo info = mList.get(i);

        // Each of the four known categories wraps the record in its own model class and fills the
        // same four views the same way.
        MessageCategory.MessageCategoryEnum type = MessageCategory.getCategory(info.getMsgType());
        //课程消息
        if (type == MessageCategory.MessageCategoryEnum.COURSETYPES) {
            CourseMessage cm = new CourseMessage(info);
            hodler.tvTitle.setText(cm.getTitle());
            hodler.tvTime.setText(DateUtil.timeStampToDate(cm.getMsgTime(), DateUtil.FORMAT_LONG_MY));
            hodler.tvContent.setText(cm.getMsgBody());

            // INVISIBLE hides the unread marker but keeps its space, so rows line up whether or
            // not a message is read.
            if (cm.getIsRead()) {
                hodler.imgIsRead.setVisibility(View.INVISIBLE);
            } else {
                hodler.imgIsRead.setVisibility(View.VISIBLE);
            }

        }

        //资讯消息
        else if (type == MessageCategory.MessageCategoryEnum.INFORMATIONTYPES) {
            InformationMessage im = new InformationMessage(info);
            hodler.tvTitle.setText(im.getTitle());
            hodler.tvTime.setText(DateUtil.timeStampToDate(im.getMsgTime(), DateUtil.FORMAT_LONG_MY));
            hodler.tvContent.setText(im.getMsgBody());

            if (im.getIsRead()) {
                hodler.imgIsRead.setVisibility(View.INVISIBLE);
            } else {
                hodler.imgIsRead.setVisibility(View.VISIBLE);
            }
        }

        //约战消息
        else if (type == MessageCategory.MessageCategoryEnum.GAMETYPES) {
            GameMessage gm = new GameMessage(info);
            hodler.tvTitle.setText(gm.getTitle());
            hodler.tvTime.setText(DateUtil.timeStampToDate(gm.getMsgTime(), DateUtil.FORMAT_LONG_MY));
            hodler.tvContent.setText(gm.getMsgBody());

            if (gm.getIsRead()) {
                hodler.imgIsRead.setVisibility(View.INVISIBLE);
            } else {
                hodler.imgIsRead.setVisibility(View.VISIBLE);
            }
        }

        //直播消息
        else if (type == MessageCategory.MessageCategoryEnum.LIVETYES) {
            LiveMessage lm = new LiveMessage(info);
            hodler.tvTitle.setText(lm.getTitle());
            hodler.tvTime.setText(DateUtil.timeStampToDate(lm.getMsgTime(), DateUtil.FORMAT_LONG_MY));
            hodler.tvContent.setText(lm.getMsgBody());

            if (lm.getIsRead()) {
                hodler.imgIsRead.setVisibility(View.INVISIBLE);
            } else {
                hodler.imgIsRead.setVisibility(View.VISIBLE);
            }
        } else {
            // Unknown categories clear every view, since a recycled row would otherwise keep the
            // previous message's text.
            hodler.tvTitle.setText("");
            hodler.tvTime.setText("");
            hodler.tvContent.setText("");
            hodler.imgIsRead.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * Fields are package-private so the generated binding can assign them directly when
     * ButterKnife.bind runs.
     */
    class ViewHodler {
        @BindView(R.id.tv_msg_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg_time)
        TextView tvTime;
        @BindView(R.id.tv_msg_content)
        TextView tvContent;
        @BindView(R.id.iv_msg_new)
        ImageView imgIsRead;

        public ViewHodler(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
