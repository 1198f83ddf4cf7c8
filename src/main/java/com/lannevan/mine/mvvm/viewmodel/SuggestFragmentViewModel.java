/*
 * Backs a feedback form. It loads the feedback types when built, enables submission once the
 * trimmed reason reaches ten characters, and submits the feedback. A type set through
 * setSuggestType is required. With files from setFiles, it first asks permissionMediaFile for
 * upload credentials, uploads the files through UpLoadManager, joins the returned paths with "|"
 * and passes them to finalSubmitData. Without files it submits directly. Results reach the view
 * through two SingleLiveEvents that must be created through the create methods before responses
 * arrive.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.entity.MediaInfo;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.UpLoadManager;
import com.lannevan.common.media.UploadFilesCallback;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.log.KLog;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.model.SuggestionFragmentModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("ALL")
public class SuggestFragmentViewModel extends BaseViewModel<SuggestionFragmentModel> {
    /**
     * Submit-enabled flag. It stays unset until the reason text first changes.
     */
    public ObservableField<Boolean> mEnable=new ObservableField<>();
    public ObservableField<String> mReasonStr=new ObservableField<>();
    /**
     * Character counter in "n/120" form. The 120 is only display text; nothing here limits the
     * length.
     */
    public ObservableField<String> mEtLength=new ObservableField<>("0/120");
    private SingleLiveEvent<Void> mFeedbackSingleEvent;
    private SingleLiveEvent<List<SuggestTypes>> mSingleTypesEvent;
    private String mFeedbackType;
    private List<File> mFiles;
    public SuggestFragmentViewModel(@NonNull Application application, SuggestionFragmentModel model) {
        super(application, model);
        getSuggestTypes();
        // Recomputes the counter and the flag on each change. For example, "  hello world " trims
        // to 11 characters, giving "11/120" and enabled. "short" gives "5/120" and disabled.
        mReasonStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mReasonStr.get()!=null){
                    mEtLength.set(mReasonStr.get().trim().length()+"/120");
                    if (10<= Objects.requireNonNull(mReasonStr.get()).trim().length()){
                        mEnable.set(true);
                    }else {
                        mEnable.set(false);
                    }
                }else {
                    // A null reason disables submission but leaves the counter at its last value.
                    mEnable.set(false);
                }

            }
        });


    }

    public void submitSuggestionData() {

        // Without a chosen type, only a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mFeedbackType)){
            ToastUtil.showToast(R.string.select_suggest_type);
            return;
        }
        // A null list (setFiles never called) or an empty one (every path was empty) skips the
        // upload and sends no pictures.
        if (mFiles != null && mFiles.size() != 0) {
            // The loading view is hidden when the final submit request ends, or when a step before
            // it fails.
            postShowTransLoadingViewEvent(true);
            // The "mid" header value is sent as the id, with "feedbackFileRider" as the file type.
            uploadMediaPermission(mFiles, RiderHeaderManager.getInstance().getHeader("mid"), "feedbackFileRider");
            return;
        }
        // No loading view is shown on this path, but finalSubmitData's end callbacks still post a
        // hide.
        finalSubmitData("");


    }
    /**
     * 设置图片数据
     *
     */
    public void setFiles(List<Image> mUploadImage){
        // Each call replaces the earlier list. Images with an empty path are skipped, so the list
        // can end up empty.
        mFiles=new ArrayList<>();
        for (Image imageChild:mUploadImage){
            String path = (String) imageChild.getPathAddress();
            if (TextUtils.isEmpty(path)){
                continue;
            }
            File file=new File(path);
            mFiles.add(file);
        }
    }

    public SingleLiveEvent<Void> createFeedbackSingleEvent(){
        // Stored in the field so finalSubmitData can fire it on success.
        return mFeedbackSingleEvent = createLiveData(mFeedbackSingleEvent);
    }
    public SingleLiveEvent<List<SuggestTypes>> createSingleTypeEvent(){
        // Stored in the field so getSuggestTypes can post the loaded types into it.
        return mSingleTypesEvent = createLiveData(mSingleTypesEvent);
    }


    /**
     * The files argument only builds the request parameters; the upload itself reads mFiles.
     */
    public void uploadMediaPermission(List<? extends File> files, String id, String fileType){
        Map<String, String> map = new HashMap<>();
        map.put("originalFileInfoArr", UpLoadManager.getInstance().fileParams(files));
        map.put("fileType",fileType);
        map.put("id",id);
        mModel.permissionMediaFile(map).subscribe(new Observer<RespDTO<OSS>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<OSS> ossDTO) {
                // A returnCode of 0 means the server granted the upload and returned the
                // credentials in result.
                if (ossDTO.returnCode==0){
                    UpLoadManager.getInstance().uploadFile(ossDTO.result, getApplication(), mFiles, new UploadFilesCallback() {


                        @Override
                        public void filesSuccessCallback(Object object) {
                            // A result that is not a List submits nothing.
                            if (object instanceof List){
                                List<MediaInfo> mList = (List<MediaInfo>) object;

                                //将oss返回的图片路径拼接成以|分隔的字符串
                                StringBuilder mPicturesStr = new StringBuilder();
                                for (MediaInfo mediaInfo : mList){
                                    mPicturesStr.append(mediaInfo.getPath()).append("|");
                                }
                                // For example, paths a.jpg and b.jpg build "a.jpg|b.jpg|", and
                                // removing the last character gives "a.jpg|b.jpg". An empty list
                                // leaves "", so no pictures are sent.
                                if (mPicturesStr.toString().endsWith("|")){
                                    mPicturesStr.deleteCharAt(mPicturesStr.toString().length()-1);
                                }
                                finalSubmitData(mPicturesStr.toString());

                            }
                        }

                        @Override
                        public void filesFailedCallback(String s) {
                            // An upload failure ends the flow here without submitting the text.
                            postShowTransLoadingViewEvent(false);
                            ToastUtil.showToast(R.string.upload_files_error);
                        }
                    });

                }else {
                    // The failure code is already shown as a toast by the request's transformer.
                    postShowTransLoadingViewEvent(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure while asking for credentials ends the flow before any upload.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(R.string.common_net_unavailable);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void finalSubmitData(String pictures){
        Map<String, String> map = new HashMap<>();
        map.put("userName", RiderHeaderManager.getInstance().getHeader("user_name"));
        // "3" is the same userFrom value used when loading the types.
        map.put("userFrom", "3");
        map.put("userChannel", HeaderDTO.getInstance().channel);
        map.put("userDevice", Build.MODEL);
        map.put("types", mFeedbackType);
        map.put("details", mReasonStr.get());
        map.put("complaints", "");
        // The same joined string goes under both "pictures" and "appealImgs", and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(pictures)){
            map.put("pictures",pictures);
        }
        if (!TextUtils.isEmpty(pictures)){
            map.put("appealImgs",pictures);
        }
        mModel.orderAppeal(map).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTO) {
                // On success the view is told through mFeedbackSingleEvent, which must already
                // exist. A failure code does nothing here; onComplete still hides the loading
                // view.
                if (entityDTO.returnCode==0){
                    ToastUtil.showToast(R.string.appeal_order_success);
                    mFeedbackSingleEvent.call();

                }

            }

            @Override
            public void onError(Throwable e) {
                KLog.d(e.toString());
                // In RxJava, onComplete is not called after onError, so the loading view is hidden
                // here as well.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(R.string.common_net_unavailable);
            }

            @Override
            public void onComplete() {
                // Runs after onNext for both success and failure codes, so the loading view ends
                // either way.
                postShowTransLoadingViewEvent(false);

            }
        });

    }

    public void getSuggestTypes() {
        Map<String, String> map=new HashMap<>();
        map.put("userFrom","3");
        mModel.getSuggesTypes(map).subscribe(new Observer<RespDTO<List<SuggestTypes>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<List<SuggestTypes>> listRespDTO) {
                if (listRespDTO.returnCode==0){
                    // postValue lets the list be delivered even when the response arrives off the
                    // main thread.
                    mSingleTypesEvent.postValue(listRespDTO.result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed type load only shows a toast; nothing asks for the types again.
                ToastUtil.showToast(R.string.common_net_unavailable);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * This value must be non-empty for submitSuggestionData to get past its first check.
     */
    public void setSuggestType(String feedBackType) {
        this.mFeedbackType=feedBackType;
    }
}
