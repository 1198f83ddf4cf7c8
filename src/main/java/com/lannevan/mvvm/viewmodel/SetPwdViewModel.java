/*
 * Drives a set-password form with two bound fields. A listener shared by both fields enables
 * submit once each entry reaches six characters. submitPwd checks that the entries match, fetches
 * an AES key for the cached phone number, encrypts the confirmed password with it and sends it
 * through setPwd. On acceptance, mSetPwdLiveEvent delivers the "cache_msg_type" cache value to the
 * screen, which obtains the event through getSetPwdLiveEvent.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.user.entity.AesKey;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.manager.AppCacheManager;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.AesUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.login.R;
import com.lannevan.mvvm.model.SetPwdModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SetPwdViewModel extends BaseViewModel<SetPwdModel> {
    public ObservableField<String> mEtFirst = new ObservableField<>();
    public ObservableField<String> mEtConfirm = new ObservableField<>();
    /**
     * Bound to the submit button and set only by AddListener.
     */
    public ObservableBoolean mEnableClick = new ObservableBoolean(false);
    /**
     * Visibility toggles for the two fields, flipped by showPwd.
     */
    public ObservableBoolean mShowFirstPwd = new ObservableBoolean(false);
    public ObservableBoolean mShowConfirmPwd = new ObservableBoolean(false);
    public SingleLiveEvent<String> mSetPwdLiveEvent;

    public SetPwdViewModel(@NonNull Application application, SetPwdModel model) {
        super(application, model);
        // Each field gets its own listener instance, but both run the same check over both fields.
        mEtFirst.addOnPropertyChangedCallback(new AddListener());
        mEtConfirm.addOnPropertyChangedCallback(new AddListener());
    }

    public void submitPwd() {
        // A mismatch shows pwd_input_unsame and sends nothing.
        if (mEtFirst.get().equals(mEtConfirm.get())) {
            // A key is fetched on every submit, for the phone number cached under "cache_phone".
            mModel.getAesKey(AppCacheManager.getInstance().getCache("cache_phone").toString()).subscribe(new Observer<RespDTO<AesKey>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(RespDTO<AesKey> aesKeyRespDTO) {
                    try {
                        // Encrypts mEtConfirm, which equals mEtFirst after the check. An
                        // encryption exception is only printed, and no password is sent.
                        setPwd(AesUtil.encrypt(mEtConfirm.get(), aesKeyRespDTO.result.getAesKey()));
                    } catch (Exception e) {
                        e.printStackTrace();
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
        } else {
            ToastUtil.showToast(ResStringUtil.getString(getApplication(), R.string.pwd_input_unsame));
        }
    }

    /**
     * Type 0 clears the first field and any other value clears the confirmation. Clearing re-runs
     * AddListener, which disables submit.
     */
    public void clearText(int type) {
        if (type == 0) {
            mEtFirst.set("");
        } else {
            mEtConfirm.set("");
        }
    }

    /**
     * Uses the same rule: 0 toggles the first field, and any other value toggles the confirmation.
     */
    public void showPwd(int type) {
        if (type == 0) {
            mShowFirstPwd.set(!mShowFirstPwd.get());
        } else {
            mShowConfirmPwd.set(!mShowConfirmPwd.get());
        }
    }

    private void setPwd(String pwd) {
        mModel.setPwd(pwd).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTORespDTO) {
                // Only an accepted password moves the screen on; a refusal's message is already shown.
                if (entityDTORespDTO.returnCode == 0) {
                    mSetPwdLiveEvent.postValue(AppCacheManager.getInstance().getCache("cache_msg_type").toString());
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

    public SingleLiveEvent<String> getSetPwdLiveEvent() {
        return mSetPwdLiveEvent = createLiveData(mSetPwdLiveEvent);
    }

    class AddListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Raw lengths are compared, so spaces count and "12345 " passes; lengths of 6 and 5
            // keep submit disabled.
            if (mEtFirst.get() != null
                    && mEtConfirm.get() != null
                    && mEtConfirm.get().length() >= 6
                    && mEtFirst.get().length() >= 6) {
                mEnableClick.set(true);
            } else {
                mEnableClick.set(false);
            }
        }
    }
}
