/*
 * Mutable snapshot of one user's account: coin balances, vouchers, recommendation and monthly
 * tickets, VIP spending, gift-coin amounts, change timestamps and per-day flags. Nearly every
 * member is a plain accessor. The exception is the spendable-coin getter, which works its value
 * out from gold and the heroine gift coins instead of returning what was set. Only the user id
 * getter hides null, returning an empty string.
 */
package com.aldevio.poisonnovel.module.user.dataModel;

public class UserAccountRec {
    private String userId;
    /**
     * Written by getAvailableGold on each call where girlGiveGold is nonzero, and that write can
     * leave a negative number here even though the getter then returns 0.
     */
    private long availableGold;
    private long gold;          // 剩余金币
    private long allGold;       // 包含剩余金币数
    private long voucher;       // 代金券
    private long recommendTicket;   // 推荐票
    private long monthTicket;   // 月票
    private long vipGoldCost;       // vip消耗的金币数
    private long createTime;
    private long updateTime;
    private long ticketTime;     //推荐票修改时间
    private long monthTicketTime;   //月票修改时间
    private long giveGoldTime;      //赠金修改时间
    private long boyGiveGold;       //男主赠金
    private long girlGiveGold;      //女主赠金
    private long todaySignState;            //签到状态
    private long firstRecharge;             //是否是首次充值成功，1: 是, -1: 否再次充值
    private boolean firstRechargeLimitFreeStory;    //首次充值限免标识
    private long firstRechargeLimitFreeLastTime;    //首次充值限免剩余时间
    private boolean ticketUpdateToday;          //推荐票今天是否有更新
    private boolean giveGoldUpdateToday;        //赠金今天是否有更新

    /**
     * Subtracts girlGiveGold from gold and floors the result at 0. For example, gold 100 with
     * girlGiveGold 30 gives 70, while gold 20 with girlGiveGold 50 stores -30 but returns 0. When
     * girlGiveGold is 0, gold is returned directly and the stored field is not read. A negative
     * girlGiveGold also takes the subtraction branch, which yields more than gold.
     */
    public long getAvailableGold() {
        if(girlGiveGold!=0){
            availableGold = gold - girlGiveGold;
            return availableGold>=0?availableGold:0;
        }else{
            return gold;
        }
    }

    /**
     * The value set here is never what the getter returns, because the getter either returns gold
     * or overwrites this field from gold and girlGiveGold.
     */
    public void setAvailableGold(long availableGold) {
        this.availableGold = availableGold;
    }

    public long getBoyGiveGold() {
        return boyGiveGold;
    }

    public void setBoyGiveGold(long boyGiveGold) {
        this.boyGiveGold = boyGiveGold;
    }

    public long getGirlGiveGold() {
        return girlGiveGold;
    }

    /**
     * Feeds getAvailableGold: any nonzero value here is subtracted from gold on the next read.
     */
    public void setGirlGiveGold(long girlGiveGold) {
        this.girlGiveGold = girlGiveGold;
    }

    /**
     * A null id comes back as an empty string, while the field itself stays null.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getAllGold() {
        return allGold;
    }

    public void setAllGold(long allGold) {
        this.allGold = allGold;
    }

    public long getVoucher() {
        return voucher;
    }

    public void setVoucher(long voucher) {
        this.voucher = voucher;
    }

    public long getRecommendTicket() {
        return recommendTicket;
    }

    public void setRecommendTicket(long recommendTicket) {
        this.recommendTicket = recommendTicket;
    }

    public long getMonthTicket() {
        return monthTicket;
    }

    public void setMonthTicket(long monthTicket) {
        this.monthTicket = monthTicket;
    }

    public long getVipGoldCost() {
        return vipGoldCost;
    }

    public void setVipGoldCost(long vipGoldCost) {
        this.vipGoldCost = vipGoldCost;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getTicketTime() {
        return ticketTime;
    }

    public void setTicketTime(long ticketTime) {
        this.ticketTime = ticketTime;
    }

    public long getMonthTicketTime() {
        return monthTicketTime;
    }

    public void setMonthTicketTime(long monthTicketTime) {
        this.monthTicketTime = monthTicketTime;
    }

    public long getGiveGoldTime() {
        return giveGoldTime;
    }

    public void setGiveGoldTime(long giveGoldTime) {
        this.giveGoldTime = giveGoldTime;
    }

    public long getTodaySignState() {
        return todaySignState;
    }

    public void setTodaySignState(long todaySignState) {
        this.todaySignState = todaySignState;
    }

    public long getFirstRecharge() {
        return firstRecharge;
    }

    public void setFirstRecharge(long firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public boolean isFirstRechargeLimitFreeStory() {
        return firstRechargeLimitFreeStory;
    }

    public void setFirstRechargeLimitFreeStory(boolean firstRechargeLimitFreeStory) {
        this.firstRechargeLimitFreeStory = firstRechargeLimitFreeStory;
    }

    public long getFirstRechargeLimitFreeLastTime() {
        return firstRechargeLimitFreeLastTime;
    }

    public void setFirstRechargeLimitFreeLastTime(long firstRechargeLimitFreeLastTime) {
        this.firstRechargeLimitFreeLastTime = firstRechargeLimitFreeLastTime;
    }

    public boolean isTicketUpdateToday() {
        return ticketUpdateToday;
    }

    public void setTicketUpdateToday(boolean ticketUpdateToday) {
        this.ticketUpdateToday = ticketUpdateToday;
    }

    public boolean isGiveGoldUpdateToday() {
        return giveGoldUpdateToday;
    }

    public void setGiveGoldUpdateToday(boolean giveGoldUpdateToday) {
        this.giveGoldUpdateToday = giveGoldUpdateToday;
    }
}
