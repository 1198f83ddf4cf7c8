/*
 * Binds the suggestion history layout to a SuggestionHistoryViewModel. The view model's observable
 * orientation sets the RecyclerView's linear layout manager, and its refresh and load-more
 * switches and three commands configure the DaisyRefreshLayout. setHistoryViewModel and
 * orientation changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits and updates only the affected view. Orientation is the only observed field
 * (local field 0). The switches and commands are read only when the view model is set or
 * everything is invalidated, so later changes to them do not reach the refresh layout by
 * themselves.
 */
package com.lannevan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.mine.BR;

public class MineFragmentSuggestionHistoryBindingImpl extends MineFragmentSuggestionHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. Both views are found through binding tags: bindings[0] is
        // the refresh layout at the root and bindings[1] is the RecyclerView.
        sViewsWithIds = null;
    }

    public MineFragmentSuggestionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, indexes 0 and 1, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentSuggestionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the orientation observable registered as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lannevan.lib_refresh_layout.DaisyRefreshLayout) bindings[0]
            );
        this.recview.setTag(null);
        this.refreshViewOrderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both the 0x6 and 0x7 masks, so the first pass configures
                // both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historyViewModel == variableId) {
            setHistoryViewModel((com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new view model reconfigures the refresh layout and
            // re-registers orientation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (orientation) is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelOrientation, int fieldId) {
        // Only BR._all, as sent by ObservableField.set, marks orientation dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes during this pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannevan.common.binding.command.BindingCommand historyViewModelOnRefreshCommand = null;
        com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel historyViewModel = mHistoryViewModel;
        boolean historyViewModelOrientationGet = false;
        com.lannevan.common.binding.command.BindingCommand historyViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelOrientation = null;
        com.lannevan.common.binding.command.BindingCommand historyViewModelOnAutoRefreshCommand = null;
        boolean historyViewModelEnableRefresh = false;
        boolean historyViewModelEnableLoadMore = false;

        // 0x6 = view model (0x2) | all (0x4). An orientation change alone (0x1) skips this block,
        // so the commands and switches are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both switches stay false and all three commands stay
                // null.
                if (historyViewModel != null) {
                    // read historyViewModel.enableRefresh()
                    historyViewModelEnableRefresh = historyViewModel.enableRefresh();
                    // read historyViewModel.onRefreshCommand
                    historyViewModelOnRefreshCommand = historyViewModel.onRefreshCommand;
                    // read historyViewModel.onLoadMoreCommand
                    historyViewModelOnLoadMoreCommand = historyViewModel.onLoadMoreCommand;
                    // read historyViewModel.enableLoadMore()
                    historyViewModelEnableLoadMore = historyViewModel.enableLoadMore();
                    // read historyViewModel.onAutoRefreshCommand
                    historyViewModelOnAutoRefreshCommand = historyViewModel.onAutoRefreshCommand;
                }
        }

        // 0x7 adds the orientation bit, so an orientation change re-reads and re-registers the
        // field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (historyViewModel != null) {
                    // read historyViewModel.orientation
                    historyViewModelOrientation = historyViewModel.orientation;
                }
                // Points local field 0 at the current orientation field, or at null when there is
                // no view model.
                updateRegistration(0, historyViewModelOrientation);


                        // read historyViewModel.orientation.get()
                        historyViewModelOrientationGet = androidx.databinding.ViewDataBinding.safeUnbox(historyViewModelOrientation != null ? historyViewModelOrientation.get() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The layout manager is reset whenever orientation, the view model, or everything is
            // dirty.
            com.lannevan.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, historyViewModelOrientationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lannevan.lib_refresh_layout.DaisyRefreshLayout daisyRefreshLayoutViewAdapterRefreshCommand = this.refreshViewOrderList;
            // The switches are set before the commands are attached, in the same pass.
            daisyRefreshLayoutViewAdapterRefreshCommand.setEnableLoadMore(historyViewModelEnableLoadMore);
            daisyRefreshLayoutViewAdapterRefreshCommand.setEnableRefresh(historyViewModelEnableRefresh);
            // All three commands go to the adapter in one call and are replaced together whenever
            // this block runs.
            com.lannevan.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(daisyRefreshLayoutViewAdapterRefreshCommand, historyViewModelOnRefreshCommand, historyViewModelOnLoadMoreCommand, historyViewModelOnAutoRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: historyViewModel.orientation
        0x2L: historyViewModel
        0x4L: all bindings (invalidateAll)
    flag mapping end*/
}
