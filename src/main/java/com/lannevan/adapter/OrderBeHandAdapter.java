/*
 * Binds in-hand orders to rows with call, map, goods-list and order-operation controls. The row
 * click goes to the inherited item listener. Every other control reports to the ItemViewClick
 * listener installed with setItemViewListener, passing a viewId constant and a payload. Each row
 * also builds a nested GoodsAdapter that shows at most three goods, and a checkbox expands it to
 * the full list.
 */
package com.lannevan.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lannevan.api.order.entity.Coordinate;
import com.lannevan.api.order.entity.Goods;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.home.R;
import com.lannevan.home.databinding.AdapterInHandOrderBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderBeHandAdapter extends BaseBindAdapter<Order, AdapterInHandOrderBinding> {

    /**
     * The click lambdas read this field only at click time. If it is still null when a button is
     * tapped, the click throws NullPointerException.
     */
    private ItemViewClick mClickListener;

    public void setItemViewListener(ItemViewClick listener) {
        this.mClickListener = listener;
    }

    public OrderBeHandAdapter(Context context, ObservableArrayList<Order> datas) {
        super(context, datas);
    }


    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.adapter_in_hand_order;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onBindItem(AdapterInHandOrderBinding binding, Order item, final int position) {
        binding.setOrderModel(item);

        //item点击
        binding.clParent.setOnClickListener(v -> mItemClickListener.onItemClick(item, position));


        //联系商家
        binding.ivConnectBusiness.setOnClickListener(v -> mClickListener.itemViewClick(ItemViewClick.CALL_PHONE, item.getShopMobile()));

        //联系客户
        binding.ivConnectCustomer.setOnClickListener(v -> mClickListener.itemViewClick(ItemViewClick.CALL_PHONE, item.getReceiverMobile()));


        //到达商家前往地图
        binding.tvGoBusiness.setOnClickListener(v -> mClickListener.itemViewClick(ItemViewClick.GO_MAP, new Coordinate(item.getShopLat(), item.getShopLng(), item.getShopAddress())));

        //到达客户前往地图
        binding.tvGoCustomer.setOnClickListener(v -> mClickListener.itemViewClick(ItemViewClick.GO_MAP, new Coordinate(item.getReceiverLat(), item.getReceiverLng(), item.getReceiverAddress())));

        /*
         * 防止多次快速点解了
         */
        Observer<Object> observer = new Observer<Object>() {
            // Each of the three RxView.clicks streams is throttled separately by throttleFirst.
            // For each button, only the first tap in any 3-second window reaches onNext, and
            // errors and completion are ignored.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object obj) {
                // One observer is shared by the arrive-at-shop, pickup and confirm buttons, so all
                // three send the same OPERATE_ORDER event with this row's position. Nothing in the
                // event says which button fired.
                operateOrder(position);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };

        ObservableArrayList<Goods> goodsList = new ObservableArrayList<>();
        //定义两个list集合
        List<Goods> showList = new ArrayList<>();
        // allList copies every good. showList is filled only when there are more than three goods,
        // so with three or fewer it stays empty while the checkbox is hidden.
        List<Goods> allList = new ArrayList<>(item.getOrderDetails());
        if (allList.size() <= 3) {
            //可显示goodsList
            goodsList.addAll(item.getOrderDetails());
            //隐藏更多
            binding.checkboxMore.setVisibility(View.GONE);
        } else {
            //显示更多
            binding.checkboxMore.setVisibility(View.VISIBLE);
            // Example: with five goods, indices 0 to 2 are shown here. Checking the box shows all
            // five, and unchecking it restores these three.
            goodsList.addAll(item.getOrderDetails().subList(0,3));
            showList.addAll(item.getOrderDetails().subList(0,3));
        }

        //商品详情
        GoodsAdapter adapter = new GoodsAdapter(context,goodsList);
        // A new GoodsAdapter and layout manager are created on every bind of this row.
        binding.rvGoodsDetail.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGoodsDetail.setAdapter(adapter);
        //数据
        binding.checkboxMore.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked){
                //显示全部
                goodsList.clear();
                goodsList.addAll(allList);
            }else{
                //显示最多3条
                goodsList.clear();
                goodsList.addAll(showList);
            }

            // The whole nested list is redrawn because it was cleared and refilled in place.
            adapter.notifyDataSetChanged();
        });

        //快速点击处理
        RxView.clicks(binding.btArrivedBusiness).throttleFirst(3, TimeUnit.SECONDS).subscribe(observer);
        //快速点解处理
        RxView.clicks(binding.btTakeSuccess).throttleFirst(3, TimeUnit.SECONDS).subscribe(observer);
        //快速点解处理
        RxView.clicks(binding.btConfirm).throttleFirst(3, TimeUnit.SECONDS).subscribe(observer);

    }


    private void operateOrder(int position) {
        mClickListener.itemViewClick(ItemViewClick.OPERATE_ORDER, position);
    }


    /**
     * viewId decides the payload type. CALL_PHONE passes a phone String, and GO_MAP passes a
     * Coordinate built at click time from a latitude, longitude and address. OPERATE_ORDER passes
     * the row position as an Integer.
     */
    public interface ItemViewClick {
        String CALL_PHONE = "call_phone";
        String GO_MAP = "go_map";
        String OPERATE_ORDER = "operate_order";

        void itemViewClick(String viewId, Object obj);
    }
}
