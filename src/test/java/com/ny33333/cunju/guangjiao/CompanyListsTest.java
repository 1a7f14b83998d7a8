package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The company lists behind 企业信息 and 招聘信息, and the goods of 二手市场. */
public class CompanyListsTest extends AppTestBase {

	private void companies() throws Exception {
		table("Company", "id|name|logo|hits", "1|五金厂||120", "2|花木场||88", "3|鱼塘合作社||45");
	}

	private static void search(MyListActivity activity, String keyword, int rows) {
		((EditText) activity.findViewById(R.id.editKeyword)).setText(keyword);
		activity.findViewById(R.id.btnSearch).performClick();
		waitForRows(activity.listView, rows);
	}

	@Test
	public void companiesAreListedSearchedAndOpened() throws Exception {
		companies();
		CompanyActivity activity = start(CompanyActivity.class);
		waitForRows(activity.listView, 3);
		TextView hits = (TextView) activity.listView.getAdapter().getView(0, null, activity.listView).findViewById(R.id.adapter_text2);
		assertEquals("120", hits.getText().toString());
		search(activity, "花木", 1);
		tap(activity.listView, 0);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("花木场", page.getStringExtra("title"));
		assertEquals("http://localhost:8031//Company/show/id/2?open=1&networktype=wifi&ukey=guangjiao", page.getStringExtra("url"));
	}

	@Test
	public void aRecycledRowDropsTheLatePictureOfItsFormerRow() throws Exception {
		picture("shop.png", 64, 64);
		table("Company", "id|name|logo|hits", "1|五金厂|http://localhost:8031/shop.png|120", "2|花木场||88");
		CompanyActivity activity = start(CompanyActivity.class);
		waitForRows(activity.listView, 2);
		View row = activity.listView.getAdapter().getView(0, null, activity.listView);
		activity.listView.getAdapter().getView(1, row, activity.listView);
		waitUntil(() -> fetched("http://localhost:8031/shop.png!128x128"));
		Thread.sleep(200);
		idleFor(100);
		ImageView logo = (ImageView) row.findViewById(R.id.adapter_img);
		assertEquals(R.drawable.placeholder_img_120x120, shadowOf(logo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void secondhandListsItsGoodsRecruitmentListsCompaniesAndBothOpenTheirAddScreens() throws Exception {
		companies();
		table("Secondhand", "id|name|logo|hits", "1|旧书桌||12", "2|九成新自行车||36");
		SecondhandSellActivity sell = start(SecondhandSellActivity.class, new Intent().putExtra("title", "二手市场"));
		waitForRows(sell.listView, 2);
		search(sell, "自行车", 1);
		tap(sell.listView, 0);
		Intent item = shadowOf(sell).getNextStartedActivity();
		assertEquals("九成新自行车", item.getStringExtra("title"));
		assertEquals("http://localhost:8031//Secondhand/show/id/2?networktype=wifi&ukey=guangjiao", item.getStringExtra("url"));
		sell.findViewById(R.id.top_menu_right).performClick();
		assertEquals(SecondhandAddActivity.class.getName(), shadowOf(sell).getNextStartedActivity().getComponent().getClassName());

		RecruitmentActivity jobs = start(RecruitmentActivity.class, new Intent().putExtra("title", "招聘信息"));
		waitForRows(jobs.listView, 3);
		tap(jobs.listView, 1);
		assertEquals("花木场", shadowOf(jobs).getNextStartedActivity().getStringExtra("title"));
		jobs.findViewById(R.id.top_menu_right).performClick();
		assertEquals(RecruitmentAddActivity.class.getName(), shadowOf(jobs).getNextStartedActivity().getComponent().getClassName());
	}
}
