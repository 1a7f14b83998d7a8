package com.ny33333.cunju.guangjiao.common;

import com.ny33333.cunju.guangjiao.beans.FormFile;
import com.ny33333.cunju.guangjiao.handler.RemoteDataHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * multipart/form-data 方式提交表单和文件
 */
public class SimplePost {

	public static String post(String url, Map<String, String> params, List<FormFile> files) throws IOException {
		String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		OutputStream out = conn.getOutputStream();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
						+ (entry.getValue() == null ? "" : entry.getValue()) + "\r\n");
			}
			if (files != null) {
				for (FormFile formFile : files) {
					File file = new File(formFile.getPath());
					write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + formFile.getField()
							+ "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
					RemoteDataHandler.copy(new FileInputStream(file), out);
					write(out, "\r\n");
				}
			}
			write(out, "--" + boundary + "--\r\n");
		} catch (IOException e) {
			conn.disconnect();
			throw e;
		} finally {
			out.close();
		}
		return RemoteDataHandler.read(conn.getInputStream());
	}

	private static void write(OutputStream out, String text) throws IOException {
		out.write(text.getBytes("UTF-8"));
	}
}
