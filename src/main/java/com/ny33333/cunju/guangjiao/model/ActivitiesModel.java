/*
 * Takes the activity list from the base model and changes each row in place. The start and due
 * timestamps become yyyy-MM-dd text, and long titles are shortened.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;

import com.ny33333.cunju.guangjiao.common.Common;

import java.util.List;
import java.util.Map;

public class ActivitiesModel extends Model {
	public ActivitiesModel(Context context, boolean networkState) {
		super(context, networkState);
	}
	
	@Override
	public List<Map<String,Object>> getList() {
		List<Map<String,Object>> list =  super.getList();
		if (list != null)
		{
			for (int i=0;i<list.size();i++)
			{
				Map<String,Object> map = list.get(i);
				// Each row must carry start_date, due_date and title, because calling toString on
				// a missing value throws NullPointerException.
				map.put("start_date", Common.TimeStampDate(map.get("start_date").toString(), "yyyy-MM-dd"));
				map.put("due_date", Common.TimeStampDate(map.get("due_date").toString(), "yyyy-MM-dd"));
				String title = map.get("title").toString();
				// A title longer than 17 characters keeps only its first 14 characters plus "...".
				// For example, a 20-character title becomes exactly 17 characters.
				if (title.length() > 17) map.put("title", title.substring(0,14) + "...");
			}
		}
		return list;
	}
}
