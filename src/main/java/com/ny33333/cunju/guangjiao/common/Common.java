/*
 * Static helpers shared across the app: reading configuration strings from resources, and
 * converting data between Cursor rows, JSON, maps, ContentValues and beans. Bean conversions use
 * reflection: each declared field name X is paired with a public getX or setX method, and incoming
 * strings pass through changeClassType to match the setter's parameter type. Other groups of
 * helpers format second-based timestamps, scale bitmaps, convert between dp and px, show an exit
 * dialog, prepare an external-storage directory, start image downloads for list rows, and check
 * whether a package is installed. No method keeps state between calls.
 */
package com.ny33333.cunju.guangjiao.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.adapter.AsyncImageLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class name directly and no instance state exists.
 */
public class Common {
	public static final String TAG = null;
	public static String PUBLISH="";
	/**
	 * Each of these getters reads one string resource from the given context, so the value comes
	 * from the app's resource files rather than from code.
	 */
	public static String getModule(Context context) {
		String module = context.getResources().getString(R.string.mymodule);
		return module;
	}

	public static String getAppName(Context context) {
		String appname = context.getResources().getString(R.string.app_name);
		return appname;
	}
	
	public static String getUkey(Context context) {
		String ukey = context.getResources().getString(R.string.myukey);
		return ukey;
	}
	
	public static String getAppkey(Context context) {
		String appkey=context.getResources().getString(R.string.myappkey);
		return appkey;
	}
	
	public static String getPushHost(Context context) {
		String pushhost=context.getResources().getString(R.string.pushhost);
		return pushhost;
	}

	public static String getHostName(Context context) {
		String host_name = context.getResources().getString(R.string.api_hostname);
		return host_name;
	}

	public static String getHostNameIP(Context context) {
		String host_name=context.getResources().getString(R.string.api_hostip);
		return host_name;
	}

	public static String getAppIconHostName(Context context) {
		String host_name = context.getResources().getString(R.string.appicon_hostname);
		return host_name;
	}
	
	/**
	 * A fixed name rather than a resource, so it can be read without a Context.
	 */
	public static String getSharedPreferencesFile(){
		String file_name="config";
		return file_name;
	}

	/**
	 * Reads the same resource as getHostName, so both methods return identical strings.
	 */
	public static String getAccessUrl(Context context) {
		String access_url = context.getResources().getString(R.string.api_hostname);
		return access_url;
	}

