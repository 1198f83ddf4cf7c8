package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.mine.mvvm.model.RankingModel;

import java.util.List;

/**
 * Holds a RankingModel and a SingleLiveEvent of lists; it makes no requests itself and only hands
 * out the event.
 */
public class RankingViewModel extends BaseViewModel<RankingModel> {

    private SingleLiveEvent<List> mRankingListSingleEvent;

    public RankingViewModel(@NonNull Application application, RankingModel model) {
        super(application, model);
    }

    /**
     * The field is replaced by what BaseViewModel.createLiveData returns for it, and that same
     * instance is returned to the caller.
     */
    public SingleLiveEvent createRankingListSingleEvetn() {
        mRankingListSingleEvent = createLiveData(mRankingListSingleEvent);
        return mRankingListSingleEvent;
    }

}
