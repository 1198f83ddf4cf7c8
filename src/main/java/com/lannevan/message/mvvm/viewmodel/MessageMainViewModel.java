/*
 * Holds the message center title and the read-all action. After the server accepts read-all, it
 * tells the open message lists through EventBus instead of calling them directly, and each list
 * reloads from page 1.
 */
package com.lannevan.message.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.message.R;
import com.lannevan.message.mvvm.model.MessageMainModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MessageMainViewModel extends BaseViewModel<MessageMainModel> {

    /**
     * Filled once from the message_center string when the view model is created.
     */
    public ObservableField<String> mTitle = new ObservableField<>(ResStringUtil.getString(getApplication(), R.string.message_center));

    public MessageMainViewModel(@NonNull Application application, MessageMainModel model) {
        super(application, model);
    }

    public void clearAllMessage() {
        // Sends read-all with an empty parameter map.
        mModel.readAllMsg(new HashMap<>())
                .subscribe(new Observer<RespDTO<EntityDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<EntityDTO> dto) {
                        // Only return code 0 posts the event. Other codes and errors leave the
                        // lists as they are and show the user no message.
                        if (dto.returnCode == 0) {
                            //成功，让两个页面更新数据
                            EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.ONE_KEY_READ));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
