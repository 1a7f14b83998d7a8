/*
 * Holds widget references in public fields with no behaviour of its own; callers set and read the
 * fields directly.
 */
package com.ny33333.cunju.guangjiao.common;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class ViewHolder {
	public ImageView image;
	public LinearLayout mLinearLayout;
	public EditText message;
	public EditText username,password,old_password,new_password,confirm_password;
	public ListView listView1;
	public ListView listView2;
}
