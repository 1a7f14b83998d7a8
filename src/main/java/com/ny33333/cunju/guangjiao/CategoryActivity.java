/*
 * Shows one level of a category tree and lets the user walk down it. Each screen requests the
 * module's rows under parent_id (default "0") and lists their cat_name. Tapping a row whose child
 * is "1" opens another CategoryActivity with that row as parent. Any other row opens NewsActivity
 * for its cat_id.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;

public class CategoryActivity extends MyListActivity {
	protected String module="NewsCat";
	protected String parent_id = "0";
	protected String show_mode = "0";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		setHeader(intent.getStringExtra("title"));
		// Extras that are absent keep the defaults from the field initializers.
		if(intent.getStringExtra("parent_id")!=null){
			parent_id = intent.getStringExtra("parent_id");
		}
		if(intent.getStringExtra("show_mode")!=null){
			show_mode = intent.getStringExtra("show_mode");
		}
		this.postData.add("m", module).add("parent_id",parent_id);
		setAdapter();
		init();
	}
	
	public void setAdapter() {
		mAdapter = new MySimpleAdapter(this, result, R.layout.adapter_category, new String[] { "cat_name" }, new int[] { R.id.adapter_text1 });
	}
	
	/**
	 * Both branches pass on title and show_mode, so the next screen's header is the tapped
	 * category's name.
	 */
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		if (result.get(position).get("child").toString().equals("1")) {
			Intent intent = new Intent(this, CategoryActivity.class);
			intent.putExtra("parent_id", result.get(position).get("cat_id").toString());
			intent.putExtra("title", result.get(position).get("cat_name").toString());
			intent.putExtra("show_mode", result.get(position).get("show_mode").toString());
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, NewsActivity.class);
			intent.putExtra("cat_id", result.get(position).get("cat_id").toString());
			intent.putExtra("title", result.get(position).get("cat_name").toString());
			intent.putExtra("show_mode", result.get(position).get("show_mode").toString());
			startActivity(intent);
		}
	}
	
	@Override
	public int getContentView() {
		return R.layout.activity_news;
	}
}
