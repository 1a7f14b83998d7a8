/*
 * Adds nothing to Model; its class name gives the module key "NewsShow" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class NewsShowModel extends Model {
	public NewsShowModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
