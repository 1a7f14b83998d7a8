/*
 * Lists news categories and routes a tap either deeper into the category tree or to the news list
 * for that category. The row's child flag decides this: "1" reopens this screen with the row's
 * cat_id as parent_id, and anything else opens NewsActivity with cat_id. Both paths pass the row's
 * name as title and forward its show_mode.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 信息分类
 */
public class NewsCategoryActivity extends CategoryActivity {
    protected String module="NewsCat";

    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
            long arg3) {
        // Each row must carry child, cat_id, cat_name and show_mode, since each value is read with
        // toString.
        if (result.get(position).get("child").toString().equals("1")) {
            // 二级分类
            Intent intent = new Intent(this, NewsCategoryActivity.class);
            intent.putExtra("parent_id",
                    result.get(position).get("cat_id").toString());
            intent.putExtra("title", result.get(position).get("cat_name").toString());
            intent.putExtra("show_mode", result.get(position).get("show_mode").toString());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, NewsActivity.class);
            intent.putExtra("cat_id", result.get(position).get("cat_id").toString());
            intent.putExtra("title", result.get(position).get("cat_name").toString());
            intent.putExtra("show_mode", result.get(position).get("show_mode").toString());
            startActivity(intent);
        }
    }

    public int getContentView() {
        return R.layout.activity_news_category;
    }
}
