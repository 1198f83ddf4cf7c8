package com.lannevan.common.entity;

/**
 * Name and size of a file to upload, sent as JSON when asking for upload permission.
 */
public class UploadFile {
    private String name;
    private long size;

    public UploadFile(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
