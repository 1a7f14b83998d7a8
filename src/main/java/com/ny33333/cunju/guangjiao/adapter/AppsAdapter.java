package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class AppsAdapter extends MySimpleAdapter {

	public AppsAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to, String... param) {
		super(context, data, resource, from, to, param);
	}
}
