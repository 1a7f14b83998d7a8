package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ny33333.views.HackyViewPager;
import com.ny33333.views.photoview.PhotoView;

import org.junit.Test;

/** The image gallery of a news: pages of PhotoViews, the title following the page, and its error paths. */
public class ProductShowTest extends AppTestBase {

	private static String title(ProductShowActivity activity) {
		return ((TextView) activity.findViewById(R.id.top_menu_title)).getText().toString();
	}

	@Test
	public void showsTheNewsImagesAndTheTitleFollowsThePage() throws Exception {
		table("Image", "id|module|item_id|image|describe|filename",
				"1|NewsImg|4|http://localhost:8031/a.png|出发|a", "2|NewsImg|4|http://localhost:8031/b.png||b", "3|Company|4|x||c");
		ProductShowActivity activity = start(ProductShowActivity.class, new Intent().putExtra("newsId", "4"));
		waitUntil(() -> "1 / 2".equals(title(activity)));
		HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.viewpager1);
		assertTrue(pager.getChildAt(0).findViewById(R.id.product_image) instanceof PhotoView);
		pager.setCurrentItem(1);
		assertEquals("2 / 2", title(activity));
	}

	@Test
	public void saysNoDataTheServersInfoOrNetworkError() throws Exception {
		table("Image", "id|module|item_id|image");
		ProductShowActivity empty = start(ProductShowActivity.class, new Intent().putExtra("newsId", "4"));
		waitUntil(() -> "没有数据".equals(title(empty)));

		new java.io.File(DATA, "Image.tsv").delete();
		ProductShowActivity refused = start(ProductShowActivity.class, new Intent().putExtra("newsId", "4"));
		waitUntil(() -> "模块Image不存在".equals(title(refused)));

		stopServer();
		ProductShowActivity offline = start(ProductShowActivity.class, new Intent().putExtra("newsId", "4"));
		waitUntil(() -> offline.getString(R.string.network_error).equals(title(offline)));
		assertEquals(offline.getString(R.string.network_error), toast());
	}
}
