/*
 * Turns JSON strings into typed beans: banners, recommendation and push pages, menu tags, search
 * terms and cached reading-time and page-view stats. Each method passes its input to one shared
 * Gson instance along with a TypeToken that describes the full generic target, so element types
 * survive erasure. The class keeps no other state.
 */
package com.aldevio.poisonnovel.util;

import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readabout.bean.ReadPvStatic;
import com.aldevio.poisonnovel.module.readabout.bean.ReadTimeStatic;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ParseUtils {
    /**
     * Gson keeps no per-call state, so one instance serves every parser method.
     */
    private static Gson gson = new Gson();

    public static ArrayList<BannerRec> getBanner(String data) {
        // The anonymous TypeToken subclass records List<BannerRec>, so Gson builds BannerRec
        // elements rather than generic maps. Malformed JSON surfaces as Gson's JsonSyntaxException
        // rather than a null result.
        return gson.fromJson(data, new TypeToken<List<BannerRec>>() {
        }.getType());
    }

    public static CommentRec<ChoiceTypeListRec> getMainRecommendData(String json) {
        // The wrapper and its item type are both captured, so the wrapped records come back as
        // ChoiceTypeListRec beans.
        return gson.fromJson(json, new TypeToken<CommentRec<ChoiceTypeListRec>>() {
        }.getType());
    }

    public static List<MenuRec> getMainMenutag(String data) {
        return gson.fromJson(data, new TypeToken<List<MenuRec>>() {
        }.getType());
    }

    public static CommentRec<ChoiceMainPushRec> getMainPushData(String json) {
        return gson.fromJson(json, new TypeToken<CommentRec<ChoiceMainPushRec>>() {
        }.getType());
    }

    public static List<String> getSearchData(String datas) {
        // A JSON array such as ["a","b"] becomes a two-element list of strings.
        return gson.fromJson(datas, new TypeToken<List<String>>() {
        }.getType());
    }

    public static List<ReadTimeStatic> getReadTimeCache(String datas) {
        return gson.fromJson(datas, new TypeToken<List<ReadTimeStatic>>() {
        }.getType());
    }

    public static List<ReadPvStatic> getReadPvCache(String datas) {
        return gson.fromJson(datas, new TypeToken<List<ReadPvStatic>>() {
        }.getType());
    }
}
