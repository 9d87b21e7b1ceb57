/*
 * Read-only, Serializable ranking row with face picture, nickname, user id, gold and rank number.
 * level is an Integer, not an int, so it can be null, and unboxing a null level throws.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class FansRankEntity implements Serializable {
    private String facePic;
    private int gold;
    private Integer level;
    private String nickName;
    private int rankNum;
    private String userId;

    public String getFacePic() {
        return facePic;
    }

    public int getGold() {
        return gold;
    }

    public Integer getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRankNum() {
        return rankNum;
    }

    public String getUserId() {
        return userId;
    }
}
