/*
 * Declares three no-argument void callbacks for an implementing class to supply.
 */
package com.aldevio.poisonnovel.module.readNovel;

/**
 * 阅读器下载后续的动作及提示
 */

interface IDownAction {

    void setSelectChapterTv();

    void setNeedPayTv();

    void setAffirmTv();

}
