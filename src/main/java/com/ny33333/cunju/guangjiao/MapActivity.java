package com.ny33333.cunju.guangjiao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 把地图链接的坐标交给设备上的地图应用
 */
public class MapActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String lat = intent.getStringExtra("lat");
		String lng = intent.getStringExtra("lng");
		String title = intent.getStringExtra("title");
		Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng
				+ (title == null ? "" : "(" + Uri.encode(title) + ")"));
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "没有可用的地图应用", Toast.LENGTH_LONG).show();
		}
		finish();
	}
}
