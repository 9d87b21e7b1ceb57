package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;

public class RankSortEntity implements Serializable {
    private String rankDesc;

    public String getRankDesc() {
        return rankDesc;
    }
}
