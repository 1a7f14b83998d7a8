/*
 * Shows a splash screen that waits for both background loading and a minimum delay before opening
 * MainActivity. A counter in sendMsg lets only the third call through. With a network connection,
 * the 3-second timer, the category thread and onCreate each call it once, so whichever finishes
 * last triggers the switch. Offline, onCreate makes two calls and the timer makes the third. If a
 * splash already finished earlier in this process, a one-second timer sends the message to the
 * handler directly. The handler writes the first-launch defaults and marks the session as running
 * and initialized.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ny33333.cunju.guangjiao.beans.Ad;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends MyActivity {
	private Model model;
	ArrayList<Ad> list;
	private Model factoryModel;
	/**
	 * Counts sendMsg calls: it starts at 1, the first two calls raise it to 3, and the third call
	 * posts the message.
	 */
	private int status = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(Session.getIsRunning()){
			handler.postDelayed(new Shandler2(), 1000);
		}
		else{
			if(networkState){
			}
			handler.postDelayed(new Shandler(), 3000);
			if(networkState){
				Thread t1 = new Thread(runCategory);
				t1.start();
				sendMsg();			
			}
			else{
				sendMsg();
				sendMsg();
			}
		}

	}
	
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if(isFinishing()){
				return; //用户已离开启动页
			}
			if(!Session.getIsRunning()){
				Session.setIsRunning(true);
			}
			Session.setInitFinished(true);
			//首次打开时写入默认设置，然后跳转到主页
			boolean isFirst = sp.getBoolean("isFirst",true);
			Intent intent = null;
			if(!isFirst){
				intent = new Intent(SplashActivity.this,MainActivity.class);
			}else{
				// On first launch, the sound and big-image preferences are both set to false and
				// isFirst is cleared so this block runs only once. commit writes them to storage
				// before the switch.
				editor.putBoolean("isFirst", false);
				editor.putBoolean("soundOn", false);
				editor.putBoolean("loadBigImg", false);
				editor.commit();
				intent = new Intent(SplashActivity.this,MainActivity.class);
			}
			startActivity(intent);
			//结束当前的Activity
			finish();
		}
		
		
		
	};
	
	Runnable runCategory = new Runnable() {
		public void run() {
			model = new Model(SplashActivity.this,networkState);
			model.setAccessURL(Common.getAppIconHostName(SplashActivity.this));
			JSONObject obj = model.getJSONObject(new PostData().add("m", "Appicon").add("a", "index2"));

			try {
				// Stores data only when status is "1" and a data object is present. Each key of
				// data becomes a categoryData entry holding its array as converted by
				// Common.JSONArrayToList.
				if(obj != null && obj.getString("status") != null && obj.getString("status").equals("1")){
					if(obj.getJSONObject("data") != null){
						Map<String, Object> categoryData = new HashMap<String, Object>();
						JSONObject object = obj.getJSONObject("data");
						Iterator<?> it = object.keys();
						while(it.hasNext()){
							String key = it.next().toString();
							categoryData.put(key, Common.JSONArrayToList((JSONArray)object.get(key), null));
						}
						Session.setCategoryData(categoryData);
					}
				}
			} catch (JSONException e) {
			}

			sendMsg();
		}		
	};
	
	Runnable runMenu = new Runnable(){

		@Override
		public void run() {
				factoryModel = new Model(SplashActivity.this,networkState);
				// 获取列表数据
				
				factoryModel.select(new PostData().add("m", "Appicon").add("ukey", Common.getUkey(SplashActivity.this)));

				if(factoryModel.getStatus() == 1 && factoryModel.getList().size() > 0) {
					Session.setAppIconList(factoryModel.getList());
				}
				else
				{
					String info = factoryModel.getInfo();
					if(info == null || info.length() == 0)
						info = "数据读取失败";
					Message msg = new Message();
					msg.obj = info;
					errorHd.sendMessage(msg);
				}
				sendMsg();
		}
	};
	
	Runnable runAd = new Runnable(){

		@Override
		public void run() {
			model = new Model(SplashActivity.this,networkState);
			// 获取列表数据
			model.select(new PostData().add("m", "Ad"));
	
			if(model.getStatus()==1)
			{
				List<Map<String,Object>> data = model.getList();
				Session.setAdlist((List<Ad>) Common.ListToBean(data, Ad.class));
			}
			sendMsg();
		
			
		}
		
	};
	
	// 显示错误提示
	Handler errorHd = new Handler() {
		public void handleMessage(Message msg) {
			showToast(msg.obj.toString());
		}
	};

	
	class Shandler implements Runnable{

		@Override
		public void run() {
			sendMsg();
			
		}
		
	}
	
	class Shandler2 implements Runnable{

		@Override
		public void run() {
			handler.sendEmptyMessage(1);			
		}
		
	}
	
	/**
	 * synchronized because the loading thread and the main thread both call it. Trace: status goes
	 * 1→2→3, then the next call sends message 1 and leaves status at 3, so every further call also
	 * sends.
	 */
	private synchronized void sendMsg() {
		if (status < 3) {
			status++;
		} else {
			handler.sendEmptyMessage(1);
		}
	}
	/**
	 * 错误提醒
	 */
	private void error(String tip) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(tip);
		builder.setPositiveButton(R.string.Confirm,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int witch) {
						finish();
					}
				});
		builder.create().show();
	}

	@Override
	public int getContentView() {
		return R.layout.splash_activity;
	}
}
