/*
 * Carries title-page data between screens: createShareBean sets every field at once, there are no
 * setters, and the object travels as a Serializable intent extra.
 */
package com.aldevio.poisonnovel.util.intentDate;

import java.io.Serializable;
import java.util.List;

/**
 * What the reader's title page (扉页) shows for a book, passed between screens in an intent.
 */
public class TitlePageDate implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized objects readable by the receiving screen across
     * compatible class changes; a mismatch would throw InvalidClassException.
     */
    private static final long serialVersionUID = 7731259017469531850L;

    private String storyId;
    private String storyName;
    private String storyCover;
    private String authorName;
    private String state;
    private String slogan;
    /**
     * The list is stored as given, so it must be a serializable List implementation, such as
     * ArrayList, for the extra to serialize.
     */
    private List<String> tagList;

    public static TitlePageDate createShareBean(String storyId, String storyName, String storyCover, String authorName,
                                                String state, String slogan, List<String> tagList) {
        TitlePageDate date = new TitlePageDate();
        date.storyId = storyId;
        date.storyName = storyName;
        date.storyCover = storyCover;
        date.authorName = authorName;
        date.state = state;
        date.slogan = slogan;
        date.tagList = tagList;
        return date;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getStoryCover() {
        return storyCover;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getState() {
        return state;
    }

    public List<String> getTagList() {
        return tagList;
    }
}
