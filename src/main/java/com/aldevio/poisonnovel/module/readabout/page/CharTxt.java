package com.aldevio.poisonnovel.module.readabout.page;

/**
 * One character of a laid-out line. PageLoader sets its width and index when a chapter is paged,
 * and its box (Left/Top/Right/Bottom, in px) each time the page is drawn, so the reading-aloud
 * highlight can be drawn over it.
 */
public class CharTxt {

    private final char value;

    // 在行内的位置
    int CharIndex;
    // 字符宽度
    int CharWidth;

    // 绘制位置
    int Left;
    int Top;
    int Right;
    int Bottom;

    public CharTxt(char value) {
        this.value = value;
    }

    public char getValue() {
        return value;
    }

    public String getValueStr() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
