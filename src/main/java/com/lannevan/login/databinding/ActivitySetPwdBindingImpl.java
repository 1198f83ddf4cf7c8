/*
 * Binds the set-password screen's views to a SetPwdViewModel. executeBindings pushes the model's
 * two text fields, two show-password flags and an enable flag into the views. Two inverse
 * listeners write typed text back into the model, and one click dispatcher forwards five view
 * clicks to model methods. The shared state is mDirtyFlags, a bit mask: bits 0x1 to 0x10 mark the
 * five observables (local field ids 0 to 4), 0x20 a new model, and 0x40 a full refresh. Setters
 * and change callbacks only set bits and request a rebind; executeBindings later snapshots and
 * clears the mask and updates only the views whose bits are set.
 */
package com.lannevan.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lannevan.login.BR;
import com.lannevan.login.R;
import com.lannevan.mvvm.viewmodel.SetPwdViewModel;

/**
 * Also serves as the target of every generated click listener; each listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding implements com.lannevan.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression. tv_login_title takes slot 8 of
        // the nine-slot array that mapBindings fills, and the constructor passes that slot on as
        // the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The submit button in bindings slot 7. Its background and enabled state follow mEnableClick,
     * and its click reaches submitPwd through source id 5.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // two-way binding: writes the edited text back into the view model
    private InverseBindingListener etConfirmandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads mSetPwdModel once into a local, so the null checks and the set act on the same
            // model. With no model, or no mEtConfirm field, the typed text is dropped.
            String callbackArg_0 = null;
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirm);
            SetPwdViewModel setPwdModel = mSetPwdModel;
            if ((setPwdModel != null)) {
                androidx.databinding.ObservableField<java.lang.String> setPwdModelMEtConfirm = setPwdModel.mEtConfirm;
                if ((setPwdModelMEtConfirm != null)) {
                    // Setting the field notifies onFieldChange with flag 0x8, so the next
                    // executeBindings calls setText on etConfirm with the same text. The library
                    // adapter skips text equal to what the view already shows, which stops a
                    // write-back loop.
                    setPwdModelMEtConfirm.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Does the same write-back for etFirst into mEtFirst, which raises flag 0x4 and leads back to
     * a setText on etFirst.
     */
    private InverseBindingListener etFirstandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = null;
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            SetPwdViewModel setPwdModel = mSetPwdModel;
            if ((setPwdModel != null)) {
                androidx.databinding.ObservableField<java.lang.String> setPwdModelMEtFirst = setPwdModel.mEtFirst;
                if ((setPwdModelMEtFirst != null)) {
                    setPwdModelMEtFirst.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    
    /**
     * Public entry point: mapBindings walks root and fills a nine-element array with the tagged
     * views and with the id-only view at slot 8.
     */
    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the local field count, one slot for each observable that
        // executeBindings registers, ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then ties the root
        // view to this binding.
        this.etConfirm.setTag(null);
        this.etFirst.setTag(null);
        this.ivDeletePwd.setTag(null);
        this.ivDeletePwdFirst.setTag(null);
        this.ivShowPwd.setTag(null);
        this.ivShowPwdFirst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lannevan.login.generated.callback.OnClickListener(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 showPwd(0) from ivShowPwdFirst,
        // 2 clearText(0) from ivDeletePwdFirst, 3 showPwd(1) from ivShowPwd, 4 clearText(1) from
        // ivDeletePwd, 5 submitPwd from the button. The pairing of listener and view is made in
        // executeBindings.
        mCallback14 = new com.lannevan.login.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.lannevan.login.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.lannevan.login.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.lannevan.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L. Every mask tested
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40) contains 0x40, so a
                // single full refresh resets all views, watchers and listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.setPwdModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.setPwdModel == variableId) {
            setSetPwdModel((com.lannevan.mvvm.viewmodel.SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetPwdModel(@Nullable com.lannevan.mvvm.viewmodel.SetPwdViewModel SetPwdModel) {
        this.mSetPwdModel = SetPwdModel;
        synchronized(this) {
            // Every per-observable mask contains 0x20, so a new model, or null, makes the next
            // pass re-read and re-register all five observables. The 0x40-only listener setup is
            // not repeated, because the click and text callbacks read mSetPwdModel at the moment
            // they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.setPwdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // mShowConfirmPwd, 1 mEnableClick, 2 mEtFirst, 3 mEtConfirm, 4 mShowFirstPwd. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSetPwdModelMShowConfirmPwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSetPwdModelMEnableClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSetPwdModelMEtFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetPwdModelMEtConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSetPwdModelMShowFirstPwd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetPwdModelMShowConfirmPwd(androidx.databinding.ObservableBoolean SetPwdModelMShowConfirmPwd, int fieldId) {
        // Observable fields and booleans notify with BR._all, so only that id marks bit 0x1, which
        // re-applies etConfirm's input type. Any other id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPwdModelMEnableClick(androidx.databinding.ObservableBoolean SetPwdModelMEnableClick, int fieldId) {
        // Bit 0x2 re-renders the button's background and enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPwdModelMEtFirst(androidx.databinding.ObservableField<java.lang.String> SetPwdModelMEtFirst, int fieldId) {
        // Bit 0x4 re-renders etFirst's text and the visibility of its two icons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPwdModelMEtConfirm(androidx.databinding.ObservableField<java.lang.String> SetPwdModelMEtConfirm, int fieldId) {
        // Bit 0x8 re-renders etConfirm's text and the visibility of ivDeletePwd and ivShowPwd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPwdModelMShowFirstPwd(androidx.databinding.ObservableBoolean SetPwdModelMShowFirstPwd, int fieldId) {
        // Bit 0x10 re-applies etFirst's input type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes that arrive during binding set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean setPwdModelMShowConfirmPwdGet = false;
        java.lang.String setPwdModelMEtFirstGet = null;
        int setPwdModelMEtConfirmLengthInt0VisibilityGone = 0;
        java.lang.String setPwdModelMEtConfirmGet = null;
        boolean setPwdModelMShowFirstPwdGet = false;
        androidx.databinding.ObservableBoolean setPwdModelMShowConfirmPwd = null;
        androidx.databinding.ObservableField<java.lang.String> setPwdModelMEtConfirm = null;
        androidx.databinding.ObservableBoolean setPwdModelMEnableClick = null;
        androidx.databinding.ObservableField<java.lang.String> setPwdModelMEtFirst = null;
        androidx.databinding.ObservableBoolean setPwdModelMShowFirstPwd = null;
        com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;
        int setPwdModelMEtFirstLengthInt0VisibilityGone = 0;
        int setPwdModelMShowFirstPwdInputType = 0;
        int setPwdModelMShowConfirmPwdInputType = 0;
        android.graphics.drawable.Drawable setPwdModelMEnableClickBackground = null;
        boolean setPwdModelMEnableClickGet = false;

        // Every mask used below lies inside 0x7f, so when none of these seven bits is set, no
        // model value is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read setPwdModel.mShowConfirmPwd
                    setPwdModelMShowConfirmPwd = setPwdModel != null ? setPwdModel.mShowConfirmPwd : null;
                    // updateRegistration moves slot 0's listener onto the current observable and
                    // drops the one from any previous model. A null observable only unregisters,
                    // and the flag stays false, which gives the masked input type.
                    updateRegistration(0, setPwdModelMShowConfirmPwd);


                    if (setPwdModelMShowConfirmPwd != null) {
                        // read setPwdModel.mShowConfirmPwd.get()
                        setPwdModelMShowConfirmPwdGet = setPwdModelMShowConfirmPwd.get();
                    }
                // Branch bits 0x80 and above are ORed only into the local copy and never reach
                // mDirtyFlags; no later check in this method reads them.
                if((dirtyFlags & 0x61L) != 0) {
                    if(setPwdModelMShowConfirmPwdGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // shown: visible password input, hidden: masked text password input
                    setPwdModelMShowConfirmPwdInputType = ((setPwdModelMShowConfirmPwdGet) ? (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
            // When mEnableClick is true the button gets bt_blue_selected; when it is false, or
            // there is no model, it gets bt_blue_unpressed, loaded through mboundView7's
            // resources.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read setPwdModel.mEnableClick
                    setPwdModelMEnableClick = setPwdModel != null ? setPwdModel.mEnableClick : null;
                    updateRegistration(1, setPwdModelMEnableClick);


                    if (setPwdModelMEnableClick != null) {
                        // read setPwdModel.mEnableClick.get()
                        setPwdModelMEnableClickGet = setPwdModelMEnableClick.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(setPwdModelMEnableClickGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read setPwdModel.mEnableClick.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
                    setPwdModelMEnableClickBackground = ((setPwdModelMEnableClickGet) ? (getDrawableFromResource(mboundView7, R.drawable.bt_blue_selected)) : (getDrawableFromResource(mboundView7, R.drawable.bt_blue_unpressed)));
            }
            // The visibility variable first holds the text length and is then overwritten with a
            // visibility value. For example, "abc" gives 3 and so VISIBLE, while empty text or a
            // null model or field gives 0 and so GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read setPwdModel.mEtFirst
                    setPwdModelMEtFirst = setPwdModel != null ? setPwdModel.mEtFirst : null;
                    updateRegistration(2, setPwdModelMEtFirst);


                    if (setPwdModelMEtFirst != null) {
                        // read setPwdModel.mEtFirst.get()
                        setPwdModelMEtFirstGet = setPwdModelMEtFirst.get();
                    }


                    // read setPwdModel.mEtFirst.get().length()
                    setPwdModelMEtFirstLengthInt0VisibilityGone = ((setPwdModelMEtFirstGet != null) ? (setPwdModelMEtFirstGet.length()) : 0);
                // read setPwdModel.mEtFirst.get().length() > 0
                boolean setPwdModelMEtFirstLengthInt0 = setPwdModelMEtFirstLengthInt0VisibilityGone > 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(setPwdModelMEtFirstLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read setPwdModel.mEtFirst.get().length() > 0 ? View.VISIBLE : View.GONE
                    setPwdModelMEtFirstLengthInt0VisibilityGone = ((setPwdModelMEtFirstLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Applies the same length-to-visibility rule to the confirm field, which drives
            // ivDeletePwd and ivShowPwd.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read setPwdModel.mEtConfirm
                    setPwdModelMEtConfirm = setPwdModel != null ? setPwdModel.mEtConfirm : null;
                    updateRegistration(3, setPwdModelMEtConfirm);


                    if (setPwdModelMEtConfirm != null) {
                        // read setPwdModel.mEtConfirm.get()
                        setPwdModelMEtConfirmGet = setPwdModelMEtConfirm.get();
                    }


                    // read setPwdModel.mEtConfirm.get().length()
                    setPwdModelMEtConfirmLengthInt0VisibilityGone = ((setPwdModelMEtConfirmGet != null) ? (setPwdModelMEtConfirmGet.length()) : 0);
                // read setPwdModel.mEtConfirm.get().length() > 0
                boolean setPwdModelMEtConfirmLengthInt0 = setPwdModelMEtConfirmLengthInt0VisibilityGone > 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(setPwdModelMEtConfirmLengthInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read setPwdModel.mEtConfirm.get().length() > 0 ? View.VISIBLE : View.GONE
                    setPwdModelMEtConfirmLengthInt0VisibilityGone = ((setPwdModelMEtConfirmLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 feeds etFirst's input type in the same way that slot 0 feeds etConfirm's.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read setPwdModel.mShowFirstPwd
                    setPwdModelMShowFirstPwd = setPwdModel != null ? setPwdModel.mShowFirstPwd : null;
                    updateRegistration(4, setPwdModelMShowFirstPwd);


                    if (setPwdModelMShowFirstPwd != null) {
                        // read setPwdModel.mShowFirstPwd.get()
                        setPwdModelMShowFirstPwdGet = setPwdModelMShowFirstPwd.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(setPwdModelMShowFirstPwdGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // shown: visible password input, hidden: masked text password input
                    setPwdModelMShowFirstPwdInputType = ((setPwdModelMShowFirstPwdGet) ? (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // setInputType is guarded by build SDK level 3, the API level that introduced it on
            // TextView.
            if (getBuildSdkInt() >= 3) {
                this.etConfirm.setInputType(setPwdModelMShowConfirmPwdInputType);
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirm, setPwdModelMEtConfirmGet);
            // The clear and show icons for the confirm field appear only while that field holds
            // text.
            this.ivDeletePwd.setVisibility(setPwdModelMEtConfirmLengthInt0VisibilityGone);
            this.ivShowPwd.setVisibility(setPwdModelMEtConfirmLengthInt0VisibilityGone);
        }
        // Runs only after invalidateAll. It attaches the text watchers that feed the two inverse
        // listeners and sets the five click listeners; a model swap leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstandroidTextAttrChanged);
            this.ivDeletePwd.setOnClickListener(mCallback13);
            this.ivDeletePwdFirst.setOnClickListener(mCallback11);
            this.ivShowPwd.setOnClickListener(mCallback12);
            this.ivShowPwdFirst.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.etFirst.setInputType(setPwdModelMShowFirstPwdInputType);
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, setPwdModelMEtFirstGet);
            this.ivDeletePwdFirst.setVisibility(setPwdModelMEtFirstLengthInt0VisibilityGone);
            this.ivShowPwdFirst.setVisibility(setPwdModelMEtFirstLengthInt0VisibilityGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Background and enabled state share bit 0x2. With no model, the button is disabled
            // and uses the unpressed drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, setPwdModelMEnableClickBackground);
            this.mboundView7.setEnabled(setPwdModelMEnableClickGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSetPwdModel into a local, so a concurrent setSetPwdModel cannot null
        // it between the check and the call; a click with no model does nothing. The ...First
        // views pass 0 and the confirm-field views pass 1.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // setPwdModel != null
                boolean setPwdModelJavaLangObjectNull = false;
                // setPwdModel
                com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;



                setPwdModelJavaLangObjectNull = (setPwdModel) != (null);
                if (setPwdModelJavaLangObjectNull) {




                    setPwdModel.clearText(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // setPwdModel != null
                boolean setPwdModelJavaLangObjectNull = false;
                // setPwdModel
                com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;



                setPwdModelJavaLangObjectNull = (setPwdModel) != (null);
                if (setPwdModelJavaLangObjectNull) {




                    setPwdModel.submitPwd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // setPwdModel != null
                boolean setPwdModelJavaLangObjectNull = false;
                // setPwdModel
                com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;



                setPwdModelJavaLangObjectNull = (setPwdModel) != (null);
                if (setPwdModelJavaLangObjectNull) {




                    setPwdModel.clearText(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // setPwdModel != null
                boolean setPwdModelJavaLangObjectNull = false;
                // setPwdModel
                com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;



                setPwdModelJavaLangObjectNull = (setPwdModel) != (null);
                if (setPwdModelJavaLangObjectNull) {




                    setPwdModel.showPwd(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // setPwdModel != null
                boolean setPwdModelJavaLangObjectNull = false;
                // setPwdModel
                com.lannevan.mvvm.viewmodel.SetPwdViewModel setPwdModel = mSetPwdModel;



                setPwdModelJavaLangObjectNull = (setPwdModel) != (null);
                if (setPwdModelJavaLangObjectNull) {




                    setPwdModel.showPwd(0);
                }
                break;
            }
        }
    }
}
