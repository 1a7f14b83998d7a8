package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.handler.RemoteDataHandler;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The stand-in's API, driven as the app's RemoteDataHandler drives it. */
public class CmsStandInTest extends AppTestBase {

	private Map<String, Object> post(PostData data) {
		return new RemoteDataHandler("http://localhost:8031/").getData(data.getMap());
	}

	@SuppressWarnings("unchecked")
	private static String ids(Map<String, Object> result) {
		StringBuilder ids = new StringBuilder();
		for (Map<String, Object> row : (List<Map<String, Object>>) result.get("data")) ids.append(row.get("id")).append(' ');
		return ids.toString().trim();
	}

	@Test
	public void filtersSearchesAndPages() throws Exception {
		table("News", "id|title|cat_id", "1|村务一|1", "2|村务二|1", "3|财务|2", "4|龙舟|3");
		assertEquals("1 2", ids(post(new PostData().add("m", "News").add("cat_id", "1"))));
		assertEquals("3 4", ids(post(new PostData().add("m", "News").add("id", "3,4"))));
		assertEquals("1 2", ids(post(new PostData().add("m", "News").add("keyword", "村务"))));
		Map<String, Object> page = post(new PostData().add("m", "News").add("_order", "id").add("listRows", "3").add("p", "2"));
		assertEquals("1", ids(page));
		assertEquals("4", page.get("count"));
		assertEquals("2", page.get("p"));
	}

	@Test
	public void insertsRowsAndRefusesUnknownModules() throws Exception {
		table("Comment", "id|module|item_id|content");
		Map<String, Object> result = post(new PostData().add("m", "Comment").add("a", "insert")
				.add("module", "News").add("item_id", "3").add("content", "好"));
		assertEquals("1", result.get("status"));
		assertTrue(read("Comment").contains("1\tNews\t3\t好"));
		Map<String, Object> unknown = post(new PostData().add("m", "Nope"));
		assertEquals("0", unknown.get("status"));
		assertTrue(unknown.get("info").toString().length() > 0);
	}
}
