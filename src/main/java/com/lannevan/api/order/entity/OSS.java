/*
 * Plain mutable bean holding a response code and message, plus access key, secret and security
 * token strings, an expiration, host, bucket name, directory and a list of upload names. Every
 * field is private and is reached only through its getter and setter pair, with no validation or
 * defaults.
 */
package com.lannevan.api.order.entity;

import java.util.List;

public class OSS {
    /**
     * returnCode starts at zero and the reference fields start as null until they are set.
     */
    private int returnCode;
    private String returnMsg;

    public String getSecurityToken() {
        return SecurityToken;
    }

    /**
     * The capitalized fields are assigned without this because the parameter names differ only in
     * case.
     */
    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    private String AccessKeyId;

    private String AccessKeySecret;
    private String SecurityToken;

    /**
     * Expiration is kept as an unparsed string, and nothing here converts or checks it.
     */
    private String Expiration;
    private String host;

    private String bucketName;
    private String dir;
    private List<String> uploadNameList;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getReturnMsg() {

        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public List<String> getUploadNameList() {
        return uploadNameList;
    }

    /**
     * The list is stored by reference, so later changes made by the caller show through
     * getUploadNameList.
     */
    public void setUploadNameList(List<String> uploadNameList) {
        this.uploadNameList = uploadNameList;
    }
}
