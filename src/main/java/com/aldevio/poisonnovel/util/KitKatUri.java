/*
 * getPath tries ways of reaching a real file in order: a file Uri's own path, then for document
 * Uris a path built from the external storage id or read from the MediaStore or downloads _data
 * column, and for other content Uris the _data column when that file exists. Whatever finds no
 * path falls through to copyToCache, which streams the content into the cache folder under the
 * provider's display name. A null return means even the copy failed.
 */
package com.aldevio.poisonnovel.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a content or file Uri from the picker, camera or another app into a file path. Uris that
 * have no file behind them are copied into the app's cache folder.
 */
public class KitKatUri {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like "primary:Download/a.txt", giving the external storage root plus
                // "/Download/a.txt"; other volumes are not resolved here and end up copied.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // An id such as "image:42" selects the Images table and row 42; any other type is
                // looked up in the Files table.
                Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Files.getContentUri("external");
                String path = getDataColumn(context, contentUri, "_id=?", new String[]{split[split.length - 1]});
                if (path != null) {
                    return path;
                }
            } else if ("com.android.providers.downloads.documents".equals(authority) && docId.matches("\\d+")) {
                String path = getDataColumn(context, ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                if (path != null) {
                    return path;
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String path = getDataColumn(context, uri, null, null);
            // The _data column can name a path that no longer exists, so the path is only used
            // when the file is there.
            if (path != null && new File(path).exists()) {
                return path;
            }
        }
        return copyToCache(context, uri);
    }

    /**
     * Returns the _data column of the first matching row, or null when there is no row, no such
     * column, or the query throws, for example a SecurityException from the provider.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** The file name the providing app shows for the Uri, or null. */
    private static String displayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = displayName(context, uri);
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // Keeps the part after the last '/' and replaces ':' so the result is a single file name:
        // "image:42" becomes "image_42".
        name = name.substring(name.lastIndexOf('/') + 1).replace(':', '_');
        // A later Uri with the same name overwrites an earlier copy in the cache folder.
        File file = new File(context.getCacheDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The finally block closes both streams before the caller receives this path.
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
