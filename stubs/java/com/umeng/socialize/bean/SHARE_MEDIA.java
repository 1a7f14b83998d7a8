/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT, EMAIL, SMS
}
