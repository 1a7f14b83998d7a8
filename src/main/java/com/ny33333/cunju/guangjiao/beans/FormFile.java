package com.ny33333.cunju.guangjiao.beans;

/**
 * 上传的文件：本地路径和表单字段名
 */
public class FormFile {
	String path, field;

	public FormFile(String path, String field) {
		this.path = path;
		this.field = field;
	}
	public String getPath() {
		return path;
	}
	public String getField() {
		return field;
	}
}
