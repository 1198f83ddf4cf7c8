package com.lannevan.api;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.dto.SuggestDTO;
import com.lannevan.api.home.UpdateVersion;
import com.lannevan.api.message.entity.Message;
import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.api.order.entity.OrderStatistics;
import com.lannevan.api.order.entity.OrderTotal;
import com.lannevan.api.order.entity.Ranking;
import com.lannevan.api.order.entity.RiderWorking;
import com.lannevan.api.suggestion.SuggestTypes;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 骑手端
 */
public interface BusService {
     //检查版本更新
    @GET(BuildConfig.PRODUCT_BUS_URL + "/index/getVersion")
    Observable<RespDTO<UpdateVersion>> updateVersion(@Query("type") String type,@Query("device") String platform);
    //首页今日概览
    @GET(BuildConfig.PRODUCT_BUS_URL + "/order/queryRiderDeliveryCountByRiderId")
    Observable<RespDTO<OrderStatistics>> orderStatistics();
     //骑手工作状态信息
    @GET(BuildConfig.PRODUCT_BUS_URL + "/rider/getRiderUserById")
    Observable<RespDTO<RiderWorking>> riderWorking();
     //骑手配送中订单列表
    @GET(BuildConfig.PRODUCT_BUS_URL + "/order/ListRiderOrderDelivery")
    Observable<RespDTO<OrderTotal>> orderList(@QueryMap Map<String,String> map);
     //骑手订单操作
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_BUS_URL + "/order/updateOrderDelivery")
    Observable<RespDTO<EntityDTO>> operateOrder(@FieldMap Map<String,String> map);
    
    //消息列表
    @GET(BuildConfig.PRODUCT_BUS_URL + "/notice/ListRiderNotice")
    Observable<RespDTO<Message>> messageList(@QueryMap Map<String,String> map);
    //修改消息为已读
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_BUS_URL + "/notice/updateRiderNoticeIsRead")
    Observable<RespDTO<EntityDTO>> readAllMsg(@FieldMap Map<String,String> map);
    //查询消息未读数量
    @GET(BuildConfig.PRODUCT_BUS_URL + "/notice/queryRiderNoticeUnreadCount")
    Observable<RespDTO<String>> getMsgNotReadNum(@QueryMap Map<String,String> map);
    //查询消息未读数量
    @GET(BuildConfig.PRODUCT_BUS_URL + "/notice/queryRiderNoticeUnreadCount")
    Observable<RespDTO<Integer>> getMsgNotReadNum();
    //通知消息
    @GET(BuildConfig.PRODUCT_BUS_URL + "/index/querySystemNoticeByType")
    Observable<RespDTO<List<NoticeMessage>>> noticeMessageList(@QueryMap Map<String,String> map);
   //配送日排行榜
    @GET(BuildConfig.PRODUCT_BUS_URL + "/rider/riderRank")
    Observable<RespDTO<Ranking>> rankingList(@Query("type") String type,@Query("date") String date);
    //修改骑手用户信息
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_BUS_URL + "/rider/updateRiderUserById")
    Observable<RespDTO<EntityDTO>> updateRiderInfo(@FieldMap Map<String,String> map);
    //获取骑手最大配送单数
    @GET(BuildConfig.PRODUCT_BUS_URL + "/index/queryBaseSettingByKey")
    Observable<RespDTO<String>> getRiderMaxOrderNum(@QueryMap Map<String,String> map);

    //查询意见反馈类型
    @GET(BuildConfig.PRODUCT_BUS_URL + "/feedback/feedbackType/ListFeedbackTypeByUserForm")
    Observable<RespDTO<List<SuggestTypes>>> getSuggesTypes(@QueryMap Map<String,String> map);

    //意见反馈提交
    @FormUrlEncoded
    @POST(BuildConfig.PRODUCT_BUS_URL + "/feedback/addFeedback")
    Observable<RespDTO<EntityDTO>> feedbackSuggest(@FieldMap Map<String,String> map);

    //意见反馈记录
    @GET(BuildConfig.PRODUCT_BUS_URL + "/feedback/ListByFeedbackPage")
    Observable<RespDTO<SuggestDTO>> feedbackHistory(@QueryMap Map<String,String> map);
}
