/*
 * Single-method callback that receives an int position from its caller.
 */
package cn.syveza.hoetom.course.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
