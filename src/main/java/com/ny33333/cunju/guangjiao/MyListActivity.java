/*
 * List base class with pull-to-refresh that loads data through a Model on a background
 * HandlerThread, using the same LOAD, LOADING and LOADED cycle as the grid version. onCreate wires
 * the PullToRefreshView: a header pull reruns init, which creates a new Model and posts LOAD,
 * while a footer pull calls loadMore when the current batch filled a page. The direction field
 * records which pull started the load. update clears result only for header loads, and the LOADED
 * handler calls refreshCompleted or moreCompleted to close the matching refresh indicator.
 * show_dialog decides whether a load shows the progress dialog or ends with a success toast.
 */
package com.ny33333.cunju.guangjiao;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;
import com.ny33333.cunju.guangjiao.widget.ProDialog;
import com.ny33333.views.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MyListActivity extends MyActivity implements
    AdapterView.OnItemClickListener, Observer {
	
    protected ListView listView = null;
    /**
     * Must be set by the subclass before init, which attaches it to listView.
     */
    protected MySimpleAdapter mAdapter;
    protected List<View> list;

    protected LinearLayout loading_footer;
    protected ProgressBar pbar;
    protected TextView loading;
    protected TextView nodata;
    protected FrameLayout frameLayout;
    protected int textViewPosition = -1;
    
    protected MyHandler myHandler;
    protected int firstItem;
    protected int lastItem;
    /**
     * Set to 2 by loadMore and reset to 1 when LOADED arrives.
     */
    protected int mark = 1;
    protected List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
    /**
     * When true, loads show the progress dialog. Both pull listeners set it false and only
     * refreshCompleted sets it back to true, so it stays false after a footer load.
     */
    protected boolean show_dialog = true;
    private int HEADER = 1;
    private int FOOTER = 2;
    /**
     * Starts as HEADER, so the first load through init also clears result in update.
     */
    private int direction = HEADER;
    protected PullToRefreshView mPullToRefreshView;
    
    protected final static int LOADED = 1;
    protected final static int LOADING = 2;
    protected final static int FULL= 3;
    protected final static int ERROR = 0;
    /**
     * LOAD and ERROR are both 0 and stay distinct only because they go to different handlers.
     */
    protected final static int LOAD = 0;
    
    /**
     * Every scroll-state change, whatever the state, calls notifyDataSetChanged; onScroll does
     * nothing.
     */
    AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener(){

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
            default:
            	mAdapter.notifyDataSetChanged();
                break;
        }
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

		}};

    /**
     * Runs on the getData thread: posts LOADING to the main-thread handler, fetches with
     * updateData, then posts LOADED.
     */
    class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (this) {
                switch (msg.what) {
                case LOAD: {
                	handler.sendEmptyMessage(LOADING);
                    mModel.updateData(postData);
                    handler.sendEmptyMessage(LOADED);
                    break;
                }
                default: {
                	
                    break;
                }
                }
 
            }
        }
    }
 
    protected List<Map<String, Object>> changeListValue(
            List<Map<String, Object>> list) {
        return list;
    }
 
    private Handler handler = new Handler() {
 
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
 
            case FULL: {
            	pbar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.nodata));
                break;
            }
            case LOADING:
            	// With show_dialog false, as after a pull, no dialog appears but the footer
            	// progress views are still shown.
            	if(show_dialog){
            		progressDialog.show();
            	}
            	pbar.setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                break;
            case LOADED:
            	mark = 1;
            	// A load started by a pull ends with a toast instead of a dialog dismissal.
            	if(show_dialog){
            		progressDialog.dismiss();
            	}else{
            		showToast("数据刷新成功");
            	}
            	
                
                pbar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                mModel.update();
                // direction, set by the pull listener, decides which refresh indicator is closed.
                if(direction == HEADER){
                	refreshCompleted();
                }else{
                	moreCompleted();
                }
                break;
            case ERROR:
                Log.d(Common.TAG, "error,missing data");
                break;
            }
            // Also closes the dialog for FULL and ERROR.
            if (progressDialog.isShowing()&&msg.what!=LOADING) {
                progressDialog.dismiss();
            }
        }
    };
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
       // super.onCreate sets the layout from getContentView, so the views looked up below come
       // from the subclass's layout.
       super.onCreate(savedInstanceState);
       
       mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
       listView = getListView(); 
       mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
           @Override
           public void onHeaderRefresh(PullToRefreshView view) {
        	   // A header pull reloads from scratch: init builds a new Model, and since direction
        	   // is HEADER, update will replace result rather than append to it.
        	   show_dialog=false;
        	   direction = HEADER;
        	   init();
           }
       });
       mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
           @Override
           public void onFooterRefresh(PullToRefreshView view) {
        	   Log.d(Common.TAG, "count: "+mModel.getCount());
        	   Log.d(Common.TAG, "page: "+mModel.getPage());
        	   Log.d(Common.TAG, "rows: "+mModel.getListRows());
        	   Log.d(Common.TAG, "listSize: "+mModel.getList().size());
        	   
        	   // More is requested only when the current list holds at least a full page. Example:
        	   // with 10 rows per page, a list of 10 loads more, while a list of 7 closes the
        	   // footer and reports that everything is loaded.
        	   if(mModel.getList().size() >= mModel.getListRows()){
        		   Log.d("nimei", "加载更多");
                   show_dialog=false;
            	   direction = FOOTER;
                   loadMore();
        	   }else{
        		   Log.d("nimei", "没有更多");
        		   moreCompleted();
        		   showToast("已加载全部");
        	   }
        	   
           }
       });

       // Created here because init and the handler call show and dismiss on it, so onCreate must
       // run before init.
       progressDialog = ProDialog.setProgressDialog(MyListActivity.this);
    }
    
    /**
     * Unlike the grid version, this init does not clear result; clearing happens in update when
     * direction is HEADER.
     */
    public void init() {
        createModel();
        if(show_dialog){
        	progressDialog.show();
        }
        
        
        // The getData thread is created only on the first call; header refreshes reuse it.
        if (myHandler == null) {
            HandlerThread handlerThread = new HandlerThread("getData");
            handlerThread.start();
            myHandler = new MyHandler(handlerThread.getLooper());
        }
        
        // pbar and loading are set before LOAD is posted because the LOADING message updates them.
        loading_footer = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.loading_progress_bar, null);
        pbar = (ProgressBar) loading_footer.findViewById(R.id.mProgressBar);
        loading = (TextView) loading_footer.findViewById(R.id.loading);

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        
        myHandler.sendEmptyMessage(LOAD);
    }
    
    protected void createModel() {
        mModel = new Model(this, networkState);
        mModel.addObserver(this);
    }
    
    protected ListView getListView() {
        return (ListView) (findViewById(R.id.mListView));
    }

    @Override
    public void update(Observable observable, Object data) {
    	// Header loads replace the rows, while footer loads append the next batch.
    	if(direction == HEADER){
    		result.clear();
    	}
        result.addAll(mModel.getList());
        mAdapter.notifyDataSetChanged();
        Log.d(Common.TAG, "come to update");
    }

    protected void updateAdapter() {
    	mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }
    
    /**
     * Posts LOAD on the existing background handler, so init must have run first to create
     * myHandler and the Model.
     */
    public void loadMore(){
    	mark = 2;
    	myHandler.sendEmptyMessage(LOAD);
    }
    
    protected void refreshCompleted(){
    	// Restores the dialog for later loads once the header pull is done.
    	show_dialog = true;
    	mPullToRefreshView.onHeaderRefreshComplete();
    }
    
    protected void moreCompleted(){
    	mPullToRefreshView.onFooterRefreshComplete();
    }
    
    @Override
    protected int getContentView() {
        return 0;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the getData thread; any queued LOAD messages are dropped.
        if (myHandler != null) {
            myHandler.getLooper().quit();
        }
    }
    
}
