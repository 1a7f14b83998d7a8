/*
 * Adds nothing to Model; its class name gives the module key "Comment" in updateData.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

public class CommentModel extends Model {
	public CommentModel(Context context, boolean networkState) {
		super(context, networkState);
	}
}
