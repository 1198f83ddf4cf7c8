/*
 * Produces a stable device UUID, persists it through SpUtils, and also offers a static helper that
 * compares dotted version strings. getInstance stores the given context in a static field and
 * returns the single instance. getDeviceUuid reads the cached UUID string first and calls init
 * only when none is stored. init builds a name-based UUID from a previously saved id, else from
 * ANDROID_ID, else from the telephony device id, and writes the id and UUID back so later calls
 * hit the cache.
 */
package com.lannevan.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.lannevan.api.util.SpUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUuidFactory {

    /**
     * Preference key for the raw id the UUID is hashed from; once saved, later init runs rebuild
     * the UUID from it instead of asking the system.
     */
    protected static final String PREFS_DEVICE_ID = "liveDeviceId";
    protected static final String PREFS_UUID = "liveUUID";
    protected UUID uuid;
    /**
     * Static and overwritten on every getInstance call; init reads it, so getInstance must have
     * received a usable context before the first getDeviceUuid that reaches init.
     */
    public static Context mContext;

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * exactly once under the JVM's class-initialisation lock.
     */
    private static class DeviceUuidFactoryHolder {
        private static final DeviceUuidFactory INSTANCE = new DeviceUuidFactory();
    }

    public static DeviceUuidFactory getInstance(Context context) {
        mContext = context;
        return DeviceUuidFactoryHolder.INSTANCE;
    }


    /**
     * Checks the in-memory uuid, then checks it again under the class lock, so concurrent callers
     * compute it once; once uuid is set, later calls return without work.
     */
    private void init() {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    String id = (String) SpUtils.get(PREFS_DEVICE_ID, "");
                    if (TextUtils.isEmpty(id)) {
                        final String androidId = Settings.Secure.getString(mContext.
                                getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // "9774d56d682e549c" is a known ANDROID_ID shared by many devices, so fall back to the IMEI
                            if (!"9774d56d682e549c".equals(androidId)) {
                                SpUtils.put(PREFS_DEVICE_ID, androidId);
                                // nameUUIDFromBytes gives an MD5-based UUID, so the same id always
                                // maps to the same UUID across runs.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                                if (uuid != null) {
                                    SpUtils.put(PREFS_UUID, uuid.toString());
                                }
                            } else {
                                // Without READ_PHONE_STATE nothing is stored and uuid stays null,
                                // so getDeviceUuid returns the empty string and the lookup runs
                                // again on the next call.
                                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission
                                        .READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                                    return;
                                }

                                final String deviceId = ((TelephonyManager) mContext.getSystemService(Context
                                        .TELEPHONY_SERVICE)).getDeviceId();
                                if (!TextUtils.isEmpty(deviceId)) {
                                    SpUtils.put(PREFS_DEVICE_ID, deviceId);
                                }
                                // A null telephony id gives a random UUID, which stays stable only
                                // through PREFS_UUID; an empty but non-null id is not saved but is
                                // still hashed.
                                uuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                                if (uuid != null) {
                                    SpUtils.put(PREFS_UUID, uuid.toString());
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported by the JVM, so this only satisfies the
                            // checked exception of getBytes(String).
                            throw new RuntimeException(e);
                        }
                    } else {
                        // Hashing the saved id the same way reproduces the UUID that was derived
                        // when that id was first stored.
                        uuid = UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
                        if (uuid != null) {
                            SpUtils.put(PREFS_UUID, uuid.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached UUID string, else the freshly computed one, else the empty string when
     * init could not produce a UUID.
     */
    public String getDeviceUuid() {
        String id = (String) SpUtils.get(PREFS_UUID, "");
        if (TextUtils.isEmpty(id)) {
            init();
            if (uuid != null) {
                id = uuid.toString();
            }
        }
        return id;
    }

    /**
     * True only when versionName is strictly newer than compare, judging dot-separated parts as
     * integers from the left; null arguments give false, and a non-numeric part makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static boolean compareVersions(String versionName, String compare) {
        boolean result = false;
        if (versionName == null || compare == null)
            return result;
        String[] versionStrArray = versionName.split("\\.");
        String[] compreStrArey = compare.split("\\.");

        // Same part count: the first differing part decides, and fully equal versions give false;
        // for example 1.3.0 against 1.2.9 gives true.
        if (versionStrArray.length == compreStrArey.length) {
            for (int i = 0; i < versionStrArray.length; i++) {
                if (Integer.parseInt(versionStrArray[i]) > Integer
                        .parseInt(compreStrArey[i])) {
                    return !result;
                } else if (Integer.parseInt(versionStrArray[i]) < Integer
                        .parseInt(compreStrArey[i])) {
                    return result;
                } else {
                    Integer.parseInt(versionStrArray[i]);
                    Integer.parseInt(compreStrArey[i]);
                }
            }
        } else if (versionStrArray.length > compreStrArey.length) {
            for (int i = 0; i < compreStrArey.length; i++) {
                if (Integer.parseInt(versionStrArray[i]) > Integer
                        .parseInt(compreStrArey[i])) {
                    return !result;
                } else if (Integer.parseInt(versionStrArray[i]) < Integer
                        .parseInt(compreStrArey[i])) {
                    return result;
                } else if (Integer.parseInt(versionStrArray[i]) == Integer
                        .parseInt(compreStrArey[i])) {
                    if (compreStrArey.length - 1 == i) {
                        for (int j = i + 1; j < versionStrArray.length; j++) {
                            if (Integer.parseInt(versionStrArray[j]) != 0) {
                                return !result;
                            }
                            if (versionStrArray.length - 1 == j) {
                                return result;
                            }
                        }
                        return !result;
                    }
                } else {
                    continue;
                }

            }

        } else {

            // versionName has fewer parts: a differing shared part decides, and an equal prefix
            // gives false, so 1.2 against both 1.2.1 and 1.2.0 gives false.
            for (int i = 0; i < versionStrArray.length; i++) {
                if (Integer.parseInt(versionStrArray[i]) > Integer
                        .parseInt(compreStrArey[i])) {
                    return !result;
                } else if (Integer.parseInt(versionStrArray[i]) < Integer
                        .parseInt(compreStrArey[i])) {
                    return result;
                } else if (Integer.parseInt(versionStrArray[i]) == Integer
                        .parseInt(compreStrArey[i])) {
                    if (versionStrArray.length != 1) {
                        if (versionStrArray.length - 1 == i) {
                            return result;
                        }
                    }
                } else {
                    continue;
                }

            }

        }
        return result;
    }


}
