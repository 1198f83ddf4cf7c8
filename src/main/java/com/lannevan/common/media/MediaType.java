/*
 * Int codes for image and video plus a source-retained IntDef, Media, that lets lint restrict
 * annotated ints to those two values; type is set only within the package.
 */
package com.lannevan.common.media;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MediaType {
    public static final int MEDIA_IMAGE = 1;
    public static final int MEDIA_VIDEO = 2;

    int type;

    @Media
    public int getType() {
        return type;
    }

    @IntDef({MediaType.MEDIA_IMAGE, MediaType.MEDIA_VIDEO})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Media {
    }
}
