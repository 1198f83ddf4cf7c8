/*
 * Shows the paged history of submitted feedback inside the base refresh fragment, using the
 * refresh layout from the binding. The list lives in the view model and is shared with the
 * adapter, and feedbackHistory fills it. Loading is marked lazy, and visibility from show/hide
 * transactions is passed on as the user-visible hint. Clicking a picture in a row opens the album
 * viewer over all of that row's pictures.
 */
package com.lannevan.mine.fragment;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.api.suggestion.Suggestion;
import com.lannevan.common.media.album.AlbumRetrievalActivity;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.util.MediaFile;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mine.BR;
import com.lannevan.mine.R;
import com.lannevan.mine.adapter.SuggestionHistoryAdapter;
import com.lannevan.mine.databinding.MineFragmentSuggestionHistoryBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class SuggestionHistoryFragment extends
        BaseMvvmRefreshFragment<Suggestion, MineFragmentSuggestionHistoryBinding, SuggestionHistoryViewModel> {

    private SuggestionHistoryAdapter mAdapter;
    /**
     * Kept in a field so the exact callback added in initView can be removed in onDestroyView. A
     * newly created callback would not match it.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Suggestion>> mListCallback;

    public SuggestionHistoryFragment() {
    }

    @Override
    public Class<SuggestionHistoryViewModel> onBindViewModel() {
        return SuggestionHistoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.historyViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_suggestion_history;
    }

    @Override
    public void initView(View view) {
        // The adapter shares the view model's list. The change callback pushes list updates to the
        // adapter, so no manual notify is needed. The view model outlives the view, so the
        // callback is removed with the view.
        mAdapter = new SuggestionHistoryAdapter(getContext(), mViewModel.getList());
        mListCallback = ObservableListUtil.getListChangedCallback(mAdapter);
        mViewModel.getList().addOnListChangedCallback(mListCallback);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal, the view model's list would keep calling into an adapter whose
        // view is gone.
        mViewModel.getList().removeOnListChangedCallback(mListCallback);
    }

    @Override
    public void initData() {
        // The request results land in the shared list, and the registered callback updates the
        // adapter from there.
        mViewModel.feedbackHistory();
    }

    @Override
    public String getToolbarTitle() {
        return ResStringUtil.getString(getContext(), R.string.suggestion_history);
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hint is updated before calling super, so the base class's onHiddenChanged already
        // sees the new visibility. Shown (hidden false) maps to visible true.
        setUserVisibleHint(!hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshViewOrderList;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setItemClickListener((item, position) -> {
            // The click does nothing when the list is empty or the clicked row has no pictures.
            if (mViewModel.getList() != null && mViewModel.getList().size() != 0
                    && mViewModel.getList().get(position).getPicturesList() != null
                    && mViewModel.getList().get(position).getPicturesList().size() != 0) {
                ArrayList<String> photoList = new ArrayList<>();
                // The row's pictures are copied into a new ArrayList, which the viewer's factory
                // method takes.
                photoList.addAll(mViewModel.getList().get(position).getPicturesList());
                // The clicked item is cast to a String path. The viewer type is chosen from that
                // one path, while the whole row's list is passed to the viewer.
                int showType = MediaFile.isVideoFileType((String) item) ? AlbumRetrievalActivity.SHOW_VIDEO : AlbumRetrievalActivity.SHOW_IMAGE;
                startActivity(AlbumRetrievalActivity.newInstance(getContext(), photoList, -1, showType));
            }
        });
    }
}
