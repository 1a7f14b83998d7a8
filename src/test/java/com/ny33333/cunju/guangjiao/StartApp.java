package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cms.CmsServer;

/**
 * Starts the app as the README says: the CMS stand-in with its sample data, then SplashActivity under
 * Robolectric (the host); prints what the home screen shows and the icons of each section once tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ServerSocket server = CmsServer.start(new File("stubs/cms/data"), 8031);
		AppTestBase.network(ConnectivityManager.TYPE_WIFI, "WIFI");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent intent = AppTestBase.next(splash);
		MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.mGridView);
		StringBuilder out = new StringBuilder("\n== " + home.getString(R.string.app_name) + " home screen ==\n");
		for (int i = 0; i < grid.getCount(); i++) out.append("[").append(grid.getAdapter().getItem(i)).append("] ");
		for (int section : new int[] { 0, 1, 3, 4 }) {
			grid.performItemClick(grid.getAdapter().getView(section, null, grid), section, section);
			out.append("\n-- tapped ").append(grid.getAdapter().getItem(section)).append(": ");
			LinearLayout rows = (LinearLayout) home.findViewById(R.id.llCategory);
			for (int r = 0; r < rows.getChildCount(); r++) {
				ViewGroup row = (ViewGroup) rows.getChildAt(r);
				for (int c = 0; c < row.getChildCount(); c++) {
					out.append("(").append(((TextView) row.getChildAt(c).findViewById(R.id.adapter_text1)).getText()).append(") ");
				}
			}
		}
		System.out.println(out.append("\n"));
		server.close();
	}
}
