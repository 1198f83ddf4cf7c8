/*
 * Keeps the values sent as request headers in the shared HeaderDTO singleton and mirrors login
 * data into SpUtils storage. At class load the fixed fields are set, and mid, token, shopId and
 * login state are restored from storage. After login, setHeader(Object) copies a User into both
 * places. getHeader reads header fields from HeaderDTO but profile fields from storage, and
 * clearAllDate wipes storage and marks the header as logged out.
 */
package com.lannevan.api;

import android.text.TextUtils;

import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.user.entity.User;
import com.lannevan.api.util.SpUtils;

public class RiderHeaderManager implements HeaderManager {
    private static HeaderManager INSTANCE;//单例

    //请求头所有键名
    public static final String MID = "mid";
    public static final String TOKEN = "token";
    /**
     * Storage key only; the header key for the shop is the literal "shopId", so passing SHOP_ID to
     * setHeader or getHeader throws.
     */
    public static final String SHOP_ID = "shop_id";
    public static final String ENVIRONMENT = "environment";
    public static final String HEAD_PATH="head_path";
    public static final String RIDER_NAME="rider_name";
    public static final String USER_NAME="user_name";
    public static final String LOGIN_STATE="login_state";
    public static final String WORK_STATUS="work_status";
    public static final String MAX_ORDER="max_order";
    /**
     * Values for both the isLogin header and the stored login_state.
     */
    public static String LOGIN ="1";
    public static String LOGOUT ="0";

    //请求头结构
    static {
        HeaderDTO.getInstance().from ="from_rider";
        HeaderDTO.getInstance().channel = "1";
        HeaderDTO.getInstance().regSource = "xg";
        HeaderDTO.getInstance().clientVersion = "V3.0.0";
        // A missing stored shop id becomes "0".
        HeaderDTO.getInstance().shopId = SpUtils.getString(SHOP_ID)==null?"0":SpUtils.getString(SHOP_ID);
        // isEmpty, unlike the null checks around it, also turns a stored empty string into "0".
        HeaderDTO.getInstance().mid = TextUtils.isEmpty(SpUtils.getString(MID))?"0":SpUtils.getString(MID);
        HeaderDTO.getInstance().token = SpUtils.getString(TOKEN)==null?"":SpUtils.getString(TOKEN);
        // Any stored login_state counts as logged in, whatever its value; only a missing one gives
        // LOGOUT.
        HeaderDTO.getInstance().isLogin = SpUtils.getString(LOGIN_STATE)==null?LOGOUT:LOGIN;

    }
    private final String TAG=RiderHeaderManager.class.getSimpleName();
    private RiderHeaderManager(){}
    public static HeaderManager getInstance(){
        if(INSTANCE == null){
            synchronized (HeaderManager.class){
                // Checked again inside the lock so that two threads passing the first check
                // together create only one instance.
                if(INSTANCE == null){
                    INSTANCE =new RiderHeaderManager();
                }
            }
        }
        return INSTANCE;
    }
    @Override
    public void setHeader(String key, String value) {
        // An empty value is kept (a login answer without a token leaves it empty); null is rejected.
        if(TextUtils.isEmpty(key) || value == null){
            throw new NullPointerException("There are key and value of Header......NULL");
        }
        // MID and TOKEN share their names with storage keys; the other keys use the HeaderDTO
        // field names.
        if(MID.equals(key)){
            HeaderDTO.getInstance().mid  = value;
        }else if(TOKEN.equals(key)){
            HeaderDTO.getInstance().token  = value;
        }else if("channel".equals(key)){
            HeaderDTO.getInstance().channel = value;
        }else if("shopId".equals(key)){
            HeaderDTO.getInstance().shopId = value;
        }else if("from".equals(key)){
            HeaderDTO.getInstance().from = value;
        }else if("clientVersion".equals(key)){
            HeaderDTO.getInstance().clientVersion = value;
        }else if("regSource".equals(key)){
            HeaderDTO.getInstance().regSource = value;
        }else if("isLogin".equals(key)){
            HeaderDTO.getInstance().isLogin = value;
        }else{
            // Unknown keys throw instead of being ignored.
            throw new IllegalArgumentException("There is no header key:" +key);
        }
    }
    @Override
    public void clearAllDate() {
        SpUtils.clear();
        // Only isLogin is reset in memory; mid, token and shopId in HeaderDTO keep their values
        // until the next login.
        HeaderDTO.getInstance().isLogin = LOGOUT;
    }
    @Override
    public void setHeader(Object obj) {
        // Objects other than User are ignored.
        if(obj instanceof User){
            User user=(User)obj;
            // For example, a mid of 42 becomes "42", and a zero mid gives "0".
            setHeader(MID,user.getMid()==0?"0":String.valueOf(user.getMid()));
            setHeader(TOKEN,user.getToken()==null?"":user.getToken());
            setHeader("shopId",String.valueOf(user.getShopId()));
            // A missing client version or registration source falls back to the same defaults the
            // static block uses.
            setHeader("clientVersion",user.getClientVersion()==null?"V3.0.0":user.getClientVersion());
            setHeader("regSource",user.getRegSource()==null?"xg":user.getRegSource());
            setHeader("isLogin",LOGIN);
            // Persisted so that the static block can restore them on the next start; mid and
            // shopId are stored as strings.
            SpUtils.put(MID,String.valueOf(user.getMid()));
            SpUtils.put(SHOP_ID,String.valueOf(user.getShopId()));
            SpUtils.put(TOKEN,user.getToken()==null?"":user.getToken());
            // Profile values are written only when the nested user or rider part is present;
            // otherwise the earlier stored values remain.
            if(user.getUser()!=null){
                SpUtils.put(HEAD_PATH,user.getUser().getPortrait());
                SpUtils.put(USER_NAME,user.getUser().getUserName());
                SpUtils.put(RIDER_NAME,user.getUser().getRealName()==null?"":user.getUser().getRealName());
            }
            if(user.getRider()!=null){
                SpUtils.put(MAX_ORDER,user.getRider().getMaxDeliveryNum());
                SpUtils.put(WORK_STATUS,user.getRider().getIsWorking());
            }
            // Written after the other values; on the next start the static block turns this into
            // an isLogin of LOGIN.
            SpUtils.put(LOGIN_STATE,LOGIN);
        }
    }
    @Override
    public String getHeader(String key) {
        if(TextUtils.isEmpty(key)){
            throw new NullPointerException("There is no value of the header key:" +key);
        }
        // isLogin is not readable here and throws, although setHeader accepts it.
        if(MID.equals(key)){
            return HeaderDTO.getInstance().mid;
        }else if(TOKEN.equals(key)){
            return HeaderDTO.getInstance().token;
        }else if("channel".equals(key)){
            return HeaderDTO.getInstance().channel;
        }else if("shopId".equals(key)){
            return HeaderDTO.getInstance().shopId;
        }else if("from".equals(key)){
            return HeaderDTO.getInstance().from;
        }else if("clientVersion".equals(key)){
            return HeaderDTO.getInstance().clientVersion;
        }else if("regSource".equals(key)){
            return HeaderDTO.getInstance().regSource;
        }else if(RIDER_NAME.equals(key)){
            return SpUtils.getString(RIDER_NAME);
        }else if(USER_NAME.equals(key)){
            return SpUtils.getString(USER_NAME);
        }else if(HEAD_PATH.equals(key)){
            return SpUtils.getString(HEAD_PATH);
        }
        else {
            throw new IllegalArgumentException("There is no header key:" +key);
        }
    }
}
