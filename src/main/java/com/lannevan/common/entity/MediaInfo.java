package com.lannevan.common.entity;

/**
 * An uploaded media file, known by its object key (its address is not kept).
 */
public class MediaInfo {
    private String path;

    public MediaInfo(String path, String url) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
