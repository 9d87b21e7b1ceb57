/*
 * Reader ranking for a book. It gives the current user's rank and total, plus a list of BookReader
 * rows.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class BookReaderRankRec implements Serializable {
    /**
     * Kept as strings exactly as received. Convert them before comparing numerically, since "10"
     * sorts before "9" as text.
     */
    private String myrank;
    private String mytotal;
    /**
     * Null when absent from the parsed data, so check it before iterating.
     */
    private List<BookReaderRankRec.BookReader> list;

    public String getMyrank() {
        return myrank;
    }

    public String getMytotal() {
        return mytotal;
    }

    public List<BookReaderRankRec.BookReader> getList() {
        return list;
    }

    /**
     * One ranked reader. rank and badgeLevel are ints, while level and total stay strings.
     */
    public static class BookReader implements Serializable {
        private String badgeDes;
        private int badgeLevel;
        private String facePic;
        private String level;
        private String nickName;
        private int rank;
        private String total;
        private String userId;

        public String getBadgeDes() {
            return badgeDes;
        }

        public int getBadgeLevel() {
            return badgeLevel;
        }

        public String getFacePic() {
            return facePic;
        }

        public String getLevel() {
            return level;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public String getTotal() {
            return total;
        }

        public String getUserId() {
            return userId;
        }
    }
}
