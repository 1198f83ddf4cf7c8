/*
 * Fills the system message binding: it keeps a SystemMessageViewModel and keeps the recycler view
 * and refresh layout in step with it. Dirty bits hold the pending work, 0x1 for the view model's
 * orientation field, 0x2 for a new view model and 0x4 for full invalidation. The setter and the
 * orientation listener set bits and ask for a rebind. executeBindings swaps the bits out under a
 * lock and updates only the views whose inputs those bits cover.
 */
package com.lannevan.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.message.BR;
import com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel;

public class FragmentSystemMessageBindingImpl extends FragmentSystemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings locates views solely through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views; bindings[0] is the refresh layout and bindings[1]
        // the recycler view, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked: the orientation field, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lannevan.lib_refresh_layout.DaisyRefreshLayout) bindings[0]
            );
        // Tags were needed only to locate the views and are removed once the fields hold them.
        this.recview.setTag(null);
        this.refreshViewMessageList.setTag(null);
        setRootTag(root);
        // Requests the first full bind so the views receive initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which matches both masks in executeBindings
                // and so forces every view to be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean work is pending until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than messageViewModel yields false with no state change, so callers can
        // tell the variable belongs elsewhere.
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((SystemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewModel(@Nullable SystemMessageViewModel MessageViewModel) {
        // Bit 0x2 causes the next pass to re-read switches, commands and orientation from this
        // model; notifyPropertyChanged tells observers of the bindable property about the swap.
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the orientation field, is registered; any other slot returns false.
                return onChangeMessageViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> MessageViewModelOrientation, int fieldId) {
        // A change counts only when reported with BR._all; true tells the base class to schedule a
        // rebind.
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
        // The lock makes reading and clearing one step, so a change that arrives mid-pass leaves
        // its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageViewModelOrientationGet = false;
        java.lang.Boolean messageViewModelOrientationGetValue = null;
        boolean messageViewModelEnableLoadMore = false;
        com.lannevan.common.binding.command.BindingCommand messageViewModelOnLoadMoreCommand = null;
        com.lannevan.common.binding.command.BindingCommand messageViewModelOnRefreshCommand = null;
        boolean messageViewModelEnableRefresh = false;
        com.lannevan.common.binding.command.BindingCommand messageViewModelOnAutoRefreshCommand = null;
        com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> messageViewModelOrientation = null;

        // Example: a new view model alone gives 0x2, which matches 0x7 and 0x6, so orientation,
        // switches and commands are all refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the switches false and the commands null, and these defaults
                // still reach the refresh layout.
                if (messageViewModel != null) {
                    // read messageViewModel.enableLoadMore()
                    messageViewModelEnableLoadMore = messageViewModel.enableLoadMore();
                    // read messageViewModel.onRefreshCommand
                    messageViewModelOnRefreshCommand = messageViewModel.onRefreshCommand;
                    // read messageViewModel.onLoadMoreCommand
                    messageViewModelOnLoadMoreCommand = messageViewModel.onLoadMoreCommand;
                    // read messageViewModel.enableRefresh()
                    messageViewModelEnableRefresh = messageViewModel.enableRefresh();
                    // read messageViewModel.onAutoRefreshCommand
                    messageViewModelOnAutoRefreshCommand = messageViewModel.onAutoRefreshCommand;
                }
            }

                if (messageViewModel != null) {
                    // read messageViewModel.orientation
                    messageViewModelOrientation = messageViewModel.orientation;
                }
                // Re-points the slot-0 listener at the current orientation field, detaching it
                // from the one a previous model held.
                updateRegistration(0, messageViewModelOrientation);


                if (messageViewModelOrientation != null) {
                    // read messageViewModel.orientation.get()
                    messageViewModelOrientationGetValue = messageViewModelOrientation.get();
                }
                // a missing value counts as false
                messageViewModelOrientationGet = ViewDataBinding.safeUnbox(messageViewModelOrientationGetValue);
        }
        // Every pass that runs reaches this branch, so the layout manager is set again each time.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannevan.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, messageViewModelOrientationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gated by 0x6 because these come from plain members of the model, which only a new
            // model or full invalidation can change.
            this.refreshViewMessageList.setEnableLoadMore(messageViewModelEnableLoadMore);
            this.refreshViewMessageList.setEnableRefresh(messageViewModelEnableRefresh);
            com.lannevan.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshViewMessageList, messageViewModelOnRefreshCommand, messageViewModelOnLoadMoreCommand, messageViewModelOnAutoRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.orientation
        flag 1 (0x2L): messageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
