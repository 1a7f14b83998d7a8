package com.ny33333.cunju.guangjiao.beans;

import java.io.Serializable;

public class Vote implements Serializable {
	private static final long serialVersionUID = 1L;
	String id, title;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