	/**
	 * Returns whole seconds since the epoch; integer division truncates, so 1500 ms gives 1.
	 * TimeStampDate multiplies by 1000 to reverse this.
	 */
	public static long getSystemTime() {
		return System.currentTimeMillis()/1000;
	}
	/**
	 * 转换cursor游标集成list集合
	 * 
	 * @param cur
	 *            cursor游标
	 * @param arg
	 *            需要从游标中提取的数据
	 * @return
	 */
	public static List<Map<String, Object>> converCursorToList(Cursor cur,
			String[] arg) {

		// The loop starts from the cursor's current position and advances with moveToNext, so the
		// cursor should sit before its first row. It is left open for the caller to close.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		while (cur.moveToNext()) {
			Map<String, Object> map = new HashMap<String, Object>();
			String[] keys = null;
			// A null arg means every column of the result set becomes a key; otherwise only the
			// listed names are looked up.
			if (arg == null) {
				keys = cur.getColumnNames();
			} else {
				keys = arg;
			}
			for (int i = 0; i < keys.length; i++) {
				Log.e(TAG, "key:" + keys[i]);
				// getColumnIndex returns -1 for an unknown name, so a requested key that is not in
				// the result set is left out of the row map instead of being mapped to null. Every
				// value is read as a string.
				if (cur.getColumnIndex(keys[i]) > -1)
					map.put(keys[i], cur.getString(cur.getColumnIndex(keys[i])));

			}
			list.add(map);
		}
		return list;
	}
	
	public static List<Map<String, Object>> converCursorToList(Cursor cur,
			Class type_class) {

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		String[] fields = null;
		// Keys come from the class's declared fields, which include private ones but not inherited
		// ones.
		if (type_class != null) {
			Field[] field = type_class.getDeclaredFields();

			if (field != null && field.length > 0) {
				fields = new String[field.length];
			}

			for (int j = 0; j < field.length; j++) {
				fields[j] = field[j].getName();
			}
		}

		while (cur.moveToNext()) {
			Map<String, Object> map = new HashMap<String, Object>();
			String[] keys = null;
			// When type_class is null or has no declared fields, fields stays null and every
			// cursor column is copied instead.
			if (fields == null) {
				keys = cur.getColumnNames();
			} else {
				keys = fields;
			}
			for (int i = 0; i < keys.length; i++) {
				Log.e(TAG, "key:" + keys[i]);
				if (cur.getColumnIndex(keys[i]) > -1)
					map.put(keys[i], cur.getString(cur.getColumnIndex(keys[i])));

			}
			list.add(map);
		}
		return list;
	}

	/**
	 * 将javabean转成ContentValue
	 * 
	 * @param ob
	 * @return
	 */

	public static ContentValues BeanToContentValue(Object ob, String[] fields) {
		// Builds the getter name by upper-casing the first character: field "userName" gives
		// "getUserName". getMethod finds only public methods.
		String first = null;
		String gettername = null;
		String stt = null;
		ContentValues cv = new ContentValues();
		Class mm = ob.getClass();
		Field[] field = mm.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			for (int j = 0; j < field.length; j++) {
				if (fields[i].equals(field[j].getName())) {
					try {
						stt = field[j].getName();
						first = stt.substring(0, 1);
						String upFirst = first.toUpperCase();
						gettername = "get" + upFirst + stt.substring(1);
			
						Method method = mm.getMethod(gettername);
						// The getter runs twice, once for the log and once for the stored value.
						// Each value is stored through toString, so every entry becomes a string.
						Log.e(TAG, "key:" + fields[i] + ",val:" + method.invoke(ob).toString());
						cv.put(fields[i], method.invoke(ob).toString());

					} catch (Exception e) {
						// A missing getter or a null return value (toString then throws) skips
						// only this field; the remaining fields are still copied.
						Log.e(TAG, "error:"+e.toString());
						e.printStackTrace();
					}
				}
			}
		}
		return cv;
	}

	/**
	 * Expects seconds as text. For example, "86400" becomes 86,400,000 ms and is formatted in the
	 * device's default time zone with the pattern yyyy-MM-dd unless another format is given.
	 */
	public static String TimeStampDate(String timestamp, String format) {
		try {
			if (format == null) {
				format = "yyyy-MM-dd";
			}
			Long temp = Long.parseLong(timestamp) * 1000;
			String dateformat = new SimpleDateFormat(format)
					.format(new Date(temp));
			return dateformat;
		} catch (Exception e) {
		}
		// Any failure, such as non-numeric text or a bad pattern, returns the input unchanged; a
		// null timestamp therefore comes back as null.
		return timestamp;
	}

	/**
	 * Converts the named keys in place: the returned list holds the same map objects as the input,
	 * and a null list gives null.
	 */
	public static List<Map<String, Object>> converTimeStampByList(
			List<Map<String, Object>> list, String[] timesa, String format) {
		List<Map<String, Object>> result = null;
		if (list == null) {
		} else {
			result = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> mm = list.get(i);
				for (int j = 0; j < timesa.length; j++) {
					// A row that lacks one of the keys throws a NullPointerException here, which
					// is not caught and ends the whole call.
					String tempString = TimeStampDate(mm.get(timesa[j])
							.toString(), format);
					mm.remove(timesa[j]);
					mm.put(timesa[j], tempString);
				}
				result.add(mm);
			}
		}
		return result;
	}
	
	/**
	 * Produces one ContentValues per map with every value stored as a string. A key that is
	 * missing or null throws on toString, is caught, and leaves only that column out.
	 */
	public static List ListToContentValues(List<Map<String, Object>> list,String[] fields) {
		List result=new ArrayList();
		int count=list.size();
		Map<String, Object> map=null;
		ContentValues cv=null;
		for(int i=0;i<count;i++){
			map=list.get(i);
			cv=new ContentValues();
			for(int j=0;j<fields.length;j++){
				try {
					cv.put(fields[j], map.get(fields[j]).toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			result.add(cv);
		}
		
		return result;
	}

	/**
	 * Field names come in reflection order, which is not guaranteed to follow declaration order. A
	 * null class throws, is caught, and makes the method return null.
	 */
	public static String[] getFields(Class ob) {
		String[] fields = null;
		try {
			Field[] field = ob.getDeclaredFields();
			fields = new String[field.length];
			for (int j = 0; j < field.length; j++) {
				fields[j] = field[j].getName();
			}

		} catch (Exception e) {

		}
		return fields;
	}

	/**
	 * Top-level values are stored as strings via getString, so a nested object becomes its JSON
	 * text. Array values become lists of maps, and every array element must be an object.
	 */
	public static Map<String, Object> JSONObjectToMap(JSONObject jsonObj,
			String[] fields) {
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			String key = "";
			Iterator<?> its = jsonObj.keys();
			while (its.hasNext()) {
				key = its.next().toString();
				// Compares the exact runtime class, so only values that are exactly JSONArray take
				// the list branch.
				if (jsonObj.get(key).getClass().equals(JSONArray.class)) {
					List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
					JSONArray jar = jsonObj.getJSONArray(key);
					int len = jar.length();
					String keyin = "";
					Object valuein = "";
					for (int i = 0; i < len; i++) {
						JSONObject jo = jar.getJSONObject(i);
						Map<String, Object> nmap = new HashMap<String, Object>();
						// The fields filter applies only inside arrays: listed keys become trimmed
						// strings, and absent ones are logged and skipped. Without a filter, raw
						// JSON values are kept.
						if (fields != null) {
							for (int j = 0; j < fields.length; j++) {
								if (jo.has(fields[j])) {
									nmap.put(fields[j], jo.getString(fields[j]).trim());
								}else{
									Log.e(TAG, "has not obj:"+fields[j]);
								}
							}
						}else{
							Iterator<String> its2 = jo.keys();
							while (its2.hasNext()) {
								keyin = its2.next();
								valuein = jo.get(keyin);
								nmap.put(keyin, valuein);
							}
						}
						list.add(nmap);
					}
					result.put(key, list);
				} else {
					result.put(key, jsonObj.getString(key));
				}
				Log.e("nimei", "原始数据："+key+" "+jsonObj.getString(key));
			}
		} catch (Exception e) {
			// On any error, the partly filled map gets "list" set to null and "count" set to 0, so
			// callers reading those two keys still find them.
			result.put("list", null);
			result.put("count", 0);
			e.printStackTrace();
			Log.e(TAG, "error:"+e.toString());
		}
		return result;
	}
	
	/**
	 * Same element handling as the array branch of JSONObjectToMap. A failure stops at the bad
	 * element and returns the maps built before it.
	 */
	public static List<Map<String, Object>> JSONArrayToList(JSONArray jar, String[] fields) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		String keyin = "";
		Object valuein = "";
		try {
			int len = jar.length();
			for (int i = 0; i < len; i++) {
				JSONObject jo = jar.getJSONObject(i);
				Map<String, Object> nmap = new HashMap<String, Object>();
				if (fields != null) {
					for (int j = 0; j < fields.length; j++) {
						if (jo.has(fields[j])) {
							nmap.put(fields[j], jo.getString(fields[j]).trim());
						}else{
							Log.e(TAG, "has not obj:"+fields[j]);
						}
					}
				}else{
					Iterator<String> its2 = jo.keys();
					while (its2.hasNext()) {
						keyin = its2.next();
						valuein = jo.get(keyin);
						nmap.put(keyin, valuein);
					}
				}
				list.add(nmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "error:"+e.toString());
		}
		
		return list;
	}
	
	/**
	 * Needs a public no-argument constructor and, for each matching JSON key, a public setter
	 * whose parameter type is exactly the field's type.
	 */
	public static Object JSONObjectToBean(JSONObject jo, Class ob) {
		String settername = null;
		Object ins = null;
		String first = null;
		String stt = null;
		Class mm = ob;
		Constructor[] cons = mm.getConstructors();
		Field[] field = mm.getDeclaredFields();

		try {
			// A new instance is built and filled once per public constructor. The value returned
			// is the one from the last pass, and it is null when the class has no public
			// constructor.
			for (int j = 0; j < cons.length; j++) {
				ins = mm.getConstructor().newInstance();
				for (int i = 0; i < field.length; i++) {
					stt = field[i].getName();
					
					if(jo.has(stt)){
						String value=jo.getString(stt);
						first = stt.substring(0, 1);
						String upFirst = first.toUpperCase();
						settername = "set" + upFirst + stt.substring(1);
						Method method = mm.getMethod(settername, field[i].getType());
						method.invoke(ins,changeClassType(value,field[i].getType().toString()));

					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ins;
	}
	
	/**
	 * Creates one bean per array element. An instance is added only after all its fields are set,
	 * so a failure returns just the beans completed before the failing element.
	 */
	public static List<Object> JSONArrayToBean(JSONArray ja, Class ob) {
		String settername = null;
		Object ins = null;
		String first = null;
		String stt = null;
		Class mm = ob;
		Field[] field = mm.getDeclaredFields();
		List<Object> list=new ArrayList<Object>();
		try {
			int len1=ja.length();
			for (int k = 0; k < len1; k++) {
		
				ins = mm.getConstructor().newInstance();
				JSONObject jo=ja.getJSONObject(k);
				for (int i = 0; i < field.length; i++) {
					stt = field[i].getName();
					
					if(jo.has(stt)){
						String value=jo.getString(stt);
						first = stt.substring(0, 1);
						String upFirst = first.toUpperCase();
						settername = "set" + upFirst + stt.substring(1);
						Method method = mm.getMethod(settername, field[i].getType());
						method.invoke(ins,changeClassType(value,field[i].getType().toString()));

					}

				}
				list.add(ins);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 将 list或者map转换arraylist ,map转换bean将自动提取map中key与bean field
	 * 自动转换属性类型（例如：set类型是integer，map对应key值是String类型，转换过程会自动将String类型转换Integer,3.0类型转换Double）
	 * 转换map，map有多个key,bean有多个field，key下面含有list集合
	 * @param data
	 * @param ob
	 * @return
	 */
	public static List<?> ListToBean(List<Map<String, Object>> data, Class ob) {
		String settername = null;
		Object ins = null;
		String first = null;
		String stt = null;
		Class mm = ob;
		Field[] field = mm.getDeclaredFields();
		List<Object> list=new ArrayList<Object>();
		try {
			int len1=data.size();
			for (int k = 0; k < len1; k++) {
				ins = mm.getConstructor().newInstance();
				Map<String, Object> map=data.get(k);
				for (int i = 0; i < field.length; i++) {
					stt = field[i].getName();
					
					if(map.get(stt)!=null){
						String value=map.get(stt).toString();
						first = stt.substring(0, 1);
						String upFirst = first.toUpperCase();
						settername = "set" + upFirst + stt.substring(1);
						
						try {
							Method method = mm.getMethod(settername, field[i].getType());
							method.invoke(ins,changeClassType(value,field[i].getType().toString()));
						} catch (NoSuchMethodException e) {
						}catch (IllegalAccessException e) {
						}
						
					}

				}
				list.add(ins);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 将 list或者map转换arraylist ,map转换bean将自动提取map中key与bean field
	 * 自动转换属性类型（例如：set类型是integer，map对应key值是String类型，转换过程会自动将String类型转换Integer,3.0类型转换Double）
	 * key下面不包含list集合
	 * 
	 * @param map
	 * @param ob
	 * @return
	 */
	public static Object MapToBean(Map<String, Object> map, Class ob) {
		String settername = null;
		Object ins = null;
		String first = null;
		String stt = null;
		Class mm = ob;
		Field[] field = mm.getDeclaredFields();
		try {
			
				ins = mm.getConstructor().newInstance();
				for (int i = 0; i < field.length; i++) {
					stt = field[i].getName();
					try {
						if(map.get(stt)!=null){
							String value=map.get(stt).toString();
							first = stt.substring(0, 1);
							String upFirst = first.toUpperCase();
							settername = "set" + upFirst + stt.substring(1);
							Method method = mm.getMethod(settername, field[i].getType());
							method.invoke(ins,changeClassType(value,field[i].getType().toString()));
						}
					} catch (Exception e) {
						Log.e("nimei",stt+"字段不存在");
					}

				}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ins;
	}
	
	/**
	 * type is Class.toString output, such as "class java.lang.Integer", or a bare primitive name
	 * such as "int". The checks run in order, so any name containing "String" takes the first
	 * branch.
	 */
	private static Object changeClassType(String s, String type) {
		Object ob = s;

		if (type.indexOf("String") > -1) {
			ob = ob.toString();
		} else if (type.indexOf("Integer") > -1 || type.equals("int")) {
			ob = Integer.parseInt(s);
		} else if (type.indexOf("Long") > -1 || type.equals("long")) {
			ob = Long.parseLong(s);
		} else if (type.indexOf("Double") > -1 || type.equals("double")) {
			ob = Double.parseDouble(s);
		} else if (type.indexOf("Float") > -1 || type.equals("float")) {
			ob = Float.parseFloat(s);
		} else if (type.indexOf("Boolean") > -1 || type.equals("boolean")) {
			// parseBoolean is true only for "true", ignoring case; every other text gives false.
			ob = Boolean.parseBoolean(s);
		} else {
			ob = ob.toString();
		}

		return ob;
	}
	/**
	 * 获得list内某个字段最大值，比 如id，时间等
	 * 必须是数字类型
	 * @param data list集合
	 * @param filed 字段名称
	 * @return
	 */
	public static long getMaxId(List<Map<String, Object>> data,String filed, String listdistance) {
		long max = 0;
		if (filed == null || filed.equals(""))
			filed = "id";
		Map<String, Object> m = null;

		int getpostion = 0;
		if(listdistance.equals("desc")){
			
		}else{
			getpostion=data.size()-1;
		}
		m = data.get(getpostion);
		max = Long.parseLong(m.get(filed).toString());

		return max;
	}
	/**
	 * Decodes the whole image just to read its size. decodeResource scales for screen density, so
	 * the result is in device pixels, and a resource that is not a bitmap yields null and throws
	 * here.
	 */
	public static int getDrawableWidth(Resources res,int resources_id){
		Bitmap bmp= BitmapFactory.decodeResource(res,resources_id);
		return bmp.getWidth();
	}
	public static int getDrawableHeight(Resources res,int resources_id){
		Bitmap bmp= BitmapFactory.decodeResource(res,resources_id);
		return bmp.getHeight();
	}
	
	/**

	 * 获取通知栏高度

	 * @param activity

	 * @return

	 */

	public static int getStatusBarHeight(Activity activity) {

		DisplayMetrics dm = new DisplayMetrics();

		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		int screenW = dm.widthPixels;

		int screenH = dm.heightPixels;

		return 0;

	}
	
	/**
	 * The positive button finishes the activity and then kills the app's process. The negative
	 * button only closes the dialog.
	 */
	public static void exitDialog(final Activity activity){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.exit);
		builder.setTitle("温馨提示");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				activity.finish();
				// finish only schedules the activity's end; killing the process ends every
				// component running in it at once.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		
		builder.create().show();
		
	}
	
	/**
	 * Rewrites each map in place for display and returns the same map objects; a null list gives
	 * null.
	 */
	public static List<Map<String, Object>> converListsValue(
			List<Map<String, Object>> list,String timeformat) {
		List<Map<String, Object>> result = null;
		if (list == null) {
		} else {
			String tempString=null;
			result = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> mm = list.get(i);
				String remainingtime="";
				Set<String> set=mm.keySet();
				for(String key:set){
					//过滤status状态码
					if(key.equals("status")){
						// A status that is not numeric throws, and nothing catches it. Codes other
						// than 0 and 1 keep their original text.
						int status=Integer.parseInt(mm.get(key).toString());
						Log.e(TAG, "status:"+status);
						tempString=mm.get(key).toString();
						if(status==0){
							tempString="已使用";
						}else if(status==1){
							tempString="未使用";
						}
						mm.put(key, tempString);
					}
					
					// Must run before the formatting step below replaces validdate with a date
					// string. Adding 86399 before dividing rounds up: 90000 seconds left gives
					// 176399 / 86400 = 2 days, and a single second left gives 1 day.
					if(key.equals("validdate")){
						if(Long.parseLong(mm.get(key).toString())>Common.getSystemTime()){
							remainingtime="剩余["+(Long.parseLong(mm.get(key).toString())-Common.getSystemTime()+86399)/86400+"]天";
						}else{
							remainingtime="已过期";
						}
					}
					
					//格式化时间字段
					
					if(key.equals("createdate")||key.equals("validdate")){
						
						try {
							tempString=mm.get(key).toString();
							tempString = Common.TimeStampDate(
									tempString, timeformat);
							mm.put(key, tempString);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						Log.e(TAG, "finish");
					}
					
				}
				// Added only after the key loop ends: adding a new key while iterating keySet
				// would throw ConcurrentModificationException. Replacing an existing key's value
				// with put is not a structural change, so it is allowed inside the loop.
				mm.put("remainingtime", remainingtime);
				result.add(mm);
				
			}
		}
		return result;
	}
	
	/**
	 * Null or blank input gives an empty map, and invalid JSON gives null. Values are the raw
	 * objects JSONObject holds, not strings.
	 */
	public static Map stringToMap(String source) {
		Map resultMap = null;
		try {
			resultMap = new HashMap<String, Object>();
			// 判读是否为空！
			if (source != null) {
				// 判断字符串不为空
				if (!source.trim().equals("")) {
					// 将字符串转换为json对象
					JSONObject json = new JSONObject(source);
					String fieldString = "";
					Iterator<String> ite = json.keys();
					Object valueObject = null;
					while (ite.hasNext()) {
						fieldString = ite.next();
						Log.e(TAG, "key:" + fieldString);
						valueObject = json.get(fieldString);
						Log.e(TAG, "value:" + valueObject);
						// 放入map
						resultMap.put(fieldString, valueObject);
					}
				}
			}

		} catch (Exception ex) {

			resultMap = null;
			ex.printStackTrace();
			Log.e(TAG, "e:" + ex.toString());
		}
		return resultMap;
	}
	
	/**
	 * 判断sd卡是否插入，插入则 在sd卡根目录下创建文件夹mPath
	 * 
	 * @param mPath
	 */
	public static File getsdCardPath(String mPath) {
		File dir = null;
		String path;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			path = Environment.getExternalStorageDirectory().toString(); // 获取跟目录
			if (mPath != null)
				path += mPath;
			try {
				dir = new File(path);
				// 不存在则创建文件夹
				if (!dir.exists()) {
					// The result of mkdirs is not checked, so the returned File may point to a
					// directory that does not exist.
					dir.mkdirs();
				}
			} catch (Exception e) {
				dir = null;
			}
		}
		return dir;
	}
	
	public static String getImgSizeByDp(Activity activity){
		String result="";
		DisplayMetrics dm = new DisplayMetrics();

		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		int screenW = dm.widthPixels;

		int screenH = dm.heightPixels;
		
		return result;
	}
	/**
	 * 
	 * @param tbInfo 数组第一个元素是表中图片存储资源名称id或savename
	 * @param list 图片资源集合
	 * @param context 上下文
	 */
	public static void loaderImg(final Context context, List<Map<String, Object>> list,
			String[] tbInfo) {
		String urlPath = null;
		if (tbInfo != null) {
			// In the savename case only rows whose "type" is "image" are loaded; a row without a
			// type throws a NullPointerException.
			if("savename".equals(tbInfo[0])){
				for (int i = 1; i < tbInfo.length; i++) {
					for (int j = 0; j < list.size(); j++) {
						if(!list.get(j).get("type").equals("image")){
							Log.e("nimei", "type is: "+list.get(j).get("type"));
							continue;
						}
						urlPath = list.get(j).get(tbInfo[0]).toString()+tbInfo[i];
						AsyncImageLoader asyncImageLoader=new AsyncImageLoader(1, 1, 1L);
						asyncImageLoader.loadDrawable(context, urlPath, new AsyncImageLoader.ImageCallback() {

							@Override
							public void imageLoaded(Drawable imageDrawable, String imageUrl) {
								if (imageDrawable != null) {

									if (imageDrawable.getIntrinsicWidth() > 0) {
						
									}
								}
							}
						});

					}
				}
			}else{
				for (int i = 1; i < tbInfo.length; i++) {
					for (int j = 0; j < list.size(); j++) {

						urlPath = list.get(j).get(tbInfo[0]).toString()+ tbInfo[i];
						AsyncImageLoader asyncImageLoader=new AsyncImageLoader(1, 1, 1L);
						asyncImageLoader.loadDrawable(context, urlPath, new AsyncImageLoader.ImageCallback() {

							@Override
							public void imageLoaded(Drawable imageDrawable, String imageUrl) {
								if (imageDrawable != null) {

									if (imageDrawable.getIntrinsicWidth() > 0) {
										Log.e("nimei", "url is: "+imageUrl);
									}
								}
							}
						});

					}
				}
			}
		}
	}
	
	/**
	 * Adding 0.5 before truncation rounds positive results to the nearest pixel: 11 dp at density
	 * 1.5 is 16.5 + 0.5 = 17 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	/*
	* 将px值转换为dip或dp值，保证尺寸大小不变
	* 
	* @param context
	* @param pxValue
	* @return
	*/
	public static int px2dip(Context context, float pxValue) {
		// For example, 100 px at density 3.0 gives 33.33 + 0.5, which truncates to 33 dp.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * Scales to the target width and keeps the aspect ratio, truncating the height: 800×600 to 400
	 * gives a ratio of 0.75, a height of 300 and a scale of 0.5 on both axes. Smaller images are
	 * enlarged as well.
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap,int InterWidth){
		Bitmap b=bitmap;
		int width=bitmap.getWidth();
		if(width!=InterWidth){
			int height=bitmap.getHeight();
			float temp=(float)height/(float)width;
			width=InterWidth;
			height=(int)((float)width*temp);
			
			float scaleWidth=((float)InterWidth)/bitmap.getWidth();
			float scaleHeight=((float)height)/bitmap.getHeight();;
			
			Matrix matrix=new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			
			b=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// The input is recycled whenever a new bitmap is made, so callers must use only the
			// returned bitmap. When the width already matches, the same object comes back.
			bitmap.recycle();
		}
	
		return b;
	}
	
	public static Bitmap resizeBitmap480(Bitmap bitmap){
		Bitmap b=bitmap;
		int width=bitmap.getWidth();
		int InterWidth=480;
		Log.e("nimei", "擦擦擦: "+width+" "+InterWidth);
		// Only shrinks, so narrower images are returned unchanged: 960×540 becomes 480×270.
		if(width>InterWidth){
			
			int height=bitmap.getHeight();
			float temp=(float)height/(float)width;
			width=InterWidth;
			height=(int)((float)width*temp);
			
			float scaleWidth=((float)InterWidth)/bitmap.getWidth();
			float scaleHeight=((float)height)/bitmap.getHeight();;
			
			Matrix matrix=new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			
			b=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			Log.e("nimei", "擦擦擦: "+bitmap.getWidth()+" "+bitmap.getHeight()+" "+InterWidth+" "+height);
			bitmap.recycle();
		}
	
		return b;
	}
	
	/**
	 * The tables are rebuilt on every call. iswifi picks the first table and otherwise the second;
	 * an unknown module name gives "".
	 */
	public static String getImgSize(String modulename, boolean iswifi){
		Map<String, String> imgSizeByiphone=new HashMap<String, String>();
		imgSizeByiphone.put("ProductList", "!128x128");
		imgSizeByiphone.put("VideoList", "!640x320");
		imgSizeByiphone.put("FeedbackList", "!w240");
		imgSizeByiphone.put("PhotoShow", "!w72");
		imgSizeByiphone.put("Apps", "!128x128");
		
		Map<String, String> imgSizeByAndroid=new HashMap<String, String>();
		imgSizeByAndroid.put("ProductList", "!64x64");
		imgSizeByAndroid.put("VideoList", "!320x160");
		imgSizeByAndroid.put("FeedbackList", "!w128");
		imgSizeByAndroid.put("PhotoShow", "!w320");
		imgSizeByAndroid.put("Apps", "!64x64");
		String result="";
		if(iswifi){
			result=imgSizeByiphone.get(modulename);
		}else{
			result=imgSizeByAndroid.get(modulename);
		}
		if(result==null){
			result="";
		}
		return result;
	}
	
	/**
	 * 判断是否安装程序
	 * @param context 上下文
	 * @param packName 程序包名
	 * @return
	 */
	public static boolean isInstalled(Context context,String packName){
		PackageInfo packageInfo;
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, which is
			// turned into false.
			packageInfo = context.getPackageManager().getPackageInfo(packName, 0);

		} catch (PackageManager.NameNotFoundException e) {
			packageInfo = null;
			e.printStackTrace();
		}
		if(packageInfo ==null){
			return false;
		}else{
			return true;
		}
	}
	
}
