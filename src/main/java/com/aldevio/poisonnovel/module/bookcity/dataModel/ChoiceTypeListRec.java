/*
 * One recommended slot: a picture, a title, the editor's introduction and a position number. Its
 * target is given as targetType together with storyId, chapterId or linkUrl.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class ChoiceTypeListRec implements Serializable {
    private String appIntroduceEditor;
    private String chapterId;
    private String id;
    private String linkUrl;
    private String pic;
    private int position;
    private String recommendTitle;
    private String storyId;
    /**
     * Raw int. This class does not say which of storyId, chapterId or linkUrl it selects.
     */
    private int targetType;

    public String getAppIntroduceEditor() {
        return appIntroduceEditor;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPic() {
        return pic;
    }

    public int getPosition() {
        return position;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public String getStoryId() {
        return storyId;
    }

    public int getTargetType() {
        return targetType;
    }
}
