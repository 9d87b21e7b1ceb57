/*
 * Downloads the resource at a URL into a byte array in memory and returns null on any I/O failure;
 * copy moves the bytes across in 1 KB chunks.
 */
package com.aldevio.poisonnovel.util.pictrue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UrlFile {
    /**
     * 将网络图片转换为本地数据
     * @param mUrl 图片地址
     * @return 图片数据，失败时返回 null
     */
    public byte[] netToLoacalBitmap(String mUrl) {
        BufferedInputStream in = null;
        try {
           // Any IOException, including a bad URL, returns null instead of throwing. The input
           // stream is closed on every path.
           in =new BufferedInputStream(new URL(mUrl).openStream(),1024);
           ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
           BufferedOutputStream bufferedOutputStream=new BufferedOutputStream(byteArrayOutputStream,1024);
           copy(in,bufferedOutputStream);
           // Without this flush up to 1024 bytes could still sit in the buffer, and toByteArray
           // would return truncated data.
           bufferedOutputStream.flush();
           return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
    //流转换
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            // read may be less than 1024 on any pass, so only the filled part of b is written; -1
            // marks the end of the stream.
            out.write(b, 0, read);
        }
    }
}
