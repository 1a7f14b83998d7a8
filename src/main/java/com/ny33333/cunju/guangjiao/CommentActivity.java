/*
 * Shows the comment page for one item in the inherited web view and lets the user add a comment.
 * init reads item_id and module from the intent, with module falling back to "Feedback". It builds
 * url with the ukey, device id and network type, then hands over to WebActivity's init. The right
 * header button opens CommentAddActivity for a result, and result code 100 under request 1 reloads
 * the page.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.view.View;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;

public class CommentActivity extends WebActivity {
	@Override
	public void init(){
		setHeader("评论","留言");
		topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CommentActivity.this, CommentAddActivity.class);
				intent.putExtra("itemId", itemId);
				intent.putExtra("module", mModule);
				CommentActivity.this.startActivityForResult(intent, 1);
			}
		});
		Intent intent = getIntent();
		itemId = intent.getStringExtra("item_id");
		mModule = intent.getStringExtra("module");
		if(mModule==null){
			mModule="Feedback";
		}
		url = Common.getHostName(this) + "Comment/index2/type/html/module/" + mModule + "/item_id/" + itemId + "?ukey=" + Common.getUkey(this)+"&device_id=" + DeviceManager.getOpenUDID(this) + "&networktype="
				+ getNetworkType();
		super.init();
	}
	private String mModule = "";
	private String itemId = "0";

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 1) && (resultCode == 100)) {
			webView.reload();
		}
	}

}
