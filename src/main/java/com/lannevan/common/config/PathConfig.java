/*
 * Route string constants for moving between screens; APP_MAIN holds a fully qualified activity
 * class name rather than a path.
 */
package com.lannevan.common.config;

/** 跳转路径 */
public interface PathConfig {
    String APP_MAIN = "com.lannevan.main.MainActivity";
    String LOGIN_MAIN = "/login/main";
    String MESSAGE_MAIN = "/message/main";//消息中心模块
    String MAIN_MAIN = "/main/main";
    String FORGET_PWD = "/login/forgetPwd"; //忘记密码页

}
