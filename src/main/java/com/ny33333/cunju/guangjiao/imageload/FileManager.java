/*
 * Builds the directory path for saved files from the root file path and the module name from the
 * context. The only difference between the two branches is that the path ends with a slash when
 * hasSDCard returns true.
 */
package com.ny33333.cunju.guangjiao.imageload;

import android.content.Context;

import com.ny33333.cunju.guangjiao.common.Common;

public class FileManager {
	/**
	 * 获取储存文件的地址
	 */
	public static String getSaveFilePath(Context context) {
		return CommonUtil.hasSDCard() ? CommonUtil.getRootFilePath() + Common.getModule(context) + "/files/" : CommonUtil.getRootFilePath() + Common.getModule(context) + "/files";
	}
}
