/*
 * Shows one cell per media path. onCreateHolder wraps each inflated mine_adapter_display_image
 * view in a MyViewHolder, which looks up its three image views once. onBindData loads the path
 * through GlideUtil and shows the play and background overlays only when MediaFile treats the path
 * as a video. A tap on the image is sent to the base adapter's item-click listener with the path
 * and its position.
 */
package com.lannevan.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.adapter.BaseAdapter;
import com.lannevan.common.util.GlideUtil;
import com.lannevan.common.util.MediaFile;
import com.lannevan.mine.R;

public class ImageDisplayAdapter extends BaseAdapter<String, ImageDisplayAdapter.MyViewHolder> {

    private Context mCtx;

    public ImageDisplayAdapter(Context mCtx) {
        super(mCtx);
        this.mCtx = mCtx;
    }

    @Override
    protected int onBindLayout() {
        return R.layout.mine_adapter_display_image;
    }

    @Override
    protected MyViewHolder onCreateHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    protected void onBindData(MyViewHolder holder, String path, int position) {
        // Both branches set both overlays' visibility, so a recycled holder never keeps the
        // overlay state of the path it showed before. Video paths pass 4,3 to loadOSSImage, and
        // other paths pass 4,4.
        if (MediaFile.isVideoFileType(path)){
            GlideUtil.loadOSSImage(mCtx,holder.iv,path,4,3, 1);
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.ivBg.setVisibility(View.VISIBLE);
        }else {
            holder.ivBg.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            GlideUtil.loadOSSImage(mCtx,holder.iv,path,4,4, 1);
        }

        holder.iv.setOnClickListener(v -> {
            mItemClickListener.onItemClick(path,position);
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv;
        public ImageView ivPlay,ivBg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivBg = itemView.findViewById(R.id.iv_bg);
        }
    }

}
