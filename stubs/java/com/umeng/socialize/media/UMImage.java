/* Stand-in for the Umeng share SDK (not available here): see README, "Stand-ins". */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
	public UMImage(Context context, int resId) {
	}
}
