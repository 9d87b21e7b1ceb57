/*
 * Holds one comment record with three parts: a comment-and-reply pair (CommentVoBean), the story
 * it concerns (StoryVoBean) and an int resource type, all reached through plain getters and
 * setters with no validation. The two nested static classes are built and filled on their own,
 * then attached with setCommentVo and setStoryVo. Nothing links them automatically, so a record
 * whose setters were never called returns null for both parts and 0 for commentType. A few String
 * getters turn null into empty text so callers can show them without a null check, while the rest
 * return exactly what was stored, including null.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class NewsCommentRec {
    private CommentVoBean commentVo;

    /**
     * Null until setStoryVo is called; getStoryVo returns the stored reference with no default
     * object substituted.
     */
    private StoryVoBean storyVo;
    // 资源类型
    private int commentType;

    public CommentVoBean getCommentVo() {
        return commentVo;
    }

    public void setCommentVo(CommentVoBean commentVo) {
        this.commentVo = commentVo;
    }

    public StoryVoBean getStoryVo() {
        return storyVo;
    }

    public void setStoryVo(StoryVoBean storyVo) {
        this.storyVo = storyVo;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    /**
     * Story summary attached to a comment record. Only getChannel guards against null, so picUrl,
     * name, type, author and appIntroduce can come back null when the source lacked them, and
     * storyId is a long here.
     */
    public static class StoryVoBean {
        private long storyId;
        private String picUrl;
        private String channel;
        private String name;
        private String type;
        private int isDown;
        private String author;
        private String appIntroduce;

        public String getChannel() {
            // A missing channel becomes "" rather than null, so comparisons and string
            // concatenation on the result never throw.
            return channel==null?"":channel;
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
     * Comment with its reply. Only the reply name and body getters replace null with empty text,
     * while commentName, commentBody and replayFaceAddress are returned as stored and may be null.
     */
    public static class CommentVoBean {
        /**
         * resourceId : 单资源id
         * commetId : 评论Id
         * resUserId : 被评论人id
         * commentUserId : 评论人id
         * commentName : 评论人昵称
         * commentBody : 评论内容
         * replayName : 回复人昵称
         * replayBody : 回复内容
         * replayTime : 回复时间
         * isDelete:是否删除
         * replayFaceAddress：回复用户头像
         */

        private long resourceId;
        private long commetId;
        private long resUserId;
        private long commentUserId;
        private String commentName;
        private String commentBody;
        private String replayName;
        private String replayBody;
        private long replayTime;
        /**
         * Read through isDelete() and written through setDelete(), following the boolean isX/setX
         * pattern, so bean-style introspection sees a property named delete.
         */
        private boolean isDelete;
        private String replayFaceAddress;

        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public String getReplayFaceAddress() {
            return replayFaceAddress;
        }

        public void setReplayFaceAddress(String replayFaceAddress) {
            this.replayFaceAddress = replayFaceAddress;
        }

        public String getReplayName() {
            // Null becomes empty text, so a comment with no reply can still be rendered directly
            // without a null check.
            return replayName==null?"":replayName;
        }

        public void setReplayName(String replayName) {
            this.replayName = replayName;
        }

        public String getReplayBody() {
            // Same null-to-empty rule as getReplayName; callers cannot tell an absent reply body
            // from an empty one.
            return replayBody==null?"":replayBody;
        }

        public void setReplayBody(String replayBody) {
            this.replayBody = replayBody;
        }

        public long getReplayTime() {
            return replayTime;
        }

        public void setReplayTime(long replayTime) {
            this.replayTime = replayTime;
        }

        public String getCommentName() {
            return commentName;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public String getCommentBody() {
            return commentBody;
        }

        public void setCommentBody(String commentBody) {
            this.commentBody = commentBody;
        }

        public long getResourceId() {
            return resourceId;
        }

        public void setResourceId(long resourceId) {
            this.resourceId = resourceId;
        }

        public long getCommetId() {
            return commetId;
        }

        public void setCommetId(long commetId) {
            this.commetId = commetId;
        }

        public long getResUserId() {
            return resUserId;
        }

        public void setResUserId(long resUserId) {
            this.resUserId = resUserId;
        }

        public long getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(long commentUserId) {
            this.commentUserId = commentUserId;
        }
    }
}
