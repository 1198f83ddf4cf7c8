/*
 * Hosts the feedback screen in one of two modes, chosen at creation by whether the starting intent
 * carries extras. With extras it shows a single complaint/appeal page fed the "request_suggest"
 * string list. Without them it stacks a suggestion page and a history page in the same container
 * and switches between them by hiding one and showing the other. The toolbar's right button, the
 * back key and each event from the base class move between the two pages. A null
 * mSuggestionFragment marks the appeal mode, and the back handlers and onEvent check it before
 * toggling.
 */
package com.lannevan.mine;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.mine.databinding.ActivitySuggestingBinding;
import com.lannevan.mine.fragment.ComplaintAppealFragment;
import com.lannevan.mine.fragment.SuggestionFragment;
import com.lannevan.mine.fragment.SuggestionHistoryFragment;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.FeedbackViewModel;

public class FeedbackActivity extends BaseMvvmActivity<ActivitySuggestingBinding, FeedbackViewModel> {
    /**
     * Both stay null in the appeal mode; after a restore they are looked up again by the tags they
     * were added with.
     */
    private SuggestionHistoryFragment mHistoryFragment;
    private SuggestionFragment mSuggestionFragment;

    @Override
    public Class<FeedbackViewModel> onBindViewModel() {
        return FeedbackViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return com.lannevan.mine.BR.suggestingViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_suggesting;
    }

    @Override
    public void initView() {
        super.initView();
        initArguments();
    }

    private void initArguments() {
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the system has restored the pages already: take those up
        // instead of adding new ones on top.
        if (fm.findFragmentById(R.id.frame) != null) {
            // These tags must match the ones used when the pages were first added, or the lookups
            // return null.
            mSuggestionFragment = (SuggestionFragment) fm.findFragmentByTag("suggestion");
            mHistoryFragment = (SuggestionHistoryFragment) fm.findFragmentByTag("history");
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (getIntent().getExtras() != null) {
            // Started with extras: show only the complaint/appeal page
            ComplaintAppealFragment complaintAppealFragment = new ComplaintAppealFragment();
            Bundle bundle = new Bundle();
            // Only the "request_suggest" list is copied into the page's own arguments; other
            // extras are not passed on.
            bundle.putStringArrayList("request_suggest", getIntent().getExtras().getStringArrayList("request_suggest"));
            complaintAppealFragment.setArguments(bundle);
            transaction.add(R.id.frame, complaintAppealFragment);
            transaction.commit();
        } else {
            mSuggestionFragment = new SuggestionFragment();
            mHistoryFragment = new SuggestionHistoryFragment();
            transaction.add(R.id.frame, mSuggestionFragment, "suggestion");
            transaction.add(R.id.frame, mHistoryFragment, "history");
            // Hidden at start so the suggestion page is the one on screen; both pages stay
            // attached while they are toggled.
            transaction.hide(mHistoryFragment);
            transaction.commit();
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getTootBarRight() {
        return R.mipmap.history;
    }

    /**
     * Opens the history page from the toolbar's right button by hiding the suggestion page.
     */
    @Override
    protected void barRightClick() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(mSuggestionFragment);
        transaction.show(mHistoryFragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // While history is shown, back returns to the suggestion page instead of leaving the
        // activity.
        if (mSuggestionFragment != null && mSuggestionFragment.isHidden()) {
            showFragment();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public <T> void onEvent(BaseActivityEvent<T> eventInfo) {
        super.onEvent(eventInfo);
        // Every event received toggles which of the two pages is visible. The appeal path has no
        // such pages.
        if (mSuggestionFragment != null) {
            showFragment();
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same rule as onBackPressed to the hardware back key; returning true marks
        // the key as handled so the base class does not act on it.
        if (keyCode == KeyEvent.KEYCODE_BACK && mSuggestionFragment != null && mSuggestionFragment.isHidden()) {
            showFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Swaps visibility based on the suggestion page's current state, so two calls in a row restore
     * the starting view; both fields must be set.
     */
    private void showFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mSuggestionFragment.isHidden()) {
            transaction.show(mSuggestionFragment);
            transaction.hide(mHistoryFragment);
        } else {
            transaction.show(mHistoryFragment);
            transaction.hide(mSuggestionFragment);
        }
        transaction.commit();
    }
}
