/*
 * Grid base class that loads paged data from a Model on a background HandlerThread and appends
 * each batch to result for the grid's adapter. init builds a fresh Model observing this activity,
 * shows a progress dialog and posts LOAD to the background handler. That handler fetches through
 * mModel.updateData(postData) between LOADING and LOADED messages sent to a main-thread handler,
 * which toggles the dialog and footer views and calls mModel.update(). update, as the Model's
 * observer, adds mModel.getList() to result and refreshes the adapter. onScroll posts the next
 * LOAD when the last loaded item comes into view.
 */
package com.ny33333.cunju.guangjiao;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;
import com.ny33333.cunju.guangjiao.widget.ProDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MyGridActivity extends MyActivity implements
    AdapterView.OnItemClickListener, AbsListView.OnScrollListener, Observer {
 
    protected GridView mListView;
    /**
     * Must be set by the subclass before init calls setAdapter with it; update notifies it after
     * each batch.
     */
    protected BaseAdapter mAdapter;
    /**
     * Inflated in init; pbar and loading are taken from it and toggled by the main-thread handler.
     */
    protected LinearLayout loading_footer;
    protected ProgressBar pbar;
    protected TextView loading;
    protected TextView nodata;
    /**
     * Declared again here, so it is a separate field from MyActivity's progressDialog; init and
     * the handlers in this class use this one.
     */
    protected ProgressDialog progressDialog;
    protected MyHandler myHandler;
    protected int firstItem;
    protected int lastItem;
    /**
     * 1 means a page may be requested and 2 means a load is in flight. onScroll sets 2 and LOADED
     * resets it to 1, so further scrolling cannot queue duplicate loads.
     */
    protected int mark = 1;
    protected List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
    
    protected final static int LOADED = 1;
    protected final static int LOADING = 2;
    protected final static int FULL= 3;
    protected final static int ERROR = 0;
    /**
     * LOAD and ERROR share the value 0; they stay apart only because LOAD goes to myHandler and
     * ERROR to the main-thread handler.
     */
    protected final static int LOAD = 0;
 
    /**
     * Runs on the getData HandlerThread, so updateData's fetch stays off the main thread. It
     * relays LOADING and LOADED to the main-thread handler around the fetch and touches no views
     * itself.
     */
    protected class MyHandler extends Handler {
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
 
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        Log.d(Common.TAG, "firstVisibleItem:" + firstVisibleItem);
        Log.d(Common.TAG, "visibleItemCount:" + visibleItemCount);
        Log.d(Common.TAG, "totalItemCount:" + totalItemCount);
 
        // Example: page 1 with 10 rows per page and a count of 25. When items 4 to 9 are visible,
        // lastItem is 9 = 1*10-1, 25 > 10 and mark is 1, so mark becomes 2 and the next LOAD is
        // posted.
        lastItem = firstVisibleItem + visibleItemCount - 1;
        firstItem = firstVisibleItem;
        // 滚动到当前已加载页的最后一项且还有更多数据时加载下一页
        if (lastItem == mModel.getPage() * mModel.getListRows() - 1
                && mModel.getCount() > mModel.getPage() * mModel.getListRows()
                && mark == 1) {
            mark = 2;
            myHandler.sendEmptyMessage(LOAD);
        }
 
    }
 
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.d(Common.TAG, "onScrollStateChanged");
        Log.d(Common.TAG, "scrollState:" + scrollState);
        Log.d(Common.TAG, "lastItem:" + lastItem + ",firstItem:" + firstItem);
 
    }
    
    protected List<Map<String, Object>> changeListValue(
            List<Map<String, Object>> list) {
        return list;
    }
 
    /**
     * Bound to the main thread's looper because it is created during activity construction, so
     * these view and dialog updates run on the UI thread.
     */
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
                // progressDialog must already exist; init creates it before posting LOAD.
                progressDialog.show();
                    pbar.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.VISIBLE);
                break;
            case LOADED:
                mark = 1;
                progressDialog.dismiss();

                    pbar.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                // Called on the main thread, so any observer callback it triggers, including
                // update below, touches the adapter from the UI thread.
                mModel.update();
                break;
            case ERROR:
                Log.d(Common.TAG, "error,missing data");
                break;
            }
            // Any message other than LOADING closes the dialog, so FULL and ERROR also end the
            // loading state shown by init.
            if (progressDialog.isShowing()&&msg.what!=LOADING) {
                progressDialog.dismiss();
            }
        }
    };
    
    public void init() {
        // Clears earlier rows, since each init starts again with a new Model.
        result.clear();
        createModel();
        progressDialog = ProDialog.setProgressDialog(MyGridActivity.this);
        progressDialog.show();
        
        // The background thread is created once and reused by later init calls; onDestroy quits
        // its looper.
        if (myHandler == null) {
            HandlerThread handlerThread = new HandlerThread("getData");
            handlerThread.start();
            myHandler = new MyHandler(handlerThread.getLooper());
        }
        
        // pbar and loading are looked up before LOAD is posted because the LOADING message updates
        // them.
        loading_footer = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.loading_progress_bar, null);
        pbar = (ProgressBar) loading_footer.findViewById(R.id.mProgressBar);
        loading = (TextView) loading_footer.findViewById(R.id.loading);

        mListView = getListView();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        myHandler.sendEmptyMessage(LOAD);
    }
    
    protected void createModel() {
        // Receives the latest value recorded by checkNetworkState, first set in
        // MyActivity.onCreate.
        mModel = new Model(this,networkState);
        mModel.addObserver(this);

    }
    
    protected GridView getListView() {
        return (GridView) (findViewById(R.id.mGridView));
    }

    @Override
    public void update(Observable observable, Object data) {
        
        // Appends rather than replaces, so rows accumulate across pages until init clears result.
        result.addAll(mModel.getList());
 
        mAdapter.notifyDataSetChanged();
        Log.d(Common.TAG, "come to update");
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Quitting the looper stops the getData thread; any LOAD messages still queued are
            // dropped.
            myHandler.getLooper().quit();
        }
    }

}
