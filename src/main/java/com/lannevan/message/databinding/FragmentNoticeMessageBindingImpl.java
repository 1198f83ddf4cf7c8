/*
 * Binds a NoticeMessageViewModel to a layout made of a recycler view inside a pull-to-refresh
 * layout. A long of dirty bits records what changed: 0x1 for the view model's orientation field,
 * 0x2 for the view model itself and 0x4 for a full invalidation. The setter and the orientation
 * field listener set bits and request a rebind. executeBindings then takes and clears those bits
 * under a lock, reads only what they cover, and pushes the orientation to the recycler's layout
 * manager and the refresh and load-more switches and commands to the refresh layout.
 */
package com.lannevan.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.message.BR;
import com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel;

public class FragmentNoticeMessageBindingImpl extends FragmentNoticeMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds views only by their binding tags, with no included
        // layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentNoticeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 2 tagged views into an array: index 0 is the refresh layout and
        // index 1 the recycler view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the orientation field is watched,
        // in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lannevan.lib_refresh_layout.DaisyRefreshLayout) bindings[0]
            );
        // The tags served mapBindings in finding the views and are cleared once the views are held
        // in fields.
        this.recview.setTag(null);
        this.refreshViewMessageList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views get values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4; that bit
                // passes both the 0x7 and 0x6 masks, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the noticeViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.noticeViewModel == variableId) {
            setNoticeViewModel((NoticeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewModel(@Nullable NoticeMessageViewModel NoticeViewModel) {
        // Bit 0x2 makes the next pass re-read the commands, switches and orientation field of the
        // new view model.
        this.mNoticeViewModel = NoticeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orientation field registered in executeBindings; no other slot is
                // watched, so other ids report no change.
                return onChangeNoticeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> NoticeViewModelOrientation, int fieldId) {
        // Only a change reported with BR._all marks the orientation dirty; returning true asks the
        // base class to schedule a rebind.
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
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noticeViewModelOrientationGet = false;
        java.lang.Boolean noticeViewModelOrientationGetValue = null;
        boolean noticeViewModelEnableLoadMore = false;
        com.lannevan.common.binding.command.BindingCommand noticeViewModelOnLoadMoreCommand = null;
        com.lannevan.common.binding.command.BindingCommand noticeViewModelOnRefreshCommand = null;
        boolean noticeViewModelEnableRefresh = false;
        com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel noticeViewModel = mNoticeViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> noticeViewModelOrientation = null;
        com.lannevan.common.binding.command.BindingCommand noticeViewModelOnAutoRefreshCommand = null;

        // Example: only the orientation changed, so the bits are 0x1; 0x7 matches but 0x6 does
        // not, so the orientation is re-read and the refresh layout is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both switches stay false and all three commands stay
                // null, and those defaults are still pushed to the refresh layout.
                if (noticeViewModel != null) {
                    // read noticeViewModel.onLoadMoreCommand
                    noticeViewModelOnLoadMoreCommand = noticeViewModel.onLoadMoreCommand;
                    // read noticeViewModel.onRefreshCommand
                    noticeViewModelOnRefreshCommand = noticeViewModel.onRefreshCommand;
                    // read noticeViewModel.enableRefresh()
                    noticeViewModelEnableRefresh = noticeViewModel.enableRefresh();
                    // read noticeViewModel.onAutoRefreshCommand
                    noticeViewModelOnAutoRefreshCommand = noticeViewModel.onAutoRefreshCommand;
                    // read noticeViewModel.enableLoadMore()
                    noticeViewModelEnableLoadMore = noticeViewModel.enableLoadMore();
                }
            }

                if (noticeViewModel != null) {
                    // read noticeViewModel.orientation
                    noticeViewModelOrientation = noticeViewModel.orientation;
                }
                // Moves the slot-0 listener to the current field, so a replaced view model's old
                // field stops triggering rebinds.
                updateRegistration(0, noticeViewModelOrientation);


                if (noticeViewModelOrientation != null) {
                    // read noticeViewModel.orientation.get()
                    noticeViewModelOrientationGetValue = noticeViewModelOrientation.get();
                }
                // a missing value counts as false
                noticeViewModelOrientationGet = ViewDataBinding.safeUnbox(noticeViewModelOrientationGetValue);
        }
        // The same 0x7 mask means the layout manager is reapplied on every pass, even when only
        // the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannevan.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, noticeViewModelOrientationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, since these values come from plain members of the
            // view model, not from an observed field.
            this.refreshViewMessageList.setEnableLoadMore(noticeViewModelEnableLoadMore);
            this.refreshViewMessageList.setEnableRefresh(noticeViewModelEnableRefresh);
            com.lannevan.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshViewMessageList, noticeViewModelOnRefreshCommand, noticeViewModelOnLoadMoreCommand, noticeViewModelOnAutoRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeViewModel.orientation
        flag 1 (0x2L): noticeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
