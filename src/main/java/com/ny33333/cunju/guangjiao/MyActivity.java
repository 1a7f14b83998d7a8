/*
 * Base activity that sets up shared screen state for the app's pages. onCreate hides the title and
 * keyboard, builds a reusable toast, inflates the layout id a subclass returns from
 * getContentView, records network state and screen size, and opens the app's SharedPreferences.
 * Subclasses then call setHeader to wire a title bar: its left button finishes the activity, and a
 * visible right button forwards to rightButtonClick. The toast, progress-dialog and header helpers
 * each work on one instance held in a field, so creating a new dialog or header replaces the
 * previous one.
 */
package com.ny33333.cunju.guangjiao;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.component.TopMenuHeader;
import com.ny33333.cunju.guangjiao.model.Model;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import javax.xml.transform.Templates;

public class MyActivity extends Activity {
    /**
     * Starts false and becomes true once onRestart runs, so subclasses can tell a return from the
     * background apart from a first start.
     */
    protected boolean restart = false;
    protected Session session;
    protected Model mModel;
    protected PostData postData;
    /**
     * Filled in onCreate; if reading the display metrics fails it keeps its default values, and
     * the width and height fields follow it.
     */
    protected DisplayMetrics dm;
    protected Templates templates;
    protected int widthOfScreen = 0;
    protected int heightOfScreen = 0;
    /**
     * networkState and networkName are rewritten by every checkNetworkState call. networkName
     * holds "WIFI" only on a Wi-Fi connection and is empty otherwise, including when connected
     * over mobile data.
     */
    protected boolean networkState = false;
    protected String networkName = "";
    protected TopMenuHeader topMenu;
    protected ProgressDialog progressDialog;
    protected SharedPreferences sp;
    /**
     * Editor obtained from sp and shared with subclasses; edits take effect only once a caller
     * commits or applies them.
     */
    protected SharedPreferences.Editor editor;
    protected Toast mToast;
    
    /**
     * Static, so the double-click window in isFastDoubleClick is shared by every activity in the
     * process, not kept per screen.
     */
    private static long lastClickTime = 0;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call
		// precedes the layout inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
        // One toast is reused for all messages. Its view is the TextView with id
        // android.R.id.message taken from R.layout.toast, because Toast.setText looks up that id
        // inside the toast's view when showToast later changes the text.
        mToast = new Toast(this);         
        mToast.setView(getLayoutInflater().inflate(R.layout.toast, null).findViewById(android.R.id.message)); 
        
		// getContentView returns 0 unless a subclass overrides it, and inflating id 0 throws. The
		// catch then shows an error toast, finishes, and returns before network, metrics,
		// preferences and postData are set up.
		try {
		    setContentView(getContentView());
        } catch(Exception e) {
            showToast("页面加载失败，请重新打开");
            finish();
            return;
        }
        // Runs before subclasses build their Model, which is given networkState; shows the offline
        // toast if no network is available.
        checkNetworkState();
        uMengSetting();
        
        // 初始化屏幕宽高
        dm = new DisplayMetrics();
        try{
        	getWindowManager().getDefaultDisplay().getMetrics(dm);
        }catch(Exception e){
    		Log.d(Common.TAG, "get the Metrics Error!");
        }
        
        heightOfScreen = dm.heightPixels;
    	widthOfScreen = dm.widthPixels;
    	
