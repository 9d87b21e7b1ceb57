/*
 * Builds a file name from a path: the MD5 digest of the path's bytes, written in base 36, followed
 * by everything after the last slash. getMd5FileName gets the digest from getMD5, which reports a
 * missing algorithm through Trace.e.
 */
package com.aldevio.poisonnovel.download.utilities;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class FileUtilities {
    private static final int RADIX = 36;
    private static final String HASH_ALGORITHM = "MD5";

    /**
     * 获取文件的MD5名字
     */
    public static String getMd5FileName(String fullFileName) {
        byte[] resultByte = getMD5(fullFileName.getBytes());
        // The digest bytes are read as a signed two's-complement number, so the value may be
        // negative.
        BigInteger bigInteger = new BigInteger(resultByte);

        // abs() keeps a minus sign out of the base-36 text. With no slash, lastIndexOf gives -1,
        // so the whole name is appended; for "a/b.txt" the suffix is "b.txt".
        return bigInteger.abs().toString(RADIX) + fullFileName.substring(fullFileName.lastIndexOf("/") + 1);
    }

    private static byte[] getMD5(byte[] data) {
        byte[] result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
            digest.update(data);
            result = digest.digest();

        } catch (NoSuchAlgorithmException ex) {
            Trace.e(ex.getMessage());
        }
        return result;
    }
}
