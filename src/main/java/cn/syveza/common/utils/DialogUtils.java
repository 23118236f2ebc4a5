/*
 * Shows a simple info dialog with the given title and message and a confirm button; its listener
 * is empty, so tapping the button only dismisses the dialog.
 */
package cn.syveza.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bumptech.glide.util.Util;

public class DialogUtils {

	public static void showAlertDialog(Context context, String title, String msg) {
		// The dialog is built only when Glide's Util reports the main thread; a call from any
		// other thread returns without showing anything.
		if(Util.isOnMainThread()){
			new AlertDialog.Builder(context)
							.setTitle(title)
							.setMessage(msg)
							.setIcon(android.R.drawable.ic_dialog_info)
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							}).show();
		}
	}
}