    	// 跨Activity存储数据
    	sp = getSharedPreferences(Common.getSharedPreferencesFile(), Context.MODE_PRIVATE);
        editor = sp.edit();
        // 用于传参数
        postData = new PostData();
    }
	
	/**
	 * Hook each subclass overrides with its layout resource id; keeping the default of 0 sends
	 * onCreate into its failure branch.
	 */
	protected int getContentView() {
	    return 0;
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		restart = true;
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Umeng analytics needs onResume and the matching onPause call in every activity; placing
    	// both in this base class covers all subclasses.
    	MobclickAgent.onResume(this);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	// Hides the soft keyboard before the activity loses focus, so it does not stay open over
    	// the next screen.
    	KeyBoardCancel();
    	MobclickAgent.onPause(this);
    }
    
    @Override
    public void finish() {
       // Cancels the shared toast first, so its message does not stay on screen after this
       // activity closes.
       hideToast();
       super.finish();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back is handled; repeats from a held key fall through to return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	// Compares the runtime simple class name, so this matches the subclass named
        	// MainActivity. There Back opens the exit dialog and is consumed; any other activity
        	// finishes but still reports the event as unconsumed.
        	if(getClass().getSimpleName().equals("MainActivity")){
        		Common.exitDialog(this);
        		return true;
        	}else{
        		finish();
        	}
        }
        return false;
    }
    
    /** 检测网络状态。
    *
    * @return 网络是否可用
    */
   public boolean checkNetworkState() {
    	// Shows the offline toast; call checkNetworkState(false) to test without it.
    	return checkNetworkState(true);
   }
   
   /** 检测网络状态。
    *
    * @return 网络是否可用
    */
    
    public boolean checkNetworkState(boolean show_toast) {
      	ConnectivityManager conManager = (ConnectivityManager)
      	getSystemService(Context.CONNECTIVITY_SERVICE);
      	
      	NetworkInfo networkinfo = conManager.getActiveNetworkInfo();
      	// Reset on every call, so a stale "WIFI" never survives a switch to mobile data or to no
      	// network.
      	networkName = "";
      	if (networkinfo == null || !networkinfo.isAvailable()) {
      		if(show_toast){
      			showToast(R.string.network_error, Toast.LENGTH_LONG);
      		}
      		networkState = false;
      		return false;
      	}else {
            // The type name must equal "WIFI" exactly. For any other connected type networkName
            // stays empty while networkState is still true; for example, mobile data gives true
            // with an empty name.
            if(networkinfo.getTypeName().equals("WIFI"))
            	networkName = networkinfo.getTypeName();
            
      		networkState = true;
      		return true;
           }
    }
    
    public void uMengSetting(){
    	
    }

    /**
    * 获取Session 对象
    *
    * @return 应用的Session
    */

   public Session getSession() {
       // Works only if the app's application class is Session; otherwise the cast throws
       // ClassCastException.
       return (Session) getApplication();
   }
   
   /**
    * 自动弹出软键盘,依赖View v 即当前编辑的是哪个文本框
    * @param v
    */
   public void autoShowKeyBoard(final View v) {
       // Focus is requested immediately; the keyboard request runs 300 ms later on the Timer's
       // background thread.
       v.requestFocus();
       final Timer timer = new Timer();
       timer.schedule(new TimerTask() {
           public void run() {
               InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               inputMgr.showSoftInput(v, InputMethodManager.SHOW_FORCED);
               inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
               // Cancelling inside the task ends the Timer thread after its single run.
               timer.cancel();
           }
       }, 300);
   }
   
   /**
    * Each call returns a new listener that finishes this activity; every setHeader variant binds
    * one to the left button.
    */
   public View.OnClickListener back() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		};
	}
   
   // 无网、WiFi或允许加载大图时按WiFi处理，否则视为2/3G
   boolean isWIFI(){
   	boolean flag = true;
   	 
   	 // Calls checkNetworkState(false), so networkState and networkName are refreshed without a
   	 // toast. Mobile data with loadBigImg false or unset is the one case that returns false.
   	 if(!checkNetworkState(false)||(networkName.toUpperCase().equals("WIFI")) || sp.getBoolean("loadBigImg", false)){
       	Log.d("nimei", "当前网络状态：" + networkName + sp.getBoolean("loadBigImg", true));
       	flag = true;
       }else{
       	Log.d("nimei", "当前网络状态：2/3G");
       	flag = false;
       }
   	 return flag;
   }
   
   // 设置浏览界面的标题栏都是这个类型的
   protected TopMenuHeader setHeader(String title) {
	   // Each setHeader variant builds a new TopMenuHeader from the window's decor view and stores
	   // it in topMenu, replacing any earlier one.
	   topMenu = new TopMenuHeader(getWindow().getDecorView());
	   topMenu.topMenuTitle.setText(title);
	   // This variant hides the right button and also disables its clicks.
	   topMenu.topMenuRight.setVisibility(View.GONE);
	   topMenu.topMenuRight.setClickable(false);
	   topMenu.topMenuLeft.setOnClickListener(back());
	   return topMenu;
   }
   
   // 设置浏览界面的标题栏都是这个类型的
   protected TopMenuHeader setHeader(String title, int btn_bg) {
	   topMenu = new TopMenuHeader(getWindow().getDecorView());
	   topMenu.topMenuTitle.setText(title);
	   topMenu.topMenuLeft.setOnClickListener(back());
	   // btn_bg is a drawable resource id used as the right button's background; clicks on that
	   // button go to rightButtonClick.
	   topMenu.topMenuRight.setBackgroundResource(btn_bg);
	   topMenu.topMenuRight.setVisibility(View.VISIBLE);
	   topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
		    
            public void onClick(View view) {
            	rightButtonClick(view);
                
            }
        });
	   return topMenu;
   }
   
