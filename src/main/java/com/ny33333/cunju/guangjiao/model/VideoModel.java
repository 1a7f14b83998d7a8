/*
 * Adds nothing to Model; its class name gives the module key "Video" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class VideoModel extends Model {
	public VideoModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
