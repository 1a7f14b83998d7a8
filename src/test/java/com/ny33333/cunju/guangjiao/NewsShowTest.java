package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.ny33333.cunju.guangjiao.beans.News;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The news detail: its page, share, favourites, opening by id, and its PDF download. */
public class NewsShowTest extends AppTestBase {

	private static Intent show(String id, String title, String pdf) {
		News news = new News();
		news.setId(id);
		news.setTitle(title);
		news.setPdf(pdf);
		news.setPdf_size("2KB");
		return new Intent().putExtra("news", news).putExtra("title", "资讯详情");
	}

	private static void menu(NewsShowActivity activity, int item) {
		activity.findViewById(R.id.top_menu_right).performClick();
		tap((ListView) activity.findViewById(R.id.lvMenu), item);
	}

	@Test
	public void showsThePageSharesAndTogglesTheFavourite() {
		RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("myFavoriteNews", ",13,").commit();
		NewsShowActivity activity = start(NewsShowActivity.class, show("3", "道路完工", null));
		assertEquals("添加收藏", ((ListView) activity.findViewById(R.id.lvMenu)).getAdapter().getItem(1));
		assertTrue(loadedUrl(activity).startsWith("http://localhost:8031/News/show/?ukey=guangjiao&publish=&id=3&networktype=wifi"));

		menu(activity, 0);
		Intent chooser = next(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("道路完工", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("消息来源"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(loadedUrl(activity)));

		menu(activity, 1);
		assertEquals("收藏添加成功", toast());
		assertEquals(",13,3,", activity.getSharedPreferences("config", 0).getString("myFavoriteNews", ""));
		assertEquals("取消收藏", ((ListView) activity.findViewById(R.id.lvMenu)).getAdapter().getItem(1));
		menu(activity, 1);
		assertEquals("收藏取消成功", toast());
		assertEquals(",13,", activity.getSharedPreferences("config", 0).getString("myFavoriteNews", ""));
	}

	@Test
	public void openedByIdFetchesTheNewsFirstOrSaysTheServersInfo() throws Exception {
		table("News", "id|title|pdf", "5|推送新闻|");
		NewsShowActivity activity = start(NewsShowActivity.class, new Intent().putExtra("newsId", "5"));
		waitUntil(() -> loadedUrl(activity) != null);
		assertTrue(loadedUrl(activity).contains("&id=5&"));

		new File(DATA, "News.tsv").delete();
		start(NewsShowActivity.class, new Intent().putExtra("newsId", "6"));
		waitUntil(() -> "模块News不存在".equals(toast()));
	}

	@Test
	public void downloadsThePdfInRangesThenOpensItAtOnce() throws Exception {
		byte[] pdf = new byte[40000];
		for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) i;
		new File(DATA, "files").mkdirs();
		Files.write(new File(DATA, "files/report.pdf").toPath(), pdf);
		NewsShowActivity activity = start(NewsShowActivity.class, show("8", "财务", "http://localhost:8031/files/report.pdf"));
		assertEquals("文档大小：2KB", ((TextView) activity.findViewById(R.id.txtPdfSize)).getText().toString());
		activity.findViewById(R.id.btnDownload).performClick();
		Intent open = next(activity);
		assertEquals(MuPDFActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("100%", ((TextView) activity.findViewById(R.id.txt_percent)).getText().toString());
		File saved = new File(open.getData().toString());
		assertTrue(java.util.Arrays.equals(pdf, Files.readAllBytes(saved.toPath())));

		activity.findViewById(R.id.btnDownload).performClick();
		assertEquals(MuPDFActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aMissingPdfIsSaidAndLeavingADownloadAsksAndStopsIt() throws Exception {
		NewsShowActivity missing = start(NewsShowActivity.class, show("9", "缺", "http://localhost:8031/files/none.pdf"));
		missing.findViewById(R.id.btnDownload).performClick();
		assertEquals("要查看的文档不存在", toast());

		Files.write(new File(DATA, "big.pdf").toPath(), new byte[4000000]);
		NewsShowActivity activity = start(NewsShowActivity.class, show("10", "大", "http://localhost:8031/big.pdf"));
		activity.findViewById(R.id.btnDownload).performClick();
		activity.finish();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在下载PDF文档，确定要退出吗？？", shadowOf(dialog).getMessage().toString());
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
		assertTrue(activity.isFinishing());
	}
}
