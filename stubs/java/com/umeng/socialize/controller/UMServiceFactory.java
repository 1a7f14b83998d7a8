/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
