/*
 * Keeps one shared, lazily created set of public string header fields, which callers get through
 * getInstance and change directly.
 */
package com.lannevan.api.dto;

/**
 * Headers
 *
 */
public class HeaderDTO {
    private static HeaderDTO INSTANCE;
    public String token;
    public String from;
    public String clientVersion;
    public String mid;
    public String sendType;
    public String shopId;
    public String channel;
    public String isLogin;
    public String regSource;
    private HeaderDTO() {

    }

    public static HeaderDTO getInstance() {
        if (INSTANCE == null) {
            synchronized (HeaderDTO.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new HeaderDTO();
                }
            }
        }
        return INSTANCE;
    }
}
