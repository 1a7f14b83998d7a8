package com.ny33333.cunju.guangjiao;

import static com.ny33333.cunju.guangjiao.AppTestBase.row;
import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import com.ny33333.cunju.guangjiao.beans.LuckydrawData;
import com.ny33333.cunju.guangjiao.beans.News;
import com.ny33333.cunju.guangjiao.common.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Common's conversions of the server's rows and the local cache's cursors into beans, maps and shown values. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

	/** A bean with a constructor that takes an argument before its no-argument one, and a field without a setter. */
	public static class Prize {
		String name, note;
		int score;

		public Prize(String name) {
			this.name = name;
		}

		public Prize() {
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}
	}

	@Test
	public void beansTakeNumbersIntoPrimitiveFieldsKeepEveryRowAndUseTheNoArgumentConstructor() throws Exception {
		LuckydrawData draw = (LuckydrawData) Common.MapToBean(row("letteryFlag", "1", "score", "30"), LuckydrawData.class);
		assertEquals(1, draw.getLetteryFlag());
		assertEquals(30, draw.getScore());

		List<Map<String, Object>> rows = new ArrayList<>();
		rows.add(row("name", "电饭煲", "note", "一等奖", "score", "5"));
		rows.add(row("name", "毛巾", "score", "1"));
		List<?> prizes = Common.ListToBean(rows, Prize.class);
		assertEquals(2, prizes.size());
		assertEquals("毛巾", ((Prize) prizes.get(1)).getName());
		assertEquals(5, ((Prize) prizes.get(0)).getScore());

		Prize prize = (Prize) Common.JSONObjectToBean(new JSONObject("{\"name\":\"水杯\",\"score\":\"2\"}"), Prize.class);
		assertEquals("水杯", prize.getName());
		assertEquals(2, prize.getScore());
	}

	@Test
	public void cursorRowsLeaveOutTheFieldsTheCursorLacks() {
		MatrixCursor cursor = new MatrixCursor(new String[] { "id", "title" });
		cursor.addRow(new Object[] { "3", "道路完工" });
		List<Map<String, Object>> rows = Common.converCursorToList(cursor, News.class);
		assertEquals(1, rows.size());
		assertEquals("道路完工", rows.get(0).get("title"));
		assertEquals(2, rows.get(0).size());
	}

	@Test
	public void remainingDaysCountWholeDaysToTheValidDate() {
		List<Map<String, Object>> list = new ArrayList<>();
		list.add(row("validdate", String.valueOf(Common.getSystemTime() + 40 * 86400 - 3600)));
		assertEquals("剩余[40]天", Common.converListsValue(list, "yyyy-MM-dd").get(0).get("remainingtime"));
	}
}
