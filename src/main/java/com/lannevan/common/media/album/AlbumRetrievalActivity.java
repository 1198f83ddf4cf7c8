/*
 * Shows a full-screen viewer for either a list of image addresses or a single video, chosen by the
 * "type" extra that newInstance writes beside "urls" and "position". onCreate finds the views,
 * then initData reads the extras, trims the list and fills either the image pager with its page
 * counter or the video view. initEvent wires the back actions only afterwards, because the pager
 * adapter exists only in image mode. Paging rewrites the counter through onPageSelected, and
 * onDestroy stops a video that is still playing.
 */
package com.lannevan.common.media.album;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.common.R;
import com.lannevan.common.media.album.adapter.ViewPageAdapter;
import com.lannevan.common.media.album.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 关于相册显示界面类
 */
public class AlbumRetrievalActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener
{


    private int position;
    private ArrayList<String> urls;
    private TextView tvImagePage;
    private int type;
    public static final int SHOW_IMAGE = 120;
    public static final int SHOW_VIDEO = 121;


    private ViewPagerFixed viewPagerFixed;

    private ViewPageAdapter viewPageAdapter;

    private FullScreenVideoView fvv;

    private RelativeLayout rlShowImage;

    private ImageView mIvBack;

    /**
     * type should be SHOW_IMAGE or SHOW_VIDEO, since initData shows nothing for any other value;
     * position is the zero-based page to open first.
     */
    public static Intent newInstance(Context context,ArrayList<String> urls, int position, int type)
    {
        Intent intent = new Intent(context, AlbumRetrievalActivity.class);
        intent.putStringArrayListExtra("urls",urls);
        intent.putExtra("position",position);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //设定为无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设定页面方向不随传感器旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Placed after the window feature request, which must come before any content is set; the
        // init steps follow because each looks up or uses the views inflated here.
        setContentView(R.layout.activity_album_retrieal);
        //初始化界面
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();

    }

    private void initView()
    {
        //设置状态栏为透明
        StatusBarUtil.setStatusBarMode(this, false, R.color.transparent);
        viewPagerFixed = findViewById(R.id.vpf);
        //图片计数
        tvImagePage = findViewById(R.id.hint);
        //全屏实现类
        fvv = findViewById(R.id.fvv);
        //展示图片过程中所需布局
        rlShowImage = findViewById(R.id.rl_show_image);
        //返回按钮
        mIvBack = findViewById(R.id.iv_back);
    }

    private void initData()
    {
        Intent intent = getIntent();
        //类型，是视频还是图片
        type = intent.getIntExtra("type", 0);
        //数据源
        urls = intent.getStringArrayListExtra("urls");
        // A missing or empty list leaves every view as the layout set it; a missing type defaults
        // to 0, which matches neither mode and has the same result.
        if(urls==null||urls.size()==0){return;}
        // Only the last entry is checked, and only once. A trailing empty or "0" entry is dropped
        // so that page counts cover real items only; if it was the only one, nothing is shown.
        if(TextUtils.isEmpty(urls.get(urls.size()-1))||urls.get(urls.size()-1).equals("0"))
        {
            urls.remove(urls.size()-1);
        }
        if(urls.size()==0){return;}
        if (type == SHOW_IMAGE)
        {
            rlShowImage.setVisibility(View.VISIBLE);
            //展示图片
            position = intent.getIntExtra("position", 0);
            viewPageAdapter = new ViewPageAdapter(this, urls);
            viewPagerFixed.setAdapter(viewPageAdapter);
            // position is used unchecked; with five urls and position 2 the pager opens on the
            // third image and the counter reads 3/5.
            viewPagerFixed.setCurrentItem(position);
            viewPagerFixed.addOnPageChangeListener(this);
            // A -1 hides the counter; later page changes still rewrite its text through
            // onPageSelected, but it stays hidden.
            if (position == -1)
            {
                tvImagePage.setVisibility(View.GONE);
            } else {
                tvImagePage.setVisibility(View.VISIBLE);
                tvImagePage.setText((position + 1) + "/" + urls.size());
            }
        } else if (type == SHOW_VIDEO){
            //展示视频
            fvv.setVisibility(View.VISIBLE);
            // Only the first address is played; any further entries are ignored in video mode.
            Uri uri = Uri.parse(urls.get(0));
            MediaController mediaController = new MediaController(this);
            fvv.setMediaController(mediaController);
            // The listener does nothing and returns true, reporting every info event as handled.
            fvv.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {

                    return true;
                }
            });
            fvv.setVideoURI(uri);
            fvv.start();
        }
    }

    /**
     * The adapter is null unless image mode ran, so in video mode only the back icon is wired; a
     * page tap and the back icon both finish through onBackPressed.
     */
    private void initEvent()
    {
        if (viewPageAdapter != null)
        {
            viewPageAdapter.setItemClick(() -> onBackPressed());
        }
        if (mIvBack != null)
        {
            mIvBack.setOnClickListener(view -> onBackPressed());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int page)
    {
        // page is zero-based, so the first page reads 1/total; the total is the list size after
        // the trailing entry was dropped.
        tvImagePage.setText((page + 1) + "/" + urls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    protected void onDestroy()
    {
        // fvv is looked up in initView in both modes, so this check also runs when images were
        // shown and nothing is playing.
        if(fvv.isPlaying())
        {
            fvv.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {

    }
}
