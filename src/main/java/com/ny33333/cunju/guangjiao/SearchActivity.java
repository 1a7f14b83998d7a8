/*
 * Keyword search over news, with a history of recent terms kept in shared preferences. While the
 * keyword box has focus, the history panel is shown in place of the result panel. A search button
 * press or a tap on a history item calls changeData. changeData moves the term to the newest end
 * of the history, capped at thirty, and then switches back to the results. It then adds the term
 * to postData and calls init. show_mode decides both the row layout and which screen a tapped
 * result opens.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ny33333.cunju.guangjiao.adapter.HistoryAdapter;
import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;
import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.MySharedPreferences;
import com.ny33333.cunju.guangjiao.model.Model;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MyListActivity {
	
	private EditText txtKeyword;
	private Button btnSearch;
	private String kw;
	protected String show_mode;
	

	/**
	 * History terms from oldest to newest, kept in step with subShare so that the screen and the
	 * stored copy match.
	 */
	List<String> data;//存放数据
	LinearLayout layoutHistory;//最近搜索布局
	private LinearLayout layout_search_result;
	ListView lvHistory;
	HistoryAdapter adapterHistory;
	MySharedPreferences subShare;//子项存储信息
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subShare = new MySharedPreferences("searchHistory",sp);
		
		data = new ArrayList<String>();
		Intent intent = getIntent();
		postData.add("m","News");
		// When the Intent carries cat_id, it is added so the search stays within that category.
		if(intent.getStringExtra("cat_id")!=null){
			postData.add("cat_id", intent.getStringExtra("cat_id"));
		}
		String title = intent.getStringExtra("title");
		if(title == null){
			title = "搜索";
		}
		setHeader(title);
		postData.add("m","News");

		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		show_mode = intent.getStringExtra("show_mode");
		// A missing show_mode becomes "0"; only "1" selects the image layout, and every other
		// value gets the text-only layout.
		if(show_mode==null) show_mode = "0";
		if(show_mode.equals("1")){
			mAdapter = new MySimpleAdapter(
				this,
				result, /* 数据源 */
				R.layout.adapter_news_1,   /* ListItem的XML布局实现 */
				new String[]{ "image", "title", "create_time"},   /* 动态数组中的数据源的键对应到定义布局的View中 */
				new int[]{R.id.adapter_img, R.id.adapter_text1, R.id.adapter_text2},
				Common.getImgSize("ProductList", isWIFI())
			);
		}else{
			mAdapter = new MySimpleAdapter(
				this,
				result, /* 数据源 */
			    R.layout.adapter_news,   /* ListItem的XML布局实现 */
			    new String[]{ "title", "create_time"},   /* 动态数组中的数据源的键对应到定义布局的View中 */
			    new int[]{R.id.adapter_text1, R.id.adapter_text2}
			);
		}
		
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		
		
		//历史数据
		data = subShare.getList();
		layoutHistory = (LinearLayout) findViewById(R.id.layoutHistory);
		lvHistory = (ListView) findViewById(R.id.lvHistory);
		adapterHistory = new HistoryAdapter(this,data, R.layout.adapter_history);
		lvHistory.setAdapter(adapterHistory);
		lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The list is shown newest first, so the position is reversed: with five entries,
				// position 0 maps to index 4, the latest term.
				changeData(data.get(data.size() - position -1));
			}
		});
		layout_search_result = (LinearLayout) findViewById(R.id.layout_search_result);
		
		//目前输入的搜索值
		txtKeyword = (EditText) findViewById(R.id.editKeyword);
		txtKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View arg0, boolean hasFocus) {
				// Only gaining focus swaps the panels; changeData is what brings the results back.
				if(hasFocus){
					layoutHistory.setVisibility(View.VISIBLE);
					layout_search_result.setVisibility(View.INVISIBLE);
				}
			}
		});
		//此处需要注意在需要焦点的地方显示软键盘
		autoShowKeyBoard(txtKeyword);
		
		btnSearch = (Button) findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
				imm.hideSoftInputFromWindow(txtKeyword.getWindowToken(), 0); 
				
				kw = txtKeyword.getText().toString().trim();
				// A blank or all-space keyword is refused before any history change or request.
				if(kw.equals("")){
					showToast("请输入关键字!!");
				}else{
					changeData(kw);
				}
			}
		});
		
		
		Button btnClearHistory = (Button) findViewById(R.id.btnClearHistory);
		btnClearHistory.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
				builder.setMessage("确定要清空吗？");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int arg1) {
						// The stored copy and the in-memory list are both cleared so they stay
						// matched.
						subShare.clear();
						data.clear();
						adapterHistory.notifyDataSetChanged();
					}
				});
				builder.setNegativeButton("取消", null);
				builder.show();
			}
		});
		
		// Runs after the earlier branch, so in text mode mAdapter ends up as this later instance.
		if(!show_mode.equals("1"))
		mAdapter = new MySimpleAdapter(
			this,
			result, /* 数据源 */
		    R.layout.adapter_news,   /* ListItem的XML布局实现 */
		    new String[]{ "title", "create_time"},   /* 动态数组中的数据源的键对应到定义布局的View中 */
		    new int[]{R.id.adapter_text1, R.id.adapter_text2}
		);
	}
	
	
	/**
	 * Records str as the newest history term, then runs the search for it.
	 */
	void changeData(String str){
		// A repeated term is moved to the end instead of being stored twice.
		if(data.contains(str)){
			subShare.removeSubValue(str);
			data.remove(str);
		}
		// Caps the history at thirty: with thirty entries, the oldest at index 0 is dropped, and
		// the add below brings the count back to thirty.
		if(data.size() >29){
			subShare.removeSubValue(data.get(0));
			data.remove(0);
		}
		data.add(str);
		subShare.addSubValue(str);
		
		adapterHistory.notifyDataSetChanged();
		txtKeyword.setText("");
		// Clearing focus lets the next tap on the box fire onFocusChange again and reopen the
		// history.
		txtKeyword.clearFocus();
		layoutHistory.setVisibility(View.INVISIBLE);
		layout_search_result.setVisibility(View.VISIBLE);
		// The keyword joins the request parameters set in onCreate before init is called.
		postData.add("keyword", str);
		init();
	}
	
	@Override
	public int getContentView() {
		return R.layout.activity_search;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		// Matches the mode chosen in onCreate: image rows open ProductShowActivity with the row's
		// id, and other rows open NewsShowActivity.
		if("1".equals(show_mode)){
			Intent intent = new Intent(this, ProductShowActivity.class);
			intent.putExtra("newsId", result.get(position).get("id").toString());
			intent.putExtra("title", "图片展示"); 
			startActivity(intent);
		}else{
			Intent intent = new Intent(this, NewsShowActivity.class);
			
			// The row map is turned into a News bean by Common.MapToBean so it can be passed as an
			// extra.
			intent.putExtra("news", (News)Common.MapToBean(result.get(position), News.class)); //序列化传递对象（需要序列化）
			intent.putExtra("title", "资讯详情"); 
			startActivity(intent);
		}
	}
}
