/*
 * Lists company records with an optional name search and opens a tapped company's page in
 * WebActivity. postData carries m=Company plus an optional name filter. The search button adds
 * name with the trimmed keyword and the right header button removes it, and both then call init
 * again. init rebuilds the adapter over result each time before calling the inherited init.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;

public class CompanyActivity extends MyListActivity{
	private Button btnSearch;
	private EditText txtKeyword;
	private String kw;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		postData.add("m", "Company");
		setHeader("企业信息");
		topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				postData.remove("name");
				init();
			}
		});
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		txtKeyword = (EditText)findViewById(R.id.editKeyword);
		btnSearch = (Button)findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The keyword is read and the field cleared before the request, and the keyboard
				// is hidden. An empty keyword still adds name as an empty string.
				kw = txtKeyword.getText().toString().trim();
				txtKeyword.setText("");
				postData.add("m","Company").add("name",kw);
				InputMethodManager imm  = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(txtKeyword.getWindowToken(), 0);
				init();
			}
		});
		init();
	}
	
	@Override
	public void init(){
		mAdapter = new MySimpleAdapter(this, result, R.layout.adapter_company_1, new String[] { "logo", "name", "hits" }, new int[] { R.id.adapter_img, R.id.adapter_text1, R.id.adapter_text2 },
		Common.getImgSize("ProductList", isWIFI()));
		super.init();
	}
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", result.get(position).get("name").toString());
		// The page URL carries the row id, open=1, the current network type and the user's ukey.
		intent.putExtra("url", Common.getHostName(this) + "/Company/show/id/" + result.get(position).get("id").toString() + "?open=1&networktype=" + this.getNetworkType() + "&ukey="
				+ Common.getUkey(this));
		startActivity(intent);
	}
	
	@Override
	protected int getContentView() {
		return R.layout.activity_company;
	}
}
