/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.sso;

public class SmsHandler {
	public void addToSocialSDK() {
	}
}
