/*
 * Mutable holder for the state of a gift-coin retention campaign: whether it is active and its
 * time left, which mode it uses (sign-in streak or wheel spin, per the field notes), the coin
 * amount and two display strings. Every field starts at zero or null until a setter fills it, and
 * the two text getters never return null.
 */
package com.aldevio.poisonnovel.module.user.dataModel;

public class NoobRec {
    private int newbie;             //赠金挽留活动状态
    private int newbieLastTime;     //赠金挽留剩余时间
    private int part;               //活动类型（）1通过连续签到；2通过转动转盘
    private int lastTime;           //对应part，若part等于2时，为转动转盘剩余时间；part等于1时，连续签到为第0天
    private int giveGold;           //赠币数目
    private String giftBagNote;     //对应part，文字备注（如连续签到7天）
    private String giftBagTitle;    //对应part，文字标题（如明日签到可获得）

    public int getNewbie() {
        return newbie;
    }

    public void setNewbie(int newbie) {
        this.newbie = newbie;
    }

    public int getNewbieLastTime() {
        return newbieLastTime;
    }

    public void setNewbieLastTime(int newbieLastTime) {
        this.newbieLastTime = newbieLastTime;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    /**
     * Returns an empty string while the note is unset or set to null, so display code can use it
     * without a null check.
     */
    public String getGiftBagNote() {
        return giftBagNote == null ? "" : giftBagNote;
    }

    public void setGiftBagNote(String giftBagNote) {
        this.giftBagNote = giftBagNote;
    }

    /**
     * Follows the same null-to-empty rule as the note getter.
     */
    public String getGiftBagTitle() {
        return giftBagTitle == null ? "" : giftBagTitle;
    }

    public void setGiftBagTitle(String giftBagTitle) {
        this.giftBagTitle = giftBagTitle;
    }
}
