/*
 * Limited-offer block: a title, a countdown value and the books in it as StroyBean items.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class ChoiceFreeLimitRec implements Serializable {
    /**
     * A long, so large counts fit. The unit is not fixed by this class.
     */
    private long countdownTime;
    private String title;
    private List<ChoiceFreeLimitRec.StroyBean> story;

    public long getCountdownTime() {
        return countdownTime;
    }

    public String getTitle() {
        return title;
    }

    public List<ChoiceFreeLimitRec.StroyBean> getStory() {
        return story;
    }

    /**
     * Identifies the book by id and name, unlike ChoiceCustomModelRec.ListBean's storyId and
     * storyName, so code reading one cannot read the other unchanged.
     */
    public static class StroyBean implements Serializable {
        private String author;
        private String cover;
        private String fireValue;
        private String id;
        private String introduce;
        /**
         * Raw int flag as received, with no meaning given here.
         */
        private int isDown;
        private String name;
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

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIsDown() {
            return isDown;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
