/*
 * Plain holder for the sender and timestamp of a chat message; values come only from the
 * four-argument constructor, since there are no setters.
 */
package com.xm.shared.model.entity;

public class MessageBean {
    private Long time;//时间
    private int userId;//发消息人的Id
    private String name;//发消息人的昵称
    private String profile_photo;//发消息人的头像

    public MessageBean() {}

    public String getName() {
        return name;
    }

    public String getProfile_photo() {
        return profile_photo;
    }


    /**
     * Boxed Long, so a message built with the no-argument constructor returns null here.
     */
    public Long getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public MessageBean(Long time, int userId, String name, String profile_photo) {
        this.time = time;
        this.userId = userId;
        this.name = name;
        this.profile_photo = profile_photo;
    }
}
