/*
 * Serializable holder that pairs a tag string with a JSON string, built either from both values or
 * empty and then filled through plain setters that do no checks.
 */
package com.aldevio.poisonnovel.db.entity;

import java.io.Serializable;

/**
 * 网络缓存
 *
 */
public class JsonCacheEntity implements Serializable{

    /**
     * A fixed serialVersionUID keeps already serialized instances readable as long as later field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -6137614583645549143L;

    private String tag;
    /**
     * json 数据
     */
    private String jsonCache;

    public JsonCacheEntity(String tag,String jsonCache) {
        this.tag = tag;
        this.jsonCache = jsonCache;
    }

    public JsonCacheEntity() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJsonCache() {
        return jsonCache;
    }

    public void setJsonCache(String jsonCache) {
        this.jsonCache = jsonCache;
    }
}
