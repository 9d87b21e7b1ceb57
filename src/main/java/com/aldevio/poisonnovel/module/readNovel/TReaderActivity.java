/*
 * Takes a plain-text file opened from outside the app, registers it as a local book and passes its
 * id to the reader. onCreate reads the intent. For a text/plain type with a data Uri, it turns the
 * Uri into a file path, builds a BookMasterBean from the file name and saves it through
 * BookRepository. toReader then sends the id to MainActivity, or stores it and restarts from
 * LaunchActivity, and finishes this activity.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.readabout.util.MD5Utils;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.KitKatUri;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.orhanobut.logger.Logger;

import java.io.File;

public class TReaderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpData();
    }

    private void setUpData() {
        Intent intent = getIntent();
        // With no intent there is nothing to open, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }
        String type = intent.getType();
        Logger.e("type  :   " + type);
        // Switching on a null String throws NullPointerException, so an intent with no MIME type
        // is treated as having an empty type.
        switch (type == null ? "" : type) {
            // Both branches need a data Uri and call the same method; the first also checks for
            // the leftViewText extra.
            case "text/plain":
                //第一种途径
                if (intent.getExtras() != null && intent.getExtras().get("leftViewText") != null && intent.getData() != null) {
                    getUntreatedFile(intent);
                } else if (intent.getData() != null) {
                    //第二种途径
                    getUntreatedFile(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * First asks the content resolver for the DATA column and falls back to KitKatUri when the
     * query returns null, an empty cursor, or a cursor without that column.
     */
    private void getUntreatedFile(Intent intent) {
        Uri uri = intent.getData();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        String path;
        if (cursor != null) {
            int index = cursor.getColumnIndex(proj[0]);
            path = cursor.moveToFirst() && index != -1 ? cursor.getString(index) : KitKatUri.getPath(this, uri);
            cursor.close();
        } else {
            path = KitKatUri.getPath(this, uri);
        }

        // A null or empty path, or a file that doesn't exist, ends here without saving or opening
        // anything.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                // Example: for /sdcard/books/story.v2.txt the file name is story.v2.txt, and
                // cutting at the last dot gives the book name story.v2.
                String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                // 文件名没有扩展名时直接使用整个文件名
                int dotIndex = fileName.lastIndexOf(".");
                String name = dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);

                Logger.e("路径：" + absolutePath + "  fileName: " + fileName + "  name: " + name);

                BookMasterBean bookMasterVo = new BookMasterBean();
                // The id depends only on the book name, so two files with the same name in
                // different folders get the same id.
                bookMasterVo.setId(MD5Utils.strToMd5By16(name));
                bookMasterVo.setName(name);
                bookMasterVo.setIsLocal(2);
                bookMasterVo.setCover(absolutePath);
                bookMasterVo.setOnShelf(true);
                bookMasterVo.setReaded(true);
                // Both the timestamp and its date string come from the current time at import.
                bookMasterVo.setTimestamp(System.currentTimeMillis());
                bookMasterVo.setLatesetChapterTimeStr(DateUtils.unixTimestampToDate(System.currentTimeMillis()));
                BookRepository.getInstance().saveBookMasterWithUserId(bookMasterVo);

                // toReader receives the saved id, not the file path.
                toReader(bookMasterVo.getId());
            }
        }
    }

    private void toReader(String bookId) {
        // If the main screen exists, the id travels as an intent extra. Otherwise it is stored in
        // SharedInfo under the same key, and LaunchActivity starts in a new task with the
        // activities above it cleared.
        if (MainActivity.isExistMain()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("action", "t_reader");
            intent.putExtra("extra_txt_path", bookId);
            startActivity(intent);
        } else {
            SharedInfo.getInstance().saveValue("extra_txt_path", bookId);

            Intent intent = new Intent(this, LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Runs on both paths, so this activity always closes after handing off.
        finish();
    }


}
