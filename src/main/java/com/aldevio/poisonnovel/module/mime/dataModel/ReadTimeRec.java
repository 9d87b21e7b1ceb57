/*
 * Holds a reading-time ranking in two parts: a page of ranked rows in RankPageInfoBean and the
 * current user's own standing in RankUserInfoBean. Every class is Serializable and has only
 * getters, so instances can travel in intents and bundles, and each field keeps its default until
 * deserialization fills it.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class ReadTimeRec implements Serializable {
    private RankPageInfoBean rankPageInfo;
    private RankUserInfoBean rankUserInfo;

    public RankPageInfoBean getRankPageInfo() {
        return rankPageInfo;
    }

    public RankUserInfoBean getRankUserInfo() {
        return rankUserInfo;
    }

    public static class RankPageInfoBean implements Serializable {
        /**
         * Null, not empty, when the data carries no list, so iterate only after a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String channel;
            private String faceAddress;
            private int isDown;
            private int level;
            private String nickname;
            private int rank;
            /**
             * Reading time is a String in these rows but a long in RankUserInfoBean, so the two
             * can't be compared without converting one of them.
             */
            private String readingTime;
            private String recentReadStoryId;
            private String recentReadStoryName;
            private String recentReadStoryNum;
            private String userId;

            public String getChannel() {
                return channel;
            }

            public String getFaceAddress() {
                return faceAddress;
            }

            public int getIsDown() {
                return isDown;
            }

            public int getLevel() {
                return level;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRank() {
                return rank;
            }

            public String getReadingTime() {
                return readingTime;
            }

            public String getRecentReadStoryId() {
                return recentReadStoryId;
            }

            public String getRecentReadStoryName() {
                return recentReadStoryName;
            }

            public String getRecentReadStoryNum() {
                return recentReadStoryNum;
            }

            public String getUserId() {
                return userId;
            }
        }
    }

    public static class RankUserInfoBean implements Serializable {
        private String nickname;
        private int rank;
        /**
         * Numeric here, unlike the String readingTime of each ranked row; an absent value reads as
         * 0.
         */
        private long readingTime;

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
        }

        public long getReadingTime() {
            return readingTime;
        }
    }
}
