package com.ny33333.cunju.guangjiao.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 多线程下载：每个线程按Range取文件的一段写入保存文件
 */
public class DownUtil {
	private String path;
	private String targetFile;
	private int threadNum;
	private int fileSize = -1;
	private int responseCode = 0;
	private volatile boolean stopped = false;
	private DownThread[] threads;

	public DownUtil(String path, String targetFile, int threadNum) {
		this.path = path;
		this.targetFile = targetFile;
		this.threadNum = threadNum;
		threads = new DownThread[threadNum];
	}

	private void connect() throws IOException {
		if (fileSize >= 0) return;
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		conn.setConnectTimeout(10000);
		responseCode = conn.getResponseCode();
		fileSize = responseCode == 200 ? conn.getContentLength() : 0;
		conn.disconnect();
	}

	public int getFileSize() throws IOException {
		connect();
		return fileSize;
	}

	public int getResponseCode() throws IOException {
		connect();
		return responseCode;
	}

	public void download() throws IOException {
		connect();
		RandomAccessFile file = new RandomAccessFile(targetFile, "rw");
		try {
			file.setLength(fileSize);
		} finally {
			file.close();
		}
		int partSize = fileSize / threadNum + 1;
		for (int i = 0; i < threadNum; i++) {
			int start = i * partSize;
			threads[i] = new DownThread(start, Math.max(0, Math.min(partSize, fileSize - start)));
			threads[i].start();
		}
	}

	public double getCompleteRate() {
		if (fileSize <= 0) return 0;
		int sum = 0;
		for (DownThread thread : threads) {
			if (thread != null) sum += thread.length;
		}
		return sum * 1.0 / fileSize;
	}

	public void stop() {
		stopped = true;
	}

	private class DownThread extends Thread {
		private int start;
		private int size;
		volatile int length;

		DownThread(int start, int size) {
			this.start = start;
			this.size = size;
		}

		@Override
		public void run() {
			if (size == 0) return;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
				conn.setConnectTimeout(10000);
				conn.setRequestProperty("Range", "bytes=" + start + "-" + (start + size - 1));
				InputStream in = conn.getInputStream();
				RandomAccessFile file = new RandomAccessFile(targetFile, "rw");
				try {
					file.seek(start);
					byte[] buffer = new byte[4096];
					int n;
					while (!stopped && length < size && (n = in.read(buffer, 0, Math.min(buffer.length, size - length))) != -1) {
						file.write(buffer, 0, n);
						length += n;
					}
				} finally {
					file.close();
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
