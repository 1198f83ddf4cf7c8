/*
 * Static helpers that load images into ImageViews with Glide, each choosing a crop shape and
 * fallback drawables, plus a CenterCrop subclass that rounds bitmap corners. loadOSSImage appends
 * an OSS processing query to the address and then picks one of four display modes.
 * GlideRoundTransform center-crops first, then paints the result through a BitmapShader into a
 * rounded rectangle, and keys caching on its radius.
 */
package com.lannevan.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.common.R;

import java.security.MessageDigest;

public class GlideUtil {

    /**
     * Circular crop; a failed load shows the app logo drawable.
     */
    public static void LoadHeadImg(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .error(R.mipmap.ic_logo);
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * Same circular crop as LoadHeadImg, but a failed load shows the default user image.
     */
    public static void LoadHeadImgOrDefault(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .error(R.mipmap.user_default_image);
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * fillet is a dp value that GlideRoundTransform passes through DisplayUtil.dip2px.
     */
    public static void LoadFilletImg(Context context, ImageView iv, String url, int fillet) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, fillet))
                .error(R.mipmap.ic_logo);
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * Loads a local resource id rather than an address; the logo shows while loading and on
     * failure.
     */
    public static void LoadImg(Context context, ImageView iv, int resid) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo);
        Glide.with(context).load(resid).apply(options).into(iv);
    }

    /**
     * 加载OSS者阿里其他图片
     *
     * @param img    图片地址
     * @param fillet 圆角大小 (dp)
     * @param style  OSS 处理样式
     * @param type   显示方式
     */
    public static void loadOSSImage(Context context,
                                    ImageView imageView,
                                    String img,
                                    int fillet,
                                    int style, //样式
                                    int type
    ) {
        // A null or empty address returns early, leaving the ImageView's current content as it is.
        if (TextUtils.isEmpty(img)) {
            return;
        }

        // Styles 1 and 2 pick named OSS styles, style 3 asks OSS for a JPEG snapshot frame of a
        // video, and any other value uses style a3.
        if (style == 1) {
            img = img + "?x-oss-process=style/a1";
        } else if (style == 2) {
            img += "?x-oss-process=style/a2";
        } else if (style == 3) {
            img += "?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast";
        } else {
            img += "?x-oss-process=style/a3";
        }
        // type 0 fits the image inside the view, 1 center-crops and rounds corners by fillet dp, 2
        // only center-crops, and any other value crops to a circle.
        if (type == 0) {
            Glide
                    .with(context)
                    .load(img)
                    .optionalFitCenter()
                    .error(R.mipmap.ic_image_default)
                    .into(imageView);
        } else if (type == 1) {
            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(context, fillet));
            Glide
                    .with(context)
                    .load(img)
                    .centerCrop()
                    .apply(options.error(R.mipmap.ic_image_default))
                    .into(imageView);
        } else if (type == 2) {
            Glide
                    .with(context)
                    .load(img)
                    .centerCrop()
                    .error(R.mipmap.ic_image_default)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.ic_image_default);
            Glide
                    .with(context)
                    .load(img).apply(options)
                    .error(R.mipmap.ic_image_default)
                    .circleCrop()
                    .into(imageView);
        }

    }

    /**
     * Extends CenterCrop so the bitmap is first scaled and cropped to the target size and only
     * then gets rounded corners.
     */
    public static class GlideRoundTransform extends CenterCrop {
        /**
         * Radius in pixels; every constructor replaces this default, and the one-argument
         * constructor uses 10 dp.
         */
        private float radius = 10f;

        GlideRoundTransform(Context context, int dp) {
            super();
            this.radius = DisplayUtil.dip2px(dp);
        }

        public GlideRoundTransform(Context context) {
            this(context, 10);
        }


        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Rounding is applied to the bitmap super.transform returns, which is already cropped
            // to outWidth by outHeight.
            Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, transform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // A null input passes straight through as null.
            if (source == null) return null;

            // Reuses a pooled bitmap of matching size, allocating one only when the pool gives
            // null; ARGB_8888 keeps an alpha channel for the area outside the rounded shape.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP tiling is enough because the rectangle below covers exactly the source's own
            // bounds.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The disk cache key, equals and hashCode all come from getId, so Glide reuses cached
            // results only between transforms with the same rounded radius.
            messageDigest.update(getId().getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideRoundTransform && getId().equals(((GlideRoundTransform) o).getId());
        }

        @Override
        public int hashCode() {
            return getId().hashCode();
        }

        /**
         * The rounded radius is part of the id, so transforms with different radii get different
         * ids, and so different cache keys.
         */
        public String getId() {
            // For example, a radius of 10.6 px rounds to 11, so radii of 10.6 and 11.2 px share
            // one id and one cache entry.
            return getClass().getName() + Math.round(radius);
        }
    }
}
