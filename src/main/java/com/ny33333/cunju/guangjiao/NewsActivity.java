/*
 * Shows a list of news items loaded through Model, filtered either by a category id or by an
 * explicit id from the launching intent, and opens a detail screen when a row is tapped. onCreate
 * builds the request in postData, registers this screen as an observer of the model, and picks one
 * of two adapter layouts from the show_mode extra before calling init. In mode "1" a tap opens an
 * image screen keyed by the row id. In other modes a tap opens NewsShowActivity for a result, and
 * onActivityResult drops the returned row when the list was opened by id.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;
import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.MySharedPreferences;
import com.ny33333.cunju.guangjiao.model.Model;

/**
 * 新闻列表
 *
 */
public class NewsActivity extends MyListActivity {
	/**
	 * Selects the layout and the tap behaviour; onCreate defaults it to "0" when absent, and only
	 * "1" selects the image layout.
	 */
	protected String show_mode;
	//存放收藏的id
	MySharedPreferences subShare;
    /**
     * Stays null unless the intent carried an id and no cat_id; being non-null is what hides the
     * search button and lets onActivityResult remove rows.
     */
    private String ids=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//收藏
		subShare=new MySharedPreferences("myFavoriteNews",sp);
		Intent intent = getIntent();
		postData.add("m", "News");
		// cat_id wins when both extras are present, so ids stays null in that case.
		if (intent.getStringExtra("cat_id") != null) {
			postData.add("cat_id", intent.getStringExtra("cat_id"));
		}else if(intent.getStringExtra("id")!=null){
			ids=intent.getStringExtra("id");
			postData.add("id",ids );
		}
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		// adapter
		show_mode = intent.getStringExtra("show_mode");
		if(show_mode==null)
			show_mode="0";
		if (show_mode.equals("1")) {
			setHeader(intent.getStringExtra("title"));
			mAdapter = new MySimpleAdapter(this, result,
					R.layout.adapter_news_1,
					new String[] { "image", "title", "create_time" },
					new int[] { R.id.adapter_img, R.id.adapter_text1,
							R.id.adapter_text2 },Common.getImgSize("ProductList",isWIFI()));
		} else {
			// Only lists not opened by id get the right-hand search button, which rightButtonClick
			// handles.
			if(ids==null)
				setHeader(intent.getStringExtra("title"),"搜索");
			else
				setHeader(intent.getStringExtra("title"));
				
			mAdapter = new MySimpleAdapter(this, result, R.layout.adapter_news,
					new String[] { "title", "create_time" }, new int[] {
							R.id.adapter_text1, R.id.adapter_text2 });
		}
		// init
		init();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Comparing from the constant side means a null mode would not throw.
		if ("1".equals(show_mode)) {
			Intent intent = new Intent(this, ProductShowActivity.class);
			intent.putExtra("newsId", result.get(position).get("id").toString());
			intent.putExtra("title", "图片展示");
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, NewsShowActivity.class);
			// The row map is turned into a News bean so the detail screen can read it as a
			// serializable extra, and position is sent so it comes back in the result.
			intent.putExtra("news", (News)Common.MapToBean(result.get(position), News.class));
			intent.putExtra("title", "资讯详情");
			intent.putExtra("position", position);
			startActivityForResult(intent, 1);
			
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	 int position=0;
	  switch (requestCode) {
	  case 1:
	   // Result code 1 is what NewsShowActivity.finish sets when the item was a favourite on entry
	   // but not on exit.
	   if(resultCode==1){
		   // Reloads the id filter from the stored favourites so the next request matches the
		   // current set.
		   if(ids!=null) postData.add("id", subShare.getString());
		   position = data.getIntExtra("position",-1);
			// -1 is the default when no position came back; for example, a returned position of 3
			// removes the fourth row and redraws the list.
			if(position>-1&&ids!=null){
			       result.remove(position);
			      updateAdapter();
			}
			   
	   }
	   
	   break;
	  }
	}
	
	@Override
	protected void rightButtonClick(View view) {
		startActivity(new Intent(this, SearchActivity.class));
	}

	public int getContentView() {
		return R.layout.activity_news;
	}
}
