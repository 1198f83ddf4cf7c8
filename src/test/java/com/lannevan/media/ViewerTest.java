/*
 * Starts AlbumRetrievalActivity from its newInstance intent in image and video modes and checks
 * the pager, the position counter, tap-to-close, and the video view's URI and state. The last test
 * loads one server image through GlideUtil.LoadFilletImg with two radii and compares corner
 * pixels. Images load asynchronously, so checks poll with waitFor. colours samples the centre
 * pixel of each loaded page.
 */
package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.R;
import com.lannevan.RiderTestCase;
import com.lannevan.api.BuildConfig;
import com.lannevan.common.media.album.AlbumRetrievalActivity;
import com.lannevan.common.util.GlideUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The viewer: the server's images in a pager with a counter, or a video. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest extends RiderTestCase {

    @Test
    public void serverImagesPageWithACounterAndATapCloses() {
        String goods = BuildConfig.DEV_COMMON_URL + "/rider-local/goods/";
        // a trailing "0" is no image
        ArrayList<String> urls = new ArrayList<>(List.of(goods + "1.png", goods + "2.png", "0"));
        // Start index 1 with "0" left out of the pages gives two images, so the counter reads
        // "2/2".
        AlbumRetrievalActivity viewer = launch(AlbumRetrievalActivity.class,
                AlbumRetrievalActivity.newInstance(app, urls, 1, AlbumRetrievalActivity.SHOW_IMAGE));
        ViewPager pager = viewer.findViewById(R.id.vpf);
        TextView hint = viewer.findViewById(R.id.hint);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", hint.getText().toString());
        // both pages show the server's pictures (goods 1 and 2 are solid colours)
        waitFor("the server's images", () -> colours(pager).equals(Set.of(0xFF3F51B5, 0xFF5F81B5)));

        // After switching to page 0 and pumping, the counter follows and reads "1/2".
        pager.setCurrentItem(0);
        pump(100);
        assertEquals("1/2", hint.getText().toString());
        View page = pager.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms and 2 px apart count as a tap, which must finish the activity.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12, 10, 0));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoPlaysFullScreen() {
        ArrayList<String> urls = new ArrayList<>(List.of(BuildConfig.DEV_COMMON_URL + "/rider-local/feedback/clip.mp4"));
        AlbumRetrievalActivity viewer = launch(AlbumRetrievalActivity.class,
                AlbumRetrievalActivity.newInstance(app, urls, -1, AlbumRetrievalActivity.SHOW_VIDEO));
        // In video mode the image container is hidden and the video view is shown.
        assertEquals(View.GONE, viewer.findViewById(R.id.rl_show_image).getVisibility());
        View video = viewer.findViewById(R.id.fvv);
        assertEquals(View.VISIBLE, video.getVisibility());
        ShadowVideoView shadow = shadowOf((android.widget.VideoView) video);
        assertEquals(urls.get(0), shadow.getVideoURIString());
        // The START state shows playback began without any user action.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        viewer.findViewById(R.id.iv_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aDragIsNoTapAndAPlaceholderAloneShowsNothing() {
        String goods = BuildConfig.DEV_COMMON_URL + "/rider-local/goods/";
        AlbumRetrievalActivity viewer = launch(AlbumRetrievalActivity.class,
                AlbumRetrievalActivity.newInstance(app, new ArrayList<>(List.of(goods + "1.png")), -1, AlbumRetrievalActivity.SHOW_IMAGE));
        View page = ((ViewPager) viewer.findViewById(R.id.vpf)).getChildAt(0);
        // the framework hands in one recycled event object, moved from point to point
        long now = SystemClock.uptimeMillis();
        // The event moves 190 px between down and up. Code holding the down event by reference
        // would see it at the up point and mistake this drag for a tap, so the activity must stay
        // open.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        page.dispatchTouchEvent(event);
        event.setAction(MotionEvent.ACTION_MOVE);
        event.setLocation(10, 200);
        page.dispatchTouchEvent(event);
        event.setAction(MotionEvent.ACTION_UP);
        page.dispatchTouchEvent(event);
        assertTrue(!viewer.isFinishing());

        AlbumRetrievalActivity video = launch(AlbumRetrievalActivity.class,
                AlbumRetrievalActivity.newInstance(app, new ArrayList<>(List.of("0")), -1, AlbumRetrievalActivity.SHOW_VIDEO));
        assertEquals(View.GONE, video.findViewById(R.id.fvv).getVisibility());
    }

    @Test
    public void oneImageWithTwoCornerRadiiIsRoundedTwice() {
        String url = BuildConfig.DEV_COMMON_URL + "/rider-local/goods/1.png";
        ImageView square = new ImageView(app);
        ImageView round = new ImageView(app);
        // Both views get fixed 48x48 layout params, so both loads have a size to work with.
        square.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        round.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        GlideUtil.LoadFilletImg(app, square, url, 0);
        waitFor("the square image", () -> square.getDrawable() instanceof BitmapDrawable);
        GlideUtil.LoadFilletImg(app, round, url, 20);
        waitFor("the round image", () -> round.getDrawable() instanceof BitmapDrawable);
        // With radius 0 the corner pixel keeps the image's colour. With radius 20 it is fully
        // transparent, so the same URL was transformed separately for each radius.
        assertEquals(0xFF3F51B5, ((BitmapDrawable) square.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(0, ((BitmapDrawable) round.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static Set<Integer> colours(ViewPager pager) {
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pages already holding a BitmapDrawable count. The set collapses equal colours,
            // so the wait above needs both distinct colours loaded.
            if (((ImageView) pager.getChildAt(i)).getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable()).getBitmap();
                colours.add(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
            }
        }
        return colours;
    }
}
