/*
 * Compresses picked media and reports the results through AlbumDataResultCallback once every input
 * has finished. Images go through Luban into the app's pictures directory. Each video is
 * compressed into a new mp4 in the movies directory while a progress dialog is shown. Both methods
 * keep successes in a list and failures in a one-element array that their listeners capture, and
 * fire the callback when the two counts add up to the number of inputs. The singleton itself holds
 * no state.
 */
package com.lannevan.common.media;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lannevan.common.R;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.util.log.KLog;
import com.lannevan.common.util.videocompressor.VideoCompress;
import com.lannevan.common.view.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LuBanManager {

    private static LuBanManager instance;

    private LuBanManager() {
    }

    public static LuBanManager getInstance() {
        if (instance == null) {
            synchronized (LuBanManager.class) {
                // Rechecked under the lock so that concurrent first calls build one instance.
                if (instance == null) {
                    instance = new LuBanManager();
                }
            }
        }
        return instance;
    }


    /**
     * Package-private and called by MediaManager for request code 120; the callback may run on
     * whatever thread Luban reports on.
     */
    void comPressPicture(Activity activity, List<String> paths, AlbumDataResultCallback callback) {
        try {
            String destPath = MediaManager.getPhotoPath(activity);
            File file = new File(destPath);

            List<File> mCompletePaths = new ArrayList<>();
            // A one-element array lets the anonymous listener change the failure count, which a
            // captured local int could not.
            int[] mFailed = {0};
            // A missing pictures directory skips compression entirely, and the callback is then
            // not called.
            if (file.exists()) {
                // ignoreBy(100) leaves files under 100 KB uncompressed; the filter keeps empty
                // paths and names ending in .gif, in any letter case, out of compression.
                Luban.with(activity)
                        .load(paths)
                        .ignoreBy(100)
                        .setTargetDir(destPath)
                        .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                KLog.d("start compress...");
                            }

                            @Override
                            public void onSuccess(File file) {
                                mCompletePaths.add(file);
                                // The callback fires once, when the finished and failed counts
                                // together equal the number of paths. An error is logged and adds
                                // no file.
                                if (mCompletePaths.size() + mFailed[0] == paths.size()) {
                                    callback.picUrls(mCompletePaths);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                KLog.d(e.toString());
                                // The pre-increment counts this failure before the comparison:
                                // with 2 paths and 1 file done, 1 + 1 = 2, so the callback fires
                                // with that one file.
                                if (mCompletePaths.size() + ++mFailed[0] == paths.size()) {
                                    callback.picUrls(mCompletePaths);
                                }
                            }
                        }).launch();
            }

        } catch (Exception e) {
            // Exceptions, such as a null directory from getExternalFilesDir, are only printed, and
            // no callback follows.
            e.printStackTrace();
        }
    }

    /**
     * Package-private and used by MediaManager for every request code except 120; null or empty
     * input returns at once without calling the callback.
     */
    void compressVideo(Activity activity, List<String> paths, AlbumDataResultCallback callback) {
        try {
            if (paths == null || paths.size() == 0) {
                return;
            }

            List<File> mCompletePaths = new ArrayList<>();
            int[] mFailed = {0};
            // Each call makes a new Random with the same seed, so every call draws the same
            // nextInt sequence.
            Random random = new Random(1000);// 自定义指定随机种子
            for (String path : paths) {
                File file = new File(path);
                // currentTimeMillis() + nextInt() is numeric addition done before the ".mp4" is
                // appended: 1,700,000,000,000 + (-5) gives the name 1699999999995.mp4.
                File tempFile = new File(MediaManager.getVideoPath(activity), System.currentTimeMillis() + random.nextInt() + ".mp4");
                KLog.d(tempFile.getPath());
                // The empty target file is created before compression writes to it.
                if (!tempFile.exists()) {
                    tempFile.createNewFile();
                }
                Log.d("处理前：", "" + new File(path).length());
                // Each path starts its own compression, and these listener methods capture this
                // iteration's tempFile.
                VideoCompress.compressVideoMedium(path, tempFile.getPath(), new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {
                        // Every video's onStart shows the dialog again, with the same id and text.
                        ProgressDialog.showDialog(activity, 111, ResStringUtil.getString(activity.getApplication(), R.string.hanle_video));
                    }

                    @Override
                    public void onSuccess() {
                        mCompletePaths.add(tempFile);
                        Log.d("视频处理后：", "" + mCompletePaths.get(0).length());
                        // Results are returned and the dialog is closed once every video has
                        // finished. A failure deletes its target, closes the dialog and shows a
                        // toast; the videos that succeeded are still returned.
                        if (mCompletePaths.size() + mFailed[0] == paths.size()) {
                            callback.picUrls(mCompletePaths);
                            ProgressDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onFail() {
                        tempFile.delete();
                        ProgressDialog.dismissDialog();
                        ToastUtil.showToast(R.string.video_handle_error);
                        // This uses the same pre-increment count as for images; when the last
                        // event is a failure, the dialog has already been closed just above.
                        if (mCompletePaths.size() + ++mFailed[0] == paths.size()) {
                            callback.picUrls(mCompletePaths);
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                        KLog.d(percent);
                        // The float percent is truncated, so 45.7 shows as 45.
                        ProgressDialog.setProgress((int) percent);
                    }
                });

            }
        } catch (Exception e) {
            // An exception, for example an IOException from createNewFile, ends the loop and is
            // only printed.
            e.printStackTrace();
        }
    }

}
