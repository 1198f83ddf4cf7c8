/*
 * Binds the album list, marking selected albums with a check icon. Albums that begin with the
 * empty-path camera entry take their cover from the next entry and leave that entry out of the
 * count. A tap on a row reports its position to the ItemClick listener.
 */
package com.lannevan.common.media.album.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.R;
import com.lannevan.common.media.album.bean.AlbumMenu;
import com.lannevan.common.util.GlideUtil;

import java.util.List;

/**
 * Lists albums. Each row shows a cover image, the album name and an item count.
 */
public class AlbumMenuAdapter extends RecyclerView.Adapter<AlbumMenuAdapter.VH>
{
    //数据源
    private List<AlbumMenu> mediaList;
    //Context
    private Context context;
    /**
     * Called on every row tap; set it with setItemClick before the list can be tapped.
     */
    private ItemClick itemClick;

    public AlbumMenuAdapter(List<AlbumMenu> mediaList, Context context)
    {
        this.mediaList = mediaList;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with no parent, so the row root's layout size attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_album_menu, null);
        VH vh = new VH(view);
        vh.ivFirst = view.findViewById(R.id.iv_first_photo);
        vh.ivCheck = view.findViewById(R.id.iv_check);
        vh.rlImageList = view.findViewById(R.id.rl_photoList);
        vh.tvName = view.findViewById(R.id.tv_photos_name);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position)
    {
        // Both branches set visibility, so a recycled row never shows another album's mark.
        if (mediaList.get(position).isSelected())
        {
            holder.ivCheck.setVisibility(View.VISIBLE);
        }else
        {
            holder.ivCheck.setVisibility(View.GONE);
        }



        // An album whose first entry has an empty path starts with the camera placeholder. Its
        // cover is taken from entry 1 (the placeholder itself when it is alone) and the placeholder
        // is left out of the count.
        if (!mediaList.get(position).getList().isEmpty() && TextUtils.isEmpty(mediaList.get(position).getList().get(0).getPath()))
        {
            // With the camera entry plus 3 photos the list has 4 entries: the cover is entry 1 and
            // the label ends in (3). With the camera entry alone, Math.min(1, 0) picks entry 0 and
            // the count is 0.
            GlideUtil.LoadFilletImg(context,holder.ivFirst,mediaList.get(position).getList().get(Math.min(1, mediaList.get(position).getList().size() - 1)).getPath(),0);
            String photoName = mediaList.get(position).getPathName()+" ("+(mediaList.get(position).getList().size()-1)+")";
            holder.tvName.setText(photoName);
        }else
        {
            // An empty album passes an empty path to GlideUtil and shows a count of 0; otherwise
            // entry 0 is the cover and every entry is counted, so 5 entries give (5).
            GlideUtil.LoadFilletImg(context,holder.ivFirst,mediaList.get(position).getList().isEmpty() ? "" : mediaList.get(position).getList().get(0).getPath(),0);
            String photoName = mediaList.get(position).getPathName()+" ("+(mediaList.get(position).getList().size())+")";
            holder.tvName.setText(photoName);
        }
        holder.rlImageList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reports the position from this bind, not a re-read adapter position.
                itemClick.selectClick(position);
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
        void selectClick(int position);

    }

    class VH extends RecyclerView.ViewHolder
    {
        //第一张图片以及选中图标
        ImageView ivFirst,ivCheck;
        //按键
        LinearLayout rlImageList;
        //路径名称
        TextView tvName;

        public VH(@NonNull View itemView)
        {
            super(itemView);
        }
    }
}
