/*
 * Loads the notice list page by page into the shared observable list that NoticeMessageFragment
 * shows. refreshData resets to page 1 and replaces the list; it ends the full-screen loading view
 * on the first reply and the pull indicator after that. loadMore asks for the next page and
 * appends it. Both build their query with addParams from the fixed type, the page size and the
 * current page, so mPage must be set before each request.
 */
package com.lannevan.message.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.lannevan.common.util.NetUtil;
import com.lannevan.message.mvvm.model.NoticeMessageModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class NoticeMessageViewModel extends BaseRefreshViewModel<NoticeMessage, NoticeMessageModel> {

    /**
     * True until the first reply or failure arrives. It decides whether a reply ends the full-screen
     * init loading view or the pull-to-refresh indicator.
     */
    private boolean mFirst = true;
    /**
     * Rows asked for per page, sent as size.
     */
    private int mSize = 30;
    /**
     * Page number sent as current, starting at 1.
     */
    private int mPage = 1;

    public NoticeMessageViewModel(@NonNull Application application, NoticeMessageModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        // Hides any earlier no-data view before the new request.
        postShowNoDataViewEvent(false);
        if (mFirst) {
            postShowInitLoadViewEvent(true);
        }

        // With no network, stop before any request, with the loading ended. The list and the page
        // number stay as they were.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            postShowInitLoadViewEvent(false);
            postStopRefreshEvent();
            return;
        }
        // Reset only after the network check, so a refresh that never runs keeps the loaded page
        // count.
        mPage = 1;
        mModel.noticeMessageList(addParams())
                .subscribe(new Observer<RespDTO<List<NoticeMessage>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<List<NoticeMessage>> dto) {
                        if (dto.returnCode == 0) {
                            List<NoticeMessage> data = dto.result;
                            // An empty or null page keeps the rows already shown and only shows
                            // the no-data view; a nonzero code changes nothing in the list.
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
        mModel.noticeMessageList(addParams())
                .subscribe(new Observer<RespDTO<List<NoticeMessage>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<List<NoticeMessage>> dto) {
                        // Rows are appended and an empty page adds nothing. The load-more
                        // indicator stops in onComplete, not here.
                        if (dto.returnCode == 0) {
                            List<NoticeMessage> data = dto.result;
                            if (data != null && data.size() > 0) {
                                mList.addAll(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page did not load, so the next loadMore asks for it again.
                        mPage--;
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopLoadMoreEvent();
                    }
                });
    }

    /**
     * Builds a fresh map on each call, reading mSize and mPage at that moment, so callers change
     * mPage first.
     */
    private HashMap<String, String> addParams() {
        HashMap<String, String> params = new HashMap<>();
        //公告类
        params.put("type", "3");
        params.put("size", String.valueOf(mSize));
        params.put("current", String.valueOf(mPage));
        return params;
    }
}
