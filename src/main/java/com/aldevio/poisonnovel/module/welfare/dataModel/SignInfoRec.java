/*
 * Holds sign-in data: the storySignInfos list of per-day beans, the amountList, conDays,
 * monthInfo, and the counters times and todaySign. Only times and each bean's status have setters,
 * so local code can change those two values after an action without building a new object.
 */
package com.aldevio.poisonnovel.module.welfare.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInfoRec implements Serializable {
    /**
     * Declared as ArrayList, which is Serializable, to match the ArrayList<Integer> that
     * LotteryAct casts its amount_list extra to.
     */
    private ArrayList<Integer> amountList;
    private String conDays;
    private String monthInfo;
    private List<StorySignInfosBean> storySignInfos;
    private int times;
    private int todaySign;

    public ArrayList<Integer> getAmountList() {
        return amountList;
    }

    public String getConDays() {
        return conDays;
    }

    public String getMonthInfo() {
        return monthInfo;
    }

    public List<StorySignInfosBean> getStorySignInfos() {
        return storySignInfos;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public static class StorySignInfosBean implements Serializable {
        private int addAmount;
        /**
         * date and day are ints and dateTime is a String, while isToday is an int flag rather than
         * a boolean, so a test for the current day compares it with a number.
         */
        private int date;
        private String dateTime;
        private int day;
        private int isToday;
        private int status;

        public int getAddAmount() {
            return addAmount;
        }

        public int getDate() {
            return date;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getDay() {
            return day;
        }

        public int getIsToday() {
            return isToday;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
