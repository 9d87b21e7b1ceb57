/*
 * Holds two daily counts and a ReaderVoucherPageEntity page. The counts are boxed Long, so they
 * stay null when unset, and assigning a null getter result to a primitive long throws a
 * NullPointerException on unboxing.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class MarsBalanceRec {

    private Long todayOverCount;
    private Long todayGetCount;
    private ReaderVoucherPageEntity readerVoucherPage;

    public ReaderVoucherPageEntity getReaderVoucherPage() {
        return readerVoucherPage;
    }

    public void setReaderVoucherPage(ReaderVoucherPageEntity readerVoucherPage) {
        this.readerVoucherPage = readerVoucherPage;
    }

    public Long getTodayOverCount() {
        return todayOverCount;
    }

    public void setTodayOverCount(Long todayOverCount) {
        this.todayOverCount = todayOverCount;
    }

    public Long getTodayGetCount() {
        return todayGetCount;
    }

    public void setTodayGetCount(Long todayGetCount) {
        this.todayGetCount = todayGetCount;
    }
}
