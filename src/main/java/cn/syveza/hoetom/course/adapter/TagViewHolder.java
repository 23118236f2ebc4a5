/*
 * Holds a tag cell's TextView, found once by id in the shared cell layout, so binding only sets
 * text and background.
 */
package cn.syveza.hoetom.course.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.syveza.hoetom.R;

class TagViewHolder extends RecyclerView.ViewHolder {
    TextView tv;

    public TagViewHolder(View itemView) {
        super(itemView);
        tv = (TextView) itemView.findViewById(R.id.tv_course_dan_range);
    }
}
