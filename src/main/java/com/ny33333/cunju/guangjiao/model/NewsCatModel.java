/*
 * Adds nothing to Model; its class name gives the module key "NewsCat" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class NewsCatModel extends Model {
	public NewsCatModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
