package com.ny33333.cunju.guangjiao.beans;

import java.io.Serializable;

public class News implements Serializable {
	private static final long serialVersionUID = 1L;
	String id, title, pdf, pdf_size;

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
	public String getPdf() {
		return pdf;
	}
	public void setPdf(String pdf) {
		this.pdf = pdf;
	}
	public String getPdf_size() {
		return pdf_size;
	}
	public void setPdf_size(String pdf_size) {
		this.pdf_size = pdf_size;
	}
}
