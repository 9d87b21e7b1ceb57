/*
 * Serializable monthly-ticket record for one story: vote count, rank, the vote gap to the entry
 * ranked one place higher, and a ticket-type code. The field meanings and type codes come from the
 * Javadoc block below. getStoryId maps null to "", while the numeric getters return 0 when unset,
 * which for monthType is the "normal" code.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class MonthTicketRec implements Serializable{

    /**
     * storyId (string): 小说ID ,
     * monthNum (integer): 月票数量 ,
     * ranking (integer): 排名 ,
     * cha (integer): 与前一名的票数差距 ,
     * monthType (integer): 月票种类：0-正常，1-7天乐 2-小说更新排行 3-其他浏览小说 4-小说VIP转化 5-小说阅读排行 6-小说评论浏览 7-推广浏览预留更多扩展
     */

    private String storyId;
    private long monthNum;
    private long ranking;
    /**
     * A long gap. With monthNum 120 and a next-higher entry at 150, a gap of 30 would be held
     * here; no code in this class computes it.
     */
    private long cha;
    /**
     * Codes 0 to 7, as listed above; the class does no range check, so any int is stored.
     */
    private int monthType;

    public String getStoryId() {
        return storyId == null ? "" : storyId;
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
