/*
 * Uploads files to Alibaba Cloud OSS and builds a JSON list describing them. fileParams turns
 * files into a JSON array of name and length entries. uploadFile sets up AliOSS with the
 * credentials and host in an OSS response, then uploads each file under the matching upload name.
 * It collects a MediaInfo with the public URL for each success and reports through
 * UploadFilesCallback. The singleton's mList is replaced by each uploadFile call.
 */
package com.lannevan.common.media;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.common.entity.MediaInfo;
import com.lannevan.common.entity.UploadFile;
import com.lannevan.common.oos.AliOSS;
import com.lannevan.common.util.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpLoadManager {
    /**
     * Results of the current batch, locked on itself while upload callbacks add entries.
     */
    List<MediaInfo> mList;

    /**
     * Holder class: class initialization creates the instance once, on the first getInstance call.
     */
    private static class Singleton {
        private static final UpLoadManager instance = new UpLoadManager();
    }

    private UpLoadManager() {
    }

    public static UpLoadManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Returns null for a null or empty list; for two files it yields "[{...},{...}]", each object
     * being Gson's form of an UploadFile built from the file's name and length.
     */
    public String fileParams(List<? extends File> files) {
        if (files == null) {
            return null;
        }
        if (files.size() == 0) {
            return null;
        }
        UploadFile uploadFile;
        StringBuffer stringBuffer = new StringBuffer("[");
        Gson gson = new Gson();
        for (File file : files) {
            uploadFile = new UploadFile(file.getName(), file.length());
            stringBuffer.append(gson.toJson(uploadFile));
            stringBuffer.append(",");
        }
        // Always true here, since at least one entry with its trailing comma was written.
        if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    /**
     * Does nothing when oss or its upload name list is null or empty; names are matched to files
     * by index, so files needs at least as many entries as uploadNameList, or files.get(i) throws
     * IndexOutOfBoundsException.
     */
    public void uploadFile(OSS oss, Context application, List<? extends File> files, UploadFilesCallback callback) {
        if (oss == null || oss.getUploadNameList() == null || oss.getUploadNameList().size() == 0) {
            return;
        }

        // The upload loop runs only in this completion lambda, after AliOSS has been set up with
        // the host and temporary keys.
        AliOSS.getInstance().init(application, oss.getHost(), oss.getSecurityToken(), oss.getAccessKeyId(), oss.getAccessKeySecret(), () -> {

            StringBuffer serverFileName = new StringBuffer();
            List<String> list = oss.getUploadNameList();
            int number = list.size();
            mList = new ArrayList<>();
            for (int i = 0; i < number; i++) {
                // The buffer is reused for each file, so it is emptied before the next object name
                // is built.
                if (serverFileName.length() != 0) {
                    serverFileName.delete(0, serverFileName.length());
                }
                serverFileName.append(oss.getDir());
                serverFileName.append(list.get(i));
                // With dir "a/" and name "x1", a video path gives "a/x1.mp4"; any file not
                // recognised as video gets ".jpg".
                serverFileName.append(MediaFile.isVideoFileType(files.get(i).getPath()) ? ".mp4" : ".jpg");
                String objectName = serverFileName.toString();
                AliOSS.getInstance().TaskToUpload(oss.getBucketName(), objectName, files.get(i).getPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String url = "https://" + oss.getBucketName() + oss.getHost().replace("https://", ".") + "/" + request.getObjectKey();
                        MediaInfo mediaInfo = new MediaInfo(objectName, url);
                        // Entries are added in completion order, on the SDK's threads: the add
                        // and the count check are one step, so success fires once, after the last file.
                        synchronized (mList) {
                            mList.add(mediaInfo);
                            if (mList.size() == files.size()) {
                                callback.filesSuccessCallback(mList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Each failed file is reported on its own; after any failure mList stays
                        // short of files.size(), so the success callback is not made for that
                        // batch.
                        callback.filesFailedCallback(serviceException != null ? serviceException.toString() : String.valueOf(clientException));
                    }
                }, (request, currentSize, totalSize) -> {
                });
            }
        });
    }
}
