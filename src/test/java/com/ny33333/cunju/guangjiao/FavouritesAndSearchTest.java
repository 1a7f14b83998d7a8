package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** 我的收藏 from Settings, and the news search with its history. */
public class FavouritesAndSearchTest extends AppTestBase {

	private static String rowText(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.adapter_text1)).getText().toString();
	}

	@Test
	public void favouritesListTheFavouriteNewsAndLoseOneUnfavourited() throws Exception {
		table("News", "id|title|create_time", "3|道路完工|2026-11-25", "4|别的|2026-11-26", "5|龙舟|2026-12-01");
		SettingActivity settings = start(SettingActivity.class);
		ListView rows = (ListView) settings.findViewById(R.id.mListView1);
		tap(rows, 0);
		assertEquals("您还没有收藏任何新闻", toast());

		settings.getSharedPreferences("config", 0).edit().putString("myFavoriteNews", ",3,5,").commit();
		tap(rows, 0);
		Intent open = next(settings);
		NewsActivity favourites = start(NewsActivity.class, open);
		ListView list = (ListView) favourites.findViewById(R.id.mListView);
		waitForRows(list, 2);

		tap(list, 0);
		Intent showIntent = next(favourites);
		NewsShowActivity show = start(NewsShowActivity.class, showIntent);
		show.findViewById(R.id.top_menu_right).performClick();
		tap((ListView) show.findViewById(R.id.lvMenu), 1);
		show.finish();
		shadowOf(favourites).receiveResult(showIntent, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(",5,", settings.getSharedPreferences("config", 0).getString("myFavoriteNews", ""));
	}

	@Test
	public void searchListsMatchesAndKeepsThirtyKeywordsNewestFirst() throws Exception {
		table("News", "id|title|create_time", "1|村道维修|2026-11-20", "2|村委选举|2026-11-21", "3|龙舟赛|2026-11-22");
		StringBuilder history = new StringBuilder(",");
		for (int i = 1; i <= 30; i++) history.append("k").append(i).append(",");
		RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("searchHistory", history.toString()).commit();

		SearchActivity search = start(SearchActivity.class);
		EditText keyword = (EditText) search.findViewById(R.id.editKeyword);
		search.findViewById(R.id.btnSearch).performClick();
		assertEquals("请输入关键字!!", toast());

		keyword.setText("村");
		search.findViewById(R.id.btnSearch).performClick();
		ListView results = (ListView) search.findViewById(R.id.mListView);
		waitForRows(results, 2);
		assertEquals("村道维修", rowText(results, 0));

		ListView lvHistory = (ListView) search.findViewById(R.id.lvHistory);
		assertEquals(30, lvHistory.getAdapter().getCount());
		assertEquals("村", lvHistory.getAdapter().getItem(0));
		assertEquals("k2", lvHistory.getAdapter().getItem(29));

		SearchActivity again = start(SearchActivity.class);
		ListView kept = (ListView) again.findViewById(R.id.lvHistory);
		assertEquals("村", kept.getAdapter().getItem(0));
		kept.performItemClick(null, 1, 1);
		ListView againResults = (ListView) again.findViewById(R.id.mListView);
		waitUntil(() -> againResults.getAdapter() != null && againResults.getAdapter().getCount() == 0 && "k30".equals(kept.getAdapter().getItem(0)));

		again.findViewById(R.id.btnClearHistory).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要清空吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
		assertEquals(0, kept.getAdapter().getCount());
		assertTrue(!again.getSharedPreferences("config", 0).contains("searchHistory"));
	}

	@Test
	public void searchResultOpensTheNewsOrInImageModeShowsItsPictureAndOpensTheGallery() throws Exception {
		picture("road.png", 32, 32);
		table("News", "id|title|create_time|image", "1|村道维修|2026-11-20|http://localhost:8031/road.png");
		SearchActivity search = start(SearchActivity.class);
		((EditText) search.findViewById(R.id.editKeyword)).setText("村道");
		search.findViewById(R.id.btnSearch).performClick();
		ListView results = (ListView) search.findViewById(R.id.mListView);
		waitForRows(results, 1);
		tap(results, 0);
		assertEquals(NewsShowActivity.class.getName(), next(search).getComponent().getClassName());

		SearchActivity images = start(SearchActivity.class, new Intent().putExtra("show_mode", "1"));
		((EditText) images.findViewById(R.id.editKeyword)).setText("村道");
		images.findViewById(R.id.btnSearch).performClick();
		ListView imageResults = (ListView) images.findViewById(R.id.mListView);
		waitForRows(imageResults, 1);
		assertTrue(imageResults.getAdapter().getView(0, null, imageResults).findViewById(R.id.adapter_img) != null);
		waitUntil(() -> fetched("http://localhost:8031/road.png!128x128"));
		tap(imageResults, 0);
		assertEquals(ProductShowActivity.class.getName(), next(images).getComponent().getClassName());
	}
}
