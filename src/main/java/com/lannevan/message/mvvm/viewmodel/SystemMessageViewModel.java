/*
 * Loads the system message list page by page into the shared observable list that
 * SystemMessageFragment shows, and marks single messages read. refreshData resets to page 1 and
 * replaces the list, while loadMore increments the page and appends. Both query through addParams,
 * which adds a type filter only when setMessageType has set one. readMessage reports success
 * through a SingleLiveEvent that the fragment observes to redraw one row.
 */
package com.lannevan.message.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.message.entity.Message;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.lannevan.message.mvvm.model.SystemMessageModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SystemMessageViewModel extends BaseRefreshViewModel<Message.RowsBean, SystemMessageModel> {

    /**
     * True until the first reply or failure; it decides whether a reply ends the init loading view
     * or the pull indicator.
     */
    private boolean mFirst = true;
    private int mSize = 30;
    private int mPage = 1;
    /**
     * -1 means no type parameter is sent.
     */
    private int mMessageType = -1;

    //标记已读
    private SingleLiveEvent<Void> mMessageSingleLiveEvent;

    public SystemMessageViewModel(@NonNull Application application, SystemMessageModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        postShowNoDataViewEvent(false);
        if (mFirst) {
            postShowInitLoadViewEvent(true);
        }
        // Reset before the request, so addParams sends current=1.
        mPage = 1;
        mModel.getMessageList(addParams())
                .subscribe(new Observer<RespDTO<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<Message> dto) {
                        if (dto.returnCode == 0) {
                            List<Message.RowsBean> data = dto.result.getRows();
                            // An empty or null page keeps the rows already shown and only shows
                            // the no-data view.
                            if (data != null && data.size() > 0) {
                                mList.clear();
                                mList.addAll(data);
                            } else {
                                postShowNoDataViewEvent(true);
                            }
                        }
                        // Exactly one indicator is ended: the init view on the first reply, the
                        // pull indicator afterwards.
                        if (mFirst) {
                            mFirst = false;
                            postShowInitLoadViewEvent(false);
                        } else {
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends the first load as a reply does, so later pulls stop.
                        mFirst = false;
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
        // With size 30, the first call after a refresh asks for current=2.
        mPage++;
        mModel.getMessageList(addParams())
                .subscribe(new Observer<RespDTO<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<Message> dto) {
                        // Only a code-0 reply carries a result with rows.
                        List<Message.RowsBean> data = dto.returnCode == 0 ? dto.result.getRows() : null;
                        if (data != null && data.size() > 0) {
                            mList.addAll(data);
                        }
                        // In this class the load-more indicator stops in onNext for every reply,
                        // whatever its code.
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page did not load, so the next loadMore asks for it again.
                        mPage--;
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Failures and nonzero codes are dropped, so the row stays unread on screen.
     */
    public void readMessage(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        mModel.readMessage(params)
                .subscribe(new Observer<RespDTO<EntityDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<EntityDTO> dto) {
                        if (dto.returnCode == 0) {
                            // call() delivers one event with no payload; the observer looks up the
                            // row itself.
                            mMessageSingleLiveEvent.call();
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

    /**
     * Reads mSize, mPage and mMessageType at call time; for example, page 2 with no type set gives
     * only size=30 and current=2.
     */
    private HashMap<String, String> addParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(mSize));
        params.put("current", String.valueOf(mPage));
        if (mMessageType != -1) {
            params.put("type", String.valueOf(mMessageType));
        }
        return params;
    }

    public SingleLiveEvent<Void> getMessageSingleLiveEvent() {
        // Stores what createLiveData returns for the current field, so readMessage calls the same
        // object this method last handed out.
        mMessageSingleLiveEvent =  createLiveData(mMessageSingleLiveEvent);
        return mMessageSingleLiveEvent;
    }

    /**
     * Takes effect at the next request; passing -1 drops the type parameter again.
     */
    public void setMessageType(int messageType) {
        mMessageType = messageType;
    }

}
