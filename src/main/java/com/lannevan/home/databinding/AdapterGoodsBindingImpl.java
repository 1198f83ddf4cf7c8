/*
 * Fills a goods row from a Goods model. setGoodsViewModel stores the model and sets bit 0x1,
 * invalidateAll sets 0x2, and each then schedules executeBindings. executeBindings copies and
 * clears the bits under the lock, then writes the goods name into mboundView1 and the count text
 * into tvCount. The image view is located but not bound here.
 */
package com.lannevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.home.BR;
import com.lannevan.home.R;

public class AdapterGoodsBindingImpl extends AdapterGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id without a bound expression, so it takes slot 3 of the 4 mapped
        // views. Slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.iv_goods_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Every bit stays set until the first pass, so hasPendingBindings reports true right after
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1. 0x2 alone is enough because both view writes
                // test mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. A value that is not a Goods
        // fails the cast.
        if (BR.goodsViewModel == variableId) {
            setGoodsViewModel((com.lannevan.api.order.entity.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsViewModel(@Nullable com.lannevan.api.order.entity.Goods GoodsViewModel) {
        this.mGoodsViewModel = GoodsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsViewModel);
        // The rebind is scheduled, not run inside this call, so the views update on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a Goods show only after another
        // setGoodsViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsViewModelBuyCount = 0;
        java.lang.String goodsViewModelGoodsName = null;
        java.lang.String tvCountAndroidStringUnitGoodsViewModelBuyCount = null;
        com.lannevan.api.order.entity.Goods goodsViewModel = mGoodsViewModel;

        // With a null model, buyCount stays 0 and the name stays null. tvCount then shows unit_x
        // followed by 0, and the name view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsViewModel != null) {
                    // read goodsViewModel.buyCount
                    goodsViewModelBuyCount = goodsViewModel.getBuyCount();
                    // read goodsViewModel.goodsName
                    goodsViewModelGoodsName = goodsViewModel.getGoodsName();
                }


                // read @string/unit_x + goodsViewModel.buyCount
                tvCountAndroidStringUnitGoodsViewModelBuyCount = tvCount.getResources().getString(R.string.unit_x) + goodsViewModelBuyCount;
        }
        // Both views update in the same pass. For example, buyCount 3 gives the unit_x string
        // followed by 3.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, goodsViewModelGoodsName);
            TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidStringUnitGoodsViewModelBuyCount);
        }
    }
}
