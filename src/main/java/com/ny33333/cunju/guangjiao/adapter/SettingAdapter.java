package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ny33333.cunju.guangjiao.R;

import java.util.List;
import java.util.Map;

/**
 * 设置列表：带textOn/textOff的行显示开关，开关状态存入以paramName命名的配置
 */
public class SettingAdapter extends MySimpleAdapter {
	private SharedPreferences sp;

	public SettingAdapter(Context context, List<Map<String, Object>> data,
			int resource, String[] from, int[] to, SharedPreferences sp) {
		super(context, data, resource, from, to);
		this.sp = sp;
	}

	@Override
	protected void bindView(int position, View view) {
		final Map<String, ?> dataSet = mData.get(position);
		((TextView) view.findViewById(R.id.txtName)).setText(dataSet.get("name").toString());
		ToggleButton toggle = (ToggleButton) view.findViewById(R.id.togglePhotoOn);
		toggle.setOnCheckedChangeListener(null);
		if (dataSet.get("textOn") == null || dataSet.get("textOff") == null) {
			toggle.setVisibility(View.GONE);
			return;
		}
		final String paramName = dataSet.get("paramName").toString();
		toggle.setVisibility(View.VISIBLE);
		toggle.setTextOn(dataSet.get("textOn").toString());
		toggle.setTextOff(dataSet.get("textOff").toString());
		toggle.setChecked(sp.getBoolean(paramName, false));
		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				sp.edit().putBoolean(paramName, isChecked).commit();
			}
		});
	}
}
