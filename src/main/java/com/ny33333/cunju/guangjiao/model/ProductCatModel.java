/*
 * Adds nothing to Model; its class name gives the module key "ProductCat" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class ProductCatModel extends Model {
	public ProductCatModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
