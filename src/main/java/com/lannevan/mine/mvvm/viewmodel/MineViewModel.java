/*
 * Holds the data-binding fields for the rider's profile screen. The constructor first fills them
 * from values cached in SpUtils, and then MineModel requests replace them. Only responses with
 * returnCode 0 change any field, so errors and other codes leave the current values in place.
 * Changes to work status and maximum order count go to the server first, and the local flag and
 * the SpUtils cache change only after a success. Version results travel through a SingleLiveEvent,
 * so createSingleUpdateVersionLiveEvent has to run before checkUpdateVersion gets a success back.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.home.UpdateVersion;
import com.lannevan.api.order.entity.OrderStatistics;
import com.lannevan.api.order.entity.RiderWorking;
import com.lannevan.api.util.SpUtils;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.EnvironmentUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.model.MineModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MineViewModel extends BaseViewModel<MineModel> {

    /**
     * 骑手姓名
     */
    public ObservableField<String> mName = new ObservableField<>();
    /**
     * 当日接单数
     */
    public ObservableField<String> mOrderDayNum = new ObservableField<>();
    /**
     * 当日超时接单数
     */
    public ObservableField<String> mOrderOverTime = new ObservableField<>();
    /**
     * 当月接单量
     */
    public ObservableField<String> mOrderMothNum = new ObservableField<>();
    /**
     * 工作状态
     */
    public ObservableBoolean mWorkStatus = new ObservableBoolean(false);
    /**
     * 最大接单数
     */
    public ObservableField<String> mMaxOrderNum = new ObservableField<>();
    /**
     * 版本名称
     */
    public ObservableField<String> mVersionName = new ObservableField<>();
    /**
     * 消息条数
     */
    public ObservableField<Integer> mMsgNum = new ObservableField<>();

    /**
     * This stays null until createSingleUpdateVersionLiveEvent assigns it, and the version
     * callback posts to it.
     */
    private SingleLiveEvent<UpdateVersion> mSingleUpdateVersionLiveEvent;

    public MineViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        // Running initData in the constructor means the bound views show the cached values before
        // any request comes back.
        initData();
    }

    private void initData() {
        mName.set(SpUtils.getString("rider_name"));
        mVersionName.set("V" + EnvironmentUtil.getAppVersionName(getApplication()));
        // The cache holds just the number, for example "5", and the label becomes "5单" here.
        mMaxOrderNum.set(SpUtils.getString("max_order") + "单");
        // The default is 0, so only a stored 1 starts the screen in the working state.
        mWorkStatus.set(SpUtils.getInt("work_status", 0) == 1);
    }

    /**
     * 更新工作状态
     */
    public void updateWorkState() {
        HashMap<String, String> map = new HashMap<>();
        // The request asks for the opposite of the current state: true sends "0" and false sends
        // "1". The flag itself is not flipped until the server accepts.
        map.put("isWorking", mWorkStatus.get() ? "0" : "1");
        // The literal tag tells the shared response handler to toggle the status instead of
        // treating the value as an order label.
        updateRiderInfo(map, "updateWorkStatus");
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // This only delegates to checkUpdateVersion.
        checkUpdateVersion();
    }

    /**
     * 当日接单、超时单、当月接单数量统计
     */
    public void orderStatistics() {
        mModel.orderStatistics()
                .subscribe(new Observer<RespDTO<OrderStatistics>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<OrderStatistics> respDTO) {
                        if (respDTO.returnCode == 0) {
                            // A null count from the server is shown as "0" and not left blank.
                            mOrderDayNum.set(respDTO.result.getDayNum() == null ? "0" : respDTO.result.getDayNum());
                            mOrderOverTime.set(respDTO.result.getTimeOutNum() == null ? "0" : respDTO.result.getTimeOutNum());
                            mOrderMothNum.set(respDTO.result.getMonthNum() == null ? "0" : respDTO.result.getMonthNum());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置骑手接单量
     */
    public void orderSetting(String orderNum) {
        // The value must be at least two characters long; an empty value or a single character
        // sends nothing.
        if (TextUtils.isEmpty(orderNum)) {
            return;
        } else if (orderNum.length() <= 1) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Only the first character is sent. For "5单" the map holds maxDeliveryNum "5", and for
        // "10单" it would hold "1".
        map.put("maxDeliveryNum", orderNum.substring(0, 1));
        // The full label is passed as updateFrom so that the handler can show it unchanged.
        updateRiderInfo(map, orderNum);
    }

    /**
     * updateFrom is either the tag "updateWorkStatus" or the order label, and the success handler
     * picks its branch by that value.
     */
    private void updateRiderInfo(Map<String, String> params, String updateFrom) {
        mModel.updateRiderInfo(params)
                .subscribe(new Observer<RespDTO<EntityDTO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<EntityDTO> respDTO) {
                        if (respDTO.returnCode == 0) {
                            if (updateFrom.equals("updateWorkStatus")) {
                                // The flag flips only after the server accepts, so it matches what
                                // updateWorkState sent, which was the opposite of the old state.
                                mWorkStatus.set(!mWorkStatus.get());
                                // The value is stored as 1 or 0, the same encoding that initData
                                // reads back.
                                SpUtils.put("work_status", mWorkStatus.get() ? 1 : 0);
                            } else {
                                // For "5单" the field shows "5单", while the cache stores "5", and
                                // initData adds the "单" back when it reads it.
                                mMaxOrderNum.set(updateFrom);
                                SpUtils.put("max_order", updateFrom.substring(0, 1));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改用户信息
     */
    public void userUpdate() {
        // No request is made here; the only effect is a toast from the string resource.
        ToastUtil.showToast(ResStringUtil.getString(getApplication(), R.string.not_support_update_user));
    }

    /**
     * 查询骑手工作未读信息数
     */
    public void getMessageNotReadNum() {
        mModel.getMsgNotReadNum()
                .subscribe(new Observer<RespDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<String> respDTO) {
                        if (respDTO.returnCode == 0) {
                            // The result must be a decimal integer string for this parse to work.
                            int num = Integer.valueOf(respDTO.result);
                            // The count is capped at 99 for display, so 150 unread messages show
                            // as 99.
                            if (num > 99) {
                                num = 99;
                            }
                            mMsgNum.set(num);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 填充骑手工作状态信息
     */
    public void getRiderInfo() {
        mModel.riderWorking()
                .subscribe(new Observer<RespDTO<RiderWorking>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<RiderWorking> respDTO) {
                        if (respDTO.returnCode == 0) {
                            RiderWorking riderWorking = respDTO.result;

                            int workStatus = riderWorking.getIsWorking();
                            int maxOrderNum = riderWorking.getMaxDeliveryNum();

                            // An isWorking of 0 means not working, and any other value counts as
                            // working.
                            if (workStatus == 0) {
                                mWorkStatus.set(false);
                            } else {
                                mWorkStatus.set(true);
                            }
                            // For example, 3 is shown as "3单". Unlike updateRiderInfo, this path
                            // does not write the values back to SpUtils.
                            mMaxOrderNum.set(maxOrderNum + "单");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     **************************************检查更新********************************************
     */
    public void checkUpdateVersion() {
        mModel.checkUpdateVersion("3", "1")
                .subscribe(new Observer<RespDTO<UpdateVersion>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<UpdateVersion> respDTO) {
                        if (respDTO.returnCode == 0) {
                            // postValue delivers the result to observers on the main thread; this
                            // field must already be set by createSingleUpdateVersionLiveEvent.
                            mSingleUpdateVersionLiveEvent.postValue(respDTO.result);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SingleLiveEvent<UpdateVersion> createSingleUpdateVersionLiveEvent() {
        // The field is replaced by whatever BaseViewModel.createLiveData returns for it, and the
        // success callback posts to that same instance.
        mSingleUpdateVersionLiveEvent = createLiveData(mSingleUpdateVersionLiveEvent);
        return mSingleUpdateVersionLiveEvent;
    }
}
