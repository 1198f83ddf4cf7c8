/*
 * Binds each Goods item to one row of the adapter_goods layout. The item becomes the binding's
 * view model, and GlideUtil loads its image into the row's image view using the context kept at
 * construction.
 */
package com.lannevan.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.order.entity.Goods;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.common.util.GlideUtil;
import com.lannevan.home.R;
import com.lannevan.home.databinding.AdapterGoodsBinding;

public class GoodsAdapter extends BaseBindAdapter<Goods, AdapterGoodsBinding> {

    /**
     * Kept so that onBindItem can load images.
     */
    private Context mCtx;

    public GoodsAdapter(Context context, ObservableArrayList<Goods> datas) {
        super(context, datas);
        this.mCtx = context;
    }


    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.adapter_goods;
    }


    @Override
    protected void onBindItem(AdapterGoodsBinding binding, Goods item, int position) {
        binding.setGoodsViewModel(item);
        //商品图片
        GlideUtil.loadOSSImage(mCtx, binding.ivGoodsImage, item.getGoodsImg(), 4, 4, 1);
    }
}
