/*
 * Generic response envelope with a numeric code, a message that starts empty, and a typed result
 * payload.
 */
package com.lannevan.api.dto;

import java.io.Serializable;

/**
 * 网络传输数据类
 *
 */
public class RespDTO<T> implements Serializable {

    public int returnCode;

    public String returnMsg = "";

    public T result;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

}
