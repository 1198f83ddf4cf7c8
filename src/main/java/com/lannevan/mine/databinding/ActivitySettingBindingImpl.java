/*
 * Binds the setting screen to a SettingViewModel. The model's observable cache-size string is
 * shown on the clear-cache item. Clicks on the password item, the clear-cache item and a button
 * call resetPwd, clearAppCache and userExit on the model. Three dirty bits drive executeBindings:
 * 0x1 for a cache-size change, 0x2 for a new model and 0x4 for a full invalidation. Each click
 * listener is one instance of a shared callback class that calls back into
 * _internalCallbackOnClick with a numeric source id.
 */
package com.lannevan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.mine.BR;
import com.lannevan.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.lannevan.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item with id frank_update_phone is found by id, at index 4. Index 0 is the
        // root, indices 1 and 2 are the other two items and index 3 is the button, so the array
        // size below is 5.
        sViewsWithIds.put(R.id.frank_update_phone, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Here that is only the model's mCacheSize,
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (com.lannevan.common.view.CustomItemView) bindings[2]
            , (com.lannevan.common.view.CustomItemView) bindings[4]
            , (com.lannevan.common.view.CustomItemView) bindings[1]
            );
        this.frankClearCache.setTag(null);
        this.frankUpdatePwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lannevan.mine.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lannevan.mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lannevan.mine.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. That makes executeBindings attach the click listeners and,
                // because 0x4 lies inside the 0x7 mask, read the cache size again.
                mDirtyFlags = 0x4L;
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
        if (BR.settingModel == variableId) {
            setSettingModel((com.lannevan.mine.mvvm.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingModel(@Nullable com.lannevan.mine.mvvm.viewmodel.SettingViewModel SettingModel) {
        this.mSettingModel = SettingModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the text from the new model. The listeners are
            // not attached again, because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelMCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModelMCacheSize(androidx.databinding.ObservableField<java.lang.String> SettingModelMCacheSize, int fieldId) {
        // ObservableField reports a set as BR._all, so any new cache-size value sets bit 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> settingModelMCacheSize = null;
        com.lannevan.mine.mvvm.viewmodel.SettingViewModel settingModel = mSettingModel;
        java.lang.String settingModelMCacheSizeGet = null;

        // Example: after setSettingModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the field
        // is read and the text is set. Since 0x2 & 0x4 is zero, the listeners are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingModel != null) {
                    // read settingModel.mCacheSize
                    settingModelMCacheSize = settingModel.mCacheSize;
                }
                // The registration is refreshed even when the field is null. This drops the
                // observer on a previous model's field, so that field's later changes no longer
                // mark this binding dirty.
                updateRegistration(0, settingModelMCacheSize);


                if (settingModelMCacheSize != null) {
                    // read settingModel.mCacheSize.get()
                    settingModelMCacheSizeGet = settingModelMCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.frankClearCache.setOnClickListener(mCallback3);
            this.frankUpdatePwd.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannevan.common.util.MyBindingAdapter.setText(this.frankClearCache, settingModelMCacheSizeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;
        // settingModel
        com.lannevan.mine.mvvm.viewmodel.SettingViewModel settingModel = mSettingModel;



        // The model is read into a local once, so the null check and the call always see the same
        // object. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {




                    settingModel.resetPwd();
                }
                break;
            }
            case 2: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {




                    settingModel.clearAppCache();
                }
                break;
            }
            case 3: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {




                    settingModel.userExit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingModel.mCacheSize
        flag 1 (0x2L): settingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
