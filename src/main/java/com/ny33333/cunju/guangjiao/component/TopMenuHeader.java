package com.ny33333.cunju.guangjiao.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.R;

/**
 * 标题栏：返回、标题、右侧按钮
 */
public class TopMenuHeader {
	public View topMenuLeft;
	public TextView topMenuTitle;
	public Button topMenuRight;

	public TopMenuHeader(View root) {
		topMenuLeft = root.findViewById(R.id.top_menu_left);
		topMenuTitle = (TextView) root.findViewById(R.id.top_menu_title);
		topMenuRight = (Button) root.findViewById(R.id.top_menu_right);
	}
}
