/*
 * Screen for writing a comment with up to nine attached images. Tapping the grid's add cell checks
 * storage permission and opens the gallery; onActivityResult resolves the picked file's path,
 * compresses it, uploads the file by HTTP POST and appends the returned URL to uploadImgUrl. That
 * list is the shared state: the adapter draws from it, delete buttons remove from it, and the send
 * button joins it into the request. Sending posts the text alone, or the text with the
 * comma-joined URLs, through Retrofit, then clears everything and finishes on success.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.AppConfig;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.network.FileUploadUtil;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.HttpUtils;
import com.aldevio.poisonnovel.util.KeyBoardUtils;
import com.aldevio.poisonnovel.util.KitKatUri;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.SystemUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.pictrue.BitmapUtils;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.aldevio.poisonnovel.util.pictrue.TipProgressBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 写评论
 */

public class CircleWriteCommentActivity extends BaseActivity implements View.OnClickListener {

    private EditText mAdviseEdtxt;
    private GridView mGridView;
    private MyAdapter myAdapter;
    private TipProgressBar mDialogNovel;
    /**
     * Uploaded image URLs in order; grid position i shows element i, and the cell at position
     * size() is the add cell.
     */
    private List<String> uploadImgUrl = new ArrayList<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();

    /**
     * Path of the picked file, set by getUntreatedFile.
     */
    private String untreatedFile; //原始图片
    /**
     * Only its null check matters here: the upload uses the path in untreatedFile.
     */
    private String compressedFile; //压缩过的图片

    @Override
    protected void setUpData() {
        setContentView(R.layout.activity_circle_write_comment);
    }

    @Override
    protected void initialize() {
        mAdviseEdtxt = (EditText) findViewById(R.id.mAdviseEdtxt);

        mGridView = (GridView) findViewById(R.id.mGridView);
        myAdapter = new MyAdapter(this);
        // With no uploads yet, getCount returns 1, so the grid starts with only the add cell.
        mGridView.setAdapter(myAdapter);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("写评论");
        mRightTv.setText("发送");
        mRightTv.setTextColor(Color.parseColor("#FF8BA2"));
        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any OK result is treated as an image pick; a cancelled
        // pick does nothing.
        if (resultCode == RESULT_OK) {
            showDialogNovel();
            getUntreatedFile(data);
            // A null result from BitmapUtils.BookRecordBean dismisses the dialog without
            // uploading.
            compressedFile = BitmapUtils.BookRecordBean(untreatedFile);
            if (compressedFile != null)
                upLoadImage(untreatedFile);
            else
                mDialogNovel.dismissDialogNovel();
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed on every click, before any branch runs.
        KeyBoardUtils.closeKeybord(mAdviseEdtxt, this);
        switch (v.getId()) {
            case R.id._back:
                finish();
                break;
            case R.id._right:
                // Rapid repeat taps are ignored, so one tap sends one request.
                if (SystemUtils.isFastDoubleClick()) return;
                String comment = mAdviseEdtxt.getText().toString();
                // An empty text blocks sending even when images are attached.
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.toast(R.string.comment_is_empty);
                    return;
                }
                // Each URL gets a trailing comma, so URLs "a" and "b" become "a,b,".
                StringBuffer stringBuffer = new StringBuffer();
                if (uploadImgUrl != null && uploadImgUrl.size() > 0) {
                    for (int i = 0; i < uploadImgUrl.size(); i++) {
                        stringBuffer.append(uploadImgUrl.get(i) + ",");
                    }
                    // On success the text, list and grid are cleared, the server message is shown
                    // and the screen closes.
                    MNClient.getService(FindSevice.class).saveCommentImages(3, comment, stringBuffer).enqueue(new RequestCallBack<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            Logger.i(response.toString());
                            mAdviseEdtxt.setText("");
                            uploadImgUrl.clear();
                            myAdapter.notifyDataSetChanged();
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        }
                    });
                } else {
                    // Text-only request with the same success handling as the image request.
                    MNClient.getService(FindSevice.class).saveCommentContent(3, comment).enqueue(new RequestCallBack<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            Logger.i(response.toString());
                            mAdviseEdtxt.setText("");
                            uploadImgUrl.clear();
                            myAdapter.notifyDataSetChanged();
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Reads the file path from the media store first; when the resolver returns no cursor, an empty
     * one or one without that column, the path is resolved from the URI instead. The result is also
     * stored in untreatedFile.
     */
    private String getUntreatedFile(Intent data) {
        Uri originalUri = data.getData(); // 获得图片的uri
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            untreatedFile = cursor.moveToFirst() && column_index != -1 ? cursor.getString(column_index) : KitKatUri.getPath(this, originalUri); // 获取图片路径
            // Reached after either the column read or the fallback, so the cursor is closed on
            // both.
            cursor.close();
        } else {
            untreatedFile = KitKatUri.getPath(this, originalUri);
        }
        return untreatedFile;
    }

    private void upLoadImage(String pathImage) {
        File file = new File(pathImage);
        // A missing or empty file is skipped. The progress dialog shown by onActivityResult is
        // dismissed on this path.
        if (!file.exists() || file.length() <= 0) {
            mDialogNovel.dismissDialogNovel();
            return;
        }
        // Each upload gets a random name ending in .jpg, whatever the source format.
        RequestParams params = FileUploadUtil.upRequestParams(file, AndroidUtils.randomFileName() + ".jpg");
        HttpUtils.post(AppConfig.getUpImageUrl("user"), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The success toast appears before parsing, so it shows even if the body cannot be
                // parsed.
                ToastUtil.toast(getString(R.string.upload_success));
                try {
                    String json = new String(response, "UTF-8");
                    JSONObject jsObj = new JSONObject(json);
                    // Expects a JSON body whose "data" array holds the URL first; if "data" is
                    // missing, the resulting exception is caught, nothing is added and the dialog
                    // is dismissed.
                    uploadImgUrl.add(jsObj.optJSONArray("data").optString(0));
                    myAdapter.notifyDataSetChanged();
                    mDialogNovel.dismissDialogNovel();
                } catch (Exception e) {
                    e.printStackTrace();
                    mDialogNovel.dismissDialogNovel();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
                ToastUtil.toast(getString(R.string.upload_fail));
                mDialogNovel.dismissDialogNovel();
            }

            @Override
            public void onProgress(int bytesWritten, int totalSize) {
                super.onProgress(bytesWritten, totalSize);
                Logger.i(bytesWritten + "/" + totalSize);
            }
        });

    }

