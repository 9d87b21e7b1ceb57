package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;

public class ReadPvStatic implements Serializable {
    private String chapterId;
    private long createTime;
    private Integer pv;
    private String storyId;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
