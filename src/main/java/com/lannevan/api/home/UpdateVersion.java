package com.lannevan.api.home;

import java.io.Serializable;

/**
 * Latest app version: code is compared with the installed version code, isUpdate 1 forces the
 * update, remark is the change note.
 */
public class UpdateVersion implements Serializable {
    private int code;
    private String url;
    private String remark;
    private int isUpdate;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsUpdate() {
        return isUpdate;
    }
}
