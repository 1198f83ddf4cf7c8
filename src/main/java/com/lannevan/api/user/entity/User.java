package com.lannevan.api.user.entity;

/**
 * Login result: session values for the request headers plus the profile and rider settings.
 */
public class User {
    private long mid;
    private String token;
    private long shopId;
    private String regSource;
    private String clientVersion;
    private UserBean user;
    private RiderBean rider;

    public long getMid() {
        return mid;
    }

    public String getToken() {
        return token;
    }

    public long getShopId() {
        return shopId;
    }

    public String getRegSource() {
        return regSource;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public UserBean getUser() {
        return user;
    }

    public RiderBean getRider() {
        return rider;
    }

    public static class UserBean {
        private String portrait;
        private String userName;
        private String realName;

        public String getPortrait() {
            return portrait;
        }

        public String getUserName() {
            return userName;
        }

        public String getRealName() {
            return realName;
        }
    }

    /**
     * maxDeliveryNum is kept as a string and isWorking as an int, as they are stored and read back.
     */
    public static class RiderBean {
        private String maxDeliveryNum;
        private int isWorking;

        public String getMaxDeliveryNum() {
            return maxDeliveryNum;
        }

        public int getIsWorking() {
            return isWorking;
        }
    }
}
