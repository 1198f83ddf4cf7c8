package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.dto.SuggestDTO;
import com.lannevan.api.suggestion.Suggestion;
import com.lannevan.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.lannevan.common.util.NetUtil;
import com.lannevan.mine.mvvm.model.SuggestionHistoryModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged feedback history, 30 rows per page, with pages numbered from 1.
 */
@SuppressWarnings("ALL")
public class SuggestionHistoryViewModel extends BaseRefreshViewModel<Suggestion,SuggestionHistoryModel> {
    private Map<String,String> mParams=new HashMap<>();
    private int mCurrentPage=1;
    private int mPageSize=30;
    /**
     * True until the first response or error. It decides whether a response hides the
     * initial-load view or stops refresh/load-more.
     */
    private boolean mFirst=true;
    public SuggestionHistoryViewModel(@NonNull Application application, SuggestionHistoryModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        postShowNoDataViewEvent(false);
        if (mFirst){
            postShowInitLoadViewEvent(true);
        }
        // Without a network connection it returns before resetting the page or sending a request,
        // with the loading ended.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            postShowInitLoadViewEvent(false);
            postStopRefreshEvent();
            return;
        }
        mCurrentPage=1;
        feedbackHistory();

    }

    @Override
    public void loadMore() {
        // Incremented before the request so feedbackHistory asks for the next page; an error
        // takes it back.
        mCurrentPage++;
        feedbackHistory();
    }

    public void feedbackHistory(){
        // The parameters are rebuilt from scratch for every request.
        if (mParams!=null &&mParams.size()!=0){
            mParams.clear();
        }
        mParams.put("userName",RiderHeaderManager.getInstance().getHeader("user_name"));
        mParams.put("current",String.valueOf(mCurrentPage));
        mParams.put("userFrom","3");
        mParams.put("size",String.valueOf(mPageSize));
        mModel.feedbackHistory(mParams).subscribe(new Observer<RespDTO<SuggestDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<SuggestDTO> suggestionEntityRespDTO) {
                if (suggestionEntityRespDTO.returnCode==0){
                    List<Suggestion> rows = suggestionEntityRespDTO.result.getRows();
                    if (rows!=null && rows.size()!=0){
                        // Page 1 replaces the list and later pages append to it. An empty page 1
                        // shows the no-data view, while an empty later page leaves the list
                        // unchanged.
                        if (mCurrentPage==1){
                            mList.clear();
                        }
                        mList.addAll(rows);
                    }else if (mCurrentPage==1){
                        postShowNoDataViewEvent(true);
                    }
                }
                // Every reply ends the loading, a failure code too. The first hides the
                // initial-load view instead of stopping a refresh.
                if (mFirst){
                    mFirst=false;
                    postShowInitLoadViewEvent(false);
                }else {
                    stopLoad();
                }

            }

            @Override
            public void onError(Throwable e) {
                mFirst=false;
                postShowInitLoadViewEvent(false);
                stopLoad();
                // The failed page is asked for again by the next load-more.
                if (mCurrentPage>1){
                    mCurrentPage--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Page 1 means a refresh was running; any other page means load-more.
     */
    private void stopLoad() {
        if (mCurrentPage==1){
            postStopRefreshEvent();
        }else {
            postStopLoadMoreEvent();
        }
    }
}
