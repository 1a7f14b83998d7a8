/*
 * Lists second-hand items in a searchable list by sending m=Secondhand, plus an optional name
 * keyword, to the base list activity. Each search rebuilds the adapter through init(), which then
 * defers to the base class. Tapping a row opens the item's web page, and the add button opens
 * SecondhandAddActivity.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.ny33333.cunju.guangjiao.adapter.CompanyAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;

/**
 * 宝贝出售（二手）
 */
public class SecondhandSellActivity extends MyListActivity {

    private String kw;
    private EditText txtKeyword;
    private Button btnSearch;

	@Override
	public void onCreate(Bundle savedInstanceState) { 
    	super.onCreate(savedInstanceState);  
    	// "m" is re-added with the same value on every search, together with "name".
    	postData.add("m", "Secondhand");
    	setHeader(getIntent().getStringExtra("title"),
				R.drawable.btn_add);
		topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
 				// Started without a result request, so the result code 100 set by the add screen
 				// is not delivered here.
 				startActivity(new Intent(SecondhandSellActivity.this, SecondhandAddActivity.class));
			}
		});		
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
    	txtKeyword = (EditText) findViewById(R.id.editKeyword);
    	btnSearch = (Button) findViewById(R.id.btnSearch);
    	btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				kw = txtKeyword.getText().toString().trim();
				// An empty keyword is still sent, as name "".
				postData.add("m", "Secondhand").add("name", kw);   	
		    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
		    	imm.hideSoftInputFromWindow(txtKeyword.getWindowToken(), 0);
		    	init();
			}});
		init();
	}
	
	@Override
	public void init() {
		// The logo, name and hits columns fill the image and two text views; the image size passed
		// in depends on whether the connection is Wi-Fi.
		mAdapter = new CompanyAdapter(this, result, R.layout.adapter_news_1,
				new String[] { "logo", "name", "hits" }, new int[] {
						R.id.adapter_img, R.id.adapter_text1,
						R.id.adapter_text2 }, Common.getImgSize("ProductList",isWIFI()));

		super.init();
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		Intent intent = new Intent(this,
				WebActivity.class);
		intent.putExtra("title", result.get(position).get("name")
				.toString());
		// The detail URL carries the row's id, the current network type and the user key as query
		// parameters.
		intent.putExtra("url", Common.getHostName(this)
				+ "/Secondhand/show/id/"
				+ result.get(position).get("id").toString()
				+ "?networktype="
				+ getNetworkType()
				+ "&ukey="
				+ Common.getUkey(this));
		startActivity(intent);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_company;
	}

}
