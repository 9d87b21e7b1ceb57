/*
 * Works out the absolute model file path for a voice type and creates its folder first; "F" gives
 * speech_F.dat under files/tts.
 */
package com.aldevio.poisonnovel.module.readabout.baidusound;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The offline voice model for one voice type ("F", "M", "X" or "Y", as PageLoader picks them).
 * The model file lives in the app's files folder under "tts"; the folder is made here.
 */
public class OfflineResource {

    private static final String DIR = "tts";

    private final String modelFilename;

    /**
     * Throws IOException when tts is missing and cannot be made; it never checks that the model
     * file itself exists.
     */
    public OfflineResource(Context context, String voiceType) throws IOException {
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir.getAbsolutePath());
        }
        modelFilename = new File(dir, "speech_" + voiceType + ".dat").getAbsolutePath();
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