    class MyAdapter extends BaseAdapter {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Example: three URLs give four cells, with the add cell at position 3; at nine URLs
            // the add cell is dropped and the count stays at 9.
            return uploadImgUrl.size() < 9 ? uploadImgUrl.size() + 1 : 9;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder;
            if (convertView == null) {
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.write_image_list, parent, false);
                holder.mAdviseRL = (RelativeLayout) convertView.findViewById(R.id.mAdviseRL);
                holder.mAdviseImg = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.mDeleteImg = (ImageView) convertView.findViewById(R.id.mDeleteImg);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            int width = NovelApp.width ;
            // Square cells: the width minus 60dp, split into 3 columns, for example (1080 - 180) /
            // 3 = 300 px when 60dp is 180 px.
            width = (width - AndroidUtils.dp2px(context, 60)) / 3;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
            holder.mAdviseImg.setLayoutParams(lp);

            // The cell at position size() is the add cell: it shows the add image and hides its
            // delete button.
            if (position == uploadImgUrl.size() && uploadImgUrl.size() != 9)
                GlideUtils.loadAddImageView(context, "", holder.mAdviseImg);
            else
                GlideUtils.loadImageView(context, uploadImgUrl.get(position), holder.mAdviseImg);
            if (position == uploadImgUrl.size() && uploadImgUrl.size() != 9)
                holder.mDeleteImg.setVisibility(View.GONE);
            else
                holder.mDeleteImg.setVisibility(View.VISIBLE);

            // The position is stored in the tag because views are recycled, and each click reads
            // it back from the view it lands on.
            holder.mDeleteImg.setTag(Integer.valueOf(position));
            holder.mDeleteImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int tag = (Integer) v.getTag();
                    // The tag is unboxed to int, so List.remove(int) removes by index; passing the
                    // Integer would call remove(Object), which matches no URL string.
                    uploadImgUrl.remove(tag);
                    myAdapter.notifyDataSetChanged();
                }
            });
            holder.mAdviseRL.setTag(Integer.valueOf(position));
            holder.mAdviseRL.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Without storage permission this tap only requests it with code 3, and the
                    // picker does not open.
                    if (!PermissionsUtil.checkSelfPermission(CircleWriteCommentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        PermissionsUtil.requestPermissions(CircleWriteCommentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                    } else {
                        int clickedPosition = (Integer) v.getTag();
                        // Only the add cell opens the picker; taps on image cells stop here.
                        if (clickedPosition != uploadImgUrl.size() || uploadImgUrl.size() == 9) return;
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Caches one cell's views in the convertView tag so recycled cells skip findViewById.
     */
    class GridItemHolder {
        private RelativeLayout mAdviseRL;
        private ImageView mAdviseImg;
        private ImageView mDeleteImg;
    }

    /**
     * The dialog is created once and shown only when not already visible, so repeated calls do not
     * stack dialogs.
     */
    public void showDialogNovel() {
        if (mDialogNovel == null) {
            mDialogNovel = new TipProgressBar(this);
        }
        if (!mDialogNovel.isShowing()) {
            mDialogNovel.show();
        }
    }
}
