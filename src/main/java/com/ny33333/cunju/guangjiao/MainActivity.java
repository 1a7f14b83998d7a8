/*
 * Runs the home screen: a six-icon grid where taps on four of the icons fade in a panel of
 * sub-icons, and taps on the other two (positions 2 and 5) open AppsMainActivity or
 * SettingActivity directly. The sub-icon data comes from a worker thread (runCategory). It fills
 * categoryData and posts message 1 to handler, which then calls showCategory for the selected grid
 * item. showCategory lays sub-icons out three per row, and with more than six it starts
 * ScrollRunnable's slow auto-scroll. Tapping a sub-icon goes to gotoActivity, which picks a screen
 * from the item's "type" and "module" fields. A second worker (newsNotify) fetches one news
 * record, and handler message 2 shows a banner when its id is newer than the stored "newsMaxId".
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.igexin.slavesdk.MessageManager;
import com.ny33333.cunju.guangjiao.adapter.GridAdapter;
import com.ny33333.cunju.guangjiao.adapter.GridViewAdapter;
import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.AppTool;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;
import com.ny33333.cunju.guangjiao.imageload.ImageLoader;
import com.ny33333.cunju.guangjiao.model.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sp, editor, mModel, networkState, showToast and checkNetworkState are not declared here; they
 * are inherited from MyActivity.
 */
public class MainActivity extends MyActivity
{
	LinearLayout llCategory;
	LayoutInflater mInflater;
	private ImageLoader mImageLoader;
	private LinearLayout categoryLayout;
	private ScrollView mScrollView;
	private int thumbHeight;
	/*新闻数据*/
	Map<String,Object> newest;
	
	/**
	 * preImage is the highlighted top-grid icon and preItem its grid position (-1 when none);
	 * pic_unsel[preItem] restores it, so preImage is only set together with a valid preItem.
	 */
	ImageView preImage;
	/**
	 * preImage2 and preItem2 track the highlighted sub-icon; preImage2 is reset to null whenever
	 * the top selection changes, so a stale preItem2 is never looked up in another group's list.
	 */
	ImageView preImage2;
	int preItem = -1;
	//标题栏
	String[] title={"便民资讯","生活助手","集市","文化","民意互动","其它功能"};
	//选中图片
	int[] pic_seled={R.drawable.home_icon_sel_1,R.drawable.home_icon_sel_2,R.drawable.home_icon_sel_3,R.drawable.home_icon_sel_4,R.drawable.home_icon_sel_5,R.drawable.home_icon_sel_6};
	//缺省图片
	int[] pic_unsel={R.drawable.home_icon_unsel_1,R.drawable.home_icon_unsel_2,R.drawable.home_icon_unsel_3,R.drawable.home_icon_unsel_4,R.drawable.home_icon_unsel_5,R.drawable.home_icon_unsel_6};
	
	int preItem2 = -1;
	/*图标数据*/
	private List<Map<String,Object>> list = Session.getAppIconList();
	
	/**
	 * Keys are the strings "1" to "6", one per grid position plus one, and each value is a list of
	 * item maps; if Session gives nothing, the data is fetched by runCategory.
	 */
	private Map<String,Object> categoryData = Session.getCategoryData();
	//数据状态
	private int UNLOAD = 0;
	/**
	 * loadCategoryFLAG makes sure only one fetch thread runs at a time; a failed fetch puts it
	 * back to UNLOAD so that a later resume or tap retries.
	 */
	private int LOADING = 1;
	private int LOADED = 2;
	private int loadCategoryFLAG = UNLOAD;
	//子图标数组
	private List<Map<String,Object>> categoryList = new ArrayList<Map<String,Object>>();
	
	private GridViewAdapter categoryAdapter;
	  
