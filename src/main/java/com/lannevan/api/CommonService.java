package com.lannevan.api;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.api.user.entity.AesKey;
import com.lannevan.api.user.entity.PhoneMsg;
import com.lannevan.api.user.entity.PhoneVerify;
import com.lannevan.api.user.entity.User;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公共服务
 */

public interface CommonService {
    //注册推送Id
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/jgPush/recordPushClient")
    Observable<RespDTO<EntityDTO>> registerPushId(@Field("registrationId") String registrationId);
   //流媒体得到权限
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/file/getSTSAuth")
    Observable<RespDTO<OSS>> mediaPermission(@FieldMap Map<String,String> map);
    //刷新Token
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/flushToken")
    Observable<RespDTO<EntityDTO>> refreshToken(@FieldMap  Map<String,String> map);
    //退出登录
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/logOut")
    Observable<RespDTO<EntityDTO>>  userExit(@Field("registrationId") String registrationId);
    //得到手机验证码
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/sendSMS")
    Observable<RespDTO<PhoneMsg>> getPhoneMsg(@Field("sendType") String sendType, @Field("mobile") String phone);
    //验证手机验证码是否有效
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/verifySMSCode")
    Observable<RespDTO<User>> verifyPhoneMsg(@FieldMap  Map<String,String> map);
    //重置登录密码
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/resetPassword")
    Observable<RespDTO<EntityDTO>> resetPassword(@Field("newPassword") String newPassword);
    //验证手机号是否注册过骑手端
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/verifyMobileNumber")
    Observable<RespDTO<PhoneVerify>> verifyPhoneNumber(@FieldMap  Map<String,String> map);
    //登录
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/login")
    Observable<RespDTO<User>> login(@Body RequestBody body);
    //得到aes秘钥信息
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_COMOON_URL + "/user/getAesKey")
    Observable<RespDTO<AesKey>> getAesKey(@Field("loginName") String loginName);
}
