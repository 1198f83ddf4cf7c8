/*
 * Holds a list of message rows. Each row writes its five fields to a Parcel and reads them back
 * through CREATOR in the same order, and its read flag can be changed in place by setIsRead.
 */
package com.lannevan.api.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the rider's system messages.
 */
public class Message {
    /**
     * Stays null when the parsed JSON has no rows field, since there is no initializer.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One message; isRead is 1 once read. Parceled to the detail screen.
     */
    public static class RowsBean implements Parcelable {
        private int id;
        private int isRead;
        private String title;
        private String content;
        private String createTime;

        /**
         * Read order must match writeToParcel: id, isRead, title, content, createTime. Swapping
         * two reads of the same type would silently mix values up instead of failing.
         */
        protected RowsBean(Parcel in) {
            id = in.readInt();
            isRead = in.readInt();
            title = in.readString();
            content = in.readString();
            createTime = in.readString();
        }

        /**
         * Used to rebuild rows from a Parcel and to allocate arrays of them.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * The only setter; every other field is fixed once parsed or unparceled.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout that the Parcel constructor reads back.
            dest.writeInt(id);
            dest.writeInt(isRead);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(createTime);
        }
    }
}
