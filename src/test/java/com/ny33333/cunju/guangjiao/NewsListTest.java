package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.views.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** News categories and the news list: loading, paging by pull up, reload by pull down on the same loading thread, opening a news. */
public class NewsListTest extends AppTestBase {

	private void categories() throws Exception {
		table("NewsCat", "cat_id|cat_name|parent_id|child|show_mode|listorder",
				"1|村务公开|0|1|0|1", "2|村居风采|0|0|1|2", "3|财务公开|1|0|0|1");
	}

	@Test
	public void categoriesOpenSubCategoriesOrTheirNews() throws Exception {
		categories();
		NewsCategoryActivity top = start(NewsCategoryActivity.class, new Intent().putExtra("parent_id", "0").putExtra("title", "资讯"));
		ListView list = (ListView) top.findViewById(R.id.mListView);
		waitForRows(list, 2);
		tap(list, 0);
		Intent sub = next(top);
		assertEquals(NewsCategoryActivity.class.getName(), sub.getComponent().getClassName());
		assertEquals("1", sub.getStringExtra("parent_id"));
		tap(list, 1);
		Intent news = next(top);
		assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
		assertEquals("2", news.getStringExtra("cat_id"));
		assertEquals("村居风采", news.getStringExtra("title"));
		assertEquals("1", news.getStringExtra("show_mode"));

		NewsCategoryActivity second = start(NewsCategoryActivity.class, sub);
		ListView subList = (ListView) second.findViewById(R.id.mListView);
		waitForRows(subList, 1);
		assertEquals("财务公开", ((TextView) subList.getAdapter().getView(0, null, subList).findViewById(R.id.adapter_text1)).getText());
	}

	@Test
	public void categoryActivityListsTheSameWay() throws Exception {
		categories();
		CategoryActivity top = start(CategoryActivity.class, new Intent().putExtra("title", "分类"));
		ListView list = (ListView) top.findViewById(R.id.mListView);
		waitForRows(list, 2);
		tap(list, 0);
		assertEquals(CategoryActivity.class.getName(), next(top).getComponent().getClassName());
	}

	@Test
	public void pullUpPagesUntilAllArePulledDownReloadsAndTapOpensTheNews() throws Exception {
		StringBuilder rows = new StringBuilder("id|title|cat_id|create_time");
		for (int i = 1; i <= 25; i++) rows.append("\n").append(i).append("|新闻").append(i).append("|1|2026-12-0").append(i % 9 + 1);
		rows.append("\n26|别的|2|2026-12-01");
		table("News", rows.toString());
		ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class,
				new Intent().putExtra("cat_id", "1").putExtra("title", "村务")).setup();
		NewsActivity activity = controller.get();
		ListView list = (ListView) activity.findViewById(R.id.mListView);
		PullToRefreshView pull = (PullToRefreshView) activity.findViewById(R.id.main_pull_refresh_view);
		waitForRows(list, 20);
		TextView date = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.adapter_text2);
		assertEquals("2026-12-02", date.getText().toString());

		list.setSelection(19);
		idleFor(100);
		pull(pull, -200);
		waitForRows(list, 25);
		list.setSelection(24);
		idleFor(100);
		pull(pull, -200);
		assertEquals("已加载全部", toast());

		long loaders = loaderThreads();
		list.setSelection(0);
		idleFor(100);
		pull(pull, 200);
		waitForRows(list, 20);
		assertEquals(loaders, loaderThreads());

		tap(list, 2);
		Intent show = next(activity);
		assertEquals(NewsShowActivity.class.getName(), show.getComponent().getClassName());
		assertEquals("新闻3", ((News) show.getSerializableExtra("news")).getTitle());

		activity.findViewById(R.id.top_menu_right).performClick();
		assertEquals(SearchActivity.class.getName(), next(activity).getComponent().getClassName());
		controller.destroy();
		waitUntil(() -> loaderThreads() == loaders - 1);
	}

	/** The list screens' background loading threads now running. */
	private static long loaderThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("getData")).count();
	}

	@Test
	public void imageModeShowsImageRowsAndOpensTheGallery() throws Exception {
		table("News", "id|title|cat_id|create_time|image", "7|龙舟|2|2026-12-01|");
		NewsActivity activity = start(NewsActivity.class, new Intent().putExtra("cat_id", "2").putExtra("show_mode", "1"));
		ListView list = (ListView) activity.findViewById(R.id.mListView);
		waitForRows(list, 1);
		tap(list, 0);
		Intent gallery = next(activity);
		assertEquals(ProductShowActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals("7", gallery.getStringExtra("newsId"));
		assertEquals(R.drawable.placeholder_img_120x120, shadowOf(((android.widget.ImageView) list.getAdapter()
				.getView(0, null, list).findViewById(R.id.adapter_img)).getDrawable()).getCreatedFromResId());
	}
}
