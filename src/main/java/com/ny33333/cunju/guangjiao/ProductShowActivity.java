/*
 * Shows a swipeable gallery of images for one item. onCreate reads the title, module and newsId
 * from the launching Intent and binds a ProductPagerAdapter to the shared result list. It then
 * shows a progress dialog and starts DataThread, which asks the Model on a background thread for
 * m=Image with that module and item id, then posts the model's status to handler. On the main
 * thread, handler closes the dialog. It then either appends the model's list to result and
 * refreshes the pager and its "current / total" header, or shows an error text.
 */
package com.ny33333.cunju.guangjiao;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.adapter.ProductPagerAdapter;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;
import com.ny33333.views.HackyViewPager;
import com.ny33333.views.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductShowActivity extends MyActivity {
	
	protected PagerAdapter mAdapter;
	protected ListView listView = null;
	/**
	 * Rows that the pager renders; only handler adds to it, on the main thread, and
	 * notifyDataSetChanged must follow each change.
	 */
	protected List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
	private HackyViewPager mViewPager;
	private TextView curPage;
	private String newsId;
	/**
	 * Module sent with the image request; a "module" extra in the Intent replaces this default.
	 */
	private String module="NewsImg";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String title = "图片展示";
		if(intent.getStringExtra("title")!=null){
			title = intent.getStringExtra("title");
		}
		if(intent.getStringExtra("module")!=null){
			module = intent.getStringExtra("module");
		}
		setHeader(title);
		
		curPage = (TextView) findViewById(R.id.curPage);
		newsId = intent.getStringExtra("newsId");
		
		mViewPager = (HackyViewPager) findViewById(R.id.viewpager1);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				// The counter is 1-based and shows a total of 1 when the list is empty, so the
				// first of five pages reads "1 / 5".
				topMenu.topMenuTitle.setText((mViewPager.getCurrentItem()+1)+" / "+(result.size()==0?1:result.size()));
			}
		});
		
		// Keys and view ids pair by index, so "describe" fills both product_desc and
		// product_desc_full; the image size depends on whether the connection is Wi-Fi.
		mAdapter = new ProductPagerAdapter(
			this,
			result,
			R.layout.adapter_product_img,
			new String[]{ "image", "describe", "filename", "describe"}, 
			new int[]{R.id.product_image, R.id.product_desc, R.id.product_name_full, R.id.product_desc_full},
			Common.getImgSize("PhotoShow", isWIFI())
		);
		mViewPager.setAdapter(mAdapter);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("数据加载中..");
		progressDialog.show();
		
		// The request runs off the main thread, and its result comes back only as a message to
		// handler.
		Thread thread = new Thread(new DataThread(newsId)); 
		thread.start();
	}
	
	 
	 
	@Override
	protected int getContentView() {
		return R.layout.activity_product_show;
	}
	
	/**
	 * 消息处理
	 */
	private Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			// The dialog is closed on success and on error alike.
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}
			
			// what holds mModel.getStatus(); only 1 is taken as success, and any other value goes
			// to the error branch.
			if(msg.what==1){
				// DataThread assigns mModel before it sends the message, so the model is set when
				// this runs.
				result.addAll(mModel.getList());
				mAdapter.notifyDataSetChanged();
				if(result.size()>0){
					topMenu.topMenuTitle.setText((mViewPager.getCurrentItem()+1)+" / "+result.size());
				}else{
					topMenu.topMenuTitle.setText("没有数据");
					showToast("没有数据");
				}
			}else{
				String err = "";
				// When the model gives no info text, the generic network error resource is shown
				// instead.
				if(mModel.getInfo().equals("")){
					err = getResources().getString(R.string.network_error);
				}else{
					err = mModel.getInfo();
				}
				showToast(err);
				topMenu.topMenuTitle.setText(err);
			}
		}
	};
	
	/**
	 * 业务请求线程
	 */
	class DataThread implements Runnable {
		String news_id = null;
		public DataThread(String news_id){
			this.news_id = news_id;
		}
		public void run() {
			// The model is built here on the worker thread, with the activity's current network
			// state.
			mModel = new Model(ProductShowActivity.this, networkState); //手动添加网络状态
			PostData postData = new PostData();
			mModel.select(postData.add("m", "Image").add("module", module).add("item_id", news_id)); //有参网络请求
			handler.sendEmptyMessage(mModel.getStatus());  
		}
	}

	/**
	 * Pager over a fixed list of six icon drawables shown in PhotoView pages; a tap on a page only
	 * writes a log line.
	 */
	static class SamplePagerAdapter extends PagerAdapter {

		private static int[] sDrawables = { R.drawable.icon, R.drawable.icon,
				R.drawable.icon, R.drawable.icon, R.drawable.icon, R.drawable.icon,};

		@Override
		public int getCount() {
			return sDrawables.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			photoView.setImageResource(sDrawables[position]);
			photoView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					Log.e(Common.TAG, "世界您好！");
				}
				
			});
			// Now just add PhotoView to ViewPager and return it
			container.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);

			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// instantiateItem returns the page view itself as its key, so that same object is the
			// view to remove here.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Keys are the views themselves, so identity comparison is enough.
			return view == object;
		}
	}
}
