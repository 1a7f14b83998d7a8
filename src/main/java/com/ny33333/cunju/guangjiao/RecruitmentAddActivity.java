/*
 * Screen for posting recruitment information. The header's right button is the submit action: it
 * turns away fast repeated taps with a toast, checks the network, then shows a progress dialog and
 * starts postThread, whose message to handler only closes the dialog.
 */
package com.ny33333.cunju.guangjiao;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

public class RecruitmentAddActivity extends MyActivity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setHeader("发布招聘信息", "发布");
		// The dialog is created once here and reused by every submit.
		progressDialog = new ProgressDialog(this);
	}
	 
	 
	@Override
	protected int getContentView() {
		return R.layout.activity_recruitment_add;
	}
	
	@Override
	protected void rightButtonClick(View view) {
		// A fast second tap only shows a toast and starts no thread.
		if(isFastDoubleClick()){
			showToast("数据发送中..", Toast.LENGTH_SHORT);
		}else{
			if(checkNetworkState()){
				progressDialog.setMessage("数据提交中..");
				progressDialog.show();
				Thread thread = new Thread(postThread); 
				thread.start();
			}else{
				showToast(R.string.network_error);
			}
		}
	}
	
	/**
	 * 消息处理
	 */
	private Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			// The message's what value is ignored; any message closes the dialog.
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}
		}
	};
	
	
	/**
	 * 数据提交线程
	 */
	Runnable postThread = new Runnable() {
		public void run() {
			//此处通过Thread.sleep来模拟请求线程
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {}
			handler.sendEmptyMessage(0);  //发送消息
		}
	};
}
