/*
 * A small two-state slider switch whose label and slider offset show the current state. A click on
 * the background only asks the StatusChange listener to change, choosing statusToOff when the
 * label reads "选择" and statusToOpen otherwise; the view itself moves only when chagneToOpen or
 * changeToOff is called. Each of those disables the background, slides and fades for 200 ms, then
 * sets the new label and enables clicks again.
 */
package com.lannevan.common.media.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.common.R;

public class StatusChangeView extends LinearLayout
{
    /**
     * Receives every background click; set it with setStatusChange before the view can be clicked.
     */
    private StatusChange statusChange;

    RelativeLayout bg;

    RelativeLayout rlSlider;

    TextView tvSlider;

    public StatusChangeView(Context context)
    {
        super(context);
        initView();
    }


    public StatusChangeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Every constructor inflates the content and assigns bg, rlSlider and tvSlider.
        initView();

    }

    public StatusChangeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView()
    {
        // Inflated without a parent, so the layout's own root size is not applied; the size is set
        // in code below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_change_status1, null);
        // At density 2.0 this gives 120 by 56 pixels.
        int widthPx = dp2px(getContext(), 60);
        int heightPx = dp2px(getContext(), 28);
        inflate.setLayoutParams(new RelativeLayout.LayoutParams(widthPx, heightPx));
        addView(inflate);
        bg = inflate.findViewById(R.id.rl_bg);
        tvSlider = inflate.findViewById(R.id.tv_slider);
        rlSlider = inflate.findViewById(R.id.rl_slider);
        bg.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (tvSlider.getText().equals("选择"))
                {
                    statusChange.statusToOff();
                }else
                {
                    statusChange.statusToOpen();
                }
            }
        });
    }

    public void chagneToOpen()
    {
        // Clicks stay off until the fade ends, so a second click cannot start an overlapping
        // animation.
        bg.setEnabled(false);
        // Slides from the resting place to 20 dp right, for example 0 to 40 px at density 2.0.
        ObjectAnimator translationX = ObjectAnimator
                .ofFloat(rlSlider, "translationX", 0f, dp2px(getContext(), 20)).setDuration(200);
        translationX.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                rlSlider.setBackgroundResource(R.drawable.bg_blue_round);
                super.onAnimationEnd(animation);
            }
        });
        ObjectAnimator alpha = ObjectAnimator.ofFloat(tvSlider,"alpha",1f,0).setDuration(200);
        alpha.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The label is swapped while invisible and then shown at full alpha at once, so
                // the new text appears without a fade-in.
                tvSlider.setText("选择");
                tvSlider.setAlpha(1f);
                bg.setEnabled(true);
            }
        });
        translationX.start();
        alpha.start();
    }

    public void changeToOff()
    {
        bg.setEnabled(false);
        // The reverse slide from 20 dp back to 0; it always starts from 20 dp whatever the
        // slider's current offset is.
        ObjectAnimator translationX = ObjectAnimator
                .ofFloat(rlSlider, "translationX", dp2px(getContext(), 20), 0f).setDuration(200);
        translationX.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                rlSlider.setBackgroundResource(R.drawable.bg_blue_round);
                super.onAnimationEnd(animation);
            }
        });
        ObjectAnimator alpha = ObjectAnimator.ofFloat(tvSlider,"alpha",1f,0).setDuration(200);
        alpha.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                tvSlider.setText("预览");
                tvSlider.setAlpha(1f);
                bg.setEnabled(true);
            }
        });
        translationX.start();
        alpha.start();
    }


    public interface StatusChange
    {
        void statusToOpen();

        void statusToOff();
    }


    public void setStatusChange(StatusChange statusChange)
    {
        this.statusChange = statusChange;
    }


    public int dp2px(Context context, int dp)
    {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 1.5 is
        // 22.5, plus 0.5 gives 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
