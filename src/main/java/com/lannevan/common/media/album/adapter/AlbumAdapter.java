/*
 * Binds a grid of PAVC media entries, each tile a square one third of the screen wide. An entry
 * with an empty path stands for the camera tile: it shows a camera picture and never a check mark.
 * Other entries load their path through GlideUtil, show a check mark reflecting isSelected when
 * isCanSelected is true, and show a play overlay when their type contains "video". A tap on a tile
 * reports its position to the ItemClick listener.
 */
package com.lannevan.common.media.album.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.R;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.common.util.GlideUtil;

import java.util.List;

/**
 * 分类图片列表的适配器
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.VH>
{
    //数据源
    private List<PAVC> mediaList;
    //Context
    private Context context;
    /**
     * Called on every tile tap; set it through setItemClick before tiles can be tapped.
     */
    private ItemClick itemClick;

    public AlbumAdapter(List<PAVC> mediaList, Context context)
    {
        this.mediaList = mediaList;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so the tile size is applied to rlImage during binding
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_album, null);
        VH vh = new VH(view);
        vh.ivBackground = view.findViewById(R.id.iv_background);
        vh.ivCheck = view.findViewById(R.id.iv_check);
        vh.rlImage = view.findViewById(R.id.rl_image);
        vh.rlPlayVideo = view.findViewById(R.id.rl_play_video);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position)
    {
        //判断该项是否可被选中
        if (mediaList.get(position).isCanSelected() && !mediaList.get(position).getPath().equals(""))
        {
            // Visibility is set on both branches, so a recycled holder never keeps the previous
            // item's check state.
            holder.ivCheck.setVisibility(View.VISIBLE);
            //判断该项是否被选中，切换不同的图标
            if (mediaList.get(position).isSelected())
            {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.checked));
            } else
            {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.not));
            }
        } else
        {
            holder.ivCheck.setVisibility(View.GONE);
        }
        if (mediaList.get(position).getPath().equals(""))
        {
            //相机布局显示相机按钮
            holder.ivBackground.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.camera_example));
        } else
        {
            //使用GlideUtil加载图片资源
            GlideUtil.LoadFilletImg(context, holder.ivBackground, mediaList.get(position).getPath(), 4);
        }

        // Matches any type containing "video", such as "video/mp4"; hiding the overlay otherwise
        // also clears it on recycled holders.
        if (mediaList.get(position).getType().contains("video"))
        {
            holder.rlPlayVideo.setVisibility(View.VISIBLE);
        }else
        {
            holder.rlPlayVideo.setVisibility(View.GONE);
        }
        //每项宽高为屏幕宽度的三分之一
        int screenWith = context.getResources().getDisplayMetrics().widthPixels / 3;
        // On a 1080 px wide screen each tile is 360 by 360 px; the size is recomputed on every
        // bind.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWith, screenWith);
        holder.rlImage.setLayoutParams(layoutParams);
        // The listener keeps the position from this bind; the annotation on the parameter silences
        // the lint warning about using it later.
        holder.rlImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                itemClick.imageClick(position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mediaList.size();
    }

    /**
     * 添加点击事件监听器
     */
    public void setItemClick(ItemClick itemClick)
    {
        this.itemClick = itemClick;
    }

    /**
     * ItemView内部点击事件处理回调接口
     */
    public interface ItemClick
    {
        void imageClick(int position);
    }

    class VH extends RecyclerView.ViewHolder
    {
        RelativeLayout rlImage, rlPlayVideo;

        ImageView ivBackground, ivCheck;


        public VH(@NonNull View itemView)
        {
            super(itemView);
        }
    }
}
