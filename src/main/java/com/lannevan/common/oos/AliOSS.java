/*
 * Wraps an Alibaba Cloud OSS client behind a lazily created, process-wide singleton and uploads
 * local files with it. init builds the client on a ThreadPoolManager thread and reports through
 * OssInitCallback. Both upload methods read the shared oss field, so they may only run after that
 * callback has fired. easyToUpload blocks and returns a boolean, while TaskToUpload hands the
 * result and progress to caller callbacks.
 */
package com.lannevan.common.oos;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lannevan.common.manager.ThreadPoolManager;

public class AliOSS {

    /**
     * Null until an init task finishes; each later init replaces it.
     */
    private OSS oss;
    private static AliOSS instance;

    /**
     * The null check is repeated inside the lock so that two racing first callers still create
     * only one instance.
     */
    public static AliOSS getInstance() {
        if (instance == null) {
            synchronized (AliOSS.class) {
                if (instance == null) {
                    instance = new AliOSS();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client on a pool thread. The callback therefore runs on that thread, not on the
     * caller's. Each call builds it with the endpoint and STS credentials it is given, as earlier
     * ones expire.
     */
    public void init(Context context, String endpoint,String stsToken,String accessKeyId,String accessKeySecret, final OssInitCallback callback){
        // The catch only sees failures to hand the task to the executor. If the task itself
        // throws, it is not caught here and initSuccess is never called.
        try {
            ThreadPoolManager.getExecutor().execute(() -> {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
                callback.initSuccess();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //采用简单上传
    public boolean easyToUpload(String objectKey,String filePath) {
        // The bucket is fixed.
        PutObjectRequest put = new PutObjectRequest("xiongou", objectKey, filePath);
        try {
            // Blocks until the upload ends, so call it from a worker thread. A client-side failure
            // such as a network error and a server-side error both yield false.
            oss.putObject(put);
            return true;
        } catch (ClientException e) {
            e.printStackTrace();
            return false;
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            return false;
        }
    }
    //异步上传，结果和进度通过回调返回
    public void TaskToUpload(String bucketName,String objectKey,String filePath,OSSCompletedCallback<PutObjectRequest,PutObjectResult> callback,OSSProgressCallback<PutObjectRequest> progressCallback) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        put.setProgressCallback(progressCallback);
        // Unlike easyToUpload, the bucket comes from the caller. The returned task is dropped, so
        // the upload cannot be cancelled from here.
        oss.asyncPutObject(put, callback);
    }


    public interface OssInitCallback{
        void initSuccess();
    }

}
