/*
 * Static lookup tables for the locally mirrored server data. They give each table's prefixed name,
 * its columns, its primary key, the server module name for it and back, a default sort order and
 * image size suffixes. Each method builds its map anew on every call and answers unknown names
 * with an empty value or null rather than throwing.
 */
package com.ny33333.cunju.guangjiao.db;

import java.util.HashMap;
import java.util.Map;

public class Table {
	/**
	 * Shared prefix of every local table name, so the News module maps to "dipon_news".
	 */
	private static String _prefix = "dipon_";
	
	public static String[] getTableString(){
		return new String[]{};
	}
	
	/**
	 * Returns the column list as a String[] typed as Object, so callers cast it. An unknown table
	 * name gives an empty array rather than null.
	 */
	public static Object getFieldsByTbName(String tbName){
		Object data = new HashMap<String, String[]>();
		
		((Map<String, String[]>) data).put(_prefix+"ad", new String[]{"id","title","title_en","image","link","listorder","create_time","status"});
		((Map<String, String[]>) data).put(_prefix+"comment", new String[]{"id","nickname","module","item_id","content","comment_ip","create_time","reply","reply_ip","update_time"});
		((Map<String, String[]>) data).put(_prefix+"contactus", new String[]{"id","telephone1","telephone2","address","email","intro","intro_en","website","status","create_time"});
		((Map<String, String[]>) data).put(_prefix+"news", new String[]{"id","title","title_en","content","content_en","summary","summary_en","image","cat_id","is_top","status","create_time","msg_count","update_time"});
		((Map<String, String[]>) data).put(_prefix+"news_cat", new String[]{"cat_id","cat_name","cat_name_en","image","parent_id","arrparent_id","child","arrchild_id","listorder","status","create_time"});
		((Map<String, String[]>) data).put(_prefix+"product", new String[]{"id","name","name_en","describe","describe_en","cat_id","image","price","other","listorder","recommend","status","create_time","msg_count","update_time"});
		((Map<String, String[]>) data).put(_prefix+"product_cat", new String[]{"cat_id","cat_name","cat_name_en","image","parent_id","arrparent_id","child","arrchild_id","listorder","status","create_time"});
		((Map<String, String[]>) data).put(_prefix+"product_img", new String[]{"id","product_id","image","listorder"});
		((Map<String, String[]>) data).put(_prefix+"video", new String[]{"id","title","title_en","describe","describe_en","image","url","total_time","listorder","status","create_time","msg_count"});
		
		// A null tbName also lands here, since HashMap.get(null) finds no entry.
		if(((Map<String, String[]>) data).get(tbName) == null){
			data = new String[0];
		}else {
			if(tbName != null){
				data = ((Map<String, String[]>) data).get(tbName);
			}
		}
		return data;
	}
	
	public static String getPkName(String tbName){
		Map<String, String> data = new HashMap<String, String>();
		
		data.put(_prefix+"ad", "id");
		data.put(_prefix+"comment", "id");
		data.put(_prefix+"contactus", "id");
		data.put(_prefix+"news", "id");
		data.put(_prefix+"news_cat", "cat_id");
		data.put(_prefix+"product", "id");
		data.put(_prefix+"product_cat", "cat_id");
		data.put(_prefix+"product_img", "id");
		data.put(_prefix+"video", "id");

		// An empty string stands for an unknown table.
		return (data.get(tbName) == null ? "" : data.get(tbName).toString());
	}
	
	/**
	 * Module names are the values sent as the "m" parameter when fetching from the server;
	 * getTbNameByModule is the exact inverse.
	 */
	public static String getModuleByTbName(String tbName){
		Map<String, String> data = new HashMap<String, String>();
		
		data.put(_prefix+"ad", "Ad");
		data.put(_prefix+"comment", "Comment");
		data.put(_prefix+"contactus", "Contactus");
		data.put(_prefix+"news", "News");
		data.put(_prefix+"news_cat", "NewsCat");
		data.put(_prefix+"product", "Product");
		data.put(_prefix+"product_cat", "ProductCat");
		data.put(_prefix+"product_img", "ProductImg");
		data.put(_prefix+"video", "Video");

		return (data.get(tbName) == null ? "" : data.get(tbName).toString());
	}
	
	public static String getTbNameByModule(String module){
		Map<String, String> data = new HashMap<String, String>();
		
		data.put("Ad", _prefix+"ad");
		data.put("Comment", _prefix+"comment");
		data.put("Contactus", _prefix+"contactus");
		data.put("News", _prefix+"news");
		data.put("NewsCat", _prefix+"news_cat");
		data.put("Product", _prefix+"product");
		data.put("ProductCat", _prefix+"product_cat");
		data.put("ProductImg", _prefix+"product_img");
		data.put("Video", _prefix+"video");

		return (data.get(module) == null ? "" : data.get(module).toString());
	}
	
	/**
	 * This order is the order in which updates refreshes the tables, and refreshing stops at the
	 * first table that fails.
	 */
	public static String[] getTableNames(){
		return new String[]{
				_prefix+"ad",
				_prefix+"comment",
				_prefix+"contactus",
				_prefix+"news",
				_prefix+"news_cat",
				_prefix+"product",
				_prefix+"product_cat",
				_prefix+"product_img",
				_prefix+"video"				
				};
	}
	
	/**
	 * Index 0 is the image column and the remaining entries are size suffixes; Product has two,
	 * "!65x65" and "!480x800". Attach has no table in this class, and unknown modules give null.
	 */
	public static String[] getImgSizeByModule(String module){
		//{0:字段名称,1:尺寸}
		Map<String,String[]> data = new HashMap<String, String[]>();
		data.put("Ad", new String[]{"image","!480x800"});
		data.put("Attach", new String[]{"savename","!320x160"});
		data.put("NewsCat", new String[]{"image","!65x65"});
		data.put("Product", new String[]{"image","!65x65","!480x800"});
		data.put("ProductCat", new String[]{"image","!128x128"});
		data.put("ProductImg", new String[]{"image","!480x800"});
		data.put("Video", new String[]{"image","!320x160"});
		
		return data.get(module) == null ? null:data.get(module);
	}
	
	/**
	 * Returns an ORDER BY clause, or null when the module has none. News sorts by is_top
	 * descending, then update_time descending; most others sort by listorder ascending, then key
	 * descending.
	 */
	public static String getSortByModule(String module){
		Map<String,String> data = new HashMap<String, String>();
		data.put("NewsCat", "listorder asc,"+"cat_id"+" desc");
		data.put("News", "is_top"+" desc,"+"update_time"+" desc");
		
		data.put("ProductCat", "listorder asc,"+"cat_id"+" desc");
		data.put("Product", "listorder asc,"+"id"+" desc");
		data.put("ProductImg", "listorder asc,"+"id"+" desc");		
		data.put("Video", "listorder asc,"+"id"+" desc");
		data.put("Ad", "listorder asc,"+"id"+" desc");
		
		data.put("Contactus", "id"+" desc");
		data.put("Comment", "id"+" desc");
		
		return data.get(module) == null ? null:data.get(module);
	}
}
