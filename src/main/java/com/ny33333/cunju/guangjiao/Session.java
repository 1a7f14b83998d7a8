/*
 * Holds app-wide state in static fields and starts the Tencent X5 web engine when the process
 * starts. Because the class extends Application, Android creates one instance per process and
 * calls its onCreate before any activity runs. Activities then read and write the shared values
 * through static getters and setters without needing that instance; for example, SplashActivity
 * stores category data and the isRunning and initFinished flags here. All values live only in
 * memory, so they return to their initial values whenever the process is recreated.
 */
package com.ny33333.cunju.guangjiao;

import android.app.Application;
import android.util.Log;
import android.widget.TabHost;

import com.ny33333.cunju.guangjiao.beans.Ad;
import com.ny33333.cunju.guangjiao.beans.UserInfo;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;
import java.util.Map;

public class Session extends Application {
	
	/**
	 * Read and written only through the static accessors below, and null until setSessionId is
	 * called.
	 */
	private static String sessionId;
    private static UserInfo userInfo;
    /**
     * Left null on purpose so that getCityId and getCityName return their defaults until a city is
     * set.
     */
    private static String cityId = null;
    private static String cityName = null;
    /**
     * Both coordinates start at 0.0, and callers cannot tell this apart from a real reading until
     * setLat and setLon are called.
     */
    private static double lat = 0.0;
    private static double lon = 0.0;
    private static boolean turnOnGPS = true;
    private static TabHost tabHost;//Fragment的页面容器
    private static String text ="my test";
    private static List<Map<String,Object>> busData= null;//公交路线
    private static List<Map<String,Object>> subwayData= null;//地铁路线
    private static List<Map<String,Object>> districtData= null;//所有小区
    private static boolean login = false; 
    private static boolean changeAvatar = false;
    private static List<Ad> adlist = null;
    private static Map<String, Object> categoryData = null;
    private static List<Map<String,Object>> appIconList = null;
    /**
     * SplashActivity sets this to true when it hands over to MainActivity, so a later splash in
     * the same process waits one second instead of running the full load.
     */
    private static boolean isRunning = false;
    private static boolean initFinished = false;
    /**
     * Holds the callback that onCreate passes to initX5Environment.
     */
    QbSdk.PreInitCallback cb;
    public static void setSessionId(String sessionId)
    {
    	Session.sessionId = sessionId;
    }
    
    public static String getSessionId()
    {
    	return Session.sessionId;   	
    }
   
    @Override  
    public void onCreate() {  
        super.onCreate(); 
        // Lets the X5 core download over mobile data as well as Wi-Fi, and is set before the init
        // call below.
        QbSdk.setDownloadWithoutWifi(true); 
        cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean arg0) {
				// x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
				Log.d("app", " onViewInitFinished is "+arg0);
			}
			@Override
			public void onCoreInitFinished() {
				Log.e("ass", "x5 core ok");
			  }
		  };
		//x5内核初始化接口
	    QbSdk.initX5Environment(getApplicationContext(), cb);
    }
    
    @Override  
    public void onTerminate() {  
        // 程序终止的时候执行  
        super.onTerminate();  
    }
    /**
     * Unlike the rest of the state, update is an instance field, so it must be reached through the
     * Application object and not statically.
     */
    private int update;

    
   
	public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

	public static UserInfo getUserInfo() {
		return userInfo;
	}

	public static void setUserInfo(UserInfo userInfo) {
		Session.userInfo = userInfo;
	}
	
	public static void setCityId(String cid)
	{
		cityId = cid;
	}
	
	public static String getCityId()
	{
		// Returns id "2" while no city has been set; only null triggers the default, so an empty
		// string is returned unchanged.
		return cityId==null?"2":cityId;
	}
	
	public static void setCityName(String cname)
	{
		cityName = cname;
	}
	
	public static String getCityName()
	{
		// Returns 广州 under the same null-only rule as getCityId.
		return cityName==null?"广州":cityName;
	}

	public static double getLat() {
		return lat;
	}

	public static void setLat(double lat) {
		Session.lat = lat;
	}

	public static double getLon() {
		return lon;
	}

	public static void setLon(double lon) {
		Session.lon = lon;
	}

	public static boolean isTurnOnGPS() {
		return turnOnGPS;
	}

	public static void setTurnOnGPS(boolean turnOnGPS) {
		Session.turnOnGPS = turnOnGPS;
	}

	public static TabHost getTabHost() {
		return tabHost;
	}

	public static void setTabHost(TabHost tabHost) {
		Session.tabHost = tabHost;
	}

	public static String getText() {
		return text;
	}

	public static void setText(String text) {
		Session.text = text;
	}
     
	public static List<Map<String, Object>> getBusData() {
		return busData;
	}

	public static void setBusData(List<Map<String, Object>> busData) {
		Session.busData = busData;
	}

	public static List<Map<String, Object>> getSubwayData() {
		return subwayData;
	}

	public static void setSubwayData(List<Map<String, Object>> subwayData) {
		Session.subwayData = subwayData;
	}
	

	public static List<Map<String, Object>> getDistrictData() {
		return districtData;
	}

	public static void setDistrictData(List<Map<String, Object>> districtData) {
		Session.districtData = districtData;
	}

	public static boolean isLogin() {
		return login;
	}

	public static void setLogin(boolean login) {
		Session.login = login;
	}

	public static List<Ad> getAdlist() {
		return adlist;
	}

	public static void setAdlist(List<Ad> adlist) {
		Session.adlist = adlist;
	}

	public static boolean isChangeAvatar() {
		return changeAvatar;
	}

	public static void setChangeAvatar(boolean changeAvatar) {
		Session.changeAvatar = changeAvatar;
	}


	public static void setCategoryData(Map<String, Object> data) {
		categoryData = data;
	}

	public static Map<String, Object> getCategoryData() {
		return categoryData;
	}

	public static void setAppIconList(List<Map<String, Object>> list) {
		appIconList = list;
	}

	public static List<Map<String, Object>> getAppIconList() {
		return appIconList;
	}
	
	public static void setIsRunning(boolean running) {
		isRunning = running;
	}

	public static boolean getIsRunning() {
		return isRunning;
	}
	
	public static void setInitFinished(boolean finished) {
		initFinished = finished;
	}

	public static boolean getInitFinished() {
		return initFinished;
	}

}
