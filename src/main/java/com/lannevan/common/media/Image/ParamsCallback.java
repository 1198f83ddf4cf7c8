/*
 * Callback interface that receives an address string, a list of files and a count.
 */
package com.lannevan.common.media.Image;

import java.io.File;
import java.util.List;

public interface ParamsCallback {
    void callbackParams(String urlAddress, List<? extends File> file, int count);
}
