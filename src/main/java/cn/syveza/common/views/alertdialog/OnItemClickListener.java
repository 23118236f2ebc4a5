package cn.syveza.common.views.alertdialog;

/**
 * Called when a row of an AlertView is chosen. position counts the destructive rows first, then
 * the other rows, from 0; the cancel row gives AlertView.CANCELPOSITION (-1).
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
