/*
 * Creates a spinner progress dialog with a loading message. It keeps the most recent dialog in a
 * static field so that setMessage can change its text later.
 */
package com.ny33333.cunju.guangjiao.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 进度框
 */
public class ProDialog {

	private static String message = "";
	private static ProgressDialog progressDialog;

	public static ProgressDialog setProgressDialog(Context context) {
		message = "数据加载中..";
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		return progressDialog;
	}

	/**
	 * This instance method changes shared static state. It updates the most recently created
	 * dialog, or only stores the text if no dialog exists yet.
	 */
	public void setMessage(String message) {
		ProDialog.message = message;
		if (progressDialog != null) {
			progressDialog.setMessage(message);
		}
	}

}
