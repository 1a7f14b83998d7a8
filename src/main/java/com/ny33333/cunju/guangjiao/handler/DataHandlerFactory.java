package com.ny33333.cunju.guangjiao.handler;

import android.content.Context;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.db.DataSynchronous;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 数据来源：有网时取服务器数据，无网时取本地缓存
 */
public class DataHandlerFactory {
	private Context mContext;
	private boolean mNetworkState;
	private String mAccessURL;

	public DataHandlerFactory(Context context, boolean networkState) {
		mContext = context;
		mNetworkState = networkState;
		mAccessURL = Common.getAccessUrl(context);
		RemoteDataHandler.setDefaultURL(mAccessURL);
	}

	public void setAccessURL(String url) {
		mAccessURL = url;
	}

	public Map<String, Object> getData(Map<String, String> map) {
		if (mNetworkState) {
			return new RemoteDataHandler(mAccessURL).getData(map);
		}
		return new DataSynchronous(mContext).getDataList(new HashMap<String, Object>(map));
	}

	public String getString(Map<String, String> map) {
		if (mNetworkState) {
			return new RemoteDataHandler(mAccessURL).getString(map);
		}
		return new JSONObject(getData(map)).toString();
	}
}
