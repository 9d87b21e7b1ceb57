/*
 * One ranking list: a numeric columnId, a name, and the search parameters it offers.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankListRec implements Serializable {
    private int columnId;
    private String name;
    private List<SearchParamsBean> searchParams;

    public int getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public List<SearchParamsBean> getSearchParams() {
        return searchParams;
    }

    /**
     * One selectable parameter, with an int key and a display name.
     */
    public static class SearchParamsBean implements Serializable {
        private int key;
        private String name;
        /**
         * The key "default" is a Java keyword, so Gson maps it to isDefault through this
         * annotation.
         */
        @SerializedName("default")
        private boolean isDefault;

        public int getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * Lets callers move the default mark. Nothing here keeps it to just one parameter in the
         * list.
         */
        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
