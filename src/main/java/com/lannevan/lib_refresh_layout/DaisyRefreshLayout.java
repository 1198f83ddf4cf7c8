/*
 * Turns drags at the top or bottom edge of one scrolling child into refresh or load-more requests.
 * onInterceptTouchEvent picks a direction from mDownY and the touch slop. onTouchEvent then moves
 * the content by translationY to uncover the header or footer tip, and on release either calls
 * reset or calls hold and notifies the listener. mBusy, set by hold and cleared by reset, stops
 * new drags from starting while a request is shown.
 */
package com.lannevan.lib_refresh_layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannevan.common.R;
import com.lannevan.lib_refresh_layout.contract.PullContract;
import com.lannevan.lib_refresh_layout.contract.PushContract;

/**
 * 下拉刷新、上拉加载更多的布局。内容（一般为 RecyclerView）是布局里唯一的子 View：
 * 内容已在顶部时下拉、已在底部时上拉，拉过 mTriggerDistance 后松手即刷新或加载，
 * 直到 setRefreshing(false) / setLoadMore(false) 才收起。
 */
public class DaisyRefreshLayout extends FrameLayout {
    private final TipView mHeader;
    private final TipView mFooter;
    private View mTarget;
    private final int mTouchSlop;
    /**
     * 56 dp in pixels. It is also the header and footer height and the offset the content is held
     * at while busy, for example 168 px at density 3.
     */
    private final int mTriggerDistance;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    /**
     * True from hold until reset; while it is set, every touch goes straight to the content.
     */
    private boolean mBusy;
    private float mDownY;
    /**
     * 1 下拉，-1 上拉，0 未拖动
     */
    private int mDirection;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (56 * getResources().getDisplayMetrics().density);
        mHeader = new TipView(context);
        mFooter = new TipView(context);
        // Header and footer are added before inflation adds the XML child, so they sit underneath
        // the content and show only where the translated content uncovers them.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerDistance, Gravity.TOP));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerDistance, Gravity.BOTTOM));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated content is added after the header and footer, so it is the last child.
        mTarget = getChildAt(getChildCount() - 1);
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Passing true shows the refreshing state without calling the listener; false ends either
     * state, since reset clears both.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            hold(mHeader, mTriggerDistance);
            mHeader.onRefresh();
        } else {
            reset();
        }
    }

    public void setLoadMore(boolean loadMore) {
        if (loadMore) {
            hold(mFooter, -mTriggerDistance);
            mFooter.onLoadMore();
        } else {
            reset();
        }
    }

    /**
     * The offset is applied at once, not animated; a positive value uncovers the header and a
     * negative one uncovers the footer.
     */
    private void hold(TipView tip, int offset) {
        mBusy = true;
        tip.setVisibility(VISIBLE);
        mTarget.setTranslationY(offset);
    }

    private void reset() {
        mBusy = false;
        mHeader.setVisibility(INVISIBLE);
        mFooter.setVisibility(INVISIBLE);
        // Both tips are hidden at once while the content slides back over 200 ms.
        mTarget.animate().translationY(0).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No new drag can start while a refresh or load-more is shown.
        if (mBusy) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            // The direction is cleared on each new gesture, so a previous drag never carries over.
            mDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            // canScrollVertically(-1) is false only when the content is already at its top; the
            // drag must also pass the touch slop, so taps and small moves still reach the content.
            if (dy > mTouchSlop && mEnableRefresh && !mTarget.canScrollVertically(-1)) {
                mDirection = 1;
            } else if (dy < -mTouchSlop && mEnableLoadMore && !mTarget.canScrollVertically(1)) {
                mDirection = -1;
            }
        }
        // Once a direction is set this returns true, so the child receives a cancel and the rest
        // of the gesture goes to onTouchEvent.
        return mDirection != 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDirection == 0) {
            return super.onTouchEvent(ev);
        }
        // 阻尼：内容只跟随手指移动距离的一半
        float offset = (ev.getY() - mDownY) / 2;
        // Clamping stops a pull-down from going above 0, and a push-up from going below 0, when
        // the finger moves back past its starting point.
        offset = mDirection == 1 ? Math.max(0, offset) : Math.min(0, offset);
        // Example at density 3: the trigger is 168 px, so the finger must travel 336 px before the
        // halved offset counts as enough.
        boolean enough = Math.abs(offset) >= mTriggerDistance;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mTarget.setTranslationY(offset);
            if (mDirection == 1) {
                mHeader.setVisibility(VISIBLE);
                mHeader.onPullEnable(enough);
            } else {
                mFooter.setVisibility(VISIBLE);
                mFooter.onPushEnable(enough);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            boolean refresh = mDirection == 1;
            // The direction is cleared before acting, so the next gesture starts fresh.
            mDirection = 0;
            // A cancelled gesture always slides back, even when it went past the trigger distance.
            if (!enough || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                reset();
            } else if (refresh) {
                // The busy state is set before the listener runs, so a listener that calls
                // setRefreshing(false) straight away still ends it.
                setRefreshing(true);
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
            } else {
                setLoadMore(true);
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        }
        return true;
    }

    /**
     * 头部（下拉）和底部（上拉）的提示文字
     */
    private static class TipView extends TextView implements PullContract, PushContract {

        /**
         * One class serves both tips: the header receives the pull calls, the footer receives the
         * push calls, and each only swaps its text.
         */
        TipView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setVisibility(INVISIBLE);
        }

        @Override
        public void onPullEnable(boolean enable) {
            setText(enable ? R.string.common_release_to_refresh : R.string.common_pull_to_refresh);
        }

        @Override
        public void onRefresh() {
            setText(R.string.common_refreshing);
        }

        @Override
        public void onPushEnable(boolean enable) {
            setText(enable ? R.string.common_release_to_load : R.string.common_push_to_load);
        }

        @Override
        public void onLoadMore() {
            setText(R.string.common_loading);
        }
    }
}
