/*
 * Feeds an AdapterView with one row per student of a game, each row showing a nickname and a round
 * avatar. Rows are recycled through a holder kept in the view's tag, and the ButterKnife binding
 * fills the holder's fields. One student id counts as the current one: its row shows the header
 * background and hides the new-message mark. updata swaps that id and redraws every row.
 */
package cn.syveza.hoetom.game.adapter;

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

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.game.vo.GameStudentVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class GameStudentsGameAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inFlater;
    private List<GameStudentVo> students;
    private Long currentStudentId;

    public GameStudentsGameAdapter(Context mContext, List<GameStudentVo> students, Long currentStudentId) {
        this.mContext = mContext;
        // The list is kept by reference, so later changes to it show up after
        // notifyDataSetChanged; a null list makes getCount throw.
        this.students = students;
        this.currentStudentId = currentStudentId;
        inFlater = LayoutInflater.from(mContext);
    }

    public void updata(Long currentStudentId) {
        this.currentStudentId = currentStudentId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return students.isEmpty() ? 0 : students.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position gives null here and id 0 below, so rows are reached only through the
        // student list itself.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inFlater.inflate(R.layout.game_play_students_item, null);
            viewHolder = new ViewHolder(convertView);
            // The holder rides in the tag so that a recycled view skips the id lookups.
            convertView.setTag(viewHolder);
        } else {
            //取出holder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GameStudentVo item = students.get(i);
        // Long.equals compares values, so boxed ids from different objects still match; a null
        // current id throws here. Both visibilities are set in every branch because a recycled row
        // may still carry another row's state.
        if (currentStudentId.equals(item.getStudentId())) {
            viewHolder.mulHeaderBg.setVisibility(View.VISIBLE);
            viewHolder.mulNewMessage.setVisibility(View.GONE);
        } else {
            viewHolder.mulHeaderBg.setVisibility(View.GONE);
            if (item.isShowRead()) {
                viewHolder.mulNewMessage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mulNewMessage.setVisibility(View.GONE);
            }
        }

        //昵称
        viewHolder.tvStuName.setText(item.getStudentNickName());
        //头像
        if (Util.isOnMainThread()) {
            // The avatar loads only on the main thread; off it, the image view keeps whatever it
            // showed before. Glide decodes a 40 by 40 centre-cropped bitmap without a fade and
            // shows the default header until the bitmap arrives.
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(item.getStudentHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // Overriding setResource turns the square bitmap into a circle before
                            // it is shown.
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView tvStuName;
        ImageView mulHeaderBg;
        ImageView mulNewMessage;

        public ViewHolder(View rootview) {
            ButterKnife.bind(this, rootview);
        }
    }
}
