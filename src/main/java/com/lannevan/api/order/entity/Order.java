/*
 * Holds one order record as mutable fields with getters and setters, and lets it pass between
 * Android components as a Parcelable. The Parcel constructor reads every field, and writeToParcel
 * writes every field, in one fixed sequence. CREATOR routes unparceling through that constructor,
 * so the two sequences must stay in step. The nested orderDetails list travels through
 * Goods.CREATOR. Two getters change state: getOrderCount fills orderCount and totalPrice from the
 * item list, and getOrderType rewrites orderType when isErrands is 1. What gets parceled therefore
 * depends on whether those getters ran first.
 */
package com.lannevan.api.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Order implements Parcelable {

    private int ackState; // 接受状态
    private String ackTime; // 接收时间
    private String appealImgs; // 申诉图片
    private String appealRemark; // 申诉原因
    private int appealState; // 申诉状态
    private String appealTime; // 申诉时间
    private String complaintRemark; // 投诉原因
    private String complaintTime; // 投诉时间
    private int complaintType; // 投诉类型
    private String createTime; // 下单时间
    private String deliveryCode; // 交货码
    private double deliveryDistance; // 配送距离
    private int deliveryState; // 配送状态
    private String deliveryTimeStr; // 配送时间str
    private String expectReceiverTime; // 预期送达时间
    /**
     * Kept as a String and parceled with writeString, so this class does no numeric parsing,
     * formatting or rounding of it.
     */
    private String freight; // 订单运费
    private int id;
    /**
     * These flags are plain ints, and nothing in this class limits them to 0 or 1.
     */
    private int isComplaint; // 是否投诉:1.是 0.否
    private int isForce; // 是否强制转单 0：否 1：是
    private int isTimeOut; // 是否超时 1.是 0.否
    private int isTimeOutAppeal; //是否可以申诉
    private int memberId;
    private String orderCode; // 订单编号
    private int orderId;
    private String receiver; // 收货人名字
    private String receiverAddress; // 收货人地址
    private double receiverLat; // 收货人纬度
    private double receiverLng; // 收货人经度
    private String receiverMobile; // 收货人手机号码
    private String riderArrivalTime; // 骑手到店时间
    private int riderId; // 骑手id
    private String riderReceiptTime; // 骑手接单时间
    private String riderTakeTime; // 骑手取货时间
    private String shopAddress; // 商家配送地址
    private int shopId; // 商家id
    private double shopLat; // 商家纬度
    private double shopLng; // 商家经度
    private String shopMobile; // 店铺手机号码
    private String shopName;
    private String shopReceiptTime; // 商家出货时间
    /**
     * Item list that getOrderCount reads to derive orderCount and the price it adds into
     * totalPrice. It is parceled as a typed list, so each element is a Goods written and rebuilt
     * through Goods.CREATOR.
     */
    private List<Goods> orderDetails;
    private double realDistance; // 实际配送距离
    private String receiverTime; // 收货时间
    private String remark; // 备注
    private String handleRemark; // 投诉处理结果
    private String complaintTypeStr; // 投诉类型字符串
    private int isErrands; //是否是跑腿订单 0:不是  1:是
    /**
     * Like freight, held as a String and parceled unchanged, with no arithmetic done on it here.
     */
    private String errandsMoney;
    /**
     * Stored type code. getOrderType overwrites it with 3 whenever isErrands is 1, and
     * writeToParcel sends that overwritten value if getOrderType ran first.
     */
    private int orderType;
    private String orderTypeStr;
    /**
     * Zero means not yet known. In that case getOrderCount sums buyCount over orderDetails and
     * keeps the result here. Because the field is parceled, a copy made after derivation arrives
     * with the count already set and skips the derivation.
     */
    private int orderCount;
    /**
     * Starts as whatever was parceled in. getOrderCount adds the summed shop prices into it when
     * it first derives a non-zero count, so getTotalPrice can return different values before and
     * after that call.
     */
    private double totalPrice;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Parcel values carry no
     * names, so inserting, removing or reordering a read on only one side shifts every later value
     * into the wrong field or type. Reached through CREATOR.createFromParcel.
     */
    protected Order(Parcel in) {
        ackState = in.readInt();
        ackTime = in.readString();
        appealImgs = in.readString();
        appealRemark = in.readString();
        appealState = in.readInt();
        appealTime = in.readString();
        complaintRemark = in.readString();
        complaintTime = in.readString();
        complaintType = in.readInt();
        createTime = in.readString();
        deliveryCode = in.readString();
        deliveryDistance = in.readDouble();
        deliveryState = in.readInt();
        deliveryTimeStr = in.readString();
        expectReceiverTime = in.readString();
        freight = in.readString();
        id = in.readInt();
        isComplaint = in.readInt();
        isForce = in.readInt();
        isTimeOut = in.readInt();
        isTimeOutAppeal = in.readInt();
        memberId = in.readInt();
        orderCode = in.readString();
        orderId = in.readInt();
        receiver = in.readString();
        receiverAddress = in.readString();
        receiverLat = in.readDouble();
        receiverLng = in.readDouble();
        // receiverTime is read here, after the receiver coordinates and before receiverMobile, not
        // where it is declared. writeToParcel writes it in the same slot, so both sides must keep
        // it at this position.
        receiverTime = in.readString();
        receiverMobile = in.readString();
        riderArrivalTime = in.readString();
        riderId = in.readInt();
        riderReceiptTime = in.readString();
        riderTakeTime = in.readString();
        shopAddress = in.readString();
        shopId = in.readInt();
        shopLat = in.readDouble();
        shopLng = in.readDouble();
        shopMobile = in.readString();
        shopName = in.readString();
        shopReceiptTime = in.readString();
        realDistance = in.readDouble();
        remark = in.readString();
        handleRemark = in.readString();
        isErrands = in.readInt();
        errandsMoney = in.readString();
        orderType = in.readInt();
        orderTypeStr = in.readString();
        orderCount = in.readInt();
        totalPrice = in.readDouble();
        // The item list is read near the end, just before complaintTypeStr, matching
        // writeTypedList in writeToParcel. A null list written there comes back as null, which
        // getOrderCount treats as no items.
        orderDetails = in.createTypedArrayList(Goods.CREATOR);
        complaintTypeStr = in.readString();
    }

    /**
     * Lazily derives the item count when orderCount is 0, and as a side effect adds the item
     * prices into totalPrice once the count is found. For example, items with buyCount 2 and 3
     * give 5, which is then cached.
     */
    public int getOrderCount() {
        // A null item list counts as no items.
        if (orderCount != 0 || orderDetails == null) {
            // A non-zero count, whether it was parceled in or derived earlier, is returned as is,
            // and the list is not read again.
            return orderCount;
        }
        // An empty list, or items that all have buyCount 0, leave the count at 0, so the next call
        // walks the list again; the prices are added only once the count is non-zero.
        double price = 0;
        for (Goods goods : orderDetails) {
            orderCount += goods.getBuyCount();
            price += goods.getShopPrice();
        }
        if (orderCount != 0) totalPrice += price;
        return orderCount;
    }

    /**
     * Returns the stored value without deriving anything. Item prices are included only if
     * getOrderCount has already found a non-zero count, either on this instance or on the instance
     * it was parceled from.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * A non-zero value stops getOrderCount from walking orderDetails. Setting 0 after a derivation
     * makes the next getOrderCount walk the list again and add the item prices into totalPrice
     * once more.
     */
    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * When isErrands is 1, the stored orderType is replaced by 3 and stays replaced, so a value
     * passed to setOrderType is lost on the next call. Otherwise the stored value is returned
     * unchanged. For example, orderType 1 with isErrands 1 returns 3 and leaves the field at 3.
     */
    public int getOrderType() {
        if (getIsErrands() == 1) {
            orderType = 3;
        }
        return orderType;
    }

    /**
     * The value holds only while isErrands is not 1, because getOrderType overwrites it otherwise.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public String getHandleRemark() {
        return handleRemark;
    }

    public void setHandleRemark(String handleRemark) {
        this.handleRemark = handleRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAckState() {
        return ackState;
    }

    public void setAckState(int ackState) {
        this.ackState = ackState;
    }

    public String getAckTime() {
        return ackTime;
    }

    public void setAckTime(String ackTime) {
        this.ackTime = ackTime;
    }

    public String getAppealImgs() {
        return appealImgs;
    }

    public void setAppealImgs(String appealImgs) {
        this.appealImgs = appealImgs;
    }

    public String getAppealRemark() {
        return appealRemark;
    }

    public void setAppealRemark(String appealRemark) {
        this.appealRemark = appealRemark;
    }

    public int getAppealState() {
        return appealState;
    }

    public void setAppealState(int appealState) {
        this.appealState = appealState;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public String getComplaintRemark() {
        return complaintRemark;
    }

    public void setComplaintRemark(String complaintRemark) {
        this.complaintRemark = complaintRemark;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public double getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(double deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(int deliveryState) {
        this.deliveryState = deliveryState;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public String getExpectReceiverTime() {
        return expectReceiverTime;
    }

    public void setExpectReceiverTime(String expectReceiverTime) {
        this.expectReceiverTime = expectReceiverTime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsComplaint() {
        return isComplaint;
    }

    public void setIsComplaint(int isComplaint) {
        this.isComplaint = isComplaint;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public double getReceiverLat() {
        return receiverLat;
    }

    public void setReceiverLat(double receiverLat) {
        this.receiverLat = receiverLat;
    }

    public double getReceiverLng() {
        return receiverLng;
    }

    public void setReceiverLng(double receiverLng) {
        this.receiverLng = receiverLng;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getRiderArrivalTime() {
        return riderArrivalTime;
    }

    public void setRiderArrivalTime(String riderArrivalTime) {
        this.riderArrivalTime = riderArrivalTime;
    }

    public int getRiderId() {
        return riderId;
    }

    public void setRiderId(int riderId) {
        this.riderId = riderId;
    }

    public String getRiderReceiptTime() {
        return riderReceiptTime;
    }

    public void setRiderReceiptTime(String riderReceiptTime) {
        this.riderReceiptTime = riderReceiptTime;
    }

    public String getRiderTakeTime() {
        return riderTakeTime;
    }

    public void setRiderTakeTime(String riderTakeTime) {
        this.riderTakeTime = riderTakeTime;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public double getShopLat() {
        return shopLat;
    }

    public void setShopLat(double shopLat) {
        this.shopLat = shopLat;
    }

    public double getShopLng() {
        return shopLng;
    }

    public void setShopLng(double shopLng) {
        this.shopLng = shopLng;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopReceiptTime() {
        return shopReceiptTime;
    }

    public void setShopReceiptTime(String shopReceiptTime) {
        this.shopReceiptTime = shopReceiptTime;
    }

    public List<Goods> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Replacing the list does not reset orderCount or totalPrice, so a count already derived from
     * the old list stays in effect.
     */
    public void setOrderDetails(List<Goods> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    public String getReceiverTime() {
        return receiverTime;
    }

    public void setReceiverTime(String receiverTime) {
        this.receiverTime = receiverTime;
    }

    public int getIsErrands() {
        return isErrands;
    }

    /**
     * Setting 1 makes the next getOrderType force orderType to 3. Setting it back to 0 afterwards
     * does not bring back the earlier type, since the field was overwritten.
     */
    public void setIsErrands(int isErrands) {
        this.isErrands = isErrands;
    }

    public String getComplaintTypeStr() {
        return complaintTypeStr;
    }

    public void setComplaintTypeStr(String complaintTypeStr) {
        this.complaintTypeStr = complaintTypeStr;
    }

    public String getErrandsMoney() {
        return errandsMoney;
    }

    public void setErrandsMoney(String errandsMoney) {
        this.errandsMoney = errandsMoney;
    }

    public int getIsTimeOutAppeal() {
        return isTimeOutAppeal;
    }

    public void setIsTimeOutAppeal(int isTimeOutAppeal) {
        this.isTimeOutAppeal = isTimeOutAppeal;
    }


    /**
     * Writes every field in the same sequence the Parcel constructor reads them, and ignores
     * flags. orderCount, totalPrice and orderType are written as currently stored, including any
     * values getOrderCount or getOrderType have already derived.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ackState);
        dest.writeString(ackTime);
        dest.writeString(appealImgs);
        dest.writeString(appealRemark);
        dest.writeInt(appealState);
        dest.writeString(appealTime);
        dest.writeString(complaintRemark);
        dest.writeString(complaintTime);
        dest.writeInt(complaintType);
        dest.writeString(createTime);
        dest.writeString(deliveryCode);
        dest.writeDouble(deliveryDistance);
        dest.writeInt(deliveryState);
        dest.writeString(deliveryTimeStr);
        dest.writeString(expectReceiverTime);
        dest.writeString(freight);
        dest.writeInt(id);
        dest.writeInt(isComplaint);
        dest.writeInt(isForce);
        dest.writeInt(isTimeOut);
        dest.writeInt(isTimeOutAppeal);
        dest.writeInt(memberId);
        dest.writeString(orderCode);
        dest.writeInt(orderId);
        dest.writeString(receiver);
        dest.writeString(receiverAddress);
        dest.writeDouble(receiverLat);
        dest.writeDouble(receiverLng);
        dest.writeString(receiverTime);
        dest.writeString(receiverMobile);
        dest.writeString(riderArrivalTime);
        dest.writeInt(riderId);
        dest.writeString(riderReceiptTime);
        dest.writeString(riderTakeTime);
        dest.writeString(shopAddress);
        dest.writeInt(shopId);
        dest.writeDouble(shopLat);
        dest.writeDouble(shopLng);
        dest.writeString(shopMobile);
        dest.writeString(shopName);
        dest.writeString(shopReceiptTime);
        dest.writeDouble(realDistance);
        dest.writeString(remark);
        dest.writeString(handleRemark);
        dest.writeInt(isErrands);
        dest.writeString(errandsMoney);
        dest.writeInt(orderType);
        dest.writeString(orderTypeStr);
        dest.writeInt(orderCount);
        dest.writeDouble(totalPrice);
        // Written as a typed list so the reading side can rebuild each element with Goods.CREATOR.
        // It must stay between totalPrice and complaintTypeStr.
        dest.writeTypedList(orderDetails);
        dest.writeString(complaintTypeStr);
    }

    /**
     * Returns 0 because none of the values written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild Order objects and arrays from a Parcel. createFromParcel delegates to
     * the protected constructor, the only constructor this class declares.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            // Each call consumes values from the parcel's current position, so the parcel must be
            // positioned at the start of an Order written by writeToParcel.
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new Order[size];
        }
    };

    /**
     * Reads fields directly rather than through getOrderCount or getOrderType. It therefore shows
     * the stored orderCount and orderType, which may still be 0 or not yet replaced by 3.
     */
    @Override
    public String toString() {
        return "Order{" +
                "ackState=" + ackState +
                ", ackTime='" + ackTime + '\'' +
                ", appealImgs='" + appealImgs + '\'' +
                ", appealRemark='" + appealRemark + '\'' +
                ", appealState=" + appealState +
                ", appealTime='" + appealTime + '\'' +
                ", complaintRemark='" + complaintRemark + '\'' +
                ", complaintTime='" + complaintTime + '\'' +
                ", complaintType=" + complaintType +
                ", createTime='" + createTime + '\'' +
                ", deliveryCode='" + deliveryCode + '\'' +
                ", deliveryDistance=" + deliveryDistance +
                ", deliveryState=" + deliveryState +
                ", deliveryTimeStr='" + deliveryTimeStr + '\'' +
                ", expectReceiverTime='" + expectReceiverTime + '\'' +
                ", freight='" + freight + '\'' +
                ", id=" + id +
                ", isComplaint=" + isComplaint +
                ", isForce=" + isForce +
                ", isTimeOut=" + isTimeOut +
                ", isTimeOutAppeal=" + isTimeOutAppeal +
                ", memberId=" + memberId +
                ", orderCode='" + orderCode + '\'' +
                ", orderId=" + orderId +
                ", receiver='" + receiver + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", receiverLat=" + receiverLat +
                ", receiverLng=" + receiverLng +
                ", receiverTime='" + receiverTime + '\'' +
                ", receiverMobile='" + receiverMobile + '\'' +
                ", riderArrivalTime='" + riderArrivalTime + '\'' +
                ", riderId=" + riderId +
                ", riderReceiptTime='" + riderReceiptTime + '\'' +
                ", riderTakeTime='" + riderTakeTime + '\'' +
                ", shopAddress='" + shopAddress + '\'' +
                ", shopId=" + shopId +
                ", shopLat=" + shopLat +
                ", shopLng=" + shopLng +
                ", shopMobile='" + shopMobile + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopReceiptTime='" + shopReceiptTime + '\'' +
                ", orderDetails=" + orderDetails +
                ", realDistance=" + realDistance +
                ", remark='" + remark + '\'' +
                ", handleRemark='" + handleRemark + '\'' +
                ", isErrands=" + isErrands +
                ", errandsMoney='" + errandsMoney + '\'' +
                ", orderType=" + orderType +
                ", orderTypeStr='" + orderTypeStr + '\'' +
                ", orderCount=" + orderCount +
                '}';
    }

}
