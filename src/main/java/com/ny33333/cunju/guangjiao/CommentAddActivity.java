/*
 * Lets the user write a comment for an item and post it. onCreate reads module and itemId from the
 * intent and wires the right header button to onClick, which checks the text and starts
 * postThread. postThread sends a Comment insert through a new Model off the UI thread, keeps the
 * server message in postTip and passes the status to handler. On status 1, confirming the dialog
 * returns result code 100, which CommentActivity uses to reload.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.ny33333.cunju.guangjiao.model.Model;

import java.util.Timer;
import java.util.TimerTask;

public class CommentAddActivity extends MyActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		module = intent.getStringExtra("module");
		itemId = intent.getStringExtra("itemId");
		setHeader("我要评论","完成");
		// The title gets an empty listener, so taps on it do nothing.
		topMenu.topMenuTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		topMenu.topMenuRight.setOnClickListener(this);
		content = (EditText) findViewById(R.id.message);
		content.requestFocus();
		mModel = new Model(this, true);
		builder = new AlertDialog.Builder(this);
		builder.setPositiveButton(R.string.Confirm, null);
		this.progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		// 自动弹出键盘
		final Timer timer = new Timer();
		// The task runs once after 300 ms and cancels its own timer.
		timer.schedule(new TimerTask() {
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(content, InputMethodManager.SHOW_FORCED);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				timer.cancel();
			}
		}, 300);
	}
	
	String itemId;
	AlertDialog.Builder builder;
	String module;
	Runnable postThread = new Runnable() {
		@Override
		public void run() {
			mModel = new Model(CommentAddActivity.this, true);
			// The fields are added to the inherited postData, and item_id and module come straight
			// from the intent extras.
			postData
			.add("m","Comment")
			.add("a","insert")
			.add("item_id",itemId)
			.add("module",module)
			.add("content",content.getText().toString());
			mModel.select(postData);
			postTip = mModel.getInfo();
			handler.sendEmptyMessage(mModel.getStatus());
		}
	};

	String postTip;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			AlertDialog.Builder bl = new AlertDialog.Builder(CommentAddActivity.this);
			// A missing server message falls back to a generic error text.
			bl.setMessage(postTip != null ? postTip : "出错了..");
			if (msg.what == 1) {
				bl.setCancelable(false);
				bl.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						Intent intent = getIntent();
						CommentAddActivity.this.setResult(100, intent);
						CommentAddActivity.this.finish();
					}
				});
			} else {
				bl.setPositiveButton("确定", null);
			}
			// postTip is cleared after each use, so a later reply without a message shows the
			// fallback instead of an old one.
			postTip = null;
			// Any exception from showing the dialog is swallowed, so handler never throws.
			try {
				bl.show();
			} catch (Exception e) {
			}
		}
	};

	@Override
	public int getContentView() {
		return R.layout.activity_comment_add;
	}
	
	private EditText content;
	
	@Override
	public void onClick(View v) {
		// A tap counted as a fast double click only shows a toast, so a second request is not
		// started.
		if (isFastDoubleClick()) {
			this.showToast("数据发送中..", Toast.LENGTH_SHORT);
		} else if (content.getText().toString().trim().length() == 0) {
			content.setText("");
			builder.setMessage("评论内容不能为空!!");
			builder.create().show();
		} else if (checkNetworkState()) {
			this.progressDialog.setMessage("数据提交中..");
			this.progressDialog.show();
			Thread thread = new Thread(postThread);
			thread.start();
		}else{
			showToast(R.string.network_error);
		}
	}
	
	@Override
	public void finish() {
		// 结束编辑时收起键盘
		KeyBoardCancel();
		super.finish();
	}


	/** 收起软键盘 */
	public void collapseSoftInputMethod() {
		// Toggles the soft keyboard only while the input method manager reports it is active.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
