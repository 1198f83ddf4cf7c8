/*
 * Fills a ranking screen from RankingModel: the first three riders go into mTopRankList and the
 * rest go into a list the caller supplies. setObservableArrayList has to provide that list before
 * a response with more than three riders arrives. createRankingListSingleEvent has to run before
 * any success, because every successful response fires that event. setRankType chooses the rank
 * type and the unit label that go with it.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.Ranking;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.model.RankingModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderNumRankingViewModel extends BaseViewModel<RankingModel> {

    /**
     * Bound as the top-three list; each slot holds a rider, or null when too few riders come back.
     */
    public ObservableArrayList<Ranking.RiderRankBean> mTopRankList = new ObservableArrayList<>();
    public ObservableField<String> mUnit = new ObservableField<>();

    private SingleLiveEvent<Void> mRankingListSingleEvent;
    public ObservableField<Integer> mRankType = new ObservableField<>();

    /**
     * This list belongs to the caller and is set through setObservableArrayList; riders after the
     * third are appended to it.
     */
    private ObservableArrayList<Ranking.RiderRankBean> mList;

    public OrderNumRankingViewModel(@NonNull Application application, RankingModel model) {
        super(application, model);
    }

    /**
     * 排行榜
     */
    public void rankingList(String startTime, String endTime) {
        // Adds three null placeholders before the request, which the riders that come back
        // replace, so the top list holds at least three slots even if fewer riders come back.
        for (int i = 0; i < 3; i++) {
            mTopRankList.add(null);
        }

        mModel.rankingList(startTime, endTime)
                .subscribe(new Observer<RespDTO<Ranking>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RespDTO<Ranking> respDTO) {
                        if (respDTO.returnCode == 0) {
                            List<Ranking.RiderRankBean> rankingList = respDTO.result.getRiderRank();

                            if (rankingList != null && rankingList.size() != 0) {
                                // With more than three riders, the first three fill the top slots
                                // and the rest are appended to mList. With 5 riders, indexes 0 to
                                // 2 go to the top list and 3 and 4 go to mList.
                                if (rankingList.size() > 3) {
                                    for (int i = 0; i < 3; i++) {
                                        mTopRankList.set(i, rankingList.get(i));
                                    }
                                    mList.addAll(rankingList.subList(3, rankingList.size()));

                                } else {
                                    // With one to three riders, only that many slots are filled,
                                    // and the slots after them stay null.
                                    for (int i = 0; i < rankingList.size(); i++) {
                                        mTopRankList.set(i, rankingList.get(i));
                                    }
                                }
                            }

                            // The event fires on every successful response, even when the rider
                            // list is empty or null.
                            mRankingListSingleEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SingleLiveEvent createRankingListSingleEvent() {
        mRankingListSingleEvent = createLiveData(mRankingListSingleEvent);
        return mRankingListSingleEvent;
    }

    /**
     * The raw list is kept by reference, so appended riders show up directly in the caller's list.
     */
    public void setObservableArrayList(ObservableArrayList list) {
        mList = list;
    }

    public void setRankType(int type) {
        // Any type below 2, negatives included, becomes type 1 with the order unit; every other
        // value becomes type 2 with the distance unit.
        if (type < 2) {
            mRankType.set(1);
            mUnit.set(getResString(R.string.unit_order));
        } else {
            mRankType.set(2);
            mUnit.set(getResString(R.string.unit_distance));
        }
    }
}
