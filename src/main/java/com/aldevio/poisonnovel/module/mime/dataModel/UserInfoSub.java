/*
 * Write-only profile form: area, birthday, sex, avatar, nickname and signature have setters and no
 * getters, so their values leave the object only through its serialization.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class UserInfoSub implements Serializable {
    private String area;
    private String birthday;
    /**
     * An int, so an unset sex is 0 rather than null like the String fields.
     */
    private int sex;
    private String facePic;
    private String nickName;
    private String signature;

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
