/*
 * Wraps a single String so it can be passed between Android components as a Parcelable. The public
 * constructor and the setter fill it, and the Parcel constructor, reached through CREATOR,
 * restores it.
 */
package com.lannevan.api.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSetting implements Parcelable {
    private String order;

    public OrderSetting(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Reads the one string that writeToParcel writes, and a null value comes back as null.
     */
    protected OrderSetting(Parcel in) {
        order = in.readString();
    }

    public static final Creator<OrderSetting> CREATOR = new Creator<OrderSetting>() {
        @Override
        public OrderSetting createFromParcel(Parcel in) {
            return new OrderSetting(in);
        }

        @Override
        public OrderSetting[] newArray(int size) {
            return new OrderSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order);
    }
}
