/*
 * Adds nothing to Model; its class name gives the module key "Contactus" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class ContactusModel extends Model {
	public ContactusModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
