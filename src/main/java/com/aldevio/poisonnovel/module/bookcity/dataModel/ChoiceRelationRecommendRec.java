/*
 * Related-recommendation block: the name of the story it relates to, and a list of StoryBean
 * books.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class ChoiceRelationRecommendRec implements Serializable {
    private String storyName;
    private List<ChoiceRelationRecommendRec.StoryBean> list;

    public String getStoryName() {
        return storyName;
    }

    public List<ChoiceRelationRecommendRec.StoryBean> getList() {
        return list;
    }

    /**
     * Has the same fields as ChoiceCustomModelRec.ListBean except isDown, and is keyed by storyId
     * and storyName.
     */
    public static class StoryBean implements Serializable {
        private String author;
        private String cover;
        /**
         * Text, so the value is shown exactly as received with no number formatting applied here.
         */
        private String fireValue;
        private String introduce;
        private String storyId;
        private String storyName;
        private String type;

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getFireValue() {
            return fireValue;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getStoryId() {
            return storyId;
        }

        public String getStoryName() {
            return storyName;
        }

        public String getType() {
            return type;
        }
    }
}
