/*
 * Holds the four views of one member cell, bound by ButterKnife from itemView in the constructor;
 * tvExplainCost has no binding annotation and is not assigned by it.
 */
package cn.syveza.hoetom.live.adapter;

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
        ButterKnife.bind(this, itemView);
    }
}
