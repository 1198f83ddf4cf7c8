/*
 * Backend replacement for the rider app (stubs/server, not the real server): the in-memory state
 * BackendServer answers from, seeded afresh for every start (riders, shops' orders in every state,
 * notices, announcements, feedback, a version record, stored objects).
 */
package com.lannevan.stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Builds the whole data set in memory in the constructor. It seeds four riders with generated
 * portrait PNGs, six goods images, orders moved into each delivery state, notices, announcements,
 * feedback types, one feedback entry and one version record keyed "3|1", with a zip stored at that
 * record's download URL. Order times are set relative to the current clock through today(), which
 * never goes earlier than today's midnight; advance() fills the rider and stage times for a state,
 * and deliver() sets the receipt time, minutes taken and the timeout flag against
 * expectReceiverTime. Order, notice, announcement and feedback-type ids come from list sizes, so
 * they count up from 1 in insertion order. The session, key, SMS, reset-mobile and STS collections
 * start empty here.
 */
class Store {
    static final String HOST = "http://127.0.0.1:" + BackendServer.COMMON_PORT;
    static final String BUCKET = "rider-local";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Random RANDOM = new Random();
    /** 登录骑手（其余骑手只参与排行榜） */
    static final int RIDER_ID = 1001;

    static class Rider {
        int id;
        String mobile;
        String password;
        String realName;
        long shopId = 1;
        int isWorking = 1;
        int maxDeliveryNum = 5;
        String registrationId;
    }

    static class Session {
        final int riderId;
        long expiresAt;

        Session(int riderId, long expiresAt) {
            this.riderId = riderId;
            this.expiresAt = expiresAt;
        }
    }

    static class Goods {
        String goodsName;
        int buyCount;
        double shopPrice;
        String goodsImg;
    }

    /** Field names are those of the app's Order entity (plus the stored timeout appeal). */
    static class Order {
        int ackState, appealState = 1, complaintType, deliveryState = 1, id, isComplaint, isForce, isTimeOut,
                isTimeOutAppeal, memberId, orderId, riderId, shopId, isErrands, orderType, orderCount;
        String ackTime, appealImgs, appealRemark, appealTime, complaintRemark, complaintTime, createTime,
                deliveryCode, deliveryTimeStr, expectReceiverTime, freight = "5.00", orderCode, receiver,
                receiverAddress, receiverMobile, riderArrivalTime, riderReceiptTime, riderTakeTime, shopAddress,
                shopMobile, shopName, shopReceiptTime, receiverTime, remark = "", handleRemark, complaintTypeStr,
                errandsMoney = "0.00", orderTypeStr = "即时单", timeOutImgs, timeOutCause, timeOutRemark;
        double deliveryDistance, receiverLat, receiverLng, shopLat, shopLng, realDistance, totalPrice;
        List<Goods> orderDetails = new ArrayList<>();
    }

    static class Notice {
        int id;
        int isRead;
        String title;
        String content;
        String createTime;
        transient int riderId;
    }

    static class Announcement {
        int id;
        int type;
        String title;
        String content;
        String createTime;
    }

    static class FeedbackType {
        int id;
        String typeName;
        int selected;
        transient String userFrom;
    }

    static class Feedback {
        int id;
        String createTime;
        String types;
        String details;
        String operatorNote = "";
        String pictures = "";
        String userName;
        transient int riderId;
    }

    static class Version {
        int code;
        String versionName;
        String url;
        String remark;
        int isUpdate;
    }

    final Map<Integer, Rider> mRiders = new LinkedHashMap<>();
    final List<Order> mOrders = new ArrayList<>();
    final List<Notice> mNotices = new ArrayList<>();
    final List<Announcement> mAnnouncements = new ArrayList<>();
    final List<FeedbackType> mFeedbackTypes = new ArrayList<>();
    final List<Feedback> mFeedback = new ArrayList<>();
    /** 版本记录，键为 type|device */
    final Map<String, Version> mVersions = new HashMap<>();
    final Map<String, Session> mSessions = new HashMap<>();
    final Map<String, String> mAesKeys = new HashMap<>();
    /** 验证码与发送次数，键为 mobile|sendType */
    final Map<String, String> mSmsCodes = new HashMap<>();
    final Map<String, Integer> mSmsCounts = new HashMap<>();
    /** 最近一次通过 for_reset_pwd 验证的手机号 */
    String mResetMobile;
    /** OSS 对象，键为 bucket/objectKey */
    final Map<String, byte[]> mObjects = new HashMap<>();
    final Set<String> mStsTokens = new HashSet<>();

