/*
 * Adds nothing to Model; its class name gives the module key "ProductImg" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class ProductImgModel extends Model {
	public ProductImgModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
