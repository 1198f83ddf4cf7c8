package com.lannevan.common.entity;

/**
 * An uploaded media file: its object key and its address.
 */
public class MediaInfo {
    private String path;
    private String url;

    public MediaInfo(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public String getPath() {
        return path;
    }
}
