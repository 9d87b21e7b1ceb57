/*
 * Serializable record exposing three public fields: a prize token, a BookMasterBean story, and
 * isPrize held as a String.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class SharkEntity implements Serializable{
    public String prizeToken;
    public BookMasterBean storyInfo;
    public String isPrize;
}