	/**
	 * SUBMENU_STATE is what gotoActivity and the click handlers check, because hideCategory only
	 * fades the panel out and leaves it VISIBLE.
	 */
	int SUBMENU_STATE = 0;
	int SUBMENU_STATE_VISIBLE = 1;
	int SUBMENU_STATE_INVISIBLE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title[2] = "应用广场";
		// Appends the app short name from its third character on, e.g. "ABCD" gives title[3] =
		// "文化CD"; substring(2) throws if the name is shorter than two characters.
		title[3] = title[3]+getResources().getString(R.string.app_short_name).substring(2);
		mInflater = getLayoutInflater();
		mImageLoader = new ImageLoader(this);
		GridView mGridView = (GridView) findViewById(R.id.mGridView);
		mGridView.setSelector(R.drawable.btn_transparent_selector);
		// The grid starts with every icon unselected; the selected drawables are swapped in per
		// view on click.
		GridAdapter adapter = new GridAdapter(this,R.layout.adapter_gridview_1,title,pic_unsel);
		mGridView.setAdapter(adapter);
		
		mGridView.setOnItemClickListener(new GridViewOnItemClickListener());
		llCategory = (LinearLayout) findViewById(R.id.llCategory);
		categoryLayout = (LinearLayout) findViewById(R.id.layoutCategory);
		
