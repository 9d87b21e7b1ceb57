/*
 * Carries a list of DaliyTask entries and a readingTime string, all exposed through getters only.
 * Each DaliyTask pairs display text (name and note) with the int codes goType, goldType and status
 * and a giveGold amount; the meaning of each code value is not defined in this class.
 */
package com.aldevio.poisonnovel.module.welfare.dataModel;

import java.io.Serializable;
import java.util.List;

public class DaliyTaskRec implements Serializable {
    /**
     * getList returns this field itself, so it is null when the payload had no list, and a caller
     * that edits the returned list changes this object.
     */
    private List<DaliyTask> list;
    private String readingTime;

    public List<DaliyTask> getList() {
        return list;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public static class DaliyTask implements Serializable {
        private int giveGold;
        private int goType;
        private int goldType;
        private long id;
        private String name;
        private String note;
        private int status;
        private long taskUserId;

        public int getGiveGold() {
            return giveGold;
        }

        public int getGoType() {
            return goType;
        }

        public int getGoldType() {
            return goldType;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }

        public long getTaskUserId() {
            return taskUserId;
        }
    }
}
