/*
 * Adds nothing to Model; its class name gives the module key "Product" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class ProductModel extends Model {
	public ProductModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
