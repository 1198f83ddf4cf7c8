/*
 * Binds Image items into grid cells. An Integer address is a local resource loaded through
 * GlideUtil with every overlay hidden. A String address is loaded center-cropped by Glide with the
 * delete icon shown, and for videos the play icon and background as well. Clicks on the cell and
 * on its delete icon both go to the same listener from BaseAdapter.
 */
package com.lannevan.common.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevan.common.R;
import com.lannevan.common.adapter.BaseAdapter;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.util.GlideUtil;

public class ImageAdapter extends BaseAdapter<Image, ImageAdapter.ImageViewHolder> {

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onBindLayout() {
        return R.layout.adapter_item_image;
    }

    @Override
    protected ImageViewHolder onCreateHolder(View view) {
        return new ImageViewHolder(view);
    }

    @Override
    protected void onBindData(ImageViewHolder holder, Image model, int position) {
        // The cell click passes the Image model itself, while the delete icon passes the string
        // "delete", so the receiver tells the two apart by the first argument.
        holder.clParent.setOnClickListener(view -> {
            mItemClickListener.onItemClick(model, position);
        });

        holder.ivDelete.setOnClickListener(v -> {
            mItemClickListener.onItemClick("delete", position);
        });
        // All overlays are hidden first because a recycled holder may still show them from an
        // earlier item; the branches below turn on only what this item needs.
        holder.ivBg.setVisibility(View.GONE);
        holder.ivPlay.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        // Integer addresses take this branch and keep delete hidden; every other address is cast
        // to String.
        if (model.getPathAddress() instanceof Integer) {
            int local = (int) model.getPathAddress();
            GlideUtil.LoadImg(mContext, holder.ivThem, local);
        } else {
            Glide.with(mContext).load((String) model.getPathAddress()).centerCrop().into(holder.ivThem);
            // Videos show the play icon over the background overlay.
            if (model.getMediaType() == MediaType.MEDIA_VIDEO) {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivBg.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the cell's views once per inflated row, so binding does not repeat findViewById.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThem, ivBg, ivPlay, ivDelete;
        ConstraintLayout clParent;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThem = itemView.findViewById(R.id.iv_them);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            clParent = itemView.findViewById(R.id.cl_parent);
        }
    }
}
