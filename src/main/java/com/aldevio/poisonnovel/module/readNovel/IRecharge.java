package com.aldevio.poisonnovel.module.readNovel;

/**
 * 阅读器读到没钱的时候的充值选项监听
 */

public interface IRecharge {

    /**
     * 已绑定的读者充值
     */
    void userBindRecharge();

    /**
     * 游客充值
     */
    void userTourRecharge();
}