protected TopMenuHeader setHeader(String title, String txt) {
	   topMenu = new TopMenuHeader(getWindow().getDecorView());
	   topMenu.topMenuTitle.setText(title);
	   topMenu.topMenuLeft.setOnClickListener(back());
	   // Same as the drawable variant, except the right button shows txt instead of a background
	   // image.
	   topMenu.topMenuRight.setText(txt);
	   topMenu.topMenuRight.setVisibility(View.VISIBLE);
	   topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
		    
          public void onClick(View view) {
        	  rightButtonClick(view);
              
          }
	   });
	   return topMenu;
 }
   
   protected void rightButtonClick(View v){
   	// this is used for subClass to Override
   }
   
   // 设置浏览界面的标题栏都是这个类型的
   protected TopMenuHeader setHeader(String title, int title_width, int back_width, int right_width) {
	   // Builds the same bar as setHeader(String) but leaves the hidden right button clickable.
	   topMenu = new TopMenuHeader(getWindow().getDecorView());
	   topMenu.topMenuTitle.setText(title);
	   topMenu.topMenuRight.setVisibility(View.GONE);
	   topMenu.topMenuLeft.setOnClickListener(back());
	   
	   return topMenu;
   }
   
   public void showToast(String text) {
	   showToast(text, Toast.LENGTH_LONG);
   }
   
   protected void showToast(int rsid) {
	   showToast(getResources().getString(rsid), Toast.LENGTH_LONG);
   }

   protected void showToast(int rsid, int time) {
	   showToast(getResources().getString(rsid), time);
   }
   
   /**
    * Every message reuses mToast, so a new call replaces the current text and duration rather than
    * creating another toast. The null check covers calls made before onCreate builds the toast.
    */
   protected void showToast(String text, int time) {
	   if(mToast != null) {
		   mToast.setDuration(time);
		   mToast.setText(text);
		   mToast.show();
	   }
   }

   protected void hideToast() {
	   if(mToast != null) {
	   mToast.cancel();
	   }
   }
   
   /**
    * Returns true when called less than 1000 ms after the last accepted click. A true result does
    * not move lastClickTime, so the window counts from the last accepted click. Example: clicks at
    * 5000, 5400 and 6100 ms give false, true, false, because 5400-5000 is 400 and 6100-5000 is
    * 1100. A difference of 0 or less returns false.
    */
   public static boolean isFastDoubleClick() {
       long time = System.currentTimeMillis();
       long timeD = time - lastClickTime;
       if ( 0 < timeD && timeD < 1000 ) {
           return true;
       }     
       lastClickTime = time;
       return false;
   }
   
   protected String getNetworkType(){
		// Being offline also yields "wifi", because isWIFI counts no network as Wi-Fi.
		String networktype = "23g";
	    if(isWIFI()){
	    	networktype = "wifi";
	    }
	    
	    return networktype;
	}
   
   public void KeyBoardCancel(){
    	// peekDecorView returns null before the window's decor exists, in which case there is no
    	// keyboard to hide.
    	View view=getWindow().peekDecorView();
        if(view!=null){
            InputMethodManager inputmanger=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
   
   /**
    * 创建progressDialog,可取消
    * @param message：提示信息
    * @return progressDialog 
    * */
    protected ProgressDialog createProgressDialog (String message) {
    	return createProgressDialog(message, null, true);
    }
    
    /**
    * 创建progressDialog，可取消
    * @param message：提示信息
    * @param title：标题
    * @return progressDialog 
    * */
    protected ProgressDialog createProgressDialog (String message, String title) {
    	return createProgressDialog(message, title, true);
    }
    
    /**
    * 创建progressDialog
    * @param message：提示信息
    * @param cancelable：是否可取消
    * @return progressDialog 
    * */
    protected ProgressDialog createProgressDialog (String message, boolean cancelable) {
    	return createProgressDialog(message, null, cancelable);
    }
    
    /**
    * 创建progressDialog
    * @param message：提示信息
    * @param title: 标题
    * @param cancelable：是否可取消
    * @return progressDialog 
    * */
    protected ProgressDialog createProgressDialog (String message, String title, boolean cancelable) {
    	// Stores the new dialog in progressDialog without showing it; showProgressDialog and
    	// hideProgressDialog then act on whichever dialog was created last.
    	progressDialog = new ProgressDialog(this);
    	if (title != null) {
    		progressDialog.setTitle(title);
    	}
    	progressDialog.setMessage(message);
    	progressDialog.setCancelable(cancelable);
    	return progressDialog;
    }
    
    protected void hideProgressDialog() {
    	// Dismissing can throw if the activity's window is gone; the exception is logged instead
    	// of propagating.
    	if (progressDialog != null && progressDialog.isShowing()) {
    		try{
    			progressDialog.dismiss();
    		}catch(Exception e){
    			Log.e(Common.TAG, "WindowManager.BadTokenException");
    		}
    	}
    }
    
    protected void showProgressDialog() {
    	// Showing is skipped when no dialog was created or it is already visible; a failure to
    	// attach to the window is logged.
    	if (progressDialog != null && !progressDialog.isShowing()) {
    		try{
    			progressDialog.show();
    		}catch(Exception e){
    			Log.e(Common.TAG, "WindowManager.BadTokenException");
    		}
    	}
    }
   
}
