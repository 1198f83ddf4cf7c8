/*
 * Supplies one ImageView per address to a ViewPager. instantiateItem builds the view, adds it to
 * the container and returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes. Each image reports a tap, meaning a touch sequence with no
 * large jump between events, to the single ItemClick listener.
 */
package com.lannevan.common.media.album.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lannevan.common.util.GlideUtil;

import java.util.List;

/**
 * 图片ViewPage浏览适配器
 */
public class ViewPageAdapter extends PagerAdapter
{
    //Context上下文
    private Context context;
    //数据源
    private List<String> images;
    //View容器
    private SparseArray<View> cacheView;
    /**
     * Called on every tap with no argument; set it before the first tap.
     */
    private ItemClick itemClick;
    /**
     * Tap flag shared by all pages: set on finger down, cleared by a large move, read on finger
     * up.
     */
    private boolean isBack;
    private ViewGroup containerTemp;
    private MotionEvent oldEvent;

    public ViewPageAdapter(Context context,List<String> images)
    {
        this.context = context;
        this.images = images;
        cacheView = new SparseArray<>(images.size());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        if(containerTemp==null)
        {
            containerTemp = container;
        }
        View v = cacheView.get(position);
        if (null == v)
        {
            v = new ImageView(context);
            ImageView imageView = (ImageView)v;

            //网络图片使用GlideUtil加载，本地图片直接使用Glide
            if(images.get(position).contains("http")||images.get(position).contains("https"))
            {
                // Any string containing "http", which includes every https address, loads through
                // GlideUtil; all other strings go straight to Glide as local sources.
                GlideUtil.loadOSSImage(context,imageView,images.get(position),0,1,0);
            }else
            {
                Glide.with(context).load(images.get(position)).into(imageView);
            }

            //单击（移动不超过20像素）时回调itemClick
            imageView.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View view,MotionEvent event)
                {
                    // oldEvent is one field shared by every page, so distance is measured from the
                    // last event seen on any page. The very first event gives 0. A copy is kept,
                    // as the framework recycles and reuses the event it hands in.
                    float distance = 0f;
                    if (oldEvent != null)
                    {
                        // Distance is measured per step between consecutive events: down at (0,0),
                        // then moves to (15,0) and (30,0) give two steps of 15, so isBack stays
                        // true; a single move from (0,0) to (25,0) gives 25 and clears it.
                        distance = (float) Math.sqrt(
                                Math.pow(event.getX() - oldEvent.getX(), 2) + Math.pow(event.getY() - oldEvent.getY(), 2));
                        // The previous copy is recycled before it is replaced, so only one copy is
                        // held at a time.
                        oldEvent.recycle();
                    }
                    oldEvent = MotionEvent.obtain(event);
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            //手指按下
                            isBack = true;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (distance > 20)
                            {
                                isBack = false;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            //手指抬起
                            if (isBack)
                            {
                                // In the album viewer this callback calls onBackPressed.
                                itemClick.itemClick();
                            }
                            break;
                        // ACTION_CANCEL and all other actions land here and leave isBack
                        // unchanged.
                        default:
                            break;
                    }
                    // Returning true consumes every event, so the ImageView keeps receiving the
                    // rest of the gesture after ACTION_DOWN.
                    return true;
                }

            });
        }
        container.addView(v);

        return v;
    }

    @Override
    public int getCount()
    {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view,Object object)
    {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container,int position,Object object)
    {
        container.removeView((View) object);
    }

    public interface ItemClick
    {
        void itemClick();
    }

    public void setItemClick(ItemClick itemClick)
    {
        this.itemClick = itemClick;
    }
}
