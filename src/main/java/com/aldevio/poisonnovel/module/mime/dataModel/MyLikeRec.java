/*
 * Pairs a StoryVoBean with a CommentVoBean, each a nested holder of plain fields. getStoryVo never
 * returns null and builds a new default StoryVoBean when the field is unset, whereas getCommentVo
 * returns null in that case. Inside the nested beans only getChannel substitutes an empty string;
 * the other getters return fields as stored.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class MyLikeRec {
    private StoryVoBean storyVo;
    private CommentVoBean commentVo;

    public StoryVoBean getStoryVo() {
        // The new StoryVoBean is not saved to the field, so calling setters on it has no lasting
        // effect; each call returns a different object whose storyId is 0 and whose strings other
        // than channel are null.
        return storyVo == null ? new StoryVoBean() : storyVo;
    }

    public void setStoryVo(StoryVoBean storyVo) {
        this.storyVo = storyVo;
    }

    public CommentVoBean getCommentVo() {
        // Returns null when unset, so callers must check before reading commentVo fields such as
        // upName.
        return commentVo;
    }

    public void setCommentVo(CommentVoBean commentVo) {
        this.commentVo = commentVo;
    }

    /**
     * storyId is a primitive long and isDown an int, so both read 0 when unset, while the String
     * fields other than channel may be null.
     */
    public static class StoryVoBean {
        private String channel;
        private long storyId;
        private String picUrl;
        private String name;
        private String type;
        private int isDown;
        private String author;
        private String appIntroduce;

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public long getStoryId() {
            return storyId;
        }

        public void setStoryId(long storyId) {
            this.storyId = storyId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsDown() {
            return isDown;
        }

        public void setIsDown(int isDown) {
            this.isDown = isDown;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAppIntroduce() {
            return appIntroduce;
        }

        public void setAppIntroduce(String appIntroduce) {
            this.appIntroduce = appIntroduce;
        }
    }

    /**
     * Holds upFaceAddress, upName, upUserId, upTime and the commentBody text; the two longs read 0
     * when unset, and every String getter may return null.
     */
    public static class CommentVoBean {
        private String upFaceAddress;
        private String upName;
        private long upTime;
        private String commentBody;
        private long upUserId;

        public String getUpFaceAddress() {
            return upFaceAddress;
        }

        public void setUpFaceAddress(String upFaceAddress) {
            this.upFaceAddress = upFaceAddress;
        }

        public String getUpName() {
            return upName;
        }

        public void setUpName(String upName) {
            this.upName = upName;
        }

        public long getUpTime() {
            return upTime;
        }

        public void setUpTime(long upTime) {
            this.upTime = upTime;
        }

        public String getCommentBody() {
            return commentBody;
        }

        public void setCommentBody(String commentBody) {
            this.commentBody = commentBody;
        }

        public long getUpUserId() {
            return upUserId;
        }

        public void setUpUserId(long upUserId) {
            this.upUserId = upUserId;
        }
    }
}
