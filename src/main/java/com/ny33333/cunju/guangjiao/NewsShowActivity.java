/*
 * Shows one news article in a web view, with a bottom sheet for sharing and toggling the
 * favourite, and an optional PDF attachment that is downloaded to storage and opened in a PDF
 * viewer. The article comes either as a serialized News in the intent or, given only newsId, is
 * fetched on a background thread and delivered to init through handler. init builds the page url,
 * the menu and the PDF controls. download starts a DownUtil and polls it every 100 ms from a
 * Timer, passing progress and completion to DownloadHandler. finish reports a removed favourite
 * back with result code 1 and asks for confirmation while a download is running.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.AppTool;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DownUtil;
import com.ny33333.cunju.guangjiao.common.MySharedPreferences;
import com.ny33333.cunju.guangjiao.model.Model;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class NewsShowActivity extends WebActivity {
	private News news;
	protected ProgressDialog progressDialog;
	private String pdfSaveName;
	/**
	 * Percent complete, written on the timer thread and read by DownloadHandler when it updates
	 * the bar.
	 */
	private int mDownStatus = 0; // 已下载进度条增长百分比
	private Handler downloadHandler;
	private DownUtil downUtil; // 下载任务
	private int DOWNLOADED = 0;
	private int DOWNLOADING = 1;
	/**
	 * finish checks for DOWNLOADING to decide whether to prompt; download sets it and initView
	 * clears it.
	 */
	private int DOWNLOAD_STATE = DOWNLOADED;
	private ProgressBar bar;
	private TextView txtPdfSize;
	private AlertDialog.Builder builder;
	private MySharedPreferences subShare;
	/**
	 * Favourite state as it was when init ran; finish compares it with the current stored state.
	 */
	boolean hasFavorite = false;
	/**
	 * Menu labels backing menuAdapter; the second entry is rewritten to match the favourite state,
	 * and notifyDataSetChanged shows the change.
	 */
	String[] data = new String[] { "好友分享", "" };
	RelativeLayout layoutDownload, layoutMenuBg;
	Button btnDownload;
	LinearLayout layoutMenu;
	ArrayAdapter<String> menuAdapter;
	private Timer timer;
	private TextView txt_percent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		title="详细内容";
		if(intent.getStringExtra("title") != null)
			title=intent.getStringExtra("title");
		super.onCreate(savedInstanceState);
		setHeader(title);
		subShare = new MySharedPreferences("myFavoriteNews", sp);

		// A passed bean takes priority; newsId is only fetched when no bean came with the intent.
		news = (News) intent.getSerializableExtra("news");
		String newsId = intent.getStringExtra("newsId");
		if (news != null) {
			init();
		} else if (newsId != null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("数据加载中..");
			progressDialog.show(); // 显示它
			// 新建线程
			Thread thread = new Thread(new DataThread(newsId));
			// 启动线程
			thread.start();
		}
	}

	/**
	 * 子线程用于加载
	 * 
	 */
	class DataThread implements Runnable {
		String news_id = null;

		public DataThread(String news_id) {
			this.news_id = news_id;
		}

		/**
		 * Runs off the main thread, so results reach the UI only through handler: message 1 after
		 * news is filled from the first row, message 0 on a bad status or an empty list.
		 */
		public void run() {
			mModel = new Model(NewsShowActivity.this, true);
			PostData postData = new PostData();
			mModel.select(postData.add("m", "News").add("id", news_id));
			if (mModel.getStatus() == 1
					&& mModel.getList().size() > 0) {
				news = (News) Common.MapToBean(mModel.getList().get(0),
						News.class);
				handler.sendEmptyMessage(1);
			} else {
				handler.sendEmptyMessage(0);
			}
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// The dialog is dismissed first so it closes on both success and failure.
			if (progressDialog.isShowing())
				progressDialog.dismiss();
			if (msg.what == 1) {
				init();
			} else {
				Toast.makeText(NewsShowActivity.this, mModel.getInfo(),
						Toast.LENGTH_LONG).show();
			}
		}
	};

	public void init() {
		if (news != null) {
			url = Common.getHostName(this) + "News/show/?ukey="
					+ Common.getUkey(this) 
					+ "&publish="+Common.PUBLISH
					+ "&id=" + news.getId() + "&networktype="
					+ getNetworkType();
			// Favourite ids are stored as strings, hence the empty-string concatenation.
			hasFavorite = subShare.hasSubValue("" + news.getId());
			topMenu = setHeader(title, "更多");
			data[1] = hasFavorite ? "取消收藏" : "添加收藏";
			ListView lvMenu = (ListView) findViewById(R.id.lvMenu);
			menuAdapter = new ArrayAdapter<String>(this,
					R.layout.adapter_menu_1, data);
			lvMenu.setAdapter(menuAdapter);
			lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int i, long l) {
					// Row 0 shares the article link and row 1 toggles the favourite.
					if (i == 0) {
						hideMenu();
						//交给openShare中，设置title
						AppTool appTool=new AppTool(NewsShowActivity.this,"News");
						appTool.openShare(
								news.getTitle(),
								"消息来源：\n"
										+ getResources().getString(
												R.string.app_full_name), url);
					}else if (i == 1){
						// changeSubValue returning true means the id was just added, so the label
						// turns into the cancel action.
						if (subShare.changeSubValue(news.getId() + "")) {
							data[1] = "取消收藏";
							showToast("收藏添加成功");
						} else {
							data[1] = "添加收藏";
							showToast("收藏取消成功");
						}
						menuAdapter.notifyDataSetChanged();
						hideMenu();
					}
				}
			});
			layoutMenu = (LinearLayout) findViewById(R.id.layoutMenu);
			layoutMenuBg = (RelativeLayout) findViewById(R.id.layoutMenuBg);
			layoutMenuBg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideMenu();
				}
			});
			topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					showMenu();
				}
			});
			// 判断是否有pdf文档
			final String pdfPath = news.getPdf();
			// With a PDF the download panel is shown; super.init is reached only when the article
			// has no PDF.
			if (pdfPath != null && !pdfPath.equals("")) {
				txtPdfSize = (TextView) findViewById(R.id.txtPdfSize);
				txtPdfSize.setText("文档大小：" + news.getPdf_size() + "");
				layoutDownload = (RelativeLayout) findViewById(R.id.layoutDownload);
				txt_percent = (TextView) findViewById(R.id.txt_percent);
				// 进度条
				bar = (ProgressBar) findViewById(R.id.bar);
				layoutDownload.setVisibility(View.VISIBLE);
				btnDownload = (Button) findViewById(R.id.btnDownload);
				btnDownload.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The cached name is id_basename, e.g. a path ending in /doc.pdf for id 12
						// gives .../fulv/pdf/12_doc.pdf, so articles sharing a file name keep
						// separate copies.
						String pdfName = pdfPath.substring(pdfPath
								.lastIndexOf("/") + 1);
						File savePath = Common.getsdCardPath("/fulv/pdf/");
						pdfSaveName = savePath + "/" + news.getId() + "_"
								+ pdfName;
						// 查找缓存中是否有文件
						File filename = new File(pdfSaveName);
						Log.e("nimei", "文件保存名：" + filename.toString());
						if (filename.isFile() && filename.exists()) {
							// 直接打开
							Log.e("nimei", "文件存在 " + filename);
							loadPdf(filename.toString());
						} else {
							Log.e("nimei", "文件不存在" + filename.toString());
							// 文件不存在 下载之
							bar.setVisibility(View.VISIBLE);
							txt_percent.setVisibility(View.VISIBLE);
							btnDownload.setVisibility(View.INVISIBLE);
							// The download goes to the bare name and is renamed to the id-prefixed
							// name only once complete, so the cache check never finds a partial
							// file.
							download(pdfPath, savePath.toString() + "/"
									+ pdfName);
						}
					}
				});
			} else {
				super.init();
			}
		}
	}

	/**
	 * Starts the transfer only for HTTP 200 with a positive size; a 404, any other response or an
	 * exception shows a toast and restores the button through initView.
	 */
	public void download(final String downloadUrl, final String saveName) {
		DOWNLOAD_STATE = DOWNLOADING;
		downUtil = new DownUtil(downloadUrl, saveName, 10);
		try {
			int fileSize = downUtil.getFileSize();// 得到文件大小
			// 连接无效或文件为空时不开始下载
			int responseCode = downUtil.getResponseCode();
			if (responseCode == 200 && fileSize > 0) {
				downUtil.download();
				downloadHandler = new DownloadHandler();
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// The rate is a fraction, so 0.456 becomes 45 percent.
						double result = downUtil.getCompleteRate();
						mDownStatus = (int) (result * 100);
						downloadHandler.sendEmptyMessage(0);
						// At 100 the timer stops and the file is renamed; message 1 opens it and
						// -1 reports the failure.
						if (mDownStatus >= 100) {
							timer.cancel();// 下载结束
							Log.e("nimei", "下载完成：" + saveName);
							File file = new File(saveName);
							if (file.renameTo(new File(pdfSaveName))) {
								downloadHandler.sendEmptyMessage(1);
							} else {
								downloadHandler.sendEmptyMessage(-1);
							}
							Log.d("nimei", downUtil.getCompleteRate() + "");
						}
					}
				}, 0, 100);
			} else {
				if (responseCode == 404) {
					showToast("要查看的文档不存在");
					initView();
				} else {
					showToast("文档下载失败，请重试!");
					initView();
				}
			}
		} catch (Exception e1) {
			Log.d("nimei", "文件读取失败");
			e1.printStackTrace();
			showToast("文档下载失败，请重试!");
			initView();
		}
	}

	// 恢复下载按钮和进度条的初始状态
	public void initView() {
		btnDownload.setVisibility(View.VISIBLE);
		bar.setVisibility(View.INVISIBLE);
		bar.setProgress(0);
		txt_percent.setVisibility(View.INVISIBLE);
		// Clearing the state here means finish no longer asks for confirmation.
		DOWNLOAD_STATE = DOWNLOADED;
	}

	// 加载pdf
	public void loadPdf(String filePath) {
		// The plain file path is given as the intent data for MuPDFActivity.
		Uri uri = Uri.parse(filePath);
		Intent intent = new Intent(this, MuPDFActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(uri);
		this.startActivity(intent);
	}

	@Override
	public void finish() {
		
		// Result 1 tells NewsActivity the article was unfavourited while open, so it can drop the
		// row.
		if(hasFavorite &&news!=null && !subShare.hasSubValue(""+news.getId())){
			setResult(1, getIntent());
		}
		// 如果正在下载
		if (DOWNLOAD_STATE == DOWNLOADING) {
			builder = new AlertDialog.Builder(this);
			builder.setTitle("温馨提示");
			builder.setMessage("正在下载PDF文档，确定要退出吗？？");
			// Only the confirm button stops DownUtil and the timer; cancel leaves the download and
			// the screen running.
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 停止下载
					downUtil.stop();
					if (timer != null) {
						timer.cancel();// 下载结束
					}
					// Calls the superclass finish directly so this override and its prompt are not
					// entered again.
					NewsShowActivity.super.finish();
				}
			});

			builder.setNegativeButton("取消", null);
			builder.show();
		}
		// 未开始下载 结束界面
		else {
			super.finish();
		}
		
	}

	/**
	 * Created inside download, so it binds to the thread that called download; what 0 updates
	 * progress, 1 opens the file, -1 reports a failed rename.
	 */
	class DownloadHandler extends Handler {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				bar.setProgress(mDownStatus);
				txt_percent.setText(mDownStatus + "%");
			} else if (msg.what == 1) {
				// 成功下载pdf文档
				loadPdf(pdfSaveName);
				initView();
			} else if (msg.what == -1) {
				showToast("文件加载失败");
				initView();
			}
		}
	}

	/**
	 * 从底部弹出菜单面板
	 */
	void showMenu() {
		layoutMenuBg.setVisibility(View.VISIBLE);

		// Slides the panel from its own height below its place up to rest; fill-after keeps it
		// there.
		TranslateAnimation mShowAction = new TranslateAnimation(
				Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
				Animation.ABSOLUTE, layoutMenu.getLayoutParams().height,
				Animation.ABSOLUTE, 0.0F);
		mShowAction.setDuration(160L);
		mShowAction.setFillEnabled(true);
		mShowAction.setFillAfter(true);
		layoutMenu.startAnimation(mShowAction);
	}

	void hideMenu() {
		// The reverse slide; the dimmed background is hidden only when the animation ends.
		TranslateAnimation mHiddenAction = new TranslateAnimation(
				Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
				Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE,
				layoutMenu.getLayoutParams().height);
		Log.e("nimei", "位置2：" + layoutMenuBg.getLayoutParams().height + " "
				+ layoutMenuBg.getY() + " " + layoutMenu.getLayoutParams().height
				+ " " + layoutMenu.getY());
		mHiddenAction.setDuration(160L);
		mHiddenAction.setFillEnabled(true);
		mHiddenAction.setFillAfter(true);
		mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				layoutMenuBg.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		layoutMenu.startAnimation(mHiddenAction);
		TextView txtCancel = (TextView) findViewById(R.id.txtCancel);
		txtCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideMenu();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open menu instead of leaving; repeats are ignored, and the null check
		// covers screens where init never built the menu.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0) && (this.layoutMenuBg != null)
				&& (this.layoutMenuBg.getVisibility() == View.VISIBLE)) {
			hideMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_news_show;
	}
}
