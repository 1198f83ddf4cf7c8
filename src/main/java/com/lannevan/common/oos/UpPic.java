/*
 * Adds nothing to UploadFile; the constructor only forwards the name and size.
 */
package com.lannevan.common.oos;

import com.lannevan.common.entity.UploadFile;

/**
 * 上传文件参数（文件名、大小），与 UploadFile 同一结构
 */
public class UpPic extends UploadFile {

    public UpPic(String name, long size) {
        super(name, size);
    }
}
