/*
 * Produces lowercase hex MD5 digests of strings, either the full 32-character form or a
 * 16-character slice of it.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * MD5加密，32位
     *
     * @param str 传入要加密的字符串
     * @return MD5加密后的字符串
     */
    public static String strToMd5By32(String str) {
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so hashes of non-ASCII input depend on
            // it.
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0..255 and values under 16 get a leading
                // zero, so byte -1 gives ff and byte 10 gives 0a; 16 bytes yield 32 characters.
                int bt = b & 0xff;
                if (bt < 16) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }

    /**
     * MD5加密，16位
     *
     * @param str 传入要加密的字符串
     * @return MD5加密后的字符串
     */
    public static String strToMd5By16(String str) {
        String reStr = strToMd5By32(str);
        if (reStr != null) {
            // Keeps characters 8 to 23, the middle 16 hex digits; a null from the 32-character
            // form is passed through.
            reStr = reStr.substring(8, 24);
        }
        return reStr;
    }
}
