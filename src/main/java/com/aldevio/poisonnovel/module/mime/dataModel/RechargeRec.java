/*
 * Describes one recharge option: its price in fen (rmbPrice) and as a yuan string (rmbYuanPrice),
 * the gold granted plus any bonus gold and voucher, a platform tag and a display sort position.
 * The class is package-private, so only types in this package can use it. Its setters store values
 * with no checks, and nothing derives one price field from the other.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

class RechargeRec {
    /**
     * id : 代表类型的主键id
     * name : "代表类型的标题"
     * descn : "代表类型的描述"
     * rmbPrice : 固定价格（分）
     * gold : 代表类型1正常代表能得到的金币，也等于实付的价值金币
     * rmbYuanPrice : 固定价格转换,以元为单位
     * giveGold : 赠送
     * sortNo : 排序字段(显示位置)
     * voucher：赠送代金券
     * plat：所属平台
     */

    private long id;
    private String name;
    private String descn;
    /**
     * Held in fen as a long. For example, 600 fen is 6 yuan, which rmbYuanPrice should show only
     * if both fields were filled consistently, because neither is computed here.
     */
    private long rmbPrice;
    private long gold;
    private long voucher;
    private String plat;
    private long giveGold;
    /**
     * Position used when displaying options; this class does no sorting itself.
     */
    private int sortNo;
    private String rmbYuanPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescn() {
        return descn;
    }

    public void setDescn(String descn) {
        this.descn = descn;
    }

    public long getRmbPrice() {
        return rmbPrice;
    }

    public void setRmbPrice(long rmbPrice) {
        this.rmbPrice = rmbPrice;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getVoucher() {
        return voucher;
    }

    public void setVoucher(long voucher) {
        this.voucher = voucher;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public long getGiveGold() {
        return giveGold;
    }

    public void setGiveGold(long giveGold) {
        this.giveGold = giveGold;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getRmbYuanPrice() {
        return rmbYuanPrice;
    }

    public void setRmbYuanPrice(String rmbYuanPrice) {
        this.rmbYuanPrice = rmbYuanPrice;
    }
}
