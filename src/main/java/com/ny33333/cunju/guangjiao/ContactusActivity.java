package com.ny33333.cunju.guangjiao;

import com.ny33333.cunju.guangjiao.common.Common;

/**
 * 联系我们
 */
public class ContactusActivity extends WebActivity {
	@Override
	public void init() {
		title = "联系我们";
		url = Common.getHostName(this) + "Contactus/index/ukey/" + Common.getUkey(this);
		super.init();
	}
}
