package cn.syveza.common.views.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.syveza.hoetom.R;

/**
 * An action sheet that slides up from the bottom of the screen: an optional title and message,
 * the destructive rows (red) and the other rows, and a cancel row apart at the bottom. Choosing
 * a row or cancel closes the sheet and reports the position to the listener; touching outside
 * or pressing back closes it without a report.
 */
public class AlertView {

    /**
     * 取消按钮的位置
     */
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet
    }

    private final Dialog dialog;

    private final OnItemClickListener onItemClickListener;

    /**
     * @param title               标题，null 不显示
     * @param msg                 内容，null 不显示
     * @param cancel              取消按钮文字，null 不显示
     * @param destructive         红色显示的选项，可为 null
     * @param others              其它选项，可为 null
     * @param context             the Activity the sheet is shown over
     * @param style               样式
     * @param onItemClickListener 点击回调，可为 null
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.alertview_actionsheet, null);
        setText((TextView) contentView.findViewById(R.id.alertview_title), title);
        setText((TextView) contentView.findViewById(R.id.alertview_msg), msg);

        LinearLayout items = (LinearLayout) contentView.findViewById(R.id.alertview_items);
        int position = 0;
        boolean first = title == null && msg == null;
        if (destructive != null) {
            for (String text : destructive) {
                addItem(inflater, items, text, position++, true, first);
                first = false;
            }
        }
        if (others != null) {
            for (String text : others) {
                addItem(inflater, items, text, position++, false, first);
                first = false;
            }
        }

        TextView cancelView = (TextView) contentView.findViewById(R.id.alertview_cancel);
        if (cancel != null) {
            cancelView.setText(cancel);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(CANCELPOSITION);
                }
            });
        }

        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = android.R.style.Animation_InputMethod;
        window.setAttributes(attributes);
    }

    private static void setText(TextView view, String text) {
        if (text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void addItem(LayoutInflater inflater, LinearLayout items, String text, final int position,
                         boolean destructive, boolean first) {
        View item = inflater.inflate(R.layout.alertview_item, items, false);
        // The first row of a sheet without title and message needs no line above it.
        item.findViewById(R.id.alertview_item_divider).setVisibility(first ? View.GONE : View.VISIBLE);
        TextView textView = (TextView) item.findViewById(R.id.alertview_item_text);
        textView.setText(text);
        if (destructive) {
            textView.setTextColor(items.getResources().getColor(R.color.alertview_textColor_destructive));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
        items.addView(item);
    }

    private void onItemClick(int position) {
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
