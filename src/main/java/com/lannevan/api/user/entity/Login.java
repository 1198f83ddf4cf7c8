/*
 * Holds the five login fields and turns itself into a JSON request body with Gson, which writes
 * each field under its own name.
 */
package com.lannevan.api.user.entity;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Password login request, sent as a JSON body.
 */
public class Login {
    private String loginName;
    private String password;
    private String loginDevice;
    private String channel;
    private String deviceId;

    public Login(String loginName, String password, String loginDevice, String channel, String deviceId) {
        this.loginName = loginName;
        this.password = password;
        this.loginDevice = loginDevice;
        this.channel = channel;
        this.deviceId = deviceId;
    }

    public RequestBody getReQuestBody() {
        // A default Gson omits null fields, so only the keys that were set reach the server.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(this));
    }
}
