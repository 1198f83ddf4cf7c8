/*
 * Receives each AMap location fix that MainService forwards while the user is logged in.
 */
package com.lannevan.common.service;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {

    void locationChange(AMapLocation location);
}
