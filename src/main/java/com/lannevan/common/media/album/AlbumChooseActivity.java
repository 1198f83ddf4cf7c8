/*
 * Lets the user pick images or videos from device storage in a three-column grid, browse them by
 * folder, or capture a new photo or video, and returns the choice as a PAVC list under the result
 * key "pavc". onCreate looks up the views and wires their handlers. initData then reads the limits
 * from the launching intent, and initPAVC queries SearchUtil, builds a per-folder menu and
 * attaches both adapters; without storage and camera permission that load waits for
 * onRequestPermissionsResult. A switch toggles between selecting, where setCheckedItem enforces
 * count and type rules, and previewing, which opens AlbumRetrievalActivity; changeToSelect keeps
 * each list's mode and the leading camera tile in step with it.
 */
package com.lannevan.common.media.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.R;
import com.lannevan.common.media.MediaType;
import com.lannevan.common.media.album.adapter.AlbumAdapter;
import com.lannevan.common.media.album.adapter.AlbumMenuAdapter;
import com.lannevan.common.media.album.adapter.RecyclerItemDecoration;
import com.lannevan.common.media.album.bean.AlbumMenu;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.common.media.album.utils.SearchUtil;
import com.lannevan.common.media.album.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AlbumChooseActivity extends AppCompatActivity {

    /**
     * Request codes for the two capture intents; onActivityResult tells the photo result from the
     * video result by them.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0X98;//相机拍照requestCode
    public static final int REQUEST_VIDEO_CAPTURE = 0X99;//摄像机摄像requestCode

    /**
     * Intent extra keys written by newInstance and read back in initData.
     */
    public static final String HAVE_SELECTED_NUMBER = "haveSelectedNumber";
    public static final String ALL_NUMBER_CAN_SELECT = "allNumberCanSelect";
    public static final String IS_CAN_OPEN_CAMERA = "isCanOpenCamera";
    public static final String BROWSE_TYPE = "browseType";

    /**
     * @param context            context
     * @param haveSelectedNumber 之前已经在activity中选择的文件数目
     * @param allNumberCanSelect 选择文件最大数目
     * @param browseType         展示文件的类型 1：图片 2：视频 3：所有
     * @param isCanOpenCamera    选择文件时是否可以进行拍照选择文件
     */
    public static Intent newInstance(Context context, int haveSelectedNumber, int allNumberCanSelect, int browseType, boolean isCanOpenCamera) {
        // Start this intent for a result and read the chosen items from the "pavc" parcelable list
        // extra of the returned intent.
        Intent intent = new Intent(context, AlbumChooseActivity.class);
        intent.putExtra(HAVE_SELECTED_NUMBER, haveSelectedNumber);
        intent.putExtra(ALL_NUMBER_CAN_SELECT, allNumberCanSelect);
        intent.putExtra(IS_CAN_OPEN_CAMERA, isCanOpenCamera);
        intent.putExtra(BROWSE_TYPE, browseType);
        return intent;
    }

    private RelativeLayout rlMenu, rlComplete, rlBack;
    private RecyclerView rvAlbumMenu, rvAlbum;
    /**
     * Select/preview switch; its callbacks are set in initEvent.
     */
    private StatusChangeView scv;

    private TextView tvMenu, tvComplete;

    //所有可供选择的
    private List<PAVC> mPavcList;

    //已经选择的
    private List<PAVC> mHaveSelected;

    //最大可供选择的
    private int mAllNumberCanSelect;

    //是否可以打开相机进行拍摄
    private boolean mIsCanOpenCamera;

    //是否进行选择，否则为预览
    private boolean mIsCanSelect;

    //之前已经选择的
    private int mHaveSelectedNumber;

    //简要选择的类型 1：图片 2：视频 3：所有
    private int mBrowseType;

    /**
     * Grid adapter built from mPavcList; code here changes mPavcList in place and then calls
     * notify on this adapter.
     */
    private AlbumAdapter mAdapter;

    private AlbumMenuAdapter mAlbumMenuAdapter;

    /**
     * Folder menus. Entry 0 holds every item and the rest hold one folder each; built in initPAVC.
     */
    private List<AlbumMenu> mAlbumMenus;

    /**
     * Output file paths of the last photo or video capture, read in onActivityResult and kept
     * across recreation by onSaveInstanceState.
     */
    private String mImagePath;

    private String mVideoPath;
    /**
     * 选择文件列表标识 默认0
     */
    private int mAlbumListSelected = 0;
    //拍摄文件的Uri
    private Uri photoUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        //不随传感器旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setContentView(R.layout.activity_album_choose);
        // The capture paths outlive a rebuild of this screen while the camera app is in front.
        if (savedInstanceState != null) {
            mImagePath = savedInstanceState.getString("imagePath");
            mVideoPath = savedInstanceState.getString("videoPath");
        }
        // Views are looked up first because initEvent and initData use them; initData comes last
        // because it may already fill the lists and apply the select mode.
        initView();
        initEvent();
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        // Defaults when an extra is absent: up to 5 items, no camera, browse type 0 and nothing
        // chosen before.
        mAllNumberCanSelect = intent.getIntExtra(ALL_NUMBER_CAN_SELECT, 5);
        mIsCanOpenCamera = intent.getBooleanExtra(IS_CAN_OPEN_CAMERA, false);
        mBrowseType = intent.getIntExtra(BROWSE_TYPE, 0);
        mHaveSelectedNumber = intent.getIntExtra(HAVE_SELECTED_NUMBER, 0);

        tvMenu.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.drop_down_triangle), null);

        // Holds only items chosen on this screen; the count chosen earlier stays separate in
        // mHaveSelectedNumber.
        mHaveSelected = new ArrayList<>();

        initPAVC();

        // Starts in select mode. changeToSelect also inserts the camera tile if allowed, or does
        // nothing yet while permission is still pending.
        scv.chagneToOpen();

        mIsCanSelect = true;
        changeToSelect();
    }

    private void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_white);

        scv = findViewById(R.id.scv);
        rlBack = findViewById(R.id.rl_back);

        rlMenu = findViewById(R.id.rl_menu);
        rlComplete = findViewById(R.id.rl_complete);

        tvMenu = findViewById(R.id.tv_menu);
        tvComplete = findViewById(R.id.tv_complete);

        rvAlbum = findViewById(R.id.rv_album);
        rvAlbumMenu = findViewById(R.id.rv_album_menu);
    }

    private void initEvent() {
        // Each mode change re-runs changeToSelect, which sets every item's selectable flag and
        // adds or removes the camera tile.
        scv.setStatusChange(new StatusChangeView.StatusChange() {
            @Override
            public void statusToOpen() {
                scv.chagneToOpen();
                mIsCanSelect = true;
                changeToSelect();
            }

            @Override
            public void statusToOff() {
                scv.changeToOff();
                mIsCanSelect = false;
                changeToSelect();
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rlComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy gives putParcelableArrayListExtra the ArrayList it requires; the result
                // carries only items picked on this screen.
                Intent intent = new Intent();
                ArrayList<PAVC> pavcs = new ArrayList<>(mHaveSelected);
                intent.putParcelableArrayListExtra("pavc", pavcs);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rlMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows or hides the folder list over the grid.
                if (rvAlbumMenu.getVisibility() == View.VISIBLE) {
                    rvAlbumMenu.setVisibility(View.GONE);
                } else {

                    rvAlbumMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads media, groups it by folder into mAlbumMenus and attaches the menu and grid adapters
     * along with their click handlers.
     */
    private void initPAVC() {

        // Without permissions this returns early, leaving mPavcList, mAlbumMenus and both adapters
        // unset. changeToSelect checks for that; onRequestPermissionsResult loads them once granted.
        if (!checkMianPermission(this))
            return;

        mPavcList = new ArrayList<>();

        // Type 1 loads getImageList only, type 2 loads getVideoList only, and any other value loads both.
        if (mBrowseType == MediaType.MEDIA_IMAGE) {
            mPavcList.addAll(SearchUtil.getImageList(this));
        } else if (mBrowseType == MediaType.MEDIA_VIDEO) {
            mPavcList.addAll(SearchUtil.getVideoList(this));
        } else {
            mPavcList.addAll(SearchUtil.getVideoList(this));
            mPavcList.addAll(SearchUtil.getImageList(this));
        }

        // Orders by PAVC's own compareTo, so merged video and image items interleave by that order
        // rather than by kind.
        Collections.sort(mPavcList);

        mAlbumMenus = new ArrayList<>();
        // Menu 0 is the catch-all entry, holding the same PAVC objects as mPavcList; it starts
        // selected to match mAlbumListSelected being 0.
        mAlbumMenus.add(new AlbumMenu(true, "所有", new ArrayList<PAVC>()));

        mAlbumMenus.get(0).getList().addAll(mPavcList);

        HashSet<String> hashSet = new HashSet<>();

        for (int i = 0; i < mPavcList.size(); i++) {
            // The folder key is the path with the shared-storage prefix and the trailing file name
            // removed: /storage/emulated/0/DCIM/Camera/a.jpg with display name a.jpg becomes
            // DCIM/Camera.
            String s = mPavcList.get(i).getPath().replace("/storage/emulated/0/", "")
                    .replace("/" + mPavcList.get(i).getDisplayName(), "");
            // Items whose key comes out empty get no folder menu and appear only under menu 0.
            if (!TextUtils.isEmpty(s))
                hashSet.add(s);
        }

        // The set drops duplicate folders; HashSet iteration has no fixed order, so the folder
        // menus after menu 0 may come in any order.
        for (String s : hashSet) {
            mAlbumMenus.add(new AlbumMenu(false, s, new ArrayList<PAVC>()));
        }

        // Same key as above, matched against every menu name to place each item in its folder
        // list. These lists hold the same PAVC objects as mPavcList, so selected flags are shared.
        for (int i = 0; i < mPavcList.size(); i++) {
            String s = mPavcList.get(i).getPath().replace("/storage/emulated/0/", "")
                    .replace("/" + mPavcList.get(i).getDisplayName(), "");
            for (AlbumMenu albumMenu : mAlbumMenus) {
                if (albumMenu.getPathName().equals(s)) {
                    albumMenu.getList().add(mPavcList.get(i));
                }
            }
        }

        mAlbumMenuAdapter = new AlbumMenuAdapter(mAlbumMenus, this);
        LinearLayoutManager albumMenuManger = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAlbumMenu.setLayoutManager(albumMenuManger);
        rvAlbumMenu.setAdapter(mAlbumMenuAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvAlbum.setLayoutManager(manager);
        rvAlbum.addItemDecoration(new RecyclerItemDecoration(3, 10, true));
        mAdapter = new AlbumAdapter(mPavcList, this);
        rvAlbum.setAdapter(mAdapter);

        mAlbumMenuAdapter.setItemClick(new AlbumMenuAdapter.ItemClick() {
            @Override
            public void selectClick(int position) {

                // Leaving a folder drops whatever was selected in it, so a selection never spans
                // folders; the old index is used here before it is updated below.
                for (PAVC pavc : mAlbumMenus.get(mAlbumListSelected).getList()) {
                    if (pavc.isSelected()) {
                        pavc.setSelected(false);
                        mHaveSelected.remove(pavc);
                    }
                }

                List<PAVC> list = mAlbumMenus.get(position).getList();

                if (position != mAlbumListSelected) {
                    mAlbumMenus.get(mAlbumListSelected).setSelected(false);
                    mAlbumListSelected = position;
                }

                mAlbumMenus.get(position).setSelected(true);
                mAlbumMenuAdapter.notifyDataSetChanged();
                // The grid's list is refilled in place from the chosen menu rather than replaced,
                // so the adapter keeps working on the same list object.
                mPavcList.clear();
                mPavcList.addAll(list);

                mAdapter.notifyDataSetChanged();

                rvAlbumMenu.setVisibility(View.GONE);

                tvMenu.setText(mAlbumMenus.get(position).getPathName());
                // Hidden because the selection was just cleared.
                tvComplete.setVisibility(View.GONE);
            }
        });

        mAdapter.setItemClick(new AlbumAdapter.ItemClick() {
            @Override
            public void imageClick(int position) {


                // In preview mode a tap opens that single item in AlbumRetrievalActivity instead
                // of toggling it; the camera tile is absent in this mode.
                if (mIsCanSelect) {
                    setCheckedItem(position);
                } else {

                    ArrayList<String> list = new ArrayList<>();

                    list.add(mPavcList.get(position).getPath());

                    // Matches on a substring of the MIME type. Anything that is not an image opens
                    // as a video.
                    if (mPavcList.get(position).getType().contains("image")) {
                        startActivity(AlbumRetrievalActivity.newInstance(AlbumChooseActivity.this, list, -1, AlbumRetrievalActivity.SHOW_IMAGE));
                    } else {
                        startActivity(AlbumRetrievalActivity.newInstance(AlbumChooseActivity.this, list, -1, AlbumRetrievalActivity.SHOW_VIDEO));
                    }
                }
            }
        });
    }

    /**
     * Toggles the item at position under the selection rules, or starts a capture when the tapped
     * cell is the camera tile, then shows the complete button only while something is selected.
     */
    private void setCheckedItem(int position) {
        //打开相机操作
        if (position == 0 && mPavcList.get(position).getPath().equals("")) {
            // A capture is returned on top of the items chosen before this screen.
            if (mHaveSelectedNumber >= mAllNumberCanSelect) {
                Toast.makeText(AlbumChooseActivity.this, "无法继续选择，最多只能选择" + mAllNumberCanSelect + "张图片！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Image browsing captures a photo; any other browse type records a video.
            if (mBrowseType == MediaType.MEDIA_IMAGE) {
                openCamera(MediaType.MEDIA_IMAGE);
                return;
            } else {
                openCamera(MediaType.MEDIA_VIDEO);
                return;
            }
        }


        PAVC pavc = mPavcList.get(position);

        if (pavc.isSelected()) {
            pavc.setSelected(false);
            mAdapter.notifyItemChanged(position);
            // Deselecting needs no limit check.
            mHaveSelected.remove(pavc);
        } else {

            // Counts earlier choices too: with a limit of 5 and 3 chosen before, a third pick here
            // tests 2 + 3 < 5, which is false, so it is refused.
            if (mHaveSelected.size() + mHaveSelectedNumber < mAllNumberCanSelect) {

                // Compares the part before the slash, so image/jpeg and image/png may mix but
                // image/jpeg and video/mp4 may not.
                if (mHaveSelected.size() > 0 && !mHaveSelected.get(0).getType().split("/")[0].equals(pavc.getType().split("/")[0])) {
                    Toast.makeText(AlbumChooseActivity.this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (pavc.getType().contains("image")) {

                    // GIFs are refused outright; other images must have a readable header.
                    if (pavc.getType().contains("gif")) {
                        Toast.makeText(AlbumChooseActivity.this, "不能上传gif图片", Toast.LENGTH_SHORT).show();
                    } else {

                        BitmapFactory.Options options = new BitmapFactory.Options();

                        // Decodes only the header for type and size, with no pixels allocated,
                        // which is enough to reject an unreadable file.
                        options.inJustDecodeBounds = true;

                        BitmapFactory.decodeFile(pavc.getPath(), options);

                        if (options.outMimeType == null || options.outWidth == 0 || options.outHeight == 0) {
                            Toast.makeText(AlbumChooseActivity.this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
                        } else {
                            pavc.setSelected(true);
                            mAdapter.notifyItemChanged(position);
                            mHaveSelected.add(pavc);
                        }
                    }

                } else {

                    // Size and duration are held as strings; a zero in either marks the video as
                    // broken. After that, at most one video may be picked, and none if items were
                    // chosen before this screen.
                    if (Long.parseLong(pavc.getSize()) == 0 || Long.parseLong(pavc.getDuration()) == 0) {
                        Toast.makeText(AlbumChooseActivity.this, "视频损坏，请重新选择", Toast.LENGTH_SHORT).show();
                    } else if (mHaveSelected.size() > 0 && mHaveSelected.get(0).getType().contains("video")) {
                        Toast.makeText(AlbumChooseActivity.this, "无法继续选择，最多只能选择一个视频", Toast.LENGTH_SHORT).show();
                    } else if (mHaveSelectedNumber > 0) {
                        Toast.makeText(AlbumChooseActivity.this, "您已选择过图片，不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
                    } else {
                        pavc.setSelected(true);
                        mAdapter.notifyItemChanged(position);
                        mHaveSelected.add(pavc);
                    }
                }


            } else {
                Toast.makeText(AlbumChooseActivity.this, "无法继续选择，最多只能选择" + mAllNumberCanSelect + "张图片！", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached after a toggle or a refused pick; the early returns for the camera tile and for
        // mixed types skip it.
        if (mHaveSelected.size() == 0) {
            tvComplete.setVisibility(View.GONE);
        } else {
            tvComplete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 转换成是否可编辑状态
     */
    private void changeToSelect() {
        //未获得权限时列表尚未初始化
        if (mPavcList == null || mAlbumMenus == null)
            return;

        // Items are shared between mPavcList and the menu lists, so both loops may set the same
        // flag on one object.
        for (PAVC pavc : mPavcList) {
            pavc.setCanSelected(mIsCanSelect);
        }

        //目录数据转换成编辑或可以播放状态
        for (AlbumMenu albumMenu : mAlbumMenus) {
            for (PAVC pavc : albumMenu.getList()) {
                pavc.setCanSelected(mIsCanSelect);
            }
        }

        //判断是否允许调用相机
        if (mIsCanOpenCamera) {
            // The camera tile is a blank PAVC at index 0 of the grid list and of every menu list,
            // present only in select mode; the add and the remove stay paired only while calls
            // alternate between select and preview.
            if (mIsCanSelect) {
                mPavcList.add(0, new PAVC());

                for (AlbumMenu albumMenu : mAlbumMenus) {
                    albumMenu.getList().add(0, new PAVC());
                }
            } else {
                mPavcList.remove(0);

                for (AlbumMenu albumMenu : mAlbumMenus) {
                    albumMenu.getList().remove(0);
                }
            }
        }

        // Both adapters refresh fully because items moved and every flag may have changed.
        mAdapter.notifyDataSetChanged();
        mAlbumMenuAdapter.notifyDataSetChanged();
    }


    /**
     * 检查存储和相机权限
     */
    public boolean checkMianPermission(Activity activity) {
        // Runtime permissions exist from API 23; below that, manifest permissions are granted at
        // install, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> permissionList = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // Requests only the missing permissions, with request code 0. The answer arrives later
            // in onRequestPermissionsResult, so false here means the caller must wait, not that
            // access was denied.
            int permissionSize = permissionList.size();
            if (permissionSize != 0) {
                String[] permissions = new String[permissionSize];

                for (int i = 0; i < permissionSize; i++) {
                    permissions[i] = permissionList.get(i);
                }

                ActivityCompat.requestPermissions(activity, permissions, 0);
                return false;
            } else
                return true;

        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For codes 100 and 101, a denied first result triggers another check, which asks again
        // for anything still missing.
        if (permissions.length > 0) {
            if (requestCode == 100 || requestCode == 101) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    checkMianPermission(this);
            }
            // Code 0 is the request made by checkMianPermission; once all is granted, the lists
            // that initPAVC skipped are loaded.
            if (requestCode == 0 && mPavcList == null) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED)
                        return;
                }
                // changeToSelect must follow initPAVC here because its earlier call in initData
                // returned before the lists existed; it applies the current mode and the camera
                // tile.
                initPAVC();
                changeToSelect();
            }

        }
    }


    /**
     * 打开相机
     */
    private void openCamera(int mediaType) {
        // Any exception below, such as a file outside the FileProvider's configured paths, is only
        // printed, and no capture starts.
        try {
            // When a permission is missing this sends the request and returns; the user has to tap
            // the camera tile again after granting it.
            if (!checkMianPermission(this))
                return;

            // Captures go into a subfolder of the public DCIM directory, which is created on first
            // use.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                    + File.separator
                    + "rider";
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            if (mediaType == MediaType.MEDIA_IMAGE) {
                //调用拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app handles the capture intent, and then
                // nothing happens.
                if (intent.resolveActivity((getPackageManager())) != null) {
                    // The current time in milliseconds names the file, so each capture gets a new
                    // name.
                    String camerapath = System.currentTimeMillis() + ".jpg";
                    File file = new File(dirFile, camerapath);
                    // From API 23 a content URI from FileProvider is passed to the camera app, and
                    // its authority must match a provider declared in the manifest; older versions
                    // pass a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        photoUri = FileProvider.getUriForFile(this, "com.lannevan.bearsbuyhomeriders.provider", file);
                    } else {
                        photoUri = Uri.fromFile(file);
                    }
                    // Kept so onActivityResult can find the file, since the camera app writes to
                    // the URI and returns no path.
                    mImagePath = file.getPath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                }
            } else {

                // Video capture is refused if items were chosen before this screen, matching the
                // video rule in setCheckedItem.
                if (mHaveSelectedNumber > 0) {
                    Toast.makeText(this, "您已选择过图片，不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                //拍视频
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (intent.resolveActivity((getPackageManager())) != null) {
                    String camerapath = System.currentTimeMillis() + ".mp4";
                    File file = new File(dirFile, camerapath);
                    file.getParentFile().mkdirs();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        photoUri = FileProvider.getUriForFile(this, "com.lannevan.bearsbuyhomeriders.provider", file);
                    } else {
                        photoUri = Uri.fromFile(file);
                    }
                    mVideoPath = file.getPath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", mImagePath);
        outState.putString("videoPath", mVideoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the screen open and returns nothing.
        if (resultCode != RESULT_OK) return;

        Intent intent = new Intent();
        List<PAVC> pavcList = new ArrayList<>();
        PAVC pavc = new PAVC();

        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                //相机拍照
                Intent mediaScanIntentImage = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast lets the media scanner index the new file.
                Uri contentUriImage = Uri.fromFile(new File(mImagePath));
                mediaScanIntentImage.setData(contentUriImage);
                sendBroadcast(mediaScanIntentImage);

                // The result holds only the captured item, typed with the bare word image rather
                // than a full MIME type; items picked on this screen are not included.
                pavc.setPath(mImagePath);
                pavc.setType("image");
                pavcList.add(pavc);
                // The cast holds because pavcList was created as an ArrayList.
                intent.putParcelableArrayListExtra("pavc", (ArrayList<? extends Parcelable>) pavcList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case REQUEST_VIDEO_CAPTURE:
                //摄像机摄像
                Intent mediaScanIntentVideo = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUriVideo = Uri.fromFile(new File(mVideoPath));
                mediaScanIntentVideo.setData(contentUriVideo);
                sendBroadcast(mediaScanIntentVideo);

                // Same shape as the photo result, typed with the bare word video.
                pavc.setPath(mVideoPath);
                pavc.setType("video");
                pavcList.add(pavc);
                intent.putParcelableArrayListExtra("pavc", (ArrayList<? extends Parcelable>) pavcList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
