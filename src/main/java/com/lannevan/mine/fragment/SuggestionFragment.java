/*
 * Builds the feedback form. The user picks evidence images or videos in a three-column grid and
 * chooses one feedback type in a second grid. The view model holds the chosen type and the picked
 * files, and the fragment closes the host activity when the feedback event fires. mOriginMediaList
 * holds only the media the user picked. The adapter list holds those same items followed by
 * placeholder tiles for adding an image (media type 1) or a video (type 2). Every change to the
 * picked media goes through notifyChange, which redraws the grid and pushes the list to the view
 * model. The toolbar's right button asks the host activity to show the feedback history.
 */
package com.lannevan.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.adapter.BaseAdapter;
import com.lannevan.common.adapter.FeedbackTypesAdapter;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.ImageAdapter;
import com.lannevan.common.media.MediaManager;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.mine.BR;
import com.lannevan.mine.R;
import com.lannevan.mine.databinding.MineFragmentSuggestionBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SuggestionFragment extends
        BaseMvvmFragment<MineFragmentSuggestionBinding, SuggestFragmentViewModel> {

    /**
     * The data list mixes picked Image entries with placeholder Images built from drawable
     * resources.
     */
    private BaseAdapter mAdapter;
    private MediaManager mMediaManager = new MediaManager();
    /**
     * Picked media appear at the same indexes as the first entries of the adapter list. A delete
     * therefore removes the same position from both lists.
     */
    private List<Image> mOriginMediaList;
    private ObservableArrayList<SuggestTypes> mList;
    private FeedbackTypesAdapter mFeedbackAdapter;

    public SuggestionFragment() {

    }

    @Override
    public Class<SuggestFragmentViewModel> onBindViewModel() {
        return SuggestFragmentViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.suggestViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_suggestion;
    }

    @Override
    public void initView(View view) {

        mBinding.rvVoucher.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new ImageAdapter(getContext());
        mBinding.rvVoucher.setAdapter(mAdapter);


        mBinding.rvSuggestType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mList = new ObservableArrayList<>();
        mFeedbackAdapter = new FeedbackTypesAdapter(getContext(), mList);
        mBinding.rvSuggestType.setAdapter(mFeedbackAdapter);
    }

    @Override
    public void initViewObservable() {
        mViewModel.createSingleTypeEvent()
                .observe(this, list -> {
                    // Types are appended, not replaced, so every non-empty emission adds to the
                    // grid. Null or empty lists are ignored.
                    if (list != null && list.size() != 0) {
                        mList.addAll(list);
                        mFeedbackAdapter.notifyDataSetChanged();
                    }
                });
        mViewModel.createFeedbackSingleEvent()
                .observe(this, event -> finishActivity());
    }

    @Override
    public void initListener() {
        super.initListener();
        // mOriginMediaList is created here, so initListener must run before any picker result or
        // delete click uses it.
        mOriginMediaList = new ArrayList<>();
        mAdapter.setItemClickListener((item, position) -> {
            if (item instanceof Image) {
                if (mAdapter.getDataList() != null) {
                    // The media manager gets the number of items picked so far, along with the
                    // clicked tile.
                    mMediaManager.itemClickHandle(item, this, mOriginMediaList.size());
                }
            } else if ("delete".equals(item.toString())) {
                Image media = (Image) mAdapter.getDataList().get(position);
                mAdapter.getDataList().remove(position);
                // With nine items picked, the image placeholder is absent because results only
                // re-add it below nine. Deleting one therefore restores it, for example going from
                // 9 tiles to 8 picked plus 1 placeholder.
                if (mOriginMediaList.size() == 9) {
                    addImageDefault();
                }
                // Deleting the last picked item restores the initial two placeholders. An image
                // leaves the image placeholder in place, so only the video one is added. A video
                // result adds no placeholder, so both are added.
                if (mOriginMediaList.size() == 1) {
                    if (media.getMediaType() == 1) {
                        addVideoImageDefault();
                    } else {
                        addImageDefault();
                        addVideoImageDefault();
                    }
                }
                mOriginMediaList.remove(position);
                notifyChange();
            }
        });
        mFeedbackAdapter.setItemClickListener((item, position) -> {
            // Single selection: clicking the current item does nothing. A last position of -1
            // means nothing was selected yet. For example, selecting 2 after 0 sets item 2 to 1
            // and item 0 to 0, records 2, and passes item 2's type name to the view model.
            if (position != mFeedbackAdapter.getLastPosition()) {
                /*最新的点击项变成select*/
                mList.get(position).setSelected(1);
                if (mFeedbackAdapter.getLastPosition() != -1) {
                    mList.get(mFeedbackAdapter.getLastPosition()).setSelected(0);
                }
                mFeedbackAdapter.notifyDataSetChanged();
                mFeedbackAdapter.setLastPosition(position);
                mViewModel.setSuggestType(mList.get(position).getTypeName());
            }
        });
    }

    @Override
    public void initData() {
        // The starting grid is an image placeholder followed by a video placeholder, with nothing
        // picked.
        addImageDefault();
        addVideoImageDefault();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addVideoImageDefault() {
        mAdapter.getDataList().add(new Image(R.drawable.ic_video_default, 2));
    }

    private void addImageDefault() {
        mAdapter.getDataList().add(new Image(R.drawable.ic_image_default, 1));
    }

    @Override
    public String getToolbarTitle() {
        return ResStringUtil.getString(getContext(), R.string.suggesting);
    }

    @Override
    public int getTootBarRight() {
        return R.mipmap.history;
    }

    @Override
    protected void barRightClick() {
        // The fragment does not navigate itself; it posts a HISTORY_SHOW event for the activity to
        // handle.
        EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.MineCode.HISTORY_SHOW));
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The MediaManager is made with the fragment, so a result reaching a fragment recreated while the
        // picker was open is handled too.
        mMediaManager.handleResultDate(getActivity(), requestCode, resultCode, data, (filePath, fileItemList, mediaType) -> {
            // New files are appended to the picked list, and the adapter list is rebuilt from it,
            // which drops all placeholders. Only image results below nine get the image
            // placeholder back. For example, picking 3 images gives 4 tiles, while a video result
            // leaves no placeholder.
            if (fileItemList != null && fileItemList.size() != 0) {
                for (File source : fileItemList) {
                    Image item = new Image(source.getPath(), mediaType);
                    mOriginMediaList.add(item);
                }
                mAdapter.getDataList().clear();
                mAdapter.getDataList().addAll(mOriginMediaList);
                if (mediaType == 1 && mAdapter.getDataList().size() < 9) {
                    mAdapter.getDataList().add(new Image(R.drawable.ic_image_default, 1));
                }
                notifyChange();
            }
        });
    }

    private void notifyChange() {
        // The view model receives the fragment's own list instance each time, not a snapshot.
        mAdapter.notifyDataSetChanged();
        mViewModel.setFiles(mOriginMediaList);
    }


}
