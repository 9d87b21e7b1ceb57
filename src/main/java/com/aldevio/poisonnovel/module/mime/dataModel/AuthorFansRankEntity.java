/*
 * Pairs a FansRanksEntity list holder with a separate FansRankMyselfEntity; neither getter
 * supplies a default, so both return null until set and callers must check before dereferencing.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class AuthorFansRankEntity implements Serializable {

    private FansRanksEntity fansRank;
    private FansRankMyselfEntity fansRankMyself; // 我自己的粉丝排名

    public FansRanksEntity getFansRank() {
        return fansRank;
    }

    public FansRankMyselfEntity getFansRankMyself() {
        return fansRankMyself;
    }

    public void setFansRank(FansRanksEntity fansRank) {
        this.fansRank = fansRank;
    }

    public void setFansRankMyself(FansRankMyselfEntity fansRankMyself) {
        this.fansRankMyself = fansRankMyself;
    }
}
