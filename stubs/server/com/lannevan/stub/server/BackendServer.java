/*
 * Backend replacement for the rider app: a small in-memory stand-in for the common host (127.0.0.1:8001,
 * also the OSS upload host) and the bus host (127.0.0.1:8888), not the real server. JDK HttpServer + Gson;
 * every answer is computed from the state in Store and the request. Envelope
 * {"returnCode","returnMsg","result"}, 0 = success, 401 = unknown token.
 * Run: main() (blocks), or start()/stop() in-process (each start seeds fresh state).
 */
package com.lannevan.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each listener looks up the request path in its own route map and calls the matching Endpoint.
 * handle() turns the query string, plus a form-encoded body, into a Request and runs the endpoint
 * while holding the Store lock. It wraps the return value, or an ApiError's code and message, in
 * the envelope; any other exception becomes code 500. On the common host an unrouted path falls
 * through to object storage, while the bus host answers 404. Tokens are issued by user() on login
 * or on SMS verification, and session() resolves them from the token header, so every endpoint
 * that calls rider() or session() fails with 401 until one of those has run.
 */
public class BackendServer {
    public static final int COMMON_PORT = 8001;
    public static final int BUS_PORT = 8888;
    private static final String FOR_LOGIN = "for_login";
    private static final String FOR_RESET = "for_reset_pwd";
    private static final long TOKEN_TTL = 7L * 24 * 3600 * 1000;
    private static final Map<String, Object> EMPTY = Map.of();
    private static BackendServer sRunning;

    private final Store mStore = new Store();
    private final Gson mGson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Endpoint> mCommon = new HashMap<>();
    private final Map<String, Endpoint> mBus = new HashMap<>();
    private HttpServer mCommonServer;
    private HttpServer mBusServer;

    interface Endpoint {
        Object call(Request r) throws Exception;
    }

