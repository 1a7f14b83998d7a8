/*
 * Adds nothing to Model; its class name gives the module key "Ad" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class AdModel extends Model {
	public AdModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
