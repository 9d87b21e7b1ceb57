/*
 * Read-only, Serializable entry of a resource with content text and story, a user with face
 * picture and nickname, and a time as a long. It is a smaller shape than MsgCommentsEntity: no
 * messageMap, no source and no user id.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class MsgLikesEntity implements Serializable {
    private MessageResourceBean messageResource;
    private MessageUserBean messageUser;
    private long time;

    public MessageResourceBean getMessageResource() {
        return messageResource;
    }

    public MessageUserBean getMessageUser() {
        return messageUser;
    }

    public long getTime() {
        return time;
    }

    /**
     * A separate type from MsgCommentsEntity.MessageResourceBean, holding only content and
     * storyVo.
     */
    public static class MessageResourceBean implements Serializable {
        private String content;
        private StoryVoBean storyVo;

        public String getContent() {
            return content;
        }

        public StoryVoBean getStoryVo() {
            return storyVo;
        }

        public static class StoryVoBean implements Serializable {
            private String author;
            private String cover;
            /**
             * A String here, unlike the int story id in MsgCommentsEntity.
             */
            private String id;
            private int isDown;
            private String name;
            private String type;

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            public String getId() {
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

    /**
     * No userId field, so the user can be shown but not identified by id from this entry.
     */
    public static class MessageUserBean implements Serializable {
        private String facePic;
        private String nickName;

        public String getFacePic() {
            return facePic;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
