package com.lannevan.common.media;

import java.io.File;
import java.util.List;

public interface AlbumDataResultCallback {
    /**
     * Receives the result files once every input has finished; inputs that failed are left out.
     */
    void picUrls(List<? extends File> compItemBean);
}
