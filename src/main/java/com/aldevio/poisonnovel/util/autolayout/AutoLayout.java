/*
 * Holds one shared scale setting: init creates the single instance on its first call and returns
 * it, and the chainable width and multiple setters overwrite its fields.
 */
package com.aldevio.poisonnovel.util.autolayout;

/**
 * Scale settings of layout sizes against the design width (375 with multiple 1), set up once in
 * NovelApp.onCreate.
 */
public class AutoLayout {
    private static AutoLayout instance;
    private int designWidth;
    /**
     * Stays 1 unless multiple is called; designWidth is 0 until width is called.
     */
    private float multiple = 1;

    public static AutoLayout init() {
        if (instance == null) {
            instance = new AutoLayout();
        }
        return instance;
    }

    public AutoLayout width(int designWidth) {
        this.designWidth = designWidth;
        return this;
    }

    public AutoLayout multiple(float multiple) {
        this.multiple = multiple;
        return this;
    }
}