		mScrollView = (ScrollView) findViewById(R.id.mScrollView);
		mScrollView.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the scroll view cancels the auto-scroll. Returning false lets the
				// ScrollView still handle the touch as a normal scroll.
				ScrollHandler.removeCallbacks(ScrollRunnable);
				return false;
			}
			
		});
		RelativeLayout layoutRoot = (RelativeLayout)findViewById(R.id.layoutRoot);
		
		layoutRoot.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view) {
				// A tap on the background closes an open panel; preImage is only non-null once
				// preItem has been set, so the pic_unsel lookup stays in range.
				if(SUBMENU_STATE == SUBMENU_STATE_VISIBLE)
				{
					if(preImage != null)
						preImage.setImageResource(pic_unsel[preItem]);
					hideCategory();
				}
			}
			
		});

		// The news check does network work, so it runs off the main thread and reports back
		// through handler.
		Thread thread = new Thread(newsNotify);
		thread.start();
		MessageManager.getInstance().initialize(getApplicationContext());
		AppTool appTool = new AppTool(this);
		appTool.checkUpdate(false);
		
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// onResume triggers a load only when data is missing and no fetch is running, so resuming
		// repeatedly starts at most one thread.
		if(!checkNetworkState(false))
			showToast(R.string.network_error);
		else
		{
			loadCategory();
		}
	}


	/**
	 * 显示子图标
	 * @param group 菜单所在图标位置
	 */
	public void showCategory(final int group)
	{
		// With no data yet, nothing is drawn. A finished load later sends message 1, which calls
		// showCategory again for preItem.
		if(categoryData == null || categoryData.size() == 0)
		{
			if(!checkNetworkState(false))
				showToast(R.string.network_error);
			else if(loadCategoryFLAG == UNLOAD)
			{
				showToast("数据读取中..");
				loadCategory();
			}
			else if(loadCategoryFLAG == LOADING)
			{
				showToast("数据正在获取中..");
			}
			return ;
		}
		llCategory.removeAllViews();
		List<Map<String,Object>> array ;
		Map<String,Object> map;
		int count ;
		try
		{
			// Group 0 maps to key "1". A missing key gives null, and the resulting
			// NullPointerException (or a ClassCastException) is caught and ends the call quietly.
			// Message 1 arriving before any tap passes preItem -1, so it looks up "0".
			array = (List<Map<String,Object>>)categoryData.get(""+(group+1));
			count = array.size();
		}
		catch(Exception e)
		{
			return ;
		}
		int tableNum = 3;
		
		// Rounds up to whole rows of three: 7 items give (6)/3+1 = 3 rows. Zero items give
		// (-1)/3+1 = 1, because integer division truncates toward zero, so one empty row is added.
		int rowNum = (count - 1) / tableNum + 1;
		for(int k=0;k<rowNum;k++)
		{
			LinearLayout layout = new LinearLayout(this);
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
			layout.setOrientation(LinearLayout.HORIZONTAL);
			for(int i=0;i<tableNum;i++)
			{
				final int position = k*tableNum+i;
				if(position >= count)
					break;
				map = array.get(position);
				View  view = mInflater.inflate(R.layout.adapter_gridview_2, null);
				// Each cell is a third of the panel's measured width; that width is 0 until
				// llCategory has been laid out at least once.
				view.setLayoutParams(new LinearLayout.LayoutParams(llCategory.getMeasuredWidth()/3,LinearLayout.LayoutParams.WRAP_CONTENT));
				TextView title = (TextView) view.findViewById(R.id.adapter_text1);
				final ImageView icon = (ImageView) view.findViewById(R.id.adapter_img);
				mImageLoader.DisplayImage(map.get("unsel_pic").toString(), icon,false);
				
				title.setText(map.get("title").toString());
				title.setTextColor(getResources().getColor(R.color.home_icon_2));
				view.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// position is the index within this group's list; gotoActivity finds the
						// group again through preItem, so preItem must still name this group.
						gotoActivity(icon, position);
					}
				});
				layout.addView(view);
			
			}
			llCategory.addView(layout);
		}
		/*设置状态为子图标可见*/
		SUBMENU_STATE = SUBMENU_STATE_VISIBLE;
		
		categoryList.clear();
		// categoryList is refilled only so its size can decide below whether auto-scroll starts.
		categoryList.addAll((List<Map<String,Object>>)categoryData.get(""+(group+1)));
		
		categoryLayout.setVisibility(View.VISIBLE);

		// Fades the panel in over 500 ms; setFillAfter keeps it fully opaque after the animation
		// ends.
		Animation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
		 alphaAnimation.setDuration(500);                  //显示时间，持续时间
		 
		 alphaAnimation.setFillEnabled(true); //true：保留转换后的状态。默认为false
		 alphaAnimation.setFillBefore(false); //true：应用时的初始状态,设置为true则按开始动画的时间运行一个结束动画，否则直接回到最初的状态，然后再按开始动画终了时的状态保留
		 alphaAnimation.setFillAfter(true);   //true：终止时的状态,设置为true则按开始动画终了时候的状态保留动画，否则动画结束的时候会返回到开始动画的初始状态
		 categoryLayout.startAnimation(alphaAnimation);
		 // Any auto-scroll left over from a previous group is cancelled and the view goes back to
		 // the top before a new one may start.
		 ScrollHandler.removeCallbacks(ScrollRunnable);
		 mScrollView.scrollTo(0, 0);
		 // More than six items means more than two rows of three, which is when the panel may be
		 // taller than the scroll view.
		 if(categoryList.size() > 6)
		 {
			 Log.e("nimei","开始滚动");
			 ScrollHandler.post(ScrollRunnable);
		 }
		
	}
	/**
	 * 隐藏菜单
	 */
	void hideCategory()
	{
		/*设置状态为子图标不可见*/
		SUBMENU_STATE = SUBMENU_STATE_INVISIBLE;
		// Clears the fade-in so the fade-out starts from full opacity; setFillAfter then leaves
		// the panel transparent rather than hidden.
		categoryLayout.clearAnimation();
		Animation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
		alphaAnimation.setDuration(500);                  //显示时间，持续时间
		alphaAnimation.setFillEnabled(true); //true：保留转换后的状态。默认为false
		alphaAnimation.setFillAfter(true);   //true：终止时的状态,设置为true则按开始动画终了时候的状态保留动画，否则动画结束的时候会返回到开始动画的初始状态
		categoryLayout.startAnimation(alphaAnimation);
	}
	/**
	 * 判断loadCategoryFLAG,加载数据
	 */
	private void loadCategory()
	{
		if((categoryData == null || categoryData.size() == 0) && loadCategoryFLAG == UNLOAD)
		{
			// The flag is set on the main thread before the thread starts, so a second call made
			// before the thread runs cannot start another fetch.
			loadCategoryFLAG = LOADING;
			Thread t1 = new Thread(runCategory);
			t1.start();
		}
		
	}
	/**
	 * 读取子图标信息子线程
	 */
	Runnable runCategory = new Runnable()
	{

		@Override
		public void run() {
			
			mModel = new Model(MainActivity.this,networkState);
			mModel.setAccessURL(Common.getAppIconHostName(MainActivity.this));
			JSONObject obj = mModel.getJSONObject(new PostData().add("m", "Appicon").add("a","index2"));
			// LOADED is set as soon as the request returns, before parsing, so showCategory stops
			// reporting "loading" even if the parse then fails.
			loadCategoryFLAG = LOADED;
			Log.e("nimei","获取数据完毕");
			if(obj != null)
			{
				try
				{
					// Only status "1" counts as success. getString and getJSONObject throw
					// JSONException when a field is missing, which falls through to the failure
					// path.
					if(obj.getString("status")!=null && obj.getString("status").equals("1"))
					{
						if(obj.getJSONObject("data") != null)
						{
							Map<String,Object> groups = new HashMap<String,Object>();
							JSONObject object = obj.getJSONObject("data");
							Iterator<?> it = object.keys();
							while(it.hasNext())
							{
								String key = it.next().toString();
								Log.e("nimei","数据来了："+key);
								groups.put(key, Common.JSONArrayToList((JSONArray)object.get(key), null));
							}
							// The complete map is built first and then assigned in one step, so
							// the main thread sees either the old map or the whole new one.
							categoryData = groups;
						}
						handler.sendEmptyMessage(1);
						return;
					}
				}
				catch(JSONException e1)
				{
				}
				
			}
			// Every non-success outcome (null response, bad status or JSON error) ends here: the
			// flag is reset for a retry and message 0 shows a failure toast.
			loadCategoryFLAG = UNLOAD;
			handler.sendEmptyMessage(0);
	   	}
		
	};
	/**
	 * 监听网格点击子图标操作类
	 */
    class GridViewOnItemClickListener implements
    AdapterView.OnItemClickListener
    {
		/**
		 * arg2 is the grid position 0 to 5. On a new selection, positions 2 and 5 close any open
		 * panel and launch their activity, while the others open their sub-icon panel.
		 */
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                long arg3) {
			/*不为先前打开状态*/
			if(preItem != arg2)
			{
				/*应用广场、设置*/
				if(arg2 == 2 || arg2 == 5)
				{
					if(preItem != -1 && SUBMENU_STATE == SUBMENU_STATE_VISIBLE)
					hideCategory();
					/*设置状态为子图标不可见*/
					SUBMENU_STATE = SUBMENU_STATE_INVISIBLE;
					if(arg2 == 2)
					startActivity(new Intent(MainActivity.this, AppsMainActivity.class));
					else
					if(arg2 == 5)
					startActivity(new Intent(MainActivity.this, SettingActivity.class));
				}
				else
				showCategory(arg2);
				
				// The previously selected icon is restored before the new one is highlighted, so
				// only one top icon shows its selected drawable.
				if(preImage != null)
				preImage.setImageResource(pic_unsel[preItem]);
				preItem = arg2;
				preImage = (ImageView)arg1.findViewById(R.id.adapter_img);
				preImage.setImageResource(pic_seled[arg2]);
				/*恢复先前state2状态*/
				preImage2 = null;
			}
			/*如为先前打开状态*/
			else
			{
				/*运行2 5*/
				if(arg2 == 2)
				{
					// Tapping the same item again relaunches 2 or 5. For the others it reopens the
					// panel only if it was closed; a second tap on an open panel does nothing.
					SUBMENU_STATE = SUBMENU_STATE_INVISIBLE;
					startActivity(new Intent(MainActivity.this, AppsMainActivity.class));
				}
				else
				if(arg2 == 5)
				{
					SUBMENU_STATE = SUBMENU_STATE_INVISIBLE;
					startActivity(new Intent(MainActivity.this, SettingActivity.class));
				}
				/*如不可见，打开菜单*/
				else if(SUBMENU_STATE == SUBMENU_STATE_INVISIBLE)
				{
					showCategory(arg2);
					preItem = arg2;
					preImage = (ImageView)arg1.findViewById(R.id.adapter_img);
					preImage.setImageResource(pic_seled[arg2]);
					preImage2 = null;/*恢复先前state2状态*/
				}
			}
           }
                 
   	}
    
	@Override
	protected int getContentView()
	{
		return R.layout.activity_main;
	}
	
	/**
	 * 根据传入的adapter_img,以及index进入对应菜单
	 * @param arg1
	 * @param index
	 */
	private void gotoActivity(View arg1,int index)
	{
		// Taps on the transparent but still visible panel are ignored once SUBMENU_STATE is
		// invisible.
		if(SUBMENU_STATE != SUBMENU_STATE_INVISIBLE && preItem!=-1)
		{
			// The cast requires the stored list to be an ArrayList, and index must be inside this
			// group's list.
			ArrayList<Map<String,Object>> temp = (ArrayList<Map<String,Object>>)categoryData.get(""+(preItem+1));
			Map<String,Object> dataSet = temp.get(index);
			
			Intent intent = new Intent();
			Intent it = null;
			
			String m = dataSet.get("module").toString();
			
			// A "Company" module takes this branch whatever its type is. An unrecognised module
			// leaves it null, which leads to the "not open" toast below.
			if(dataSet.get("type").equals("module") || m.equals("Company"))
			{
				if(m.equals("NewsCat"))
				{
					it = intent.setClass(this, NewsCategoryActivity.class);
					it.putExtra("parent_id", dataSet.get("cat_id").toString());
				}
			
				else if(m.equals("News"))
				{
					it = intent.setClass(this, NewsActivity.class);
					if(dataSet.get("show_mode") != null)
					it.putExtra("show_mode", dataSet.get("show_mode").toString());
					if(dataSet.get("cat_id") != null)
					it.putExtra("cat_id", dataSet.get("cat_id").toString());
				}
				else if(m.equals("Feedback"))
					it = intent.setClass(this, FeedbackActivity.class);
				
				else if(m.equals("Video"))
					it = intent.setClass(this, VideoActivity.class);
				
				else if(m.equals("Setting"))
					it = intent.setClass(this, SettingActivity.class);
				
				else if(m.equals("Contactus"))
					it = intent.setClass(this, ContactusActivity.class);
				
				else if(m.equals("Tutorial"))
					it = intent.setClass(this, TutorialActivity.class);
				
				else if(m.equals("Sms"))
				{
					// Sms replaces the intent with an ACTION_VIEW for the SMS app, with the body
					// prefilled from the pushaddress string; the title extra is added to this new
					// intent.
					intent = new Intent(Intent.ACTION_VIEW);
					it = intent;
					intent.putExtra("sms_body", getResources().getString(R.string.pushaddress));
					intent.setType("vnd.android-dir/mms-sms");
				}
				else if(m.equals("Company"))
				{
					it = intent.setClass(this, CompanyActivity.class);
				}
				else if(m.equals("Secondhand"))
					it = intent.setClass(this, SecondhandSellActivity.class);
				
				else if(m.equals("Recruitment"))
					it = intent.setClass(this, RecruitmentActivity.class);
				
				else if(m.equals("Apps"))
					it = intent.setClass(this, AppsMainActivity.class);
			}
			else if(dataSet.get("type").equals("url"))
			{
				// Any open_type other than "0" opens the link in an external browser and returns
				// before the sub-icon highlight is updated.
				if(!dataSet.get("open_type").equals("0"))
				{
					//跳转浏览器
					Uri uri = Uri.parse(dataSet.get("link").toString());
					Intent it1 = new Intent(Intent.ACTION_VIEW,uri);  
					startActivity(it1); 
					return;
				}
				String url = "";
				// link_type "0" adds type, ukey and device_id parameters to the link; otherwise
				// the link is used as given. In both cases networktype is then appended.
				if(dataSet.get("link_type").equals("0"))
				{
					url = dataSet.get("link").toString()+"?type=html&ukey="+Common.getUkey(this)+"&device_id="+DeviceManager.getOpenUDID(this);			
					if(m.equals("Company"))
					url+="&open=1";
				}
				else
					url = dataSet.get("link").toString();
				url += "&networktype="+this.getNetworkType();
				intent.putExtra("url", url);
				intent.putExtra("hideNav", dataSet.get("hide_top").toString());
				it = intent.setClass(MainActivity.this, WebActivity.class);
			}
			if(it != null)
			{
				intent.putExtra("title", dataSet.get("title").toString());
				startActivity(intent);
			}
			else
			{
				showToast("该模块暂未开放..");
			}
			// Swaps the previous sub-icon back to its unselected picture before highlighting this
			// one; preItem2 indexes the same group because preImage2 is cleared on every group
			// change.
			if(preImage2 != null)
			{
				//恢复先前状态
				List<Map<String,Object>> temp1 = (List<Map<String,Object>> )categoryData.get(""+(preItem+1));
				
				mImageLoader.DisplayImage(temp1.get(preItem2).get("unsel_pic").toString(), preImage2,false);
				Log.e("nimei","就的存在"+preItem2+" "+temp1.get(preItem2).get("unsel_pic").toString());
			}
			preItem2 = index;
			preImage2 = (ImageView)arg1.findViewById(R.id.adapter_img);
			mImageLoader.DisplayImage(dataSet.get("seled_pic").toString(), preImage2,false);
		}
	}
	/**
	 * 判断是否有新的新闻
	 */
	Runnable newsNotify = new Runnable()
	{
		@Override
		public void run()
		{
			// Asks for a single News row ordered by id; a status of 1 with at least one row is
			// treated as a result.
			Model notify = new Model(MainActivity.this,networkState);
			notify.select(new PostData().add("m", "News").add("_order", "id").add("listRows","1"));
			if(notify.getStatus() == 1 && notify.getList().size() > 0)
			{
				// newest is written on this worker thread and only read by handler after message
				// 2, which is sent afterwards.
				newest = (Map<String,Object>)notify.getList().get(0);
				handler.sendEmptyMessage(2);
			}
			
		}
		
	};
	synchronized private void setNotify()
	{
		View ivNotify = null;
		boolean showNotify = false;
		if(ivNotify != null)
		{
			Log.e(Common.TAG, "image不为空");
			if(showNotify)
				ivNotify.setVisibility(View.VISIBLE);
			else
				ivNotify.setVisibility(View.INVISIBLE);
		}
		else
		{
			Log.e(Common.TAG, "image为空");
		}
	}
	
	/**
	 * Created on the main thread as a field initialiser, so all three message types update views
	 * on the UI thread.
	 */
	Handler handler = new Handler()
	{

		@Override
		public void handleMessage(Message msg) 
		{
			if(msg.what == 0)
			{
				showToast("数据获取失败..");
			}
			else
			if(msg.what == 1)
			{
				showCategory(preItem);
			}
			else
			if(msg.what == 2)
			{
				final int newsMaxId = Integer.parseInt(newest.get("id").toString());
				// The stored id is written only when the banner is tapped, so an unread newest
				// item shows again on each launch. For example, id 120 against a stored 115 shows
				// the banner.
				if(newsMaxId > sp.getInt("newsMaxId", 0))
				{
					TextView txtNotify = (TextView)findViewById(R.id.txtNewestTitle);
					txtNotify.setText(newest.get("title").toString());
					final LinearLayout layoutNotify = (LinearLayout)findViewById(R.id.layoutNotify);
					layoutNotify.setVisibility(View.VISIBLE);
					layoutNotify.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							editor.putInt("newsMaxId", newsMaxId);
							editor.commit();
							Intent it = new Intent(MainActivity.this,NewsShowActivity.class);
							// The map is converted to a News bean so the detail screen receives it
							// as a single extra.
							it.putExtra("news",(News)Common.MapToBean(newest, News.class));
							it.putExtra("title", "资讯详情");
							startActivity(it);
							layoutNotify.setVisibility(View.INVISIBLE);
						}
						
					});
					Log.e(Common.TAG, "有新闻");
				}else
					Log.e(Common.TAG, "无新闻");
			}
		}
		
	};
	public void setScrollLeader(boolean isThumbLead)
	{
	}
	/**
	 * Posts to the main thread, so each step can touch mScrollView directly.
	 */
	private final Handler ScrollHandler = new Handler();
	  
	private Runnable ScrollRunnable = new Runnable()
	{

		@Override
		public void run()
		{
			// off is the content height minus the viewport height. For 600 minus 400, the view
			// moves 1 px every 100 ms and stops after 200 steps, about 20 seconds. When off is 0
			// or less, the runnable is not posted again.
			final int off = llCategory.getMeasuredHeight()-mScrollView.getHeight();
			if(off > 0)
			{
				mScrollView.scrollBy(0, 1);
				if(mScrollView.getScrollY() >= off)
				{
					ScrollHandler.removeCallbacks(ScrollRunnable);
				}
				else
				{
					ScrollHandler.postDelayed(this, 100);
				}
			}
		}
		
	};
}
