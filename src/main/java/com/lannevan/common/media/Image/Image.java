/*
 * Mutable pair of a path or address, typed only as Object, and an int media type; the constructor
 * and setters store both values as given, with no checks on either.
 */
package com.lannevan.common.media.Image;

public class Image {

    private Object pathAddress;

    private int mediaType;

    public Image(Object pathAddress, int mediaType) {
        this.pathAddress = pathAddress;
        this.mediaType = mediaType;
    }


    public Object getPathAddress() {
        return pathAddress;
    }

    public void setPathAddress(Object pathAddress) {
        this.pathAddress = pathAddress;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
