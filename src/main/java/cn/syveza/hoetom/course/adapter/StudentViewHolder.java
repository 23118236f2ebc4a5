/*
 * Holds the views of one student row; ButterKnife fills the bound fields from the item view in the
 * constructor, before the holder is used.
 */
package cn.syveza.hoetom.course.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class StudentViewHolder extends RecyclerView.ViewHolder {
    ImageView ivStudentHeader;
    TextView tvStudentName;
    TextView tvExplainCost;
    ImageView ivApplySpeak;
    ImageView ivSpeaker;

    public StudentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
