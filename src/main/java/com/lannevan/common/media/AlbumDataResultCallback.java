package com.lannevan.common.media;

import java.io.File;
import java.util.List;

public interface AlbumDataResultCallback {
    /**
     * Receives the result files once their count matches the input list.
     */
    void picUrls(List<? extends File> compItemBean);
}
