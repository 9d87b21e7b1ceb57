/*
 * Close errors are printed and swallowed, so a failed close never replaces the exception or result
 * of the surrounding try block.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Quiet close for readers and writers in finally blocks; null is allowed.
 */
public class IOUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
