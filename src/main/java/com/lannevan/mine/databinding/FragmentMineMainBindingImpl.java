/*
 * Keeps the mine screen's views in step with a MineViewModel. Each of the view model's eight
 * observable fields owns one dirty bit and one listener slot (ids 0 to 7). Setting the view model
 * raises bit 0x100, and a full refresh raises bit 0x200. setMineViewModel and onFieldChange only
 * raise bits; executeBindings later takes and clears them under the lock, rereads the fields whose
 * bits are set, re-registers their listeners, and pushes the values into the text, image and
 * visibility setters. Three click listeners send taps on the user image, the work-status image and
 * the version item through _internalCallbackOnClick to the current view model.
 */
package com.lannevan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannevan.mine.BR;
import com.lannevan.mine.R;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding implements com.lannevan.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions. mapBindings stores them at slots
        // 10 to 20 of the view array, after the ten bound views at slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_msg, 10);
        sViewsWithIds.put(R.id.iv_message, 11);
        sViewsWithIds.put(R.id.iv_setting, 12);
        sViewsWithIds.put(R.id.tv_sing, 13);
        sViewsWithIds.put(R.id.card1, 14);
        sViewsWithIds.put(R.id.card2, 15);
        sViewsWithIds.put(R.id.card3, 16);
        sViewsWithIds.put(R.id.line_large, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.custom_ranking, 19);
        sViewsWithIds.put(R.id.custom_suggesting, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The slot-1 text view shows the message count. It is the only view whose visibility these
     * bindings change.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentMineMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the view array: the ten bound views plus the eleven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can watch. It matches listener slots 0
        // to 7, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lannevan.common.view.CustomIconItemView) bindings[8]
            , (com.lannevan.common.view.CustomIconItemView) bindings[19]
            , (com.lannevan.common.view.CustomIconItemView) bindings[20]
            , (com.lannevan.common.view.CustomIconItemView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the ten views that carry binding expressions (slots 0 to 9), after
        // they have been mapped.
        this.customOrder.setTag(null);
        this.customVersion.setTag(null);
        this.ivUser.setTag(null);
        this.ivWorkStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDayNum.setTag(null);
        this.tvMothNum.setTag(null);
        this.tvOverNum.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lannevan.mine.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.lannevan.mine.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lannevan.mine.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit, so the first pass attaches the click listeners and fills
        // every view even if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask in executeBindings includes 0x200, so this
                // bit alone selects every block. During construction it replaces the all-ones
                // field initializer.
                mDirtyFlags = 0x200L;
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
        // Any id other than BR.mineViewModel is refused with false.
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.lannevan.mine.mvvm.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.lannevan.mine.mvvm.viewmodel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new view model causes all eight fields to be
            // reread and their listeners moved onto the new model's objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 is
        // mOrderDayNum, slot 4 is mMsgNum, slot 5 is mWorkStatus, and so on. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelMOrderDayNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelMMaxOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelMOrderOverTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelMVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineViewModelMMsgNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMineViewModelMWorkStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeMineViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineViewModelMOrderMothNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelMOrderDayNum(androidx.databinding.ObservableField<java.lang.String> MineViewModelMOrderDayNum, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) raise the bit.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMMaxOrderNum(androidx.databinding.ObservableField<java.lang.String> MineViewModelMMaxOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMOrderOverTime(androidx.databinding.ObservableField<java.lang.String> MineViewModelMOrderOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMVersionName(androidx.databinding.ObservableField<java.lang.String> MineViewModelMVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMMsgNum(androidx.databinding.ObservableField<java.lang.Integer> MineViewModelMMsgNum, int fieldId) {
        // Raising 0x10 re-runs both the message count text and its visibility, since both come
        // from this one field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMWorkStatus(androidx.databinding.ObservableBoolean MineViewModelMWorkStatus, int fieldId) {
        // ObservableBoolean notifies the same way, so a toggle raises 0x20 and the next pass swaps
        // the work-status icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMName(androidx.databinding.ObservableField<java.lang.String> MineViewModelMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMOrderMothNum(androidx.databinding.ObservableField<java.lang.String> MineViewModelMOrderMothNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a field change that arrives
            // during this pass raises fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass reads from the
        // same object even if setMineViewModel runs meanwhile.
        com.lannevan.mine.mvvm.viewmodel.MineViewModel mineViewModel = mMineViewModel;
        java.lang.String mineViewModelMOrderDayNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> mineViewModelMMsgNum = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMMaxOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMOrderDayNum = null;
        java.lang.String mineViewModelMMaxOrderNumGet = null;
        java.lang.Integer mineViewModelMMsgNumGet = null;
        int mineViewModelMMsgNumSafeUnbox = 0;
        boolean mineViewModelMMsgNumIsZero = false;
        int mineViewModelMMsgNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMOrderOverTime = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMVersionName = null;
        java.lang.String mineViewModelMNameGet = null;
        java.lang.String mineViewModelMMsgNumText = null;
        android.graphics.drawable.Drawable mineViewModelMWorkStatusBooleanIvWorkStatusAndroidDrawableIcWorkOnIvWorkStatusAndroidDrawableIcWorkOff = null;
        java.lang.String mineViewModelMOrderOverTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMName = null;
        java.lang.String mineViewModelMOrderMothNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMOrderMothNum = null;
        boolean mineViewModelMWorkStatusBoolean = false;
        java.lang.String mineViewModelMVersionNameGet = null;
        androidx.databinding.ObservableBoolean mineViewModelMWorkStatus = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is the field's own bit plus 0x100 (new view
        // model) and 0x200 (full refresh).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // For example, mOrderDayNum.set raises 0x1, and 0x1 & 0x301 is nonzero. Only this
            // block and the tvDayNum setter below then run, and the other views are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mOrderDayNum
                        mineViewModelMOrderDayNum = mineViewModel.mOrderDayNum;
                    }
                    // This runs even when the view model or the field is null, so slot 0 always
                    // watches the current field object. With null, the slot stops watching the
                    // previous one.
                    updateRegistration(0, mineViewModelMOrderDayNum);


                    if (mineViewModelMOrderDayNum != null) {
                        // read mineViewModel.mOrderDayNum.get()
                        mineViewModelMOrderDayNumGet = mineViewModelMOrderDayNum.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mMaxOrderNum
                        mineViewModelMMaxOrderNum = mineViewModel.mMaxOrderNum;
                    }
                    updateRegistration(1, mineViewModelMMaxOrderNum);


                    if (mineViewModelMMaxOrderNum != null) {
                        // read mineViewModel.mMaxOrderNum.get()
                        mineViewModelMMaxOrderNumGet = mineViewModelMMaxOrderNum.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mOrderOverTime
                        mineViewModelMOrderOverTime = mineViewModel.mOrderOverTime;
                    }
                    updateRegistration(2, mineViewModelMOrderOverTime);


                    if (mineViewModelMOrderOverTime != null) {
                        // read mineViewModel.mOrderOverTime.get()
                        mineViewModelMOrderOverTimeGet = mineViewModelMOrderOverTime.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mVersionName
                        mineViewModelMVersionName = mineViewModel.mVersionName;
                    }
                    updateRegistration(3, mineViewModelMVersionName);


                    if (mineViewModelMVersionName != null) {
                        // read mineViewModel.mVersionName.get()
                        mineViewModelMVersionNameGet = mineViewModelMVersionName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mMsgNum
                        mineViewModelMMsgNum = mineViewModel.mMsgNum;
                    }
                    updateRegistration(4, mineViewModelMMsgNum);


                    // The count is read as a nullable Integer, and safeUnbox below turns null into
                    // 0. The text joins the Integer with the R.string.empty_str resource to form a
                    // String. A count of 3 gives visible text that begins with "3", while 0 or
                    // null gives View.GONE.
                    if (mineViewModelMMsgNum != null) {
                        // read mineViewModel.mMsgNum.get()
                        mineViewModelMMsgNumGet = mineViewModelMMsgNum.get();
                    }


                    // read ViewDataBinding.safeUnbox(mineViewModel.mMsgNum.get())
                    mineViewModelMMsgNumSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelMMsgNumGet);

                    // read (mineViewModel.mMsgNum.get() + mboundView1.getResources().getString(R.string.empty_str))
                    mineViewModelMMsgNumText = ((mineViewModelMMsgNumGet)
                                + (mboundView1.getResources().getString(R.string.empty_str)));
                    // read ViewDataBinding.safeUnbox(mineViewModel.mMsgNum.get()) == 0
                    mineViewModelMMsgNumIsZero = (mineViewModelMMsgNumSafeUnbox == 0);
                if((dirtyFlags & 0x310L) != 0) {
                    if(mineViewModelMMsgNumIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(mineViewModel.mMsgNum.get()) == 0) ? View.GONE : View.VISIBLE
                    mineViewModelMMsgNumVisibility = ((mineViewModelMMsgNumIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mWorkStatus
                        mineViewModelMWorkStatus = mineViewModel.mWorkStatus;
                    }
                    updateRegistration(5, mineViewModelMWorkStatus);


                    // A null view model or field leaves the boolean false, which selects
                    // ic_work_off; true selects ic_work_on. getDrawableFromResource loads the
                    // drawable through ivWorkStatus's resources.
                    if (mineViewModelMWorkStatus != null) {
                        // read mineViewModel.mWorkStatus.get()
                        mineViewModelMWorkStatusBoolean = mineViewModelMWorkStatus.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(mineViewModelMWorkStatusBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (mineViewModel.mWorkStatus.get()) ? (@drawable/ic_work_on) : (@drawable/ic_work_off)
                    mineViewModelMWorkStatusBooleanIvWorkStatusAndroidDrawableIcWorkOnIvWorkStatusAndroidDrawableIcWorkOff = mineViewModelMWorkStatusBoolean ? getDrawableFromResource(ivWorkStatus, R.drawable.ic_work_on) : getDrawableFromResource(ivWorkStatus, R.drawable.ic_work_off);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mName
                        mineViewModelMName = mineViewModel.mName;
                    }
                    // Slot 6 follows mName the same way; its value later goes to tvUser.
                    updateRegistration(6, mineViewModelMName);


                    if (mineViewModelMName != null) {
                        // read mineViewModel.mName.get()
                        mineViewModelMNameGet = mineViewModelMName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.mOrderMothNum
                        mineViewModelMOrderMothNum = mineViewModel.mOrderMothNum;
                    }
                    // Slot 7 follows mOrderMothNum; its value later goes to tvMothNum.
                    updateRegistration(7, mineViewModelMOrderMothNum);


                    if (mineViewModelMOrderMothNum != null) {
                        // read mineViewModel.mOrderMothNum.get()
                        mineViewModelMOrderMothNumGet = mineViewModelMOrderMothNum.get();
                    }
            }
        }
        // Setters run only after all reads are done. Each one is guarded by the same mask as its
        // read block, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x302L) != 0) {

            // customOrder and customVersion are CustomIconItemView instances, so their text goes
            // through MyBindingAdapter.setText rather than the TextView adapter.
            com.lannevan.common.util.MyBindingAdapter.setText(this.customOrder, mineViewModelMMaxOrderNumGet);
        }
        // The listeners depend on no data, so they are attached only on a full refresh (0x200) and
        // not when the view model changes. They look up the view model at click time instead.
        if ((dirtyFlags & 0x200L) != 0) {

            this.customVersion.setOnClickListener(mCallback7);
            this.ivUser.setOnClickListener(mCallback5);
            this.ivWorkStatus.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.lannevan.common.util.MyBindingAdapter.setText(this.customVersion, mineViewModelMVersionNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWorkStatus, mineViewModelMWorkStatusBooleanIvWorkStatusAndroidDrawableIcWorkOnIvWorkStatusAndroidDrawableIcWorkOff);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Text and visibility share mask 0x310 because both come from the same mMsgNum read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineViewModelMMsgNumText);
            this.mboundView1.setVisibility(mineViewModelMMsgNumVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayNum, mineViewModelMOrderDayNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMothNum, mineViewModelMOrderMothNumGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverNum, mineViewModelMOrderOverTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, mineViewModelMNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Ids outside 1 to 3
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mineViewModel != null
                boolean mineViewModelJavaLangObjectNull = false;
                // mineViewModel
                com.lannevan.mine.mvvm.viewmodel.MineViewModel mineViewModel = mMineViewModel;



                // The field was copied to a local before this test, so the check and the call use
                // the same object. With no view model set, the tap is ignored.
                mineViewModelJavaLangObjectNull = (mineViewModel != null);
                if (mineViewModelJavaLangObjectNull) {



                    mineViewModel.userUpdate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mineViewModel != null
                boolean mineViewModelJavaLangObjectNull = false;
                // mineViewModel
                com.lannevan.mine.mvvm.viewmodel.MineViewModel mineViewModel = mMineViewModel;



                mineViewModelJavaLangObjectNull = (mineViewModel != null);
                if (mineViewModelJavaLangObjectNull) {



                    // The icon itself changes only through mWorkStatus: a set on that field raises
                    // 0x20, and the next pass swaps the drawable.
                    mineViewModel.updateWorkState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mineViewModel != null
                boolean mineViewModelJavaLangObjectNull = false;
                // mineViewModel
                com.lannevan.mine.mvvm.viewmodel.MineViewModel mineViewModel = mMineViewModel;



                mineViewModelJavaLangObjectNull = (mineViewModel != null);
                if (mineViewModelJavaLangObjectNull) {



                    mineViewModel.checkUpdate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.mOrderDayNum
        flag 1 (0x2L): mineViewModel.mMaxOrderNum
        flag 2 (0x4L): mineViewModel.mOrderOverTime
        flag 3 (0x8L): mineViewModel.mVersionName
        flag 4 (0x10L): mineViewModel.mMsgNum
        flag 5 (0x20L): mineViewModel.mWorkStatus
        flag 6 (0x40L): mineViewModel.mName
        flag 7 (0x80L): mineViewModel.mOrderMothNum
        flag 8 (0x100L): mineViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): (ViewDataBinding.safeUnbox(mineViewModel.mMsgNum.get()) == 0) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (ViewDataBinding.safeUnbox(mineViewModel.mMsgNum.get()) == 0) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (mineViewModel.mWorkStatus.get()) ? @drawable/ic_work_on : @drawable/ic_work_off
        flag 13 (0x2000L): (mineViewModel.mWorkStatus.get()) ? @drawable/ic_work_on : @drawable/ic_work_off
    flag mapping end*/
}
