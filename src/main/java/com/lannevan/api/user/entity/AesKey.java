package com.lannevan.api.user.entity;

/**
 * The AES key the server issues for one login name; the password is encrypted with it.
 */
public class AesKey {
    private String aesKey;

    public String getAesKey() {
        return aesKey;
    }
}
