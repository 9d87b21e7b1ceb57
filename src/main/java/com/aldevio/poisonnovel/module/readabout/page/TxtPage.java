package com.aldevio.poisonnovel.module.readabout.page;

import java.util.List;

/**
 * 存储文章某一章的具体数据类
 */
public class TxtPage {

    // 位置
    int position;

    // 标题
    String title;

    // 带有朗读数据真实数据
    List<SpeakTxt> speakLines;

    // 书籍名字
    String bookName;

    // 作者名字
    String AutherName;

    // 原始数据
    List<List<CharTxt>> lines;

    // 标题所占的行数
    int titleLines;
}
