/*
 * Builds the timeout appeal form for one order: the order from the "orderDetail" argument is bound
 * to the layout and given to OrderTimeoutAppealViewModel. A grid of appeal types from the view
 * model allows a single choice, and a second grid holds attached evidence. Evidence uses two lists
 * kept in step, mOriginMediaList for picked files and the adapter's list for those files followed
 * by add-image and add-video placeholder tiles. MediaManager results arrive in onActivityResult
 * and deletions in the click listener, and notifyChange sends the picked files to the view model.
 * The chosen type's name also goes to the view model, and a successful submit finishes the
 * activity.
 */
package com.lannevan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannevan.api.order.entity.Order;
import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.adapter.BaseAdapter;
import com.lannevan.common.adapter.FeedbackTypesAdapter;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.ImageAdapter;
import com.lannevan.common.media.MediaManager;
import com.lannevan.common.media.MediaType;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.util.SpannableStringUtil;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentTimeoutAppealBinding;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FragmentTimeOutAppeal extends BaseMvvmFragment<FragmentTimeoutAppealBinding, OrderTimeoutAppealViewModel> {

    private BaseAdapter mAdapter;
    private FeedbackTypesAdapter mTypesAdapter;
    private MediaManager mMediaManager = new MediaManager();
    /**
     * Picked files only, in the same order as the first entries of the adapter's list. It is
     * created in initListener.
     */
    private List<Image> mOriginMediaList;
    /**
     * This list is shared with mTypesAdapter as its data and is filled when the view model
     * delivers appeal types.
     */
    private ObservableArrayList<SuggestTypes> mTypeList;

    @Override
    public Class<OrderTimeoutAppealViewModel> onBindViewModel() {
        return OrderTimeoutAppealViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return HomeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initViewObservable() {
        //提交申诉成功，返回上一界面
        mViewModel.createTimeoutAppealSingleEvent().observe(this, voidResource -> mActivity.finish());
        mViewModel.createSingleAppealTypesEvent().observe(this, appealTypes -> {
            // Types are appended to the list created in initView, and the grid is redrawn only
            // when the list is non-empty.
            mTypeList.addAll(appealTypes);
            if (mTypeList.size() != 0) {
                mTypesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.appealTimeOutModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_timeout_appeal;
    }

    @Override
    public void initView(View view) {
        mBinding.tvAppealReason.setText(SpannableStringUtil.setColor(ResStringUtil.getString(getContext(), R.string.appeal_title), "#FF4E4E", 0, 1));
        mBinding.tvTimeoutReason.setText(SpannableStringUtil.setColor(ResStringUtil.getString(getContext(), R.string.timeout_reason), "#FF4E4E", 0, 1));
        mBinding.tvVoucher.setText(SpannableStringUtil.setColor(ResStringUtil.getString(getContext(), R.string.update_card), "#FF4E4E", 0, 1));

        mBinding.rvVoucher.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new ImageAdapter(getContext());
        mBinding.rvVoucher.setAdapter(mAdapter);

        mBinding.rvAppealTypes.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mTypeList = new ObservableArrayList<>();
        mTypesAdapter = new FeedbackTypesAdapter(getContext(), mTypeList);
        mBinding.rvAppealTypes.setAdapter(mTypesAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        // The delete branch below depends on this list's indices matching the adapter's first
        // positions.
        mOriginMediaList = new ArrayList<>();
        mAdapter.setItemClickListener((item, position) -> {
            if (item instanceof Image) {
                if (mAdapter.getDataList() != null) {
                    // Image tiles, picked files and placeholders alike, go to MediaManager
                    // together with the number of files already picked.
                    mMediaManager.itemClickHandle(item, FragmentTimeOutAppeal.this, mOriginMediaList.size());
                }
            } else {
                if ("delete".equals(item.toString())) {
                    Image image = (Image) mAdapter.getDataList().get(position);
                    mAdapter.getDataList().remove(position);
                    // With 9 picked images the grid showed no add tile, so removing one brings the
                    // add-image placeholder back.
                    if (mOriginMediaList.size() == 9) {
                        addImageDefault();
                    }
                    // Removing the last file restores the starting tiles. After an image pick, the
                    // add-image placeholder is still present, so only the video one is added.
                    // After a video pick, no placeholder was kept, so both are added.
                    if (mOriginMediaList.size() == 1) {
                        // media type 1 is an image, 2 a video
                        if (image.getMediaType() == MediaType.MEDIA_IMAGE) {
                            addVideoImageDefault();
                        } else {
                            addImageDefault();
                            addVideoImageDefault();
                        }
                    }
                    // This uses the same index as the adapter list, whose picked files come before
                    // any placeholder.
                    mOriginMediaList.remove(position);
                    notifyChange();
                }

            }
        });

        mTypesAdapter.setItemClickListener((item, position) -> {
            // Single choice: the adapter keeps the selected index, with -1 treated as none. For
            // example, choosing 2 then 0 sets item 0 to 1, resets item 2 to 0, stores 0 and sends
            // item 0's name. Tapping 0 again returns early and sends nothing.
            int lastPosition = mTypesAdapter.getLastPosition();
            if (position == lastPosition) {
                return;
            }
            mTypeList.get(position).setSelected(1);
            if (lastPosition != -1) {
                mTypeList.get(lastPosition).setSelected(0);
            }
            mTypesAdapter.notifyDataSetChanged();
            mTypesAdapter.setLastPosition(position);
            mViewModel.setSuggestType(mTypeList.get(position).getTypeName());
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Order order = bundle.getParcelable("orderDetail");
            // Without an order, neither the layout nor the view model receives one, but the
            // placeholder tiles are still added below.
            if (order != null) {
                mBinding.setOrderData(order);
                mViewModel.setOrderData(order);
            }
        }

        // The starting grid is two tiles, add-image then add-video.
        addImageDefault();
        addVideoImageDefault();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMediaManager.handleResultDate(getActivity(), requestCode, resultCode, data, (result, files, mediaType) -> {
            // A null or empty file list changes neither list.
            if (files != null && files.size() != 0) {
                for (File file : files) {
                    Image image = new Image(file.getPath(), mediaType);
                    mOriginMediaList.add(image);
                }
                // The adapter list is rebuilt from the picked files, so earlier placeholders are
                // dropped. Only an image pick gets the add-image tile back, and only while fewer
                // than 9 files are held. For example, 4 picked images show 5 tiles.
                mAdapter.getDataList().clear();
                mAdapter.getDataList().addAll(mOriginMediaList);
                if (mediaType == MediaType.MEDIA_IMAGE && mAdapter.getDataList().size() < 9) {
                    mAdapter.getDataList().add(new Image(R.drawable.ic_image_default, MediaType.MEDIA_IMAGE));
                }
                notifyChange();
            }
        });
    }

    private void addVideoImageDefault() {
        mAdapter.getDataList().add(new Image(R.drawable.ic_video_default, MediaType.MEDIA_VIDEO));
    }

    private void addImageDefault() {
        mAdapter.getDataList().add(new Image(R.drawable.ic_image_default, MediaType.MEDIA_IMAGE));
    }

    private void notifyChange() {
        // Both the delete branch and onActivityResult end here, so the view model receives the
        // picked list after each change.
        mAdapter.notifyDataSetChanged();
        mViewModel.setFiles(mOriginMediaList);
    }
    @Override
    public String getToolbarTitle() {
        return null;
    }
}