    /** A refused request: answered with this code and message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Request {
        final Map<String, String> params = new HashMap<>();
        final String token;
        final String clientVersion;
        final String body;

        Request(HttpExchange ex, byte[] body) {
            token = ex.getRequestHeaders().getFirst("token");
            clientVersion = ex.getRequestHeaders().getFirst("clientVersion");
            this.body = new String(body, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(this.body);
            }
        }

        private void parse(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String get(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String need(String name) {
            String value = get(name);
            if (value == null) {
                throw new ApiError(1001, "缺少参数：" + name);
            }
            return value;
        }

        int number(String name, int fallback) {
            String value = get(name);
            try {
                return value == null ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数错误：" + name);
            }
        }
    }

    private BackendServer() throws IOException {
        mCommon.put("/user/getAesKey", this::getAesKey);
        mCommon.put("/user/login", this::login);
        mCommon.put("/user/sendSMS", this::sendSms);
        mCommon.put("/user/verifySMSCode", this::verifySmsCode);
        mCommon.put("/user/resetPassword", this::resetPassword);
        mCommon.put("/user/verifyMobileNumber", r -> {
            knownMobile(r.need("mobile"));
            return EMPTY;
        });
        mCommon.put("/user/flushToken", r -> {
            session(r).expiresAt = System.currentTimeMillis() + TOKEN_TTL;
            return EMPTY;
        });
        mCommon.put("/user/logOut", this::logOut);
        mCommon.put("/jgPush/recordPushClient", r -> {
            rider(r).registrationId = r.need("registrationId");
            return EMPTY;
        });
        mCommon.put("/file/getSTSAuth", this::stsAuth);
        mBus.put("/order/ListRiderOrderDelivery", this::listOrders);
        mBus.put("/order/updateOrderDelivery", this::updateOrder);
        mBus.put("/order/queryRiderDeliveryCountByRiderId", this::orderStatistics);
        mBus.put("/rider/getRiderUserById", r -> {
            Store.Rider rider = rider(r);
            return Map.of("maxDeliveryNum", rider.maxDeliveryNum, "isWorking", rider.isWorking);
        });
        mBus.put("/rider/updateRiderUserById", this::updateRider);
        mBus.put("/rider/riderRank", this::riderRank);
        mBus.put("/notice/ListRiderNotice", r -> {
            int riderId = rider(r).id;
            return Map.of("rows", page(mStore.mNotices.stream().filter(n -> n.riderId == riderId)
                    .sorted(Comparator.comparing((Store.Notice n) -> n.createTime).reversed())
                    .collect(Collectors.toList()), r));
        });
        mBus.put("/notice/updateRiderNoticeIsRead", this::readNotice);
        mBus.put("/notice/queryRiderNoticeUnreadCount", r -> {
            int riderId = rider(r).id;
            return mStore.mNotices.stream().filter(n -> n.riderId == riderId && n.isRead == 0).count();
        });
        mBus.put("/index/querySystemNoticeByType", r -> {
            int type = r.number("type", 3);
            return page(mStore.mAnnouncements.stream().filter(a -> a.type == type)
                    .sorted(Comparator.comparing((Store.Announcement a) -> a.createTime).reversed())
                    .collect(Collectors.toList()), r);
        });
        mBus.put("/index/getVersion", r -> {
            Store.Version version = mStore.mVersions.get(r.get("type") + "|" + r.get("device"));
            if (version == null) {
                throw new ApiError(4001, "暂无版本信息");
            }
            return version;
        });
        mBus.put("/feedback/feedbackType/ListFeedbackTypeByUserForm", r -> {
            String userFrom = r.need("userFrom");
            return mStore.mFeedbackTypes.stream().filter(t -> t.userFrom.equals(userFrom)).collect(Collectors.toList());
        });
        mBus.put("/feedback/addFeedback", this::addFeedback);
        mBus.put("/feedback/ListByFeedbackPage", r -> {
            int riderId = rider(r).id;
            return Map.of("rows", page(mStore.mFeedback.stream().filter(f -> f.riderId == riderId)
                    .sorted(Comparator.comparing((Store.Feedback f) -> f.createTime).thenComparing(f -> f.id).reversed())
                    .collect(Collectors.toList()), r));
        });
    }

    public static synchronized void start() throws IOException {
        stop();
        BackendServer server = new BackendServer();
        server.mCommonServer = server.listen(COMMON_PORT, server.mCommon);
        server.mBusServer = server.listen(BUS_PORT, server.mBus);
        sRunning = server;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mCommonServer.stop(0);
            sRunning.mBusServer.stop(0);
            sRunning = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Store.Rider rider = sRunning.mStore.mRiders.get(Store.RIDER_ID);
        System.out.println("[server] common " + Store.HOST + ", bus http://127.0.0.1:" + BUS_PORT
                + "; rider " + rider.mobile + " / " + rider.password);
        Thread.currentThread().join();
    }

    private HttpServer listen(int port, Map<String, Endpoint> routes) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> handle(ex, routes));
        server.start();
        return server;
    }

    private void handle(HttpExchange ex, Map<String, Endpoint> routes) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                if (routes == mCommon) {
                    object(ex, path, body);
                } else {
                    send(ex, 404, null, new byte[0]);
                }
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (mStore) {
                try {
                    Object result = endpoint.call(new Request(ex, body));
                    answer.put("returnCode", 0);
                    answer.put("returnMsg", "");
                    answer.put("result", result);
                } catch (ApiError e) {
                    answer.put("returnCode", e.code);
                    answer.put("returnMsg", e.getMessage());
                    answer.put("result", null);
                } catch (Exception e) {
                    e.printStackTrace();
                    answer.put("returnCode", 500);
                    answer.put("returnMsg", "服务器异常");
                    answer.put("result", null);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", mGson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- OSS: path-style /<bucket>/<objectKey>, PUT with an issued security token, GET public ----

    private void object(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = path.substring(1);
        synchronized (mStore) {
            // Only the request method, the bucket prefix and whether the x-oss-security-token
            // header holds a token issued by stsAuth are checked. Real OSS also verifies the
            // request signature made with the issued AccessKeySecret and refuses credentials past
            // their Expiration. Neither happens here, so any PUT carrying an issued token is
            // stored, however old the token is.
            if ("PUT".equals(ex.getRequestMethod()) && key.startsWith(Store.BUCKET + "/")) {
                if (!mStore.mStsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    send(ex, 403, null, new byte[0]);
                    return;
                }
                mStore.mObjects.put(key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, null, new byte[0]);
            } else if ("GET".equals(ex.getRequestMethod()) && mStore.mObjects.containsKey(key)) {
                String type = URLConnection.guessContentTypeFromName(key);
                send(ex, 200, type == null ? "application/octet-stream" : type, mStore.mObjects.get(key));
            } else {
                send(ex, 404, null, new byte[0]);
            }
        }
    }

    // ---- common host ----

    private Object getAesKey(Request r) {
        String key = Store.random(16);
        mStore.mAesKeys.put(r.need("loginName"), key);
        return Map.of("aesKey", key);
    }

    private Object login(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonElement name = body.has("loginName") ? body.get("loginName") : body.get("mobile");
        JsonElement password = body.get("password");
        if (name == null || password == null) {
            throw new ApiError(1001, "缺少参数：loginName/password");
        }
        String key = mStore.mAesKeys.get(name.getAsString());
        if (key == null) {
            throw new ApiError(1003, "密钥已失效，请重新获取");
        }
        Store.Rider rider = riderByMobile(name.getAsString());
        if (rider == null || !rider.password.equals(decrypt(password.getAsString(), key))) {
            throw new ApiError(1002, "账号或密码错误");
        }
        return user(rider, r);
    }

    private Object sendSms(Request r) {
        String type = r.need("sendType");
        String mobile = r.need("mobile");
        if (!FOR_LOGIN.equals(type) && !FOR_RESET.equals(type)) {
            throw new ApiError(1001, "参数错误：sendType");
        }
        knownMobile(mobile);
        String slot = mobile + "|" + type;
        int count = mStore.mSmsCounts.getOrDefault(slot, 0);
        if (count >= 5) {
            throw new ApiError(1005, "验证码发送次数已达上限");
        }
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        mStore.mSmsCodes.put(slot, code);
        mStore.mSmsCounts.put(slot, count + 1);
        System.out.println("[sms] " + mobile + " " + type + " " + code);
        return Map.of("sendCount", count + 1);
    }

    private Object verifySmsCode(Request r) {
        String type = r.need("sendType");
        String mobile = r.need("mobile");
        String slot = mobile + "|" + type;
        if (!r.need("code").equals(mStore.mSmsCodes.get(slot))) {
            throw new ApiError(1006, "验证码错误");
        }
        mStore.mSmsCodes.remove(slot);
        Store.Rider rider = knownMobile(mobile);
        if (FOR_RESET.equals(type)) {
            mStore.mResetMobile = mobile;
            return null;
        }
        return user(rider, r);
    }

    private Object resetPassword(Request r) {
        String mobile = mStore.mResetMobile;
        if (mobile == null) {
            throw new ApiError(1007, "请先验证手机号");
        }
        String key = mStore.mAesKeys.get(mobile);
        if (key == null) {
            throw new ApiError(1003, "密钥已失效，请重新获取");
        }
        String password = decrypt(r.need("newPassword"), key);
        if (password == null) {
            throw new ApiError(1008, "新密码无法解密");
        }
        riderByMobile(mobile).password = password;
        mStore.mResetMobile = null;
        return EMPTY;
    }

    private Object logOut(Request r) {
        Store.Rider rider = rider(r);
        mStore.mSessions.remove(r.token);
        if (rider.registrationId != null && rider.registrationId.equals(r.get("registrationId"))) {
            rider.registrationId = null;
        }
        return EMPTY;
    }

    private Object stsAuth(Request r) {
        Store.Rider rider = rider(r);
        String fileType = r.need("fileType");
        int files = JsonParser.parseString(r.need("originalFileInfoArr")).getAsJsonArray().size();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files; i++) {
            names.add(UUID.randomUUID().toString().replace("-", ""));
        }
        String token = Store.random(32);
        mStore.mStsTokens.add(token);
        Map<String, Object> oss = new LinkedHashMap<>();
        oss.put("AccessKeyId", "STS." + Store.random(16));
        oss.put("AccessKeySecret", Store.random(30));
        oss.put("SecurityToken", token);
        // Expiration is only reported to the client and is never read back when a PUT arrives,
        // whereas real STS credentials stop working after that time.
        oss.put("Expiration", Instant.now().plusSeconds(3600).toString());
        oss.put("host", Store.HOST);
        oss.put("bucketName", Store.BUCKET);
        oss.put("dir", fileType + "/" + rider.id + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/");
        oss.put("uploadNameList", names);
        return oss;
    }

    // ---- bus host ----

    private Object listOrders(Request r) {
        Store.Rider rider = rider(r);
        List<Store.Order> rows;
        if ("1".equals(r.get("isComplaint"))) {
            rows = mStore.mOrders.stream().filter(o -> o.riderId == rider.id && o.isComplaint == 1)
                    .collect(Collectors.toList());
        } else {
            int state = r.number("deliveryState", 0);
            LocalDate day = day(r.get("createTime"));
            rows = mStore.mOrders.stream()
                    .filter(o -> state == 1 ? o.deliveryState == 1 : o.riderId == rider.id
                            && (state == 2 ? o.deliveryState >= 2 && o.deliveryState <= 4 : o.deliveryState == state))
                    .filter(o -> day == null || Store.day(o).equals(day))
                    .collect(Collectors.toList());
        }
        rows.sort(Comparator.comparing((Store.Order o) -> o.createTime).thenComparing(o -> o.id).reversed());
        String lat = r.get("riderLat");
        String lng = r.get("riderLng");
        for (Store.Order o : rows) {
            // 未送达的订单：实际距离为骑手当前位置到商家
            if (lat != null && lng != null && o.deliveryState < 5) {
                o.realDistance = Store.km(Double.parseDouble(lat), Double.parseDouble(lng), o.shopLat, o.shopLng);
            }
        }
        return Map.of("rows", page(rows, r));
    }

    private Object updateOrder(Request r) {
        Store.Rider rider = rider(r);
        int type = r.number("type", 0);
        String code = r.need("orderCode");
        Store.Order o = mStore.mOrders.stream().filter(x -> x.orderCode.equals(code)).findFirst().orElse(null);
        if (o == null || (type != 1 && o.riderId != rider.id)) {
            throw new ApiError(2001, "订单不存在");
        }
        String now = Store.fmt(LocalDateTime.now().withNano(0));
        switch (type) {
            case 1:
                check(o.deliveryState == 1, "订单已被接走或已取消");
                o.riderId = rider.id;
                o.riderReceiptTime = now;
                break;
            case 2:
                check(o.deliveryState == 2, "订单状态已变更，请刷新");
                o.riderArrivalTime = now;
                break;
            case 3:
                check(o.deliveryState == 3, "订单状态已变更，请刷新");
                o.riderTakeTime = o.shopReceiptTime = now;
                break;
            case 4:
                check(o.deliveryState == 4, "订单状态已变更，请刷新");
                Store.deliver(o, Store.time(now));
                return EMPTY;
            case 5:
                check(o.isComplaint == 1 && o.ackState == 0 && o.appealState == 1, "该投诉不可申诉");
                o.appealRemark = r.need("appealRemark");
                o.appealImgs = r.get("appealImgs");
                o.appealState = 2;
                o.appealTime = now;
                return EMPTY;
            case 6:
                check(o.isComplaint == 1 && o.ackState == 0 && o.appealState != 2, "该投诉已处理或正在申诉中");
                o.ackState = 1;
                o.ackTime = now;
                return EMPTY;
            case 7:
                check(o.deliveryState == 5 && o.isTimeOut == 1 && o.isTimeOutAppeal == 0, "该订单不可申诉");
                o.timeOutCause = r.need("timeOutCause");
                o.timeOutRemark = r.need("timeOutRemark");
                o.timeOutImgs = r.get("timeOutImgs");
                o.isTimeOutAppeal = 1;
                return EMPTY;
            default:
                throw new ApiError(1001, "参数错误：type");
        }
        o.deliveryState = type + 1;
        return EMPTY;
    }

    private Object orderStatistics(Request r) {
        int riderId = rider(r).id;
        LocalDate today = LocalDate.now();
        List<Store.Order> done = mStore.mOrders.stream().filter(o -> o.riderId == riderId && o.deliveryState == 5)
                .collect(Collectors.toList());
        long day = done.stream().filter(o -> Store.day(o).equals(today)).count();
        long timeOut = done.stream().filter(o -> Store.day(o).equals(today) && o.isTimeOut == 1).count();
        long month = done.stream().filter(o -> YearMonth.from(Store.day(o)).equals(YearMonth.from(today))).count();
        return Map.of("dayNum", String.valueOf(day), "timeOutNum", String.valueOf(timeOut), "monthNum", String.valueOf(month));
    }

    private Object updateRider(Request r) {
        Store.Rider rider = rider(r);
        int working = r.number("isWorking", -1);
        int max = r.number("maxDeliveryNum", -1);
        if ((working < 0 && max < 0) || working > 1 || max == 0) {
            throw new ApiError(1001, "参数错误");
        }
        if (working >= 0) {
            rider.isWorking = working;
        }
        if (max > 0) {
            rider.maxDeliveryNum = max;
        }
        return EMPTY;
    }

    private Object riderRank(Request r) {
        rider(r);
        String type = r.need("type");
        String date = r.get("date") == null ? "day" : r.get("date");
        if (!type.equals("order") && !type.equals("distance") || !date.equals("day") && !date.equals("month")) {
            throw new ApiError(1001, "参数错误：type/date");
        }
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Rider rider : mStore.mRiders.values()) {
            List<Store.Order> done = mStore.mOrders.stream().filter(o -> o.riderId == rider.id && o.deliveryState == 5
                    && (date.equals("day") ? Store.day(o).equals(today)
                    : YearMonth.from(Store.day(o)).equals(YearMonth.from(today)))).collect(Collectors.toList());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("riderName", rider.realName);
            row.put("newOrder", String.valueOf(done.size()));
            row.put("totalDistance", String.format(Locale.ROOT, "%.1f", done.stream().mapToDouble(o -> o.deliveryDistance).sum()));
            rows.add(row);
        }
        String by = type.equals("order") ? "newOrder" : "totalDistance";
        rows.sort(Comparator.comparing((Map<String, Object> m) -> Double.parseDouble((String) m.get(by))).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rankIndex", i + 1);
        }
        return Map.of("riderRank", rows);
    }

    private Object readNotice(Request r) {
        int riderId = rider(r).id;
        String id = r.get("id");
        List<Store.Notice> notices = mStore.mNotices.stream()
                .filter(n -> n.riderId == riderId && (id == null || String.valueOf(n.id).equals(id)))
                .collect(Collectors.toList());
        if (id != null && notices.isEmpty()) {
            throw new ApiError(3001, "消息不存在");
        }
        notices.forEach(n -> n.isRead = 1);
        return EMPTY;
    }

    private Object addFeedback(Request r) {
        Store.Rider rider = rider(r);
        Store.Feedback feedback = new Store.Feedback();
        feedback.id = mStore.mFeedback.size() + 1;
        feedback.riderId = rider.id;
        feedback.userName = r.get("userName") == null ? rider.mobile : r.get("userName");
        feedback.types = r.need("types");
        feedback.details = r.need("details");
        feedback.createTime = Store.fmt(LocalDateTime.now().withNano(0));
        String pictures = r.get("pictures") == null ? r.get("appealImgs") : r.get("pictures");
        if (pictures != null) {
            // 上传得到的对象名（以 | 或 , 分隔）存为可访问的地址，逗号分隔
            List<String> urls = new ArrayList<>();
            for (String key : pictures.split("[|,]")) {
                urls.add(key.startsWith("http") ? key : Store.HOST + "/" + Store.BUCKET + "/" + key);
            }
            feedback.pictures = String.join(",", urls);
        }
        mStore.mFeedback.add(feedback);
        return EMPTY;
    }

    // ---- helpers ----

    private Store.Session session(Request r) {
        Store.Session session = r.token == null ? null : mStore.mSessions.get(r.token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "登录已失效");
        }
        return session;
    }

    private Store.Rider rider(Request r) {
        return mStore.mRiders.get(session(r).riderId);
    }

    private Store.Rider riderByMobile(String mobile) {
        return mStore.mRiders.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private Store.Rider knownMobile(String mobile) {
        Store.Rider rider = riderByMobile(mobile);
        if (rider == null) {
            throw new ApiError(1004, "该手机号未注册骑手账号");
        }
        return rider;
    }

    /** 登录成功：发新 token，按 User 的字段名作答 */
    private Map<String, Object> user(Store.Rider rider, Request r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mStore.mSessions.put(token, new Store.Session(rider.id, System.currentTimeMillis() + TOKEN_TTL));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mid", (long) rider.id);
        user.put("token", token);
        user.put("shopId", rider.shopId);
        user.put("regSource", "xg");
        user.put("clientVersion", r.clientVersion);
        user.put("user", Map.of("portrait", Store.portrait(rider), "userName", rider.mobile, "realName", rider.realName));
        user.put("rider", Map.of("maxDeliveryNum", String.valueOf(rider.maxDeliveryNum), "isWorking", rider.isWorking));
        return user;
    }

    /** AES/ECB/PKCS5Padding，密钥为 16 位字符串的 UTF-8 字节，密文 Base64；失败为 null */
    private static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new ApiError(2002, message);
        }
    }

    /** yyyy-M-d 或 yyyy-MM-dd；缺省为不按日期 */
    private static LocalDate day(String text) {
        try {
            return text == null ? null : LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            throw new ApiError(1001, "参数错误：createTime");
        }
    }

    /** current 从 1 开始 */
    private static <T> List<T> page(List<T> all, Request r) {
        int size = Math.max(1, r.number("size", 30));
        int from = Math.min(all.size(), (Math.max(1, r.number("current", 1)) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
