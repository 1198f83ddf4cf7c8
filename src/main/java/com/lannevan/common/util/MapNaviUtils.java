/*
 * Checks whether certain map apps are installed, converts coordinates between the GCJ-02 and BD09
 * frames, and starts driving navigation in a map app through a view Intent bound to its package.
 * openBaiDuNavi takes GCJ-02 input and converts both points with GCJ02ToBD09 before building its
 * URI, while openGaoDeNavi passes coordinates through unchanged. Both navigation methods treat a
 * start latitude of exactly 0 as no start point.
 */
package com.lannevan.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.lannevan.common.BaseApplication;

/**
 * Desc: 三方地图跳转工具类
 * 百度、高德、腾讯（暂不支持）
 */
public class MapNaviUtils {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";
    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Installed when the package manager knows a launcher entry for it.
     */
    private static boolean isInstallPackage(String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so an
        // installed app without one also reports false.
        return BaseApplication.getInstance().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }


    /**
     * Approximately reverses GCJ02ToBD09: it removes the same offsets, then subtracts the same
     * radius and angle perturbations, but evaluates them at the shifted BD09 values rather than
     * the unknown original ones. Traced: (lat 0.006, lng 0.0065) gives x = y = 0 and z = 0, so the
     * result is (0, 0).
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {//百度坐标系 转换成 国测局坐标系
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = latLng.longitude - 0.0065;
        double y = latLng.latitude - 0.006;
        //计算出距离
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        //计算出角度
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        return new LatLng(gg_lat, gg_lng);

    }

    /**
     * Works in polar form on the raw lng/lat pair, nudges radius and angle by small sine and
     * cosine terms, then shifts by fixed offsets. Traced: (0, 0) gives z = 0, so the result is lat
     * 0.006, lng 0.0065.
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {//国测局坐标系 转换成 百度坐标系
        double x_pi = Math.PI * 3000.0 / 180.0;//3000度的弧度
        double z = Math.sqrt(latLng.longitude * latLng.longitude + latLng.latitude * latLng.latitude)
                + 2.0E-5 * Math.sin(latLng.latitude * x_pi);
        double theta = Math.atan2(latLng.latitude, latLng.longitude)
                + 3.0E-6 * Math.cos(latLng.longitude * x_pi);
        double b_lng = z * Math.cos(theta) + 0.0065;
        double b_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(b_lat, b_lng);

    }

    public static void openGaoDeNavi(Context mContext,double sLat, double sLon, String sname, double dLat, double dLon, String dname) {
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?");
        //sourceApplication
        stringBuilder.append("sourceApplication=").append("sampleapp");
        // Exactly 0.0 means no start, and then the start name and sLon are left out as well.
        if (0.0 != sLat) {
            stringBuilder.append("&sname=").append(Uri.encode(sname));
            stringBuilder.append("&slat=").append(sLat);
            stringBuilder.append("&slon=").append(sLon);
        }
        //终点经纬度
        stringBuilder.append("&dlat=").append(dLat);
        stringBuilder.append("&dlon=").append(dLon);
        //终点名称
        stringBuilder.append("&dname=").append(Uri.encode(dname));
        stringBuilder.append("&dev=").append("0");
        //t 表示此次导航的方式，t=0（驾车导航），t=1（公交导航），t=2（步行导航），t=3(骑行导航)
        stringBuilder.append("&t=").append("0");
        // No install check is made here; if no activity in PN_GAODE_MAP handles the URI,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        mContext.startActivity(intent);
    }

    /**
     * 唤醒百度地图导航
     *
     * @param sLat  起点纬度
     * @param sLon  起点经度
     * @param sname 起点地址
     * @param dLat  终点纬度
     * @param dLon  终点经度
     * @param dname 终点地址
     */
    public static void openBaiDuNavi(Context mContext,
                                     double sLat, double sLon, String sname,
                                     double dLat, double dLon, String dname) {

        //国测局->百度
        LatLng elat = new LatLng(dLat, dLon);
        LatLng blat = GCJ02ToBD09(elat);
        double elatitude = blat.latitude;
        double elongitude = blat.longitude;


        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?mode=driving&");
        // Same rule as openGaoDeNavi: a start latitude of 0 drops the origin and ignores sLon and
        // sname.
        if (0 != sLat) {
            //国测局->百度
            LatLng slata = new LatLng(sLat, sLon);
            LatLng slatb = GCJ02ToBD09(slata);

            double slatitude = slatb.latitude;
            double slongitude = slatb.longitude;
            // Each point is written as latlng:lat,lng followed by |name: and the URI-encoded name.
            stringBuilder.append("origin=latlng:").append(slatitude).append(",").append(slongitude);
            stringBuilder.append("|name:").append(Uri.encode(sname));
        }
        stringBuilder.append("&destination=");
        stringBuilder.append("latlng:").append(elatitude).append(",").append(elongitude);
        stringBuilder.append("|name:").append(Uri.encode(dname));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        mContext.startActivity(intent);
    }
}
