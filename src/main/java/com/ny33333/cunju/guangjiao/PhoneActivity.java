/*
 * Shows a fixed list of help numbers: two parallel arrays of names and numbers are zipped into one
 * map per row under the keys personname and personphone, and handed to PhoneAdapter on the list
 * view.
 */
package com.ny33333.cunju.guangjiao;

import android.os.Bundle;
import android.widget.ListView;

import com.ny33333.cunju.guangjiao.adapter.PhoneAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 紧急号码通讯录
public class PhoneActivity extends MyActivity {
	private List<Map<String, Object>> listItems;
	/**
	 * names and call are paired by index, so they must keep the same order; entry i of each forms
	 * one row.
	 */
	private String[] names = new String[] {"杏坛快速报警", "刑警中队", "交警中队","警务投诉电话", "杏坛社区民警中队", "龙潭社区民警中队", "昌教社区民警中队", "光华社区民警中队","高赞社区民警中队" };
	private String[] call = new String[] { "27790110", "27782106", "27797900","27784808", "27771352", "27772442", "27787555", "27684222","27772457" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.onStart();

		// 标题语句
		setHeader("村民求助");
		/*
		 * 为了方便存储和显示'名字'和'电话号码' 此处使用map集合来保存两个数据
		 */
		// 声明一个链表集合对象
		listItems = new ArrayList<Map<String, Object>>();
		// 循环遍历，用map集合存取相应的名字和电话号码

		int count = names.length;
		// The row count comes from names, so call needs at least as many entries or the loop
		// throws.
		for (int i = 0; i < count; i++) {
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("personname", names[i]);
			listItem.put("personphone", call[i]);
			listItems.add(listItem);
		}

		// 将适配器与自定义的frame布局联系在一起
		PhoneAdapter phoneAdapter = new PhoneAdapter(this, listItems);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(phoneAdapter);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_phone;
	}
}
