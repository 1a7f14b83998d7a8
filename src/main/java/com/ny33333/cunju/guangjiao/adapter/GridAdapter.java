package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.R;

/**
 * 首页网格：标题和图片
 */
public class GridAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private int mResource;
	private String[] mTitles;
	private int[] mPics;

	public GridAdapter(Context context, int resource, String[] titles, int[] pics) {
		mInflater = LayoutInflater.from(context);
		mResource = resource;
		mTitles = titles;
		mPics = pics;
	}

	@Override
	public int getCount() {
		return mTitles.length;
	}

	@Override
	public Object getItem(int position) {
		return mTitles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);
		((TextView) view.findViewById(R.id.adapter_text1)).setText(mTitles[position]);
		((ImageView) view.findViewById(R.id.adapter_img)).setImageResource(mPics[position]);
		return view;
	}
}
