/*
 * Loads a rider's paged order list for one delivery state and applies order actions to it.
 * refreshData and loadMore both fetch through addParams, which builds the query from the "mid"
 * header, the current state, the shared date and the page counter; a refresh resets to page 1 and
 * replaces the list, while load-more appends. operateOrder sends an action for the order at a list
 * position, and on success handleOrderState edits or removes that row and notifies the adapter
 * given by setAdapter. The date is static, so every instance reads the value set by setDate or by
 * the most recent constructor.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.order.entity.OrderTotal;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.lannevan.common.util.DateUtil;
import com.lannevan.common.util.NetUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.home.R;
import com.lannevan.mvvm.model.OrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderViewModel<A extends BaseBindAdapter> extends BaseRefreshViewModel<Order, OrderModel> {
    /**
     * Shared by all instances; each constructor resets it to DateUtil.getOrderDay(), replacing any
     * earlier setDate value.
     */
    private static String mDate;
    /**
     * Page index starting at 1, sent as "current".
     */
    private int mPages = 1;
    /**
     * True until the first refresh response; it decides between dismissing the initial loading
     * view and stopping the pull-to-refresh indicator.
     */
    private boolean mFirst = true;
    private A mAdapter;
    /**
     * A value of 3 selects the complaint list; any other value is sent as deliveryState.
     */
    private int mDeliveryState;

    public OrderViewModel(@NonNull Application application, OrderModel model) {
        super(application, model);
        mDate = DateUtil.getOrderDay();
    }

    public static void setDate(String date) {
        mDate = date;
    }

    public static long getLongTime() {
        return DateUtil.strToLong(mDate);
    }

    public static String getDate() {
        // Falls back to the literal "2020-01-01" when no date is set; getLongTime has no such
        // fallback.
        return TextUtils.isEmpty(mDate) ? "2020-01-01" : mDate;
    }

    public void setDeliveryState(int state) {
        mDeliveryState = state;
    }

    @Override
    public void refreshData() {
        postShowNoDataViewEvent(false);
        if (mFirst) postShowInitLoadViewEvent(true);
        // Without a network, every indicator is stopped and the error view is shown; the page
        // counter and the list stay as they were.
        if (!NetUtil.checkNetToast()) {
            postShowInitLoadViewEvent(false);
            postStopRefreshEvent();
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mPages = 1;
        mModel.orderList(addParams()).subscribe(new Observer<RespDTO<OrderTotal>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<OrderTotal> orderTotalRespDTO) {
                if (orderTotalRespDTO.returnCode == 0) {
                    List<Order> list = orderTotalRespDTO.result.getRows();
                    // An empty or missing page shows the no-data view instead of replacing the
                    // rows.
                    if (list != null && list.size() != 0) {
                        mList.clear();
                        mList.addAll(list);
                    } else {
                        postShowNoDataViewEvent(true);
                    }
                }

                // 页面加载显示和刷新
                if (mFirst) {
                    // Runs whatever returnCode came back, so a response always dismisses the
                    // indicator that is showing.
                    mFirst = false;
                    postShowInitLoadViewEvent(false);
                } else {
                    postStopRefreshEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);
                postStopRefreshEvent();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request, and an error lowers it again.
        mPages++;
        mModel.orderList(addParams()).subscribe(new Observer<RespDTO<OrderTotal>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<OrderTotal> orderTotalRespDTO) {
                if (orderTotalRespDTO.returnCode == 0) {
                    List<Order> list = orderTotalRespDTO.result.getRows();
                    if (list != null && list.size() != 0) {
                        // Appends only non-empty pages; an empty page still leaves mPages
                        // advanced.
                        mList.addAll(list);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mPages--;
                postStopLoadMoreEvent();
            }

            @Override
            public void onComplete() {
                postStopLoadMoreEvent();
            }
        });
    }


    /**
     * 处理订单
     *
     * @param position 哪个
     * @param content  备注信息
     */
    public void operateOrder(int position, String content) {
        HashMap<String, String> map = new HashMap<>();
        int type;
        // On the complaint tab the action sent is type 6; on other tabs the order's own
        // deliveryState is sent as the action type.
        if (mDeliveryState == 3) {
            type = 6;
        } else {
            type = mList.get(position).getDeliveryState();
        }
        map.put("type", String.valueOf(type));
        map.put("orderCode", getList().get(position).getOrderCode());
        if (!TextUtils.isEmpty(content)) {
            map.put("remark", content);
        }

        mModel.operateOrder(map).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTORespDTO) {
                if (entityDTORespDTO.returnCode == 0) {
                    ToastUtil.showToast(ResStringUtil.getString(getApplication(), R.string.take_successful));
                    // type is captured by the callback, so the row is updated with the same action
                    // that was sent.
                    handleOrderState(position, type);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(R.string.common_net_unavailable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 根据不同类型操作返回的数据
     *
     * @param position 哪个
     * @param type     类型
     */
    private void handleOrderState(int position, int type) {
        // Type 2 moves the row to state 3 and type 3 moves it to 4; types 1 and 4 drop the row and
        // broadcast ORDER_COMPLETE; type 6 sets ackState to 1; other types change nothing.
        switch (type) {
            case 1:
            case 4:
                //从列表移除该订单
                getList().remove(position);
                // Rebinds every remaining row, because the removal moves each later row up one
                // position.
                mAdapter.notifyItemRangeChanged(0, getList().size());
                EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.ORDER_COMPLETE));
                break;
            case 2:
            case 3:
                getList().get(position).setDeliveryState(type + 1);
                mAdapter.notifyItemChanged(position);
                break;
            case 6:
                getList().get(position).setAckState(1);
                mAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * 查询参数
     */
    public HashMap<String, String> addParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("riderId", RiderHeaderManager.getInstance().getHeader("mid"));
        if (mDeliveryState == 3) {
            // The complaint tab queries by isComplaint=1 and sends neither a state nor a date.
            map.put("isComplaint", String.valueOf(1));
        } else {
            map.put("deliveryState", String.valueOf(mDeliveryState));
            map.put("createTime", mDate);
        }
        // Each page holds 30 rows, and current carries mPages.
        map.put("size", String.valueOf(30));
        map.put("current", String.valueOf(mPages));
        map.put("riderLng", "114.285725");
        map.put("riderLat", "22.759967");
        return map;
    }

    public void setAdapter(A mAdapter) {
        this.mAdapter = mAdapter;
    }
}
