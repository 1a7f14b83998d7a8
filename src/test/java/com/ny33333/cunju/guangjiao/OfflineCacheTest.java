package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.db.DataSynchronous;
import com.ny33333.cunju.guangjiao.model.Model;
import com.ny33333.views.PullToRefreshView;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The offline cache: the server's rows copied into SQLite, then read by the list screens with no network. */
public class OfflineCacheTest extends AppTestBase {

	@Test
	public void syncedNewsAreListedFilteredAndPagedWithoutNetwork() throws Exception {
		StringBuilder rows = new StringBuilder("id|title|cat_id|create_time|is_top|status|update_time");
		for (int i = 1; i <= 24; i++) rows.append("\n").append(i).append("|新闻").append(i).append("|1|2026-12-01|0|1|").append(1000 + i);
		rows.append("\n25|置顶|1|2026-12-01|1|1|1");
		rows.append("\n26|别类|2|2026-12-01|0|1|2000");
		table("News", rows.toString());
		table("NewsCat", "cat_id|cat_name|parent_id|child|listorder", "1|村务|0|0|1");
		Context app = RuntimeEnvironment.getApplication();
		new Model(app, true);
		DataSynchronous sync = new DataSynchronous(app);
		assertTrue(sync.updateByModule("News", null, null));

		stopServer();
		network(0, null);
		NewsActivity activity = start(NewsActivity.class, new Intent().putExtra("cat_id", "1"));
		ListView list = (ListView) activity.findViewById(R.id.mListView);
		waitForRows(list, 20);
		assertEquals("置顶", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.adapter_text1)).getText());
		assertEquals("新闻24", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.adapter_text1)).getText());
		list.setSelection(19);
		idleFor(100);
		pull((PullToRefreshView) activity.findViewById(R.id.main_pull_refresh_view), -200);
		waitForRows(list, 25);

		assertEquals(25, sync.getAll(row("m", "News", "cat_id", "1", "listRows", "100")).size());
		assertEquals("新闻7", sync.getRow(row("m", "News", "id", "7")).get("title"));
		assertEquals("别类", sync.getValue(row("m", "News", "cat_id", "2", "_field", "title")));
	}

	@Test
	public void updatesCopiesEveryTableAndAFailedFetchKeepsTheCopy() throws Exception {
		for (String module : new String[] { "Ad", "Comment", "Contactus", "Product", "ProductCat", "ProductImg", "Video" }) table(module, "id");
		table("News", "id|title|cat_id|status", "1|新闻|1|1");
		table("NewsCat", "cat_id|cat_name|parent_id", "1|村务|0", "2|财务|1");
		Context app = RuntimeEnvironment.getApplication();
		new Model(app, true);
		DataSynchronous sync = new DataSynchronous(app);
		assertTrue(sync.updates());
		List<?> cats = sync.getAll(row("m", "NewsCat"));
		assertEquals(2, cats.size());
		assertEquals(1, sync.getAll(row("m", "News")).size());
		Map<String, Object> none = new Model(app, false).select(new com.ny33333.cunju.guangjiao.beans.PostData().add("m", "Video"));
		assertEquals(0, ((List<?>) none.get("data")).size());

		new File(DATA, "News.tsv").delete();
		assertFalse(sync.updateByModule("News", null, null));
		assertFalse(sync.updates());
		assertEquals(1, sync.getAll(row("m", "News")).size());
	}
}
