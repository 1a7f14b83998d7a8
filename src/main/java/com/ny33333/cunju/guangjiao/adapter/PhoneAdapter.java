package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ny33333.cunju.guangjiao.R;

import java.util.List;
import java.util.Map;

/**
 * 紧急号码：名称和号码，点击拨号
 */
public class PhoneAdapter extends MySimpleAdapter {

	public PhoneAdapter(Context context, List<Map<String, Object>> data) {
		super(context, data, R.layout.adapter_phone_1, new String[] { "personname", "personphone" },
				new int[] { R.id.name, R.id.phone });
	}

	@Override
	protected void bindView(int position, View view) {
		super.bindView(position, view);
		final String phone = mData.get(position).get("personphone").toString();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
	}
}
