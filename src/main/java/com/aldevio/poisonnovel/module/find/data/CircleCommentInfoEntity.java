/*
 * Serializable model of one circle comment: text, author id and UserInfoRec, board id, creation
 * time, type, two image lists, like and reply counters and a linked story in StoryInfoBean. Only
 * isLike, likesCount and replyCount have setters, so code that toggles a like or adds a reply can
 * update the held object in place and rebind it, while every other field stays as it was filled.
 */
package com.aldevio.poisonnovel.module.find.data;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import java.io.Serializable;
import java.util.List;

public class CircleCommentInfoEntity implements Serializable {
    private int boardId;
    private String content;
    private long createTime;
    private String id;
    /**
     * Plain string entries; imageMapFiles below is a separate list of height and width pairs, and
     * nothing here ties the two lists together by index.
     */
    private List<String> imageFiles;
    private List<ImageMapFiles> imageMapFiles;
    /**
     * Kept as an int rather than a boolean; setIsLike stores whatever number it is given, with no
     * range check.
     */
    private int isLike;
    private int likesCount;
    private int replyCount;
    private int type;
    private String userId;
    private UserInfoRec userInfo;
    private CircleCommentInfoEntity.StoryInfoBean storyInfo;

    public int getBoardId() {
        return boardId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageFiles() {
        return imageFiles;
    }

    public List<ImageMapFiles> getImageMapFiles() {
        return imageMapFiles;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoRec getUserInfo() {
        return userInfo;
    }

    public CircleCommentInfoEntity.StoryInfoBean getStoryInfo() {
        return storyInfo;
    }

    /**
     * Only a height and a width, with no path or URL of its own.
     */
    public static class ImageMapFiles implements Serializable {
        private int height;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * Story attached to the comment; every field, including id and fireValue, is a String.
     */
    public static class StoryInfoBean implements Serializable {
        private String author;
        private String cover;
        private String fireValue;
        private String id;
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

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
