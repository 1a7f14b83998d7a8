/*
 * Builds the app-store home screen: a banner of ad images, a one-row grid of apps already on the
 * device and a list of apps not yet installed. When the network is up, onCreate starts two
 * background threads. getData loads the app list into mModel and signals handler, which sorts the
 * rows into isInstalled and noInstalled and sizes the grid. runAd loads ad_list and signals
 * adHandler with the request status. The handlers are created with the activity, so their view
 * updates run on the UI thread, and changeTextHandler keeps the ad title in step with the pager.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.adapter.AppsAdapter;
import com.ny33333.cunju.guangjiao.adapter.GridViewAdapter;
import com.ny33333.cunju.guangjiao.adapter.ViewPagerAdapter;
import com.ny33333.cunju.guangjiao.beans.Ad;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;
import com.ny33333.views.pageindicator.AdViewPager;
import com.ny33333.views.pageindicator.CirclePageIndicator;
import com.ny33333.views.pageindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsMainActivity extends MyActivity {
	GridViewAdapter gridAdapter;
	BaseAdapter mAdapter;
	GridView mGridView;
	PageIndicator mIndicator;
	ListView mListView;
	ScrollView mScrollView;
	List<Map<String, Object>> isInstalled = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> noInstalled = new ArrayList<Map<String, Object>>();
	private AdViewPager advertisement;
	private ViewPagerAdapter viewPagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeader("应用广场");
		mScrollView = (ScrollView) findViewById(R.id.mScrollView);
		RelativeLayout banner = (RelativeLayout) findViewById(R.id.banner);
		// Banner height follows screen width at a 7:18 ratio. For example, a 1080 px wide screen
		// gives 1080 * 7 / 18 = 420 px.
		banner.getLayoutParams().height = widthOfScreen * 7 / 18;
		if (networkState) {
			createProgressDialog("数据获取中..").show();
			Thread thread = new Thread(getData);
			thread.start();
		}
		gridAdapter = new GridViewAdapter(this, isInstalled, R.layout.adapter_apps_isinstalled, new String[] { "icon", "name" }, new int[] { R.id.adapter_icon,
				R.id.adapter_title }, Common.getImgSize("Apps", isWIFI()));
		mGridView = (GridView) findViewById(R.id.mGridView);
		mGridView.setAdapter(gridAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				PackageManager packageManager = AppsMainActivity.this.getPackageManager();
				// getLaunchIntentForPackage returns null when the package has no launchable
				// activity, so that case shows a toast instead of starting anything.
				Intent intent = packageManager.getLaunchIntentForPackage(isInstalled.get(i).get("package_name").toString());
				if (intent != null) {
					startActivity(intent);
				} else {
					showToast("应用未安装");
				}
			}
		});
		mAdapter = new AppsAdapter(this, noInstalled, R.layout.adapter_apps_noinstalled, new String[] { "icon", "name", "downloads" }, new int[] { R.id.adapter_icon, R.id.adapter_text1,
				R.id.adapter_text2 }, Common.getImgSize("Apps", isWIFI()));
		mListView = (ListView) findViewById(R.id.mListView);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				showAppDetail(noInstalled.get(i).get("name").toString(),
						Common.getHostName(AppsMainActivity.this) + "/Appstore/detail/project_id/" + noInstalled.get(i).get("project_id"));
			}
		});
		ImageView btnShowMore1 = (ImageView) findViewById(R.id.btnShowMore1);
		ImageView btnShowMore2 = (ImageView) findViewById(R.id.btnShowMore2);
		btnShowMore1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(AppsMainActivity.this, AppsActivity.class));
			}
		});
		btnShowMore2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(AppsMainActivity.this, AppsActivity.class));
			}
		});
		// txtAdTitle is only looked up here, so it stays null without network. adHandler and
		// changeTextHandler only touch it after runAd has run.
		if (networkState) {
			txtAdTitle = (TextView) findViewById(R.id.txtAdTitle);
			Thread thread = new Thread(runAd);
			thread.start();
		}
	}

	/**
	 * Runs off the UI thread and replaces mModel with a fresh Model. handler reads that field once
	 * the empty message arrives, so the assignment has to come before sendEmptyMessage.
	 */
	Runnable getData = new Runnable() {
		public void run() {
			mModel = new Model(AppsMainActivity.this, true);
			mModel.select(new PostData().add("m", "Appstore").add("a", "applist").add("platform", "android"));
			handler.sendEmptyMessage(0);
		}
	};
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			hideProgressDialog();
			// Each row goes to isInstalled or noInstalled depending on whether Common.isInstalled
			// finds its package_name on the device. An empty list counts as a failed load and only
			// shows a toast.
			int count = mModel.getList().size();
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					Map<String, Object> map = mModel.getList().get(i);
					if (Common.isInstalled(AppsMainActivity.this, map.get("package_name").toString())) {
						isInstalled.add(map);
					} else {
						noInstalled.add(map);
					}
				}
				// Each installed app gets one 82 dp column with spacing m = 0, and numColumns
				// equals the app count, so all of them sit in one row. For example, if 82 dp
				// converts to 164 px, three apps give a 3 * (164 + 0) = 492 px wide grid.
				int w = Common.dip2px(AppsMainActivity.this, 82f);
				int m = 0;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(isInstalled.size() * (w + m), LinearLayout.LayoutParams.WRAP_CONTENT);
				mGridView.setLayoutParams(params);
				mGridView.setColumnWidth(w);
				mGridView.setHorizontalSpacing(m);
				// NO_STRETCH keeps every column at exactly w, so the computed total width is not
				// redistributed.
				mGridView.setStretchMode(GridView.NO_STRETCH);
				mGridView.setNumColumns(isInstalled.size());
				gridAdapter.notifyDataSetChanged();
				mAdapter.notifyDataSetChanged();
				TextView txtIsInstalled = (TextView) findViewById(R.id.txtIsInstalled);
				txtIsInstalled.setText("已安装的应用(" + isInstalled.size() + ")");
				TextView txtNoInstalled = (TextView) findViewById(R.id.txtNoInstalled);
				txtNoInstalled.setText("未安装的应用(" + noInstalled.size() + ")");
			} else {
				showToast("数据获取失败");
			}
		}
	};

	/**
	 * Appends the user's ukey to the given detail URL and opens it in WebActivity under the given
	 * title.
	 */
	void showAppDetail(String title, String url) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url + "/ukey/" + Common.getUkey(this));
		startActivity(intent);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_apps_main;
	}

	private TextView txtAdTitle;// 广告内容
	private List<Ad> ad_list = null;
	/**
	 * Fetches the ad images off the UI thread. ad_list is only filled when the status is 1, and
	 * the status itself is sent as msg.what so adHandler can tell success apart.
	 */
	Runnable runAd = new Runnable() {
		public void run() {
			Model model = new Model(AppsMainActivity.this, true);
			model.select(new PostData().add("m", "Appstore").add("a", "getappimage"));
			if (model.getStatus() == 1) {
				ad_list = (List<Ad>) Common.ListToBean(model.getList(), Ad.class);
			}
			adHandler.sendEmptyMessage(model.getStatus());
		}
	};
	Handler adHandler = new Handler() {
		public void handleMessage(Message msg) {
			// On success it builds the pager, attaches the circle indicator and shows the first
			// ad's title. For any other status the banner is left as it is.
			if (msg.what == 1) {
				viewPagerAdapter = new ViewPagerAdapter(AppsMainActivity.this, ad_list);// 将图片填充到adapter中
				advertisement = (AdViewPager) findViewById(R.id.viewpager);
				advertisement.setAdapter(viewPagerAdapter);// 设置适配器
				advertisement.setChangeTextHandler(changeTextHandler);// 切换图片时通知修改text内容
				mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
				mIndicator.setViewPager(advertisement);
				if ((ad_list != null) && (ad_list.size() > 0)) {
					txtAdTitle.setText(ad_list.get(0).getTitle());// 设置标题的默认显示
				}
			}
		};
	};
	/**
	 * The pager calls this on page changes. The title is looked up by getCurrentItem, and any
	 * exception from that lookup, such as an index outside ad_list, is logged and ignored.
	 */
	Handler changeTextHandler = new Handler() {// 显示当前广告的标题
		public void handleMessage(Message msg) {
			if ((ad_list != null) && (ad_list.size() > 0)) {
				try {
					txtAdTitle.setText(ad_list.get(advertisement.getCurrentItem()).getTitle());
				} catch (Exception e) {
					Log.e("nimei", "出错了..");
				}
			}
		};
	};
}
