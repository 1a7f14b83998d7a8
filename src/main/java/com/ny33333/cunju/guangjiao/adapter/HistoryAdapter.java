package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.R;

import java.util.List;

/**
 * 搜索历史，最新的在最前
 */
public class HistoryAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<String> mData;
	private int mResource;

	public HistoryAdapter(Context context, List<String> data, int resource) {
		mInflater = LayoutInflater.from(context);
		mData = data;
		mResource = resource;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(mData.size() - 1 - position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);
		((TextView) view.findViewById(R.id.adapter_text1)).setText((String) getItem(position));
		return view;
	}
}
