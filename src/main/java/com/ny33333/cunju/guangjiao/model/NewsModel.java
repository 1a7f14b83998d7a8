/*
 * Adds nothing to Model; its class name gives the module key "News" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class NewsModel extends Model {
	public NewsModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
