/*
 * Collects a timeout appeal for one order (a reason type, a free-text explanation and at least one
 * picture) and sends it in three chained network steps. The constructor requests the selectable
 * appeal types and attaches a text listener that keeps the character counter and the submit flag
 * in step with the typed reason. Before submitAppealData, the screen supplies the order, the
 * chosen type and the images through the setters; the first missing one shows a toast and stops.
 * Submitting asks for upload permission, uploads the files with the returned OSS result, joins the
 * returned paths and then posts the appeal, signalling success through mTimeoutAppealSingleEvent.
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
import com.lannevan.api.suggestion.SuggestTypes;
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

public class OrderTimeoutAppealViewModel extends BaseViewModel<OrderAppealModel> {
    public ObservableField<String> mReasonStr = new ObservableField<>();
    /**
     * Counter shown beside the reason box, written as the trimmed length over 120; it reads
     * "0/120" until the reason first changes.
     */
    public ObservableField<String> mReasonLength = new ObservableField<>("0/120");
    /**
     * Submit flag; null until the reason first changes, then true only while the trimmed reason
     * has at least 10 characters.
     */
    public ObservableField<Boolean> mEnable = new ObservableField<>();
    /**
     * Appeal type chosen through setSuggestType; sent as timeOutCause and required before
     * submitting.
     */
    private String mFeedbackType;
    /**
     * Files built from the picked images by setFiles; this is the list that gets uploaded.
     */
    private List<File> mFiles;
    private Order mOrder;
    /**
     * The response callbacks post to these two events directly, so the screen obtains them through
     * the create methods before a response arrives.
     */
    private SingleLiveEvent<Void> mTimeoutAppealSingleEvent;
    private SingleLiveEvent<List<SuggestTypes>> mSingleAppealTypesEvent;

    public OrderTimeoutAppealViewModel(@NonNull Application application, OrderAppealModel model) {
        super(application, model);
        getAppealTypes();
        addPropertyChangeEvent();
    }

    /**
     * 输入框监听
     */
    private void addPropertyChangeEvent() {
        mReasonStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mReasonStr.get() != null) {
                    // Trimming means outer spaces do not count: "  abc " gives "3/120".
                    mReasonLength.set(mReasonStr.get().trim().length() + "/120");
                    // Nine non-space characters keep mEnable false; the tenth turns it true.
                    if (mReasonStr.get().trim().length() >= 10) {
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

    public void setOrderData(Order order) {
        mOrder = order;
    }

    /**
     * 提交申诉数据
     */
    public void submitAppealData() {
        if (mOrder == null) {
            ToastUtil.showToast(R.string.params_error);
            return;
        }
        if (TextUtils.isEmpty(mFeedbackType)) {
            ToastUtil.showToast(R.string.select_timeout_reason);
            return;
        }
        if (mFiles == null || mFiles.size() == 0) {
            ToastUtil.showToast(R.string.upload_picture);
            return;
        }
        // The "mid" header value is sent as the request id, and "riderAppeal" is the file type of
        // the upload.
        uploadMediaPermission(mFiles, RiderHeaderManager.getInstance().getHeader("mid"), "riderAppeal");
    }

    /**
     * 提交反馈成功
     */
    public SingleLiveEvent<Void> createTimeoutAppealSingleEvent() {
        // The field is reassigned from createLiveData, so finalSubmitData fires the same event the
        // screen observes.
        return mTimeoutAppealSingleEvent = createLiveData(mTimeoutAppealSingleEvent);
    }

    public SingleLiveEvent<List<SuggestTypes>> createSingleAppealTypesEvent() {
        return mSingleAppealTypesEvent = createLiveData(mSingleAppealTypesEvent);
    }

    /**
     * 获取可用的申诉类型
     */
    public void getAppealTypes() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only a returnCode of 0 delivers types; any other code or an error leaves the picker
        // unfilled, and an error says so.
        hashMap.put("userFrom", "3");
        mModel.getAppealTypes(hashMap).subscribe(new Observer<RespDTO<List<SuggestTypes>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<List<SuggestTypes>> listRespDTO) {
                if (listRespDTO.returnCode == 0) {
                    mSingleAppealTypesEvent.postValue(listRespDTO.result);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(R.string.common_net_unavailable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上传多媒体文件权限
     *
     * @param files    文件
     * @param id       个人ID
     * @param fileType 文件类型
     */
    public void uploadMediaPermission(List<? extends File> files, String id, String fileType) {
        HashMap<String, String> requestParams = new HashMap<>();
        // The file description comes from UpLoadManager.fileParams; the reply carries the OSS data
        // that the upload step needs.
        requestParams.put("originalFileInfoArr", UpLoadManager.getInstance().fileParams(files));
        requestParams.put("fileType", fileType);
        requestParams.put("id", id);
        mModel.permissionMediaFile(requestParams).subscribe(new Observer<RespDTO<OSS>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<OSS> ossRespDTO) {
                if (ossRespDTO.returnCode == 0) {
                    // The upload reads mFiles, which is the same list submitAppealData passed in
                    // as files.
                    UpLoadManager.getInstance().uploadFile(ossRespDTO.result, getApplication(), mFiles, new UploadFilesCallback() {
                        @Override
                        public void filesSuccessCallback(Object list) {
                            // Only a List result goes on to the appeal request; any other result
                            // ends the flow without a message.
                            if (list instanceof List) {
                                List<MediaInfo> mediaInfoList = (List<MediaInfo>) list;
                                StringBuilder url = new StringBuilder();
                                // Paths are joined with commas and the trailing comma is removed:
                                // paths a and b give "a,b". An empty list leaves the builder
                                // empty, and finalSubmitData then sends no timeOutImgs.
                                for (MediaInfo mediaInfo : mediaInfoList) {
                                    url.append(mediaInfo.getPath()).append(",");
                                }
                                if (url.toString().endsWith(",")) {
                                    url.deleteCharAt(url.toString().length() - 1);
                                }
                                finalSubmitData(url.toString());
                            }
                        }

                        @Override
                        public void filesFailedCallback(String content) {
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


    /**
     * Final step, reached only after a successful upload, so submitAppealData has already checked
     * mOrder and mFeedbackType.
     */
    private void finalSubmitData(String url) {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", mOrder.getOrderCode());
        param.put("type", "7");
        if (!TextUtils.isEmpty(url)) param.put("timeOutImgs", url);
        param.put("timeOutCause", mFeedbackType);
        // The remark is the reason as typed, without trimming.
        param.put("timeOutRemark", mReasonStr.get());
        mModel.orderAppeal(param).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTORespDTO) {
                if (entityDTORespDTO.returnCode == 0) {
                    ToastUtil.showToast(R.string.appeal_order_success);
                    // call() fires the Void event so the screen can react to the accepted appeal.
                    mTimeoutAppealSingleEvent.call();
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.d(e.toString());
                ToastUtil.showToast(R.string.common_net_unavailable);
                // The loading view is hidden on error here and on completion below.
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 设置上传文件
     *
     * @param images 图片
     */
    public void setFiles(List<Image> images) {
        // The list is reused and cleared, so a new selection replaces the earlier one instead of
        // adding to it.
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        } else {
            mFiles.clear();
        }
        for (Image image : images) {
            String path = (String) image.getPathAddress();
            // Images without a path are skipped; if every image lacks one, the list ends empty and
            // submitAppealData asks for a picture.
            if (TextUtils.isEmpty(path)) continue;
            mFiles.add(new File(path));
        }
    }

    /**
     * 设置申诉类型
     *
     * @param type 申诉类型
     */
    public void setSuggestType(String type) {
        mFeedbackType = type;
    }
}
