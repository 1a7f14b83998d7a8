/* Stand-in for the Getui push SDK (not available here): see README, "Stand-ins".
 * Pushes reach GexinSdkMsgReceiver as broadcasts (action 10001 payload, 10002 clientid, 10004 cell). */
package com.igexin.slavesdk;

import android.content.Context;

public class MessageManager {
	private static final MessageManager instance = new MessageManager();

	public static MessageManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}
}