    private static final String[][] SHOPS = {
            {"熊记茶餐厅", "龙岗区龙城街道吉祥路12号", "0755-28880001", "22.7215", "114.2468"},
            {"好邻居便利店", "龙岗区龙城街道龙福路88号", "0755-28880002", "22.7302", "114.2551"},
            {"鲜果时光", "龙岗区龙平西路36号", "0755-28880003", "22.7188", "114.2602"}};
    private static final String[][] GOODS = {
            {"叉烧饭", "22.0"}, {"冻柠茶", "8.0"}, {"矿泉水", "2.0"}, {"薯片", "6.5"}, {"果切拼盘", "18.8"}, {"鲜榨橙汁", "12.0"}};
    private static final String[][] RECEIVERS = {
            {"陈先生", "13911110001", "龙岗区愉园新村3栋502", "22.7260", "114.2500"},
            {"林女士", "13911110002", "龙岗区万科城12栋1801", "22.7350", "114.2620"},
            {"黄先生", "13911110003", "龙岗区天安数码城2栋701", "22.7150", "114.2700"}};
    private static final String[] COMPLAINT_TYPES = {"配送超时", "餐品洒漏", "服务态度差"};

    Store() throws IOException {
        rider(RIDER_ID, "13800000001", "rider123", "张三");
        rider(1002, "13800000002", "rider456", "李四");
        rider(1003, "13800000003", "rider789", "王五");
        rider(1004, "13800000004", "rider000", "赵六");
        for (int i = 0; i < GOODS.length; i++) {
            mObjects.put(BUCKET + "/goods/" + (i + 1) + ".png", png(0x3F51B5 + i * 0x203000));
        }
        seedOrders();
        seedMessages();
        String[] types = {"功能建议", "页面问题", "订单问题", "其他"};
        for (String name : types) {
            feedbackType(name, "3");
        }
        feedbackType("商品问题", "1");
        Feedback feedback = new Feedback();
        feedback.id = 1;
        feedback.riderId = RIDER_ID;
        feedback.userName = mRiders.get(RIDER_ID).mobile;
        feedback.createTime = fmt(LocalDate.now().minusDays(3).atTime(20, 15));
        feedback.types = "功能建议";
        feedback.details = "希望新订单列表可以按距离排序";
        feedback.operatorNote = "感谢您的建议，我们会尽快优化";
        mFeedback.add(feedback);
        Version version = new Version();
        version.code = 23;
        version.versionName = "V3.5.0";
        version.url = HOST + "/" + BUCKET + "/app/rider-v23.apk";
        version.remark = "1.新增订单日期筛选\\n2.修复已知问题";
        mVersions.put("3|1", version);
        mObjects.put(BUCKET + "/app/rider-v23.apk", apk(version));
    }

    private void rider(int id, String mobile, String password, String name) throws IOException {
        Rider rider = new Rider();
        rider.id = id;
        rider.mobile = mobile;
        rider.password = password;
        rider.realName = name;
        mRiders.put(id, rider);
        mObjects.put(BUCKET + "/portrait/" + id + ".png", png(0xFF9800 - (id - 1001) * 0x3000));
    }

    static String portrait(Rider rider) {
        return HOST + "/" + BUCKET + "/portrait/" + rider.id + ".png";
    }

