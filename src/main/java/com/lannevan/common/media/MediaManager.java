/*
 * Drives a pick, compress and hand-off flow for a media grid. After camera and storage permissions
 * are granted, itemClickHandle either opens the album chooser for a result or previews the tapped
 * file. handleResultDate then reads the chosen PAVC paths from the returned Intent and compresses
 * them through LuBanManager. It passes OSS permission params, the compressed files and the media
 * type to a ParamsCallback. The directory getters are also used by LuBanManager.
 */
package com.lannevan.common.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.R;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.Image.ParamsCallback;
import com.lannevan.common.media.album.AlbumChooseActivity;
import com.lannevan.common.media.album.AlbumRetrievalActivity;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.common.mvvm.BaseFragment;
import com.lannevan.common.oos.OSSManager;
import com.lannevan.common.util.PermissionCheckUtil;
import com.lannevan.common.util.log.KLog;

import java.util.ArrayList;
import java.util.List;

public class MediaManager {
    /**
     * Preview list that is emptied and refilled with one path on each preview click.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Only Image models are acted on, and any other object does nothing after the permissions
     * pass; an Integer address opens the chooser, and a String address opens a preview of that
     * single file.
     */
    public void itemClickHandle(Object model, BaseFragment fragment, int hadSelected) {
        PermissionCheckUtil.check(fragment.getActivity(), new PermissionCheckUtil.PermissionCheckCallback() {
            @Override
            public void permissionSuccess() {
                if (model instanceof Image) {
                    Image image = (Image) model;
                    if (image.getPathAddress() instanceof Integer) {
                        if (image.getMediaType() == MediaType.MEDIA_IMAGE) {
                            // Request code 120 is the value handleResultDate checks to choose
                            // image compression.
                            fragment.startActivityForResult(AlbumChooseActivity.newInstance(fragment.getContext(), hadSelected, 9, MediaType.MEDIA_IMAGE, true), 120);
                        } else {
                            // Any media type other than MEDIA_IMAGE goes to the video chooser with
                            // code 121, which handleResultDate treats as video because it is not
                            // 120.
                            fragment.startActivityForResult(AlbumChooseActivity.newInstance(fragment.getContext(), 0, 1, MediaType.MEDIA_VIDEO, true), 121);
                        }
                    } else {
                        if (list != null && list.size() != 0) {
                            list.clear();
                        }
                        list.add((String) image.getPathAddress());
                        if (image.getMediaType() == MediaType.MEDIA_IMAGE) {
                            fragment.startActivity(AlbumRetrievalActivity.newInstance(fragment.getContext(), list, -1, AlbumRetrievalActivity.SHOW_IMAGE));
                        } else {
                            fragment.startActivity(AlbumRetrievalActivity.newInstance(fragment.getContext(), list, -1, AlbumRetrievalActivity.SHOW_VIDEO));
                        }
                    }
                }
            }

            @Override
            public void permissionFailure() {
                // A denial only shows a toast, and no screen is opened.
                ToastUtil.showToast(R.string.camera_permission_error);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Returns quietly on a null Intent, a result other than RESULT_OK, or a missing or empty
     * "pavc" list, and paramsCallback is then never called.
     */
    public void handleResultDate(Activity activity, int requestCode, int resultCode, Intent data, ParamsCallback paramsCallback) {
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<PAVC> pavcList = data.getParcelableArrayListExtra("pavc");

            if (pavcList == null || pavcList.size() == 0) {
                return;
            }
            List<String> paths = new ArrayList<>();
            for (PAVC pavc : pavcList) {
                KLog.d(pavc.getPath());
                paths.add(pavc.getPath());
            }
            // Only code 120 compresses images; any other code, 121 included, is treated as video.
            if (requestCode == 120) {
                LuBanManager.getInstance().comPressPicture(activity, paths, (compItemBean -> {
                    // Runs once LuBanManager has finished all paths; the compressed files go in
                    // twice, once turned into OSS params and once as they are.
                    paramsCallback.callbackParams(OSSManager.getInstance().getOOSPermissionParams(compItemBean), compItemBean, MediaType.MEDIA_IMAGE);
                }));
            } else {
                LuBanManager.getInstance().compressVideo(activity, paths, (compItemBean -> {
                    paramsCallback.callbackParams(OSSManager.getInstance().getOOSPermissionParams(compItemBean), compItemBean, MediaType.MEDIA_VIDEO);
                }));
            }
        }
    }

    /**
     * 获取图片存放目录
     */
    public static String getPhotoPath(Activity activity) {
        // getExternalFilesDir can return null when external storage is unavailable, which makes
        // this throw NullPointerException; LuBanManager's catch blocks then only print it.
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * 获取视频存放目录
     */
    public static String getVideoPath(Activity activity) {
        return activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }
}
