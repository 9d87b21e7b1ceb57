/*
 * Plain data record of a story's recommendation-ticket figures: overall and monthly ticket counts,
 * ranking and a previous count, keyed by story id. It has no binding support, so changes are not
 * pushed to views.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

public class NovelRecommendCountRec {
    private int allRecommendTicket;

    private int monthRecommendTicket;

    private int ranking;

    private String storyId;

    private int previousCount;

    public String getStoryId() {
        // Returns the stored value directly, so an unset story id reads as null rather than an
        // empty string.
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public int getAllRecommendTicket() {
        return allRecommendTicket;
    }

    public void setAllRecommendTicket(int allRecommendTicket) {
        this.allRecommendTicket = allRecommendTicket;
    }

    public int getMonthRecommendTicket() {
        return monthRecommendTicket;
    }

    public void setMonthRecommendTicket(int monthRecommendTicket) {
        this.monthRecommendTicket = monthRecommendTicket;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getPreviousCount() {
        return previousCount;
    }

    public void setPreviousCount(int previousCount) {
        this.previousCount = previousCount;
    }
}
