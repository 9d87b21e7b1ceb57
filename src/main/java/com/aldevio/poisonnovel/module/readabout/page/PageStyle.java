/*
 * Pairs each reading theme with three Android color resource ids: font, background and one from
 * the speak color set. The getters return these ids unchanged, so callers must still resolve them
 * to actual colors.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import com.aldevio.poisonnovel.R;

// 页面的显示风格
public enum PageStyle {
    BG_0(R.color.nb_read_font_1, R.color.nb_read_bg_1,R.color.nb_speak_bg_1),
    BG_1(R.color.nb_read_font_2, R.color.nb_read_bg_2,R.color.nb_speak_bg_2),
    BG_2(R.color.nb_read_font_3, R.color.nb_read_bg_3,R.color.nb_speak_bg_3),
    BG_3(R.color.nb_read_font_4, R.color.nb_read_bg_4,R.color.nb_speak_bg_4),
    BG_4(R.color.nb_read_font_5, R.color.nb_read_bg_5,R.color.nb_speak_bg_5);


    private int fontColor;
    private int bgColor;
    private int readBgColor;

    PageStyle(int fontColor, int bgColor,int readBgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.readBgColor = readBgColor;
    }

    public int getReadBgColor() {
        return readBgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
