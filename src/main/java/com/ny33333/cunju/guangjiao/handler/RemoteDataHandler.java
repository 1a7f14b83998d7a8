package com.ny33333.cunju.guangjiao.handler;

import android.util.Log;

import com.ny33333.cunju.guangjiao.common.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 以表单POST方式访问服务器接口
 */
public class RemoteDataHandler {
	private static String defaultURL = "";
	private String mURL;

	public RemoteDataHandler() {
		this(defaultURL);
	}

	public RemoteDataHandler(String url) {
		mURL = url;
	}

	static void setDefaultURL(String url) {
		defaultURL = url;
	}

	public String getString(Map<String, String> map) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : map.entrySet()) {
				if (entry.getValue() == null) continue;
				if (body.length() > 0) body.append('&');
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(mURL).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			return read(conn.getInputStream());
		} catch (Exception e) {
			Log.e("nimei", "请求失败：" + mURL + " " + e);
			return "";
		}
	}

	public Map<String, Object> getData(Map<String, String> map) {
		try {
			return Common.JSONObjectToMap(new JSONObject(getString(map)), null);
		} catch (Exception e) {
			return new HashMap<String, Object>();
		}
	}

	public static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		copy(in, bytes);
		return bytes.toString("UTF-8");
	}

	/** Copies the stream to out, then closes the stream. */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int n;
		try {
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
	}
}
