/*
 * Builds the JSON array string sent with a batch image upload, with one UpPic entry per file
 * holding its name and byte length, through a lazily created singleton.
 */
package com.lannevan.common.oos;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class OSSManager {

    private static OSSManager instance;

    public static OSSManager getInstance() {
        if (instance == null) {
            synchronized (OSSManager.class) {
                if (instance == null) {
                    instance = new OSSManager();
                }
            }
        }
        return instance;
    }

    /**
     * 生成批量图片上传所需的参数
     *
     * @param files 发布图片
     * @return 由文件名和文件大小组成的JSON数组字符串
     */
    public String getOOSPermissionParams(List<? extends File> files) {
        if (files == null) {
            return null;
        }
        // An empty list returns early because the comma removal below would otherwise delete the
        // opening bracket.
        if (files.size() == 0) {
            return null;
        }
        Gson gson = new Gson();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        for (File file : files) {
            String fileName = file.getName();
            stringBuffer.append(gson.toJson(new UpPic(fileName, file.length())));
            stringBuffer.append(",");
        }
        // 去掉最后一个逗号
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