    private void seedOrders() {
        // 待接单：今天三单（即时、预约、跑腿），昨天一单
        order(0, 0, today(5));
        Order appointment = order(1, 1, today(12));
        appointment.orderType = 1;
        appointment.orderTypeStr = "预约单";
        appointment.expectReceiverTime = appointment.receiverTime = fmt(time(appointment.createTime).plusMinutes(120));
        Order errands = order(2, 2, today(20));
        errands.isErrands = 1;
        errands.orderType = 2;
        errands.orderTypeStr = "跑腿单";
        errands.errandsMoney = "8.00";
        order(0, 1, LocalDate.now().minusDays(1).atTime(11, 30));
        // 配送中：2 已接单、3 已到店、4 配送中（一单未超时，一单已过期望送达时间）
        advance(order(1, 0, today(30)), 2, RIDER_ID);
        advance(order(2, 1, today(40)), 3, RIDER_ID);
        Order late = order(0, 2, today(50));
        late.expectReceiverTime = fmt(time(late.createTime).plusMinutes(20));
        advance(late, 4, RIDER_ID);
        Order onTime = order(1, 2, today(55));
        onTime.expectReceiverTime = fmt(LocalDateTime.now().plusMinutes(40));
        advance(onTime, 4, RIDER_ID);
        // 已完成：准时、超时未申诉、超时已申诉、昨天一单
        advance(order(2, 0, today(150)), 5, RIDER_ID);
        advance(timedOut(order(0, 0, today(200))), 5, RIDER_ID);
        Order appealed = timedOut(order(1, 1, today(250)));
        advance(appealed, 5, RIDER_ID);
        appealed.isTimeOutAppeal = 1;
        appealed.timeOutCause = "其他";
        appealed.timeOutRemark = "商家出餐慢，等待了二十分钟";
        advance(order(2, 2, LocalDate.now().minusDays(1).atTime(18, 0)), 5, RIDER_ID);
        // 投诉单（不按日期）：ackState 0/1/2 与 appealState 1–4 的组合
        int[][] complaints = {{0, 0, 1}, {2, 0, 2}, {3, 1, 1}, {4, 2, 1}, {5, 0, 3}, {6, 0, 4}};
        for (int[] c : complaints) {
            LocalDateTime created = c[0] == 0 ? today(300) : LocalDate.now().minusDays(c[0]).atTime(12, 0);
            Order o = order(c[0] % 3, (c[0] + 1) % 3, created);
            advance(o, 5, RIDER_ID);
            complain(o, c[1], c[2]);
        }
        // 其他骑手的完成单，供排行榜统计
        int[][] others = {{1002, 0}, {1002, 0}, {1002, 0}, {1002, 0}, {1002, 0}, {1003, 0}, {1003, 0},
                {1003, 1}, {1003, 2}, {1003, 3}, {1003, 4}, {1004, 0}, {1004, 2}};
        for (int i = 0; i < others.length; i++) {
            LocalDateTime created = others[i][1] == 0 ? today(60 + i * 20)
                    : LocalDate.now().minusDays(others[i][1]).atTime(10 + i % 8, 0);
            advance(order(i % 3, (i + 1) % 3, created), 5, others[i][0]);
        }
    }

    private Order order(int shop, int receiver, LocalDateTime created) {
        Order o = new Order();
        o.id = o.orderId = mOrders.size() + 1;
        o.orderCode = "XG" + created.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", o.id);
        o.deliveryCode = String.format("%04d", RANDOM.nextInt(10000));
        o.createTime = fmt(created);
        o.expectReceiverTime = fmt(created.plusMinutes(45));
        o.shopId = shop + 1;
        o.shopName = SHOPS[shop][0];
        o.shopAddress = SHOPS[shop][1];
        o.shopMobile = SHOPS[shop][2];
        o.shopLat = Double.parseDouble(SHOPS[shop][3]);
        o.shopLng = Double.parseDouble(SHOPS[shop][4]);
        o.memberId = 5001 + receiver;
        o.receiver = RECEIVERS[receiver][0];
        o.receiverMobile = RECEIVERS[receiver][1];
        o.receiverAddress = RECEIVERS[receiver][2];
        o.receiverLat = Double.parseDouble(RECEIVERS[receiver][3]);
        o.receiverLng = Double.parseDouble(RECEIVERS[receiver][4]);
        o.deliveryDistance = km(o.shopLat, o.shopLng, o.receiverLat, o.receiverLng);
        for (int g = shop * 2; g < shop * 2 + 2; g++) {
            Goods goods = new Goods();
            goods.goodsName = GOODS[g][0];
            goods.shopPrice = Double.parseDouble(GOODS[g][1]);
            goods.buyCount = 1 + (o.id + g) % 2;
            goods.goodsImg = HOST + "/" + BUCKET + "/goods/" + (g + 1) + ".png";
            o.orderDetails.add(goods);
            o.orderCount += goods.buyCount;
            o.totalPrice += goods.shopPrice * goods.buyCount;
        }
        o.totalPrice = Math.round(o.totalPrice * 100) / 100.0;
        mOrders.add(o);
        return o;
    }

    /** 按状态补齐骑手与各时间点（相对下单时间） */
    private void advance(Order o, int state, int riderId) {
        LocalDateTime created = time(o.createTime);
        o.riderId = riderId;
        o.deliveryState = state;
        o.riderReceiptTime = fmt(created.plusMinutes(2));
        if (state >= 3) {
            o.riderArrivalTime = fmt(created.plusMinutes(10));
        }
        if (state >= 4) {
            o.riderTakeTime = o.shopReceiptTime = fmt(created.plusMinutes(15));
        }
        if (state == 5) {
            deliver(o, created.plusMinutes(35));
        }
    }

    private Order timedOut(Order o) {
        o.expectReceiverTime = fmt(time(o.createTime).plusMinutes(30));
        return o;
    }

