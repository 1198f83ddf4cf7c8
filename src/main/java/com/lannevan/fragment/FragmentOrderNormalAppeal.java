/*
 * Builds the appeal form for one order: the order passed in the arguments under "orderDetail" is
 * bound to the layout and handed to OrderNormalAppealViewModel, and a three-column grid lets the
 * user attach evidence. Two lists are kept in step: mOriginMediaList holds only the picked files,
 * while the adapter's list holds those files followed by add-image or add-video placeholder tiles.
 * New files arrive through onActivityResult via MediaManager and deletions through the item click
 * listener. Each change ends in notifyChange, which sends the picked files to the view model, and
 * a successful submit closes the activity.
 */
package com.lannevan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.adapter.BaseAdapter;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.ImageAdapter;
import com.lannevan.common.media.MediaManager;
import com.lannevan.common.media.MediaType;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.util.SpannableStringUtil;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentOrderNormalAppealBinding;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderNormalAppealViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FragmentOrderNormalAppeal extends BaseMvvmFragment<FragmentOrderNormalAppealBinding, OrderNormalAppealViewModel> {

    private BaseAdapter mAdapter;
    private MediaManager mMediaManager = new MediaManager();
    /**
     * Picked files only, in the same order as the first entries of the adapter's list. It is
     * created in initListener, so it is null before that runs.
     */
    private List<Image> mOriginMediaList;

    @Override
    public Class<OrderNormalAppealViewModel> onBindViewModel() {
        return OrderNormalAppealViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return HomeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initViewObservable() {
        //提交申诉成功
        mViewModel.createAppealSingleEvent().observe(this, voidResource -> {
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.appealNormalModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_order_normal_appeal;
    }

    @Override
    public void initView(View view) {
        mBinding.tvAppealReason.setText(SpannableStringUtil.setColor(ResStringUtil.getString(getContext(), R.string.appeal_title), "#FF4E4E", 0, 1));
        mBinding.rvVoucher.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new ImageAdapter(getContext());
        mBinding.rvVoucher.setAdapter(mAdapter);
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
                    mMediaManager.itemClickHandle(item, FragmentOrderNormalAppeal.this, mOriginMediaList.size());
                }
            } else {
                if ("delete".equals(item.toString())) {
                    Image image = (Image) mAdapter.getDataList().get(position);
                    // With 9 picked images the grid showed no add tile, so removing one brings the
                    // add-image placeholder back.
                    mAdapter.getDataList().remove(position);
                    if (mOriginMediaList.size() == 9) {
                        addImageDefault();
                    }
                    // Removing the last file restores the starting tiles. After an image pick, the
                    // add-image placeholder is still in the list, so only the video one is added.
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
                    // This uses the same index as the adapter list, which holds the picked files
                    // first, ahead of any placeholder.
                    mOriginMediaList.remove(position);
                    notifyChange();
                }

            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Order order = bundle.getParcelable("orderDetail");
            mBinding.setOrderData(order);
            mViewModel.setOrder(order);
        }
        // The starting grid is two tiles, add-image then add-video, with no picked files.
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
                // than 9 files are held. For example, 3 picked images show 4 tiles, while 9 show 9
                // with no add tile.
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
