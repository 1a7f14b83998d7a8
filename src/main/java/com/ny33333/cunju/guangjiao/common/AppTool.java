/*
 * Bundles helpers for an Android screen: a reused toast, a background update check and a share
 * panel. checkUpdate may show a progress dialog, then starts a CheckUpdateThread that queries the
 * server through Model and posts a message to checkUpdateHandler. The handler dismisses the dialog
 * and either offers the download link or shows the server's info. openShare fills the share
 * service with defaults from string resources and opens its panel. The shared context serves
 * resources and dialogs, and is cast to Activity.
 */
package com.ny33333.cunju.guangjiao.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.model.Model;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.EmailHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class AppTool {
	protected String module;
	private Context context;
	/**
	 * Set only when checkUpdate is asked to show progress; the handler dismisses it once the check
	 * ends.
	 */
	protected ProgressDialog progressDialog;
	private String TAG = "";
	private static AppTool appTool;
	 /**
	  * Written by the worker thread before it posts to the handler, which then reads the result
	  * from it.
	  */
	 private Model checkUpdateModel;
	/**
	 * One toast reused by every showToast call, so a new message replaces the one on screen
	 * instead of queueing behind it.
	 */
	protected Toast mToast;
	
	public AppTool(Context _context){
		context=_context;
		// The context must be an Activity; the toast's view is the android.R.id.message view from
		// the toast layout, which is what lets setText work on it.
		mToast = new Toast(context);
		mToast.setView(((Activity) context).getLayoutInflater().inflate(R.layout.toast,null).findViewById(android.R.id.message));
	}
	
	public AppTool(Context _context,String _module){
		context=_context;
		module=_module;
		mToast = new Toast(context);
		mToast.setView(((Activity) context).getLayoutInflater().inflate(R.layout.toast,null).findViewById(android.R.id.message));
	}
	
	/**
	 * Keeps the first caller's context; later calls return that same instance whatever context
	 * they pass, and it has no module set.
	 */
	public static AppTool getIntance(Context context){
		if(appTool == null){
			appTool = new AppTool(context);
		}
		return appTool;
	}
	
	/**
	 * Changes the context for resources, dialogs and sharing, but mToast keeps the context it was
	 * built with.
	 */
	public AppTool setContext(Context _context){
		context=_context;
		return this;
	}
	
	/**
	 * Built with the no-argument constructor at field setup, so it runs on the looper of the
	 * thread that created this AppTool, where the dialog can be shown after the worker finishes.
	 */
	private Handler checkUpdateHandler=new Handler(){
		public void handleMessage(Message msg) {
			if(progressDialog != null && progressDialog.isShowing()) {
				try {
						progressDialog.dismiss();
				} catch (Exception e) {
					Log.e(TAG,"WindowManager.BadTokenException");
				}	
			}
			// Status 1 means a newer version exists; the dialog cannot be cancelled, only closed
			// by one of its two buttons.
			if (checkUpdateModel.getStatus()==1) {
				//检测到有新版本
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("版本有更新");
				builder.setMessage(checkUpdateModel.getInfo());
				builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The link comes from the model's downurls field; if no activity can open
						// it, a toast is shown instead of the exception escaping.
						Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(checkUpdateModel.get("downurls").toString()));
						try {
							context.startActivity(viewIntent);
						} catch (Exception e) {
							showToast("下载失败，可能是因为没有安装浏览器");
						}
					}
				});
				builder.setNegativeButton("暂不更新", null);
				builder.setCancelable(false);
				builder.show();
			}else if(msg.what == 1){
				showToast(checkUpdateModel.getInfo());
			}
		}
	};
	
	class CheckUpdateThread implements Runnable{
		private boolean showProgress;
		public CheckUpdateThread(boolean _showProgress) {
			showProgress=_showProgress;
		}
		@Override
		public void run() {
			// Runs off the main thread; select fills the model before the message is sent, so the
			// handler sees the result.
			checkUpdateModel=new Model(context,true);
			checkUpdateModel.setAccessURL(context.getResources().getString(R.string.pushhost));
			checkUpdateModel.select(new PostData()
			.add("m", "Public")
			.add("a", "checkUpdate")
			.add("appkey", Common.getAppkey(context))
			.add("versionCode", ""+DeviceManager.getVersionCode(context))
			);
			checkUpdateHandler.sendEmptyMessage(showProgress?1:0);
		}
	}
	
	public void checkUpdate(boolean showProgress) {
		if(showProgress){
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("检测中..");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		Thread t=new Thread(new CheckUpdateThread(showProgress));
		t.start();
	}
	
	public void openShare(){
		openShare(null,null,null);
	}

	/**
	 * A null argument falls back to a string resource: title to app_full_name, content to
	 * pushaddress, url to pushdownurls; openShare() with no arguments uses all three.
	 */
	public void openShare(String title,String content,String url){
		UMSocialService mController = UMServiceFactory
				.getUMSocialService("com.umeng.share");
		UMImage image = new UMImage(context, R.drawable.icon);
		String appId = context.getResources().getString(R.string.weixin_appid);
		String appSecret = context.getResources().getString(R.string.weixin_appsecret);
		if(title==null){
			title=context.getResources().getString(R.string.app_full_name);
		}
		if(content==null){
			content=context.getResources().getString(R.string.pushaddress);
		}
		
		if(url==null){
			url=context.getResources().getString(R.string.pushdownurls);
			}
		
		// WeChat friends and WeChat Circle each need their own handler with the same id and
		// secret; setToCircle marks the second.
		UMWXHandler wxHandler = new UMWXHandler(context, appId, appSecret);
		wxHandler.addToSocialSDK();
		wxHandler.showCompressToast(false);

		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setTitle(title);
		weixinContent.setShareContent(content);
		weixinContent.setTargetUrl(url);
		weixinContent.setShareImage(image);
		mController.setShareMedia(weixinContent);

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(context, appId, appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
		wxCircleHandler.showCompressToast(false);

		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setTitle(title);
		circleMedia.setShareContent(content);
		circleMedia.setTargetUrl(url);
		circleMedia.setShareImage(image);
		mController.setShareMedia(circleMedia);

		SmsHandler smsHandler = new SmsHandler();
		smsHandler.addToSocialSDK();
		SmsShareContent smsShareContent = new SmsShareContent();
		// SMS gets title and link joined by one space, so title A and url U give "A U".
		smsShareContent.setShareContent(title+" "+url);
		mController.setShareMedia(smsShareContent);
		
		EmailHandler emailHandler = new EmailHandler();
		emailHandler.addToSocialSDK();

		// Default share image.
		mController.setShareImage(image);

		// Default share text.
		mController.setShareContent(content);

		// Default web link.
		mController.setAppWebSite(url);

		mController.setAppWebSite(SHARE_MEDIA.WEIXIN,url);

		mController.setAppWebSite(SHARE_MEDIA.SINA,url);
		
		// Only the News module leaves SMS out of the panel; any other module, null included, lists
		// SMS first.
		if(module!=null&&module.equals("News")){
			mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.EMAIL);
			mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT,SHARE_MEDIA.EMAIL);
		}else{
			mController.getConfig().setPlatforms(SHARE_MEDIA.SMS, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.EMAIL);
			mController.getConfig().setPlatformOrder(SHARE_MEDIA.SMS, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT,SHARE_MEDIA.EMAIL);
		}
		
		SocializeListeners.SnsPostListener mSnsPostListener = new SocializeListeners.SnsPostListener() {
        		@Override
			public void onStart() {
			}
			@Override
			public void onComplete(SHARE_MEDIA platform, int stCode,
					SocializeEntity entity) {
				Log.e("nimei", "状态码："+stCode);
				// Code 200 toasts success except for email and SMS; 40000 shows no toast; any
				// other code toasts failure with the code.
				if (stCode == 200) {
					if(platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.SMS)
						showToast("分享成功!");
				}else if(stCode != 40000){			
					showToast("分享失败:" +stCode);
				}
			}
		};
		// Clearing first stops listeners from earlier openShare calls firing again on this share.
		mController.getConfig().cleanListeners();
		mController.getConfig().registerListener(mSnsPostListener);

		mController.openShare((Activity)context,false);
	}
	
	public void showToast(String tip){
		showToast(tip, Toast.LENGTH_LONG);
	}
	
	protected void showToast(int resId){
		showToast(context.getResources().getString(resId), Toast.LENGTH_LONG);
	}
	
	protected void showToast(int resId,int time){
		showToast(context.getResources().getString(resId), time);
	}
	
	protected void showToast(String tip,int time){
		if(mToast != null){
			// Duration and text are reset on each call because the toast is shared.
			mToast.setDuration(time);
			mToast.setText(tip);
			mToast.show();
		}
	}
	
	protected void hideToast(){
		if(mToast != null){
			// Cancels the shared toast whatever message it currently holds.
			mToast.cancel();
		}
	}
	
}
