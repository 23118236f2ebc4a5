/*
 * Holds the views of one student row for a RecyclerView, with the avatar, the name and two
 * speaking-state icons filled by ButterKnife when the holder is built.
 */
package cn.syveza.hoetom.room.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;

class StudentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_student_header)
    ImageView ivStudentHeader;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.iv_apply_speak)
    ImageView ivApplySpeak;
    @BindView(R.id.iv_speaker)
    ImageView ivSpeaker;
    TextView tvExplainCost;

    public StudentViewHolder(View itemView) {
        super(itemView);
        // Binding runs after super so that itemView is set, and it fills every annotated field at
        // once.
        ButterKnife.bind(this, itemView);
    }
}
