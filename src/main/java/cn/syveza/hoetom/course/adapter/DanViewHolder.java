/*
 * Holds a grid cell's single TextView, found once by id when the cell is created, so binding only
 * sets its text and style.
 */
package cn.syveza.hoetom.course.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.syveza.hoetom.R;

class DanViewHolder extends RecyclerView.ViewHolder {
    TextView tv;

    public DanViewHolder(View itemView) {
        super(itemView);
        tv = (TextView) itemView.findViewById(R.id.tv_course_dan_range);
    }
}
