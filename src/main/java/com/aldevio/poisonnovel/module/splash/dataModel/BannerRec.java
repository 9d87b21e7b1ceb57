/*
 * Holds one banner's data with getters only, so its values are fixed when the object is built or
 * deserialized. Being Serializable, it can be put into a Bundle or Intent extra as it is.
 */
package com.aldevio.poisonnovel.module.splash.dataModel;

import java.io.Serializable;

public class BannerRec implements Serializable {
    private int alertType;
    private String bannerName;
    private String chapterId;
    private String content;
    private int disappear;
    private String linkUrl;
    private String pic;
    private long targetId;
    private int targetType;
    private long updateTime;

    public int getAlertType() {
        return alertType;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public int getDisappear() {
        return disappear;
    }

    /**
     * The only setter, so disappear is the one field a holder can change afterwards.
     */
    public void setDisappear(int disappear) {
        this.disappear = disappear;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPic() {
        return pic;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
