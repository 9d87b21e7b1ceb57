package com.aldevio.poisonnovel.module.readNovel;

/**
 * 可点击 TextView 回调
 */

interface ITagCallBack {
    /**
     * Receives the clicked text and returns the string the TextView should use.
     */
    String getClickTxt(String clickStr);
}
