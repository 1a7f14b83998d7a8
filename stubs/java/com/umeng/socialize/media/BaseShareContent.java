/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.media;

public class BaseShareContent {
	private String title;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setShareContent(String content) {
	}

	public void setTargetUrl(String url) {
	}

	public void setShareImage(UMImage image) {
	}
}
