/*
 * Describes one media item that can be passed as a Parcelable and sorts newest first by
 * modification time. The constructors never set the two booleans, so a new item starts unselected,
 * while selection survives parceling.
 */
package com.lannevan.common.media.album.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册中的一张图片或一个视频；path 为空串的是相机入口
 */
public class PAVC implements Parcelable, Comparable<PAVC> {
    /**
     * The no-argument constructor leaves path and type empty rather than null.
     */
    private String path = "";
    private String displayName;
    //MIME 类型，如 image/jpeg、video/mp4
    private String type = "";
    /**
     * Size and duration are kept as decimal strings. SearchUtil fills them from the media store
     * columns and uses "0" for image duration.
     */
    private String size;
    private String duration;
    //修改时间（秒），用于排序
    private long time;
    private boolean selected;
    private boolean canSelected;

    public PAVC() {
    }

    public PAVC(String path, String displayName, String type, String size, String duration, long time) {
        this.path = path;
        this.displayName = displayName;
        this.type = type;
        this.size = size;
        this.duration = duration;
        this.time = time;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding a field means
     * changing both methods in step, or every later field is read from the wrong place.
     */
    protected PAVC(Parcel in) {
        path = in.readString();
        displayName = in.readString();
        type = in.readString();
        size = in.readString();
        duration = in.readString();
        time = in.readLong();
        selected = in.readByte() != 0;
        canSelected = in.readByte() != 0;
    }

    public static final Creator<PAVC> CREATOR = new Creator<PAVC>() {
        @Override
        public PAVC createFromParcel(Parcel in) {
            return new PAVC(in);
        }

        @Override
        public PAVC[] newArray(int size) {
            return new PAVC[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeString(type);
        dest.writeString(size);
        dest.writeString(duration);
        dest.writeLong(time);
        // Each boolean is written as one byte, 1 for true, and read back as nonzero.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (canSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 最新的排在前面
     */
    @Override
    public int compareTo(PAVC o) {
        // The arguments are reversed so that a larger time sorts first. Long.compare avoids the
        // overflow that subtracting two longs and casting could cause.
        return Long.compare(o.time, time);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanSelected() {
        return canSelected;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }
}
