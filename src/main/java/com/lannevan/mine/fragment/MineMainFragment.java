/*
 * Runs the personal center screen: it loads the stored avatar, asks the view model for the unread
 * message count, order statistics and rider info, and wires the buttons to other screens. A
 * version check result from the view model either opens an update dialog or shows a toast. When
 * the user confirms the dialog, this fragment starts the download through its listener callback.
 * The order-count setting opens a list dialog and sends the chosen value back to the view model. A
 * push event of type "riderRest" turns the bound work status off.
 */
package com.lannevan.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.order.entity.OrderSetting;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.common.util.EnvironmentUtil;
import com.lannevan.common.util.GlideUtil;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.view.UpdateDialog;
import com.lannevan.mine.BR;
import com.lannevan.mine.FeedbackActivity;
import com.lannevan.mine.R;
import com.lannevan.mine.RankingActivity;
import com.lannevan.mine.SettingActivity;
import com.lannevan.mine.databinding.FragmentMineMainBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.MineViewModel;
import com.lannevan.mine.view.DialogFragmentList;
import com.lannevan.push.entity.JPushExtra;
import com.lannevan.update.UpdateManager;

import java.util.ArrayList;
import java.util.Objects;

public class MineMainFragment extends
        BaseMvvmFragment<FragmentMineMainBinding, MineViewModel> implements UpdateDialog.DialogClickListener {

    /**
     * Built from the orderNumSetting string array on the first click and reused by later clicks,
     * so each dialog gets the same list instance.
     */
    private ArrayList<OrderSetting> mOrderNumList;

    public MineMainFragment() {

    }

    public static Fragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onBindVariableId() {
        return BR.mineViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_main;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initView(View view) {
        // The avatar is loaded only when a non-empty path is stored under "head_path". Otherwise
        // the image view is left as the layout sets it.
        String avatarPath = RiderHeaderManager.getInstance().getHeader("head_path");
        if (!TextUtils.isEmpty(avatarPath)) {
            GlideUtil.loadOSSImage(getContext(), mBinding.ivUser, avatarPath,
                    0, 4, 3);
        }
    }

    @Override
    public void initViewObservable() {
        // The dialog appears only when the server code is strictly greater than the installed
        // code. For example, 12 against 11 opens the dialog, while 12 against 12 shows the
        // "current version" toast. A null result does nothing.
        mViewModel.createSingleUpdateVersionLiveEvent()
                .observe(this, updateVersion -> {
                    if (updateVersion != null) {
                        int version = EnvironmentUtil.getAppVersionCode(getContext());
                        if (updateVersion.getCode() > version) {
                            UpdateDialog updateDialog = new UpdateDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("update", updateVersion);
                            updateDialog.setArguments(bundle);
                            // With this fragment as listener, confirming the dialog calls
                            // update(fileUrl) below, which starts the download service.
                            updateDialog.setDialogClickListener(this);
                            updateDialog.show(this.getFragmentManager(), "update_dialog");
                        } else {
                            ToastUtil.showToast(getString(R.string.current_version_is_first));
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment again after hide() does not call onResume, so the same three refresh
        // requests are repeated here when the fragment becomes visible.
        if (!hidden) {
            mViewModel.getMessageNotReadNum();
            mViewModel.orderStatistics();
            mViewModel.getRiderInfo();
        }
    }

    @Override
    public void onResume() {
        // Covers the first display and returns from the activities started below. A resume and a
        // later un-hide each send the three requests.
        super.onResume();
        mViewModel.getMessageNotReadNum();
        mViewModel.orderStatistics();
        mViewModel.getRiderInfo();
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.ivSetting.setOnClickListener(view -> startActivity(SettingActivity.class));
        mBinding.customRanking.setOnClickListener(view -> startActivity(RankingActivity.class));
        mBinding.customSuggesting.setOnClickListener(view -> startActivity(FeedbackActivity.class));
        /*接单数设置dialog*/
        mBinding.customOrder.setOnClickListener(view -> {
            // The cached list is filled only on the first click, one OrderSetting per resource
            // string.
            if (mOrderNumList == null) {
                mOrderNumList = new ArrayList<>();
                String[] arrayOrder = getResources().getStringArray(R.array.orderNumSetting);

                for (String s : arrayOrder) {
                    mOrderNumList.add(new OrderSetting(s));
                }
            }
            DialogFragmentList listDialog = new DialogFragmentList();
            listDialog.setOrderSettingListener(orderSetting -> {
                // A dismissed dialog or a choice with an empty order string sends nothing to the
                // view model.
                if (orderSetting != null && !TextUtils.isEmpty(orderSetting.getOrder())) {
                    mViewModel.orderSetting(orderSetting.getOrder());
                }
            });
            Bundle bundle = new Bundle();
            // The list goes in as a parcelable list under "params", the key the dialog reads its
            // entries from.
            bundle.putParcelableArrayList("params", mOrderNumList);
            listDialog.setArguments(bundle);
            listDialog.setTopOffset(0);
            listDialog.show(this.getFragmentManager(), "dialog");
        });

        mBinding.ivMessage.setOnClickListener(v -> RouterManager.router("/message/main"));
    }


    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.personal_center);
    }

    @Override
    public void mustUpdate(boolean isMustUpdate) {

    }

    @Override
    public void update(String fileUrl) {
        // The URL comes from the update dialog and is handed to the update manager along with this
        // fragment's context.
        UpdateManager.getInstance().startDownloadService(fileUrl, getContext());
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        // The data is cast to JPushExtra, so events reaching this fragment are expected to carry
        // that type or null.
        JPushExtra jPushExtra = (JPushExtra) event.getData();
        // Only the "riderRest" type acts. It sets the observable work status to false, which the
        // bound views pick up.
        if (jPushExtra != null && jPushExtra.type != null && jPushExtra.type.equals("riderRest")) {
            mViewModel.mWorkStatus.set(false);
        }
    }
}
