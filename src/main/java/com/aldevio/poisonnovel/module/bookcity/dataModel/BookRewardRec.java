/*
 * Package-private holder for a story's ticket figures: story id, count, ranking, cha and month
 * type, each with a plain getter and setter. Unlike MonthTicketRec, which has the same fields,
 * getStoryId here returns null when unset. The numeric fields default to 0.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

class BookRewardRec {
    private String storyId;
    private long monthNum;
    private long ranking;
    private long cha;
    private int monthType;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public long getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(long monthNum) {
        this.monthNum = monthNum;
    }

    public long getRanking() {
        return ranking;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }

    public long getCha() {
        return cha;
    }

    public void setCha(long cha) {
        this.cha = cha;
    }

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }
}
