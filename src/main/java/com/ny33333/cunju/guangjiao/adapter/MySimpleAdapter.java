package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.imageload.ImageLoader;

import java.util.List;
import java.util.Map;

/**
 * 列表适配器：from中的字段绑定到to中的控件，图片地址加上尺寸后缀异步加载
 */
public class MySimpleAdapter extends BaseAdapter {
	protected List<? extends Map<String, ?>> mData;
	protected int mResource;
	protected String[] mFrom;
	protected int[] mTo;
	protected LayoutInflater mInflater;
	protected ImageLoader mImageLoader;
	protected String imgSize = "";
	protected Context context;

	public MySimpleAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to, String... param) {
		mData = data;
		mResource = resource;
		mFrom = from;
		mTo = to;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		if (param.length > 0 && param[0] != null) {
			imgSize = param[0];
		}
		mImageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = mInflater.inflate(mResource, parent, false);
			View[] holder = new View[mTo.length];
			for (int i = 0; i < mTo.length; i++) {
				holder[i] = view.findViewById(mTo[i]);
			}
			view.setTag(holder);
		}
		bindView(position, view);
		return view;
	}

	protected void bindView(int position, View view) {
		Map<String, ?> dataSet = mData.get(position);
		if (dataSet == null) {
			return;
		}
		View[] holder = (View[]) view.getTag();
		for (int i = 0; i < mTo.length; i++) {
			View v = holder[i];
			if (v == null) {
				continue;
			}
			Object data = dataSet.get(mFrom[i]);
			String text = data == null ? "" : data.toString();
			if (v instanceof TextView) {
				((TextView) v).setText(text);
			} else if (v instanceof ImageView) {
				if (data instanceof Integer) {
					((ImageView) v).setImageResource((Integer) data);
				} else {
					((ImageView) v).setImageResource(getDefaultImageResource());
					if (text.length() > 0) {
						mImageLoader.DisplayImage(text.indexOf("!") < 0 ? text + imgSize : text, (ImageView) v, false);
					} else {
						mImageLoader.cancel((ImageView) v);
					}
				}
			}
		}
	}

	protected int getDefaultImageResource() {
		return R.drawable.placeholder_img_120x120;
	}
}
