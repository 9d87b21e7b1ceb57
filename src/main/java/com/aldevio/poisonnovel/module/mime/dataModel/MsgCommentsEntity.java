/*
 * Serializable message entry built from three nested parts plus a source code and a time:
 * messageMap with the message's own ids and text, messageResource with the resource it points to
 * and its story, and messageUser with a face picture, nickname and user id. Every part is
 * read-only.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class MsgCommentsEntity implements Serializable {
    private MessageMapBean messageMap;
    private MessageResourceBean messageResource;
    private MessageUserBean messageUser;
    private int source;
    private long time;

    public MessageMapBean getMessageMap() {
        return messageMap;
    }

    public MessageResourceBean getMessageResource() {
        return messageResource;
    }

    public MessageUserBean getMessageUser() {
        return messageUser;
    }

    public int getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    /**
     * Ids are mixed: id is a long, while commentId and parentId are Strings.
     */
    public static class MessageMapBean implements Serializable {
        private String commentId;
        private String content;
        private long id;
        private String parentId;

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public long getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }
    }

    /**
     * These nested classes share names with those in MsgLikesEntity but are separate types with
     * different fields, so one cannot stand in for the other.
     */
    public static class MessageResourceBean implements Serializable {
        private int boardId;
        private long commentId;
        /**
         * commentIsUsable and isUsable are int flags, not booleans.
         */
        private int commentIsUsable;
        private String content;
        /**
         * A boxed Long that may be null, unlike commentId, so unboxing it into a long throws when
         * it is absent.
         */
        private Long id;
        private int isUsable;
        private int resourceType;
        private StoryVoBean storyVo;

        public int getBoardId() {
            return boardId;
        }

        public long getCommentId() {
            return commentId;
        }

        public int getCommentIsUsable() {
            return commentIsUsable;
        }

        public String getContent() {
            return content;
        }

        public Long getId() {
            return id;
        }

        public int getIsUsable() {
            return isUsable;
        }

        public int getResourceType() {
            return resourceType;
        }

        public StoryVoBean getStoryVo() {
            return storyVo;
        }

        public static class StoryVoBean implements Serializable {
            private String author;
            private String cover;
            /**
             * The story id is an int here, while MsgLikesEntity's StoryVoBean keeps it as a
             * String.
             */
            private int id;
            private int isDown;
            private String name;
            private String type;

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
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

    public static class MessageUserBean implements Serializable {
        private String facePic;
        private String nickName;
        /**
         * A long here, while FansRankEntity and others keep user ids as Strings.
         */
        private long userId;

        public String getFacePic() {
            return facePic;
        }

        public String getNickName() {
            return nickName;
        }

        public long getUserId() {
            return userId;
        }
    }
}
