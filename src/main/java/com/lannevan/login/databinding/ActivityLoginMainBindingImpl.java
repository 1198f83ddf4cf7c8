/*
 * Connects a login screen layout to a LoginViewModel in both directions. The constructor maps the
 * views, creates six click listeners that all route to _internalCallbackOnClick, and marks
 * everything dirty. During executeBindings each observable field of the model is registered under
 * its own slot. A change to a field reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags, and the next executeBindings copies and clears the flags and refreshes only the
 * views behind the set bits. Two inverse listeners copy edited text from the password and phone
 * EditTexts back into the model. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.lannevan.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.login.BR;
import com.lannevan.login.R;

/**
 * Clicks on the six clickable views come back through the Listener interface into
 * _internalCallbackOnClick, each one tagged with its own source id.
 */
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding implements com.lannevan.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 and 11 of the bindings array are found by these view ids rather than by tag;
        // unlike slots 0 to 9, their tags are never cleared and executeBindings never updates
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 10);
        sViewsWithIds.put(R.id.tv_ruler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password EditText's text changes and writes the current text into
        // login.password. If the model or its password field is null, the edit is dropped and the
        // model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of login.password.get()
            //         is login.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // login
            com.lannevan.mvvm.viewmodel.LoginViewModel login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.password != null
            boolean loginPasswordJavaLangObjectNull = false;
            // login.password
            androidx.databinding.ObservableField<java.lang.String> loginPassword = null;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginPasswordJavaLangObjectNull = (login.password) != (null);
                if (loginPasswordJavaLangObjectNull) {




                    loginPassword = login.password;

                    loginPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the password listener, but copies the phone EditText's text into login.phoneNumber,
     * and only when both the model and that field are non-null.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.phoneNumber.get()
            //         is login.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // login
            com.lannevan.mvvm.viewmodel.LoginViewModel login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.phoneNumber != null
            boolean loginPhoneNumberJavaLangObjectNull = false;
            // login.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> loginPhoneNumber = null;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginPhoneNumberJavaLangObjectNull = (login.phoneNumber) != (null);
                if (loginPhoneNumberJavaLangObjectNull) {




                    loginPhoneNumber = login.phoneNumber;

                    loginPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Passes 12 as the slot count, enough for indexes 0 to 11: ten tagged views plus the two
     * looked up by id.
     */
    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields that can be registered, matching localFieldId 0 to
        // 8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found slots 0 to 9 by tag; those tags are cleared once the views are
        // captured.
        this.btConfirmLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivClear.setTag(null);
        this.ivDeletePwd.setTag(null);
        this.ivShowPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPwd.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPwdLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.lannevan.login.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on
        // (mCallback9 above is id 6, mCallback4 is id 1).
        mCallback8 = new com.lannevan.login.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.lannevan.login.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.lannevan.login.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.lannevan.login.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lannevan.login.generated.callback.OnClickListener(this, 1);
        // The first pass therefore sees flag 0x400, which attaches every listener and, because
        // 0x400 is part of every field mask, computes every value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400, so other pending bits are discarded; nothing is lost, because
     * each mask tested in executeBindings (0x601 through 0x700) already includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this returns true until the first executeBindings clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the login variable is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.login == variableId) {
            setLogin((com.lannevan.mvvm.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x200 is part of every field mask, so the next pass re-reads and re-registers all nine
     * fields from the new model. Listeners are not reattached, since the click handler reads
     * mLogin at click time.
     */
    @Override
    public void setLogin(@Nullable com.lannevan.mvvm.viewmodel.LoginViewModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, and each
     * slot sets bit 1 << id. For example, slot 7 (phoneNumber) sets 0x80. Returning true tells the
     * base class to schedule a rebind; an unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginLoginByPwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginEnableClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginShowPwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginPwdClearView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginLoginTypStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginLoginBtStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoginPhoneClearView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change notification (BR._all) marks the field dirty; any other fieldId
     * returns false and no rebind follows.
     */
    private boolean onChangeLoginPassword(androidx.databinding.ObservableField<java.lang.String> LoginPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginByPwd(androidx.databinding.ObservableBoolean LoginLoginByPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginEnableClick(androidx.databinding.ObservableBoolean LoginEnableClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later selects the input type passed to etPassword.setInputType.
     */
    private boolean onChangeLoginShowPwd(androidx.databinding.ObservableBoolean LoginShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPwdClearView(androidx.databinding.ObservableBoolean LoginPwdClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginTypStr(androidx.databinding.ObservableField<java.lang.String> LoginLoginTypStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginBtStr(androidx.databinding.ObservableField<java.lang.String> LoginLoginBtStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPhoneNumber(androidx.databinding.ObservableField<java.lang.String> LoginPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls the visibility of ivClear.
     */
    private boolean onChangeLoginPhoneClearView(androidx.databinding.ObservableBoolean LoginPhoneClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view work is done. A change that
     * arrives during the pass sets a fresh bit for the next pass instead of being wiped out at the
     * end of this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLogin is read once so that every block in this pass works against the same model, even
        // if setLogin runs at the same time.
        com.lannevan.mvvm.viewmodel.LoginViewModel login = mLogin;
        java.lang.String loginPasswordGet = null;
        int loginLoginByPwdViewVISIBLEViewGONE = 0;
        boolean loginEnableClickGet = false;
        android.graphics.drawable.Drawable loginEnableClickBtConfirmLoginBtBlueSelectedBtConfirmLoginBtBlueUnpressed = null;
        int loginShowPwdInt144Int129 = 0;
        int loginPwdClearViewViewVISIBLEViewGONE = 0;
        int loginPwdClearViewViewVISIBLEViewGONE1 = 0;
        java.lang.String loginLoginTypStrGet = null;
        java.lang.String loginLoginBtStrGet = null;
        java.lang.String loginPhoneNumberGet = null;
        int loginPhoneClearViewViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0 to 10: the nine fields, the model itself (0x200) and full
        // invalidation (0x400).
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is 0x600 plus its field bit. For example, 0x601 runs when the
            // password changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginPassword = null;

                    if (login != null) {
                        // read login.password
                        loginPassword = login.password;
                    }
                    // Registration happens before the read, so later changes to this field come
                    // back as localFieldId 0. A null field is still passed, which keeps the slot
                    // in step with the current model.
                    updateRegistration(0, loginPassword);

                    if (loginPassword != null) {
                        // read login.password.get()
                        loginPasswordGet = loginPassword.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableBoolean loginLoginByPwd = null;
                    boolean loginLoginByPwdGet = false;

                    if (login != null) {
                        // read login.loginByPwd
                        loginLoginByPwd = login.loginByPwd;
                    }
                    updateRegistration(1, loginLoginByPwd);

                    if (loginLoginByPwd != null) {
                        // read login.loginByPwd.get()
                        loginLoginByPwdGet = loginLoginByPwd.get();
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (loginLoginByPwdGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read login.loginByPwd.get() ? View.VISIBLE : View.GONE
                    loginLoginByPwdViewVISIBLEViewGONE = ((loginLoginByPwdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableBoolean loginEnableClick = null;

                    if (login != null) {
                        // read login.enableClick
                        loginEnableClick = login.enableClick;
                    }
                    updateRegistration(2, loginEnableClick);

                    if (loginEnableClick != null) {
                        // read login.enableClick.get()
                        loginEnableClickGet = loginEnableClick.get();
                    }
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (loginEnableClickGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read login.enableClick.get() ? bt_blue_selected : bt_blue_unpressed
                    loginEnableClickBtConfirmLoginBtBlueSelectedBtConfirmLoginBtBlueUnpressed = ((loginEnableClickGet) ? (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_selected)) : (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_unpressed)));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableBoolean loginShowPwd = null;
                    boolean loginShowPwdGet = false;

                    if (login != null) {
                        // read login.showPwd
                        loginShowPwd = login.showPwd;
                    }
                    updateRegistration(3, loginShowPwd);

                    if (loginShowPwd != null) {
                        // read login.showPwd.get()
                        loginShowPwdGet = loginShowPwd.get();
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                        if (loginShowPwdGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read login.showPwd.get() ? 144 : 129
                    loginShowPwdInt144Int129 = ((loginShowPwdGet) ? (144) : (129));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableBoolean loginPwdClearView = null;
                    boolean loginPwdClearViewGet = false;

                    if (login != null) {
                        // read login.pwdClearView
                        loginPwdClearView = login.pwdClearView;
                    }
                    updateRegistration(4, loginPwdClearView);

                    if (loginPwdClearView != null) {
                        // read login.pwdClearView.get()
                        loginPwdClearViewGet = loginPwdClearView.get();
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (loginPwdClearViewGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read login.pwdClearView.get() ? View.VISIBLE : View.GONE
                    loginPwdClearViewViewVISIBLEViewGONE = ((loginPwdClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Both values come from the same boolean: the first goes to ivDeletePwd and
                    // the second to ivShowPwd, so the two icons always share one visibility.
                    loginPwdClearViewViewVISIBLEViewGONE1 = ((loginPwdClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginLoginTypStr = null;

                    if (login != null) {
                        // read login.loginTypStr
                        loginLoginTypStr = login.loginTypStr;
                    }
                    updateRegistration(5, loginLoginTypStr);

                    if (loginLoginTypStr != null) {
                        // read login.loginTypStr.get()
                        loginLoginTypStrGet = loginLoginTypStr.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginLoginBtStr = null;

                    if (login != null) {
                        // read login.loginBtStr
                        loginLoginBtStr = login.loginBtStr;
                    }
                    updateRegistration(6, loginLoginBtStr);

                    if (loginLoginBtStr != null) {
                        // read login.loginBtStr.get()
                        loginLoginBtStrGet = loginLoginBtStr.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginPhoneNumber = null;

                    if (login != null) {
                        // read login.phoneNumber
                        loginPhoneNumber = login.phoneNumber;
                    }
                    updateRegistration(7, loginPhoneNumber);

                    if (loginPhoneNumber != null) {
                        // read login.phoneNumber.get()
                        loginPhoneNumberGet = loginPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableBoolean loginPhoneClearView = null;
                    boolean loginPhoneClearViewGet = false;

                    if (login != null) {
                        // read login.phoneClearView
                        loginPhoneClearView = login.phoneClearView;
                    }
                    updateRegistration(8, loginPhoneClearView);

                    if (loginPhoneClearView != null) {
                        // read login.phoneClearView.get()
                        loginPhoneClearViewGet = loginPhoneClearView.get();
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        if (loginPhoneClearViewGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read login.phoneClearView.get() ? View.VISIBLE : View.GONE
                    loginPhoneClearViewViewVISIBLEViewGONE = ((loginPhoneClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the block that computed its value, so a view is only
        // touched when its value was actually computed in this pass.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btConfirmLogin, loginEnableClickBtConfirmLoginBtBlueSelectedBtConfirmLoginBtBlueUnpressed);
            this.btConfirmLogin.setEnabled(loginEnableClickGet);
        }
        // Only on full invalidation, which makes this run exactly once after construction unless
        // invalidateAll is called again. Clicks go to btConfirmLogin id 4 (login), ivClear id 1
        // (clearText(0)), ivDeletePwd id 3 (clearText(1)), ivShowPwd id 2 (showPwd), tvForgetPwd
        // id 6 (forgetPassEvent) and tvPwdLogin id 5 (loginTypeChange).
        if ((dirtyFlags & 0x400L) != 0) {
            this.btConfirmLogin.setOnClickListener(mCallback7);
            // Installs the inverse listener as the text-changed hook, so typing in etPassword
            // reaches etPasswordandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback4);
            this.ivDeletePwd.setOnClickListener(mCallback6);
            this.ivShowPwd.setOnClickListener(mCallback5);
            this.tvForgetPwd.setOnClickListener(mCallback9);
            this.tvPwdLogin.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btConfirmLogin, loginLoginBtStrGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // setInputType is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.etPassword.setInputType(loginShowPwdInt144Int129);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // An edit that the inverse listener writes into login.password sets bit 0x1, so the
            // next pass writes the model's text back into etPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginPasswordGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginPhoneNumberGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // ivClear follows phoneClearView, while ivDeletePwd and ivShowPwd follow pwdClearView;
            // each clear icon is shown only for its own field.
            this.ivClear.setVisibility(loginPhoneClearViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ivDeletePwd.setVisibility(loginPwdClearViewViewVISIBLEViewGONE);
            this.ivShowPwd.setVisibility(loginPwdClearViewViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The whole password row is shown or hidden by loginByPwd.
            this.rlPwd.setVisibility(loginLoginByPwdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdLogin, loginLoginTypStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // login != null
        boolean loginJavaLangObjectNull = false;
        // login
        com.lannevan.mvvm.viewmodel.LoginViewModel login = mLogin;



        // login was captured when the click happened, so a model swapped in later through setLogin
        // is the one that gets called. When no model is set, or the id is not 1 to 6, the click
        // does nothing.
        switch(sourceId) {
            case 6: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    login.forgetPassEvent();
                }
                break;
            }
            case 4: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    login.login();
                }
                break;
            }
            case 3: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    // Argument 1 comes from ivDeletePwd (id 3), while ivClear (id 1) passes 0;
                    // clearText tells the two fields apart by this value.
                    login.clearText(((int) (1)));
                }
                break;
            }
            case 5: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    login.loginTypeChange();
                }
                break;
            }
            case 2: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    login.showPwd();
                }
                break;
            }
            case 1: {

                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {



                    login.clearText(((int) (0)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login.password
        flag 1 (0x2L): login.loginByPwd
        flag 2 (0x4L): login.enableClick
        flag 3 (0x8L): login.showPwd
        flag 4 (0x10L): login.pwdClearView
        flag 5 (0x20L): login.loginTypStr
        flag 6 (0x40L): login.loginBtStr
        flag 7 (0x80L): login.phoneNumber
        flag 8 (0x100L): login.phoneClearView
        flag 9 (0x200L): login
        flag 10 (0x400L): null
        flag 11 (0x800L): login.pwdClearView ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): login.pwdClearView ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): login.pwdClearView ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): login.pwdClearView ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): login.enableClick ? bt_blue_selected : bt_blue_unpressed
        flag 16 (0x10000L): login.enableClick ? bt_blue_selected : bt_blue_unpressed
        flag 17 (0x20000L): login.showPwd ? 144 : 129
        flag 18 (0x40000L): login.showPwd ? 144 : 129
        flag 19 (0x80000L): login.loginByPwd ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): login.loginByPwd ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): login.phoneClearView ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): login.phoneClearView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