    private void complain(Order o, int ackState, int appealState) {
        LocalDateTime complained = time(o.receiverTime).plusMinutes(60);
        o.isComplaint = 1;
        o.complaintType = 1 + o.id % COMPLAINT_TYPES.length;
        o.complaintTypeStr = COMPLAINT_TYPES[o.complaintType - 1];
        o.complaintRemark = "顾客反馈：" + o.complaintTypeStr;
        o.complaintTime = fmt(complained);
        o.ackState = ackState;
        o.appealState = appealState;
        if (ackState > 0) {
            o.ackTime = fmt(complained.plusMinutes(30));
            o.handleRemark = ackState == 1 ? "骑手已确认投诉，扣除本单配送费" : "平台核实投诉属实，扣除本单配送费";
        }
        if (appealState > 1) {
            o.appealTime = fmt(complained.plusMinutes(20));
            o.appealRemark = "已按时送达，顾客未接电话，放在门口";
        }
        if (appealState > 2) {
            o.handleRemark = appealState == 3 ? "申诉成功，投诉已撤销" : "申诉失败，投诉成立";
        }
    }

    /** 送达：更新状态、送达时间、用时、是否超时与实际距离 */
    static void deliver(Order o, LocalDateTime at) {
        o.deliveryState = 5;
        o.receiverTime = fmt(at);
        o.deliveryTimeStr = Duration.between(time(o.riderReceiptTime), at).toMinutes() + "分钟";
        o.isTimeOut = at.isAfter(time(o.expectReceiverTime)) ? 1 : 0;
        o.realDistance = o.deliveryDistance;
    }

    private void seedMessages() {
        String[][] notices = {
                {"接单提醒", "您有新的订单待接单，请及时处理", "0", "0"},
                {"超时提醒", "您有一笔订单超时送达，请注意配送时效", "0", "0"},
                {"投诉通知", "您有一笔订单被顾客投诉，请及时确认或申诉", "1", "0"},
                {"申诉结果", "您提交的投诉申诉已通过审核", "2", "1"},
                {"系统通知", "本周六凌晨2点至4点系统升级维护", "3", "1"},
                {"收入到账", "您上周的配送收入已结算到账", "5", "1"}};
        for (String[] n : notices) {
            notice(RIDER_ID, n[0], n[1], Integer.parseInt(n[2]), Integer.parseInt(n[3]));
        }
        notice(1002, "系统通知", "本周六凌晨2点至4点系统升级维护", 3, 0);
        String[][] announcements = {
                {"3", "骑手安全配送须知", "请遵守交通规则，佩戴头盔，安全配送。", "1"},
                {"3", "雨天配送补贴说明", "雨天每单额外补贴1元，随当日收入结算。", "3"},
                {"3", "骑手服务协议更新", "骑手服务协议已更新，请在个人中心查看。", "7"},
                {"1", "商家入驻优惠", "新入驻商家首月免佣金。", "2"}};
        for (String[] a : announcements) {
            Announcement announcement = new Announcement();
            announcement.id = mAnnouncements.size() + 1;
            announcement.type = Integer.parseInt(a[0]);
            announcement.title = a[1];
            announcement.content = a[2];
            announcement.createTime = fmt(LocalDate.now().minusDays(Integer.parseInt(a[3])).atTime(9, 0));
            mAnnouncements.add(announcement);
        }
    }

    private void notice(int riderId, String title, String content, int daysAgo, int isRead) {
        Notice notice = new Notice();
        notice.id = mNotices.size() + 1;
        notice.riderId = riderId;
        notice.title = title;
        notice.content = content;
        notice.isRead = isRead;
        notice.createTime = fmt(daysAgo == 0 ? today(10 + notice.id) : LocalDate.now().minusDays(daysAgo).atTime(15, 0));
        mNotices.add(notice);
    }

    private void feedbackType(String name, String userFrom) {
        FeedbackType type = new FeedbackType();
        type.id = mFeedbackTypes.size() + 1;
        type.typeName = name;
        type.userFrom = userFrom;
        mFeedbackTypes.add(type);
    }

    /** 今天 minutesAgo 分钟前，最早为今天零点 */
    private static LocalDateTime today(int minutesAgo) {
        LocalDateTime time = LocalDateTime.now().minusMinutes(minutesAgo).withNano(0);
        LocalDateTime midnight = LocalDate.now().atStartOfDay();
        return time.isBefore(midnight) ? midnight : time;
    }

    static String fmt(LocalDateTime time) {
        return time.format(TIME);
    }

    static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    static LocalDate day(Order o) {
        return time(o.createTime).toLocalDate();
    }

    /** 两点间球面距离（公里，两位小数） */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(12742 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    static String random(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** 纯色占位图 */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** 占位安装包：只含一个说明文件的 zip，不是可安装的 APK */
    private static byte[] apk(Version version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("本地替身服务器的占位安装包 " + version.versionName).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
