package com.lannevan.common.media;

/**
 * Success receives the uploaded MediaInfo list, and failure receives an error text.
 */
public interface UploadFilesCallback {
    /**
     * successCallback
     *
     * @param object object
     */
    void filesSuccessCallback(Object object);

    /**
     * failCallback
     *
     * @param msg msg
     */
    void filesFailedCallback(String msg);
}
