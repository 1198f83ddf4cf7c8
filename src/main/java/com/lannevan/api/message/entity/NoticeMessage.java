package com.lannevan.api.message.entity;

/**
 * A system notice shown in the notice list.
 */
public class NoticeMessage {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
