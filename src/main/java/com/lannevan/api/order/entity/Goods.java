/*
 * Carries the name, bought quantity, unit price and image of one item, and is read-only after
 * creation. The Parcel constructor and writeToParcel must list the four fields in the same order
 * and with matching types.
 */
package com.lannevan.api.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of an order; parceled inside Order.
 */
public class Goods implements Parcelable {
    private String goodsName;
    private int buyCount;
    private double shopPrice;
    private String goodsImg;

    /**
     * Reads string, int, double, string; changing this order without the same change in
     * writeToParcel corrupts every later field.
     */
    protected Goods(Parcel in) {
        goodsName = in.readString();
        buyCount = in.readInt();
        shopPrice = in.readDouble();
        goodsImg = in.readString();
    }

    /**
     * Rebuilds Goods from a Parcel, and sizes arrays when a list of them is unparceled.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    public String getGoodsName() {
        return goodsName;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout written here: goodsName, buyCount, shopPrice, goodsImg.
        dest.writeString(goodsName);
        dest.writeInt(buyCount);
        dest.writeDouble(shopPrice);
        dest.writeString(goodsImg);
    }
}
