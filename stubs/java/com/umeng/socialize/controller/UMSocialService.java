/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

/** Hands the title, text and link set on it to the system share sheet; no platform answers, so no listener is called. */
public class UMSocialService {
	private String title;
	private String content;
	private String url;
	private final Config config = new Config();

	public void setShareMedia(BaseShareContent media) {
		if (media.getTitle() != null) title = media.getTitle();
	}

	public void setShareImage(UMImage image) {
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setAppWebSite(String url) {
		this.url = url;
	}

	public void setAppWebSite(SHARE_MEDIA media, String url) {
	}

	public Config getConfig() {
		return config;
	}

	public void openShare(Activity activity, boolean forceStatic) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
		activity.startActivity(Intent.createChooser(send, title));
	}

	public static class Config {
		public void setPlatforms(SHARE_MEDIA... platforms) {
		}

		public void setPlatformOrder(SHARE_MEDIA... platforms) {
		}

		public void cleanListeners() {
		}

		public void registerListener(SocializeListeners.SnsPostListener listener) {
		}
	}
}
