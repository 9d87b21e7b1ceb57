/*
 * Collects profile data from a third-party sign-in into one serializable object that a caller
 * fills field by field through setters before passing it on. Nothing in the class reads the fields
 * back, so their values leave only when the object is serialized, and every field stays null until
 * its setter runs.
 */
package com.aldevio.poisonnovel.module.user.dataModel;

import java.io.Serializable;

public class ThirdUserInfoSub implements Serializable {
    /**
     * Every field is a plain String, including createDate and gender, so no format, range or null
     * check happens here; each setter stores exactly what it is given, and calling one twice
     * simply overwrites the earlier value.
     */
    private String country;
    private String createDate;
    private String description;
    private String gender;
    private String headImgUrl;
    private String location;
    private String loginSource;
    private String nickName;
    private String openId;
    private String other;
    private String phoneModel;
    private String pushToken;
    private String summary;
    private String type;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }
}
