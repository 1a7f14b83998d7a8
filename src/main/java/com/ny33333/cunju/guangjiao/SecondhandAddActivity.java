/*
 * Lets the user write a second-hand item listing (title and description) with up to five photos,
 * then uploads it as one multipart request. A photo comes either from the camera, which writes to
 * the temporary `file`, or from a gallery pick. `onActivityResult` decodes it, and `saveBitmap`
 * writes a resized JPEG copy into the module's tmp folder. `saveBitmap` also appends that copy to
 * `fileList` and a thumbnail to `imgList`, so the two lists stay index-aligned. Submitting runs
 * `postThread` off the UI thread; it passes its message to `handler` through the shared `postTip`
 * field, and `handler` shows the outcome on the main thread. The saved copies are deleted after a
 * successful post, or when the user confirms leaving.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.ny33333.cunju.guangjiao.beans.FormFile;
import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;
import com.ny33333.cunju.guangjiao.common.SimplePost;
import com.ny33333.cunju.guangjiao.model.Model;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SecondhandAddActivity extends MyActivity implements View.OnClickListener {

    /**
     * Reused only for the empty-description alert; the positive button has no listener, so it just
     * dismisses the dialog.
     */
    AlertDialog.Builder builder;

    private ImageView imgBtnSelecte;

    private EditText content;
    /**
     * Set by startCamera before the camera opens and read back in onActivityResult; saveBitmap's
     * finally block deletes it and resets it to null.
     */
    private File file = null; //储存当前拍照的图片
    LinearLayout layoutImgList;
    /**
     * imgList and fileList must stay aligned by index: saveBitmap appends to both for each photo,
     * and the delete handler removes the same position from both.
     */
    List<ImageView> imgList;    //存放image控件
    List<File> fileList;        //存放照片的list
    /**
     * Compared against imgList.size(), so it counts thumbnails currently shown, not photos ever
     * added.
     */
    int photoUpperLimit = 5;
    SimpleAdapter mAdapter;
    Dialog photoUploadDialog;
    /**
     * Sent unchanged as type_id; nothing in this class assigns it, so it stays empty unless set
     * from outside.
     */
    protected String typeId = "";
    private static final int TAKE_PHOTO_ID = 1;
    private static final int RESULT_LOAD_IMAGE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader("发布宝贝", "发布");
        layoutImgList = (LinearLayout) findViewById(R.id.layoutImgList);
        fileList = new ArrayList<File>();
        imgList = new ArrayList<ImageView>();
        topMenu.topMenuTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        topMenu.topMenuRight.setOnClickListener(this);
        content = (EditText) findViewById(R.id.edtContent);
        EditText edtTitle = (EditText) findViewById(R.id.edtTitle);
        edtTitle.requestFocus();
        mModel = new Model(this, true);
        builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.Confirm, null);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        imgBtnSelecte = (ImageView) findViewById(R.id.imgBtnSelecte);
        imgBtnSelecte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoUploadDialog();
            }
        });
        // When the caller asks for it, the camera opens at once and the keyboard is not shown.
        if (getIntent().getBooleanExtra("startCamera", false)) {
            startCamera();
        } else {
            // The task runs once on the Timer's own thread after 300 ms, then cancels the timer so
            // that thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(content, InputMethodManager.SHOW_FORCED);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    timer.cancel();
                }
            }, 300);
        }
        mModel = new Model(this, networkState);
        // Restores the camera target path so onActivityResult can still find the photo if the
        // activity was recreated while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file")); //相机打开期间界面被重建
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("file", file.toString());
        }
    }

    void showPhotoUploadDialog() {
        // The limit is checked before the network, so a full photo set gets the limit toast even
        // when offline.
        if (imgList.size() >= photoUpperLimit) {
            showToast("最多可上传" + photoUpperLimit + "张图片");
            return;
        }
        if (checkNetworkState()) {
            final AlertDialog.Builder photoUploadBuilder = new AlertDialog.Builder(this);
            photoUploadBuilder.setTitle("添加图片");
            String[] photoUploadItems = new String[]{"拍照上传", "选择手机中的相片"};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1,
                    photoUploadItems);
            final ListView listView = new ListView(this);
            listView.setBackgroundColor(getResources().getColor(R.color.white));
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The positions follow photoUploadItems: 0 opens the camera, 1 opens the
                    // gallery picker.
                    switch (position) {
                        case 0:
                            startCamera();
                            break;
                        case 1: //相册
                            Intent i = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            );
                            try {
                                startActivityForResult(i, RESULT_LOAD_IMAGE);
                            } catch (ActivityNotFoundException ex) {
                                showToast("相册不可用!!");
                            }
                            break;
                    }
                }
            });
            photoUploadBuilder.setView(listView);
            photoUploadBuilder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is kept so closePhotoUploadDialog can dismiss it after a photo is
            // processed.
            photoUploadDialog = photoUploadBuilder.show();

        }
    }

    /**
     * Called from saveBitmap's finally block, so the chooser closes whether saving succeeded or
     * failed.
     */
    void closePhotoUploadDialog() {
        if (photoUploadDialog != null && photoUploadDialog.isShowing()) {
            photoUploadDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // This handles the top-right submit button, with checks in this order: double-tap guard,
        // then non-blank description, then network; only then is the upload started.
        if (isFastDoubleClick()) {
            showToast("数据发送中..", Toast.LENGTH_SHORT); //连续点击只执行第一次
        } else if (content.getText().toString().trim().length() == 0) {
            // Clears a description that is only whitespace so the field really is empty.
            content.setText("");
            builder.setMessage("宝贝描述不能为空!!");
            builder.create().show();
        } else if (checkNetworkState()) {
            progressDialog.setMessage("数据提交中..");
            progressDialog.show();
            // The network call runs on its own thread; its result reaches the UI only through
            // handler messages.
            Thread thread = new Thread(postThread);
            thread.start();
        } else {
            showToast(R.string.network_error);
        }
    }

    /**
     * 在后台线程提交内容和图片，结果通过handler通知界面
     */
    Runnable postThread = new Runnable() {
        @Override
        public void run() {
            // Each saved photo becomes one FormFile under the field name "photo", in the order in
            // fileList.
            List<FormFile> formFiles = new ArrayList<FormFile>();
            for (int i = 0; i < fileList.size(); i++) {
                formFiles.add(new FormFile(fileList.get(i).toString(), "photo"));
            }
            PostData postData = new PostData()
                    .add("ukey", Common.getUkey(SecondhandAddActivity.this))
                    .add("type_id", typeId)
                    .add("title", ((EditText) findViewById(R.id.edtTitle)).getText().toString().trim())
                    .add("device_id", DeviceManager.getOpenUDID(SecondhandAddActivity.this))
                    .add("content", content.getText().toString().trim())
                    .add("lat", Session.getLat() + "")
                    .add("log", Session.getLon() + "");
            try {
                String result;
                result = SimplePost.post(Common.getHostName(SecondhandAddActivity.this)
                        + "Feedback/insert/publish/" + Common.PUBLISH, postData.getMap(), formFiles);
                Log.d(Common.TAG, "结果: " + result);
                Map<String, Object> map = Common.stringToMap(result);
                // The result is encoded in the message code: status "1" sends 1, any other status
                // or an unparsable reply sends 2, and an IOException sends -1; handler only tells
                // 1 apart from the rest.
                if (map != null) {
                    postTip = map.get("info") != null ? map.get("info").toString() : "出错了!";
                    if (map.get("status") != null && map.get("status").toString().equals("1")) {
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    handler.sendEmptyMessage(2);
                }
            } catch (IOException e) {
                Log.d(Common.TAG, "噢，出错了!!");
                postTip = "出错了..";
                handler.sendEmptyMessage(-1);
                e.printStackTrace();
            }
        }
    };

    /**
     * Written by the background thread before the message is sent, then read and reset to null by
     * handler on the main thread.
     */
    String postTip;
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * dialogs and views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            AlertDialog.Builder bl = new AlertDialog.Builder(SecondhandAddActivity.this);
            bl.setMessage(postTip != null ? postTip : "出错了..");
            // On success the uploaded copies are deleted, but fileList is not cleared. The OK
            // button therefore calls super.finish() directly, because this class's finish() would
            // otherwise ask for confirmation again.
            if (msg.what == 1) {
                if (fileList != null) {
                    for (int i = 0; i < fileList.size(); i++) {
                        Log.e("nimei", "删除文件：" + i);
                        fileList.get(i).delete();
                    }
                }
                bl.setCancelable(false);
                bl.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = getIntent();
                        // The result code is 100, passed back with the activity's original intent.
                        setResult(100,intent);
                        SecondhandAddActivity.super.finish();
                    }
                });
            } else {
                bl.setPositiveButton("确定", null);
            }
            // Reset here, so a later message without a new tip falls back to the generic error
            // text.
            postTip = null;
            try {
                // Any exception thrown while showing the dialog is ignored.
                bl.show();
            } catch (Exception ex) {
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_secondhand_add;
    }


    @Override
    public void finish() { //重写finish时要删除上传的文件
        KeyBoardCancel();
        if (fileList.size() > 0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    for (int n = 0; n < fileList.size(); n++) {
                        if (fileList.get(n) != null) {
                            fileList.get(n).delete();
                        }
                    }
                    SecondhandAddActivity.super.finish();
                }
            });
            dialog.setNegativeButton("取消", null);
            dialog.setMessage("确定要退出吗？");
            dialog.show();
        } else {
            super.finish();
        }
    }

    public void collapseSoftInputMethod() {
        InputMethodManager imm = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm.isActive()) {//如果开启
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
        }
    }


    void startCamera() {
        // The keyboard is hidden before handing over to the camera app.
        KeyBoardCancel();

        // The photo path is on external storage, so the camera is only launched when that storage
        // is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Log.d(Common.TAG, " File.separator " + File.separator);
            // The name has one-second resolution, so two captures within the same second map to
            // the same path.
            SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss");
            String dateSfx = df.format(new Date());  //时间后缀
            file = new File(Common.getsdCardPath("/" + Common.getModule(this) + "/tmp/").toString()
                    + File.separator + dateSfx + ".jpg");
            Log.d(Common.TAG, "file is : " + file.toString());
            // With EXTRA_OUTPUT the camera writes the full image to this path, so onActivityResult
            // reads the photo from file rather than from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            try {
                startActivityForResult(intent, TAKE_PHOTO_ID);
            } catch (Exception ex) {
                showToast("相机打开失败，请确认相机可用!");
            }
        } else {
            showToast("请插入SD卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap tmpBitMap = null;
        if (TAKE_PHOTO_ID == requestCode) {
            // -1 is RESULT_OK; on cancel, file keeps its path and saveBitmap's finally block
            // deletes it later.
            if (resultCode != -1) {
                return;
            }
            try {
                // createFromPath returns null when the file cannot be decoded, which leaves
                // tmpBitMap null so nothing is saved.
                Drawable drawable = Drawable.createFromPath(file.toString());
                if (drawable != null) tmpBitMap = ((BitmapDrawable) drawable).getBitmap();
                // Landscape shots are turned upright: for example, a 640×480 bitmap rotated by 90
                // degrees becomes 480×640. Portrait and square images are left as they are.
                if (tmpBitMap != null && tmpBitMap.getWidth() > tmpBitMap.getHeight()) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    tmpBitMap = Bitmap.createBitmap(tmpBitMap, 0, 0, tmpBitMap.getWidth(), tmpBitMap.getHeight(), matrix, true);
                }
            } catch (OutOfMemoryError ex) {
                showToast("内存不足!!");
                file.delete();
                file = null;
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && null != data) {
            Uri selectedImage = data.getData();
            // The picked URI is resolved to a filesystem path through the MediaStore DATA column,
            // because BitmapFactory.decodeFile needs a path.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

            String picturePath = cursor.getString(columnIndex);
            // A missing path stops processing with a toast; the cursor is closed on this path as
            // well.
            if (picturePath == null || picturePath.equals("")) {
                showToast("您选择的图片不存在，请换个相册试试!!");
                cursor.close();
                return;
            }
            cursor.close();
            // decodeFile returns null on failure, which reaches the "not found" log below.
            tmpBitMap = BitmapFactory.decodeFile(picturePath);
        }
        if (tmpBitMap != null) {
            // Both sources meet here: whichever bitmap was decoded is resized and then persisted.
            tmpBitMap = Common.resizeBitmap(tmpBitMap, 320);
            saveBitmap(tmpBitMap);
        } else {
            Log.d(Common.TAG, "bitMap不存在");
        }
    }

    /**
     * Compresses at JPEG quality 100 into memory, writes a new timestamped file in the tmp folder,
     * registers it, and adds a 50dp-wide thumbnail with a 10dp left margin. The return inside the
     * try still runs the finally block, so the camera original is deleted either way and only this
     * resized copy remains.
     */
    void saveBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] photoBytes = baos.toByteArray();
            SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss");
            String dateSfx = df.format(new Date());  //时间后缀
            // Save
            File tmp = new File(Common.getsdCardPath("/" + Common.getModule(SecondhandAddActivity.this) + "/tmp/").toString()
                    + File.separator + dateSfx + ".jpg");
            FileOutputStream fos = new FileOutputStream(tmp);
            try {
                fos.write(photoBytes);
            } finally {
                fos.close();
            }
            // The copy is registered before the thumbnail is built, and imgList.add follows later
            // in the same try, so on success both lists grow by one.
            fileList.add(tmp);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Common.dip2px(this, 50), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = Common.dip2px(this, 10);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    AlertDialog.Builder bl = new AlertDialog.Builder(SecondhandAddActivity.this);
                    bl.setMessage("确定要删除图片吗??");
                    bl.setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The index is looked up when the delete is confirmed, because earlier
                            // deletions shift positions. The same index is then removed from both
                            // lists to keep them aligned.
                            int position = imgList.lastIndexOf(view);
                            layoutImgList.removeView(view);
                            imgList.remove(position);
                            File removed = fileList.remove(position);
                            if (removed != null) removed.delete();
                        }
                    });
                    bl.setNegativeButton(R.string.Cancel, null);
                    bl.show();
                }
            });
            imgList.add(imageView);
            layoutImgList.addView(imageView);
            Log.d("info", "onPictureTaken - wrote bytes: " + photoBytes.length);
            return;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast("图片保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("图片保存失败");
        } finally {
            // This also removes a stale camera file left by a cancelled capture when the current
            // photo came from the gallery.
            if (file != null) {
                file.delete();
                file = null;
            }
            // The chooser dialog is closed after every attempt, whether the photo was saved or
            // not.
            closePhotoUploadDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("nimei","onConfigurationChanged");
        // Only reports the new orientation through a log line and a toast; layout and state are
        // left unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("nimei","当前为横屏");
            showToast("当前为横屏");
        } else {
            Log.e("nimei","当前为竖屏");
            showToast("当前为竖屏");
        }
    }
}
