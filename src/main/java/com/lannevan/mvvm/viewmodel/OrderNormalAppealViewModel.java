/*
 * Collects an order appeal: a reason text, optional images and the order it concerns. A callback
 * on mReasonStr keeps the character counter and mEnable in step. submitAppealData either goes
 * straight to finalSubmitData or first asks the server for upload permission, uploads the files
 * through UpLoadManager and passes the joined file paths on. finalSubmitData posts the appeal with
 * type "5" and fires mAppealSingleEvent on success. setOrder must come first, and
 * createAppealSingleEvent must run before a success arrives.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.entity.MediaInfo;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.UpLoadManager;
import com.lannevan.common.media.UploadFilesCallback;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.log.KLog;
import com.lannevan.home.R;
import com.lannevan.mvvm.model.OrderAppealModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class OrderNormalAppealViewModel extends BaseViewModel<OrderAppealModel> {

    public ObservableField<Boolean> mEnable = new ObservableField<>();
    public ObservableField<String> mReasonStr = new ObservableField<>();
    public ObservableField<String> mEtLength = new ObservableField<>("0/120");
    private SingleLiveEvent<Void> mAppealSingleEvent;
    private List<File> mFiles;
    private Order mOrder;

    public OrderNormalAppealViewModel(@NonNull Application application, OrderAppealModel model) {
        super(application, model);
        // The counter shows the trimmed length, so "  abc " gives "3/120". Submitting is enabled
        // from 10 trimmed characters, and a null text disables it.
        mReasonStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mReasonStr.get() != null) {
                    mEtLength.set(mReasonStr.get().trim().length() + "/120");
                    if (10 <= Objects.requireNonNull(mReasonStr.get()).trim().length()) {
                        mEnable.set(true);
                    } else {
                        mEnable.set(false);
                    }
                } else {
                    mEnable.set(false);
                }
            }
        });
    }

    public void submitAppealData() {
        if (mOrder == null) {
            ToastUtil.showToast(R.string.params_error);
            return;
        }

        // A null or empty file list skips the upload and sends the appeal without images. The
        // uploader id is the "mid" request header.
        if (mFiles != null && mFiles.size() != 0) {
            uploadMediaPermission(mFiles, RiderHeaderManager.getInstance().getHeader("mid"), "riderAppeal");
        } else {
            finalSubmitData("");
        }
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

    public SingleLiveEvent<Void> createAppealSingleEvent() {
        return mAppealSingleEvent = createLiveData(mAppealSingleEvent);
    }

    /**
     * 获取上传文件权限
     *
     * @param files    待上传的文件
     * @param id       上传者id
     * @param fileType 文件类型
     */
    public void uploadMediaPermission(List<? extends File> files, String id, String fileType) {
        HashMap<String, String> params = new HashMap<>();
        // The upload permission is requested for the files argument, but the upload sends mFiles.
        params.put("originalFileInfoArr", UpLoadManager.getInstance().fileParams(files));
        params.put("fileType", fileType);
        params.put("id", id);
        mModel.permissionMediaFile(params).subscribe(new Observer<RespDTO<OSS>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<OSS> ossRespDTO) {
                if (ossRespDTO.returnCode == 0) {
                    // A non-zero permission code stops here without a toast. The OSS result from
                    // the server is what UpLoadManager uploads with.
                    UpLoadManager.getInstance().uploadFile(ossRespDTO.result, getApplication(), mFiles, new UploadFilesCallback() {
                        @Override
                        public void filesSuccessCallback(Object args) {
                            if (args instanceof List) {
                                List<MediaInfo> mediaInfos = (List<MediaInfo>) args;
                                // Paths are joined with commas and the trailing comma is removed,
                                // so paths a and b become "a,b". An empty list gives "" and the
                                // appeal goes out without appealImgs; if args is not a List,
                                // nothing is submitted.
                                StringBuilder mediaInfoBuilder = new StringBuilder();
                                for (MediaInfo mediaInfo : mediaInfos) {
                                    mediaInfoBuilder.append(mediaInfo.getPath()).append(",");
                                }
                                if (mediaInfoBuilder.toString().endsWith(",")) {
                                    mediaInfoBuilder.deleteCharAt(mediaInfoBuilder.toString().length() - 1);
                                }
                                finalSubmitData(mediaInfoBuilder.toString());
                            }
                        }

                        @Override
                        public void filesFailedCallback(String code) {
                            ToastUtil.showToast(R.string.upload_files_error);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(R.string.upload_files_error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void finalSubmitData(String url) {
        HashMap params = new HashMap<>();
        params.put("orderCode", mOrder.getOrderCode());
        params.put("type", "5");
        if (!TextUtils.isEmpty(url)) {
            params.put("appealImgs", url);
        }
        // The remark is sent untrimmed, while the counter and the 10-character rule use the
        // trimmed length.
        params.put("appealRemark", mReasonStr.get());
        mModel.orderAppeal(params).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTORespDTO) {
                // A non-zero code gives no toast and no event, and onComplete still hides the
                // loading view.
                if (entityDTORespDTO.returnCode == 0) {
                    ToastUtil.showToast(R.string.appeal_order_success);
                    mAppealSingleEvent.call();
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.d(e.toString());
                ToastUtil.showToast(R.string.common_net_unavailable);
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                // The loading view is hidden on completion, and by onError on a failure.
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void setFiles(List<Image> images) {
        // The list is reused and cleared, so each call replaces the previous selection rather than
        // adding to it. Images with an empty path are skipped.
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        } else {
            mFiles.clear();
        }
        for (Image image : images) {
            String tempPath = (String) image.getPathAddress();
            if (TextUtils.isEmpty(tempPath)) continue;
            mFiles.add(new File(tempPath));
        }
    }

}
