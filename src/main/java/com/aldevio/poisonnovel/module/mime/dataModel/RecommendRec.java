/*
 * One recommended user: avatar address, nickname and user id, read-only and null until
 * deserialization sets them.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class RecommendRec implements Serializable {
    private String faceAddress;
    private String nickName;
    private String userId;

    public String getFaceAddress() {
        return faceAddress;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }
}
