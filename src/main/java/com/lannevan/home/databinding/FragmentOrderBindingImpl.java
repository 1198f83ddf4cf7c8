/*
 * Drives the order list fragment from an OrderViewModel. setOrderViewModel sets bit 0x2, a change
 * to the orientation field sets 0x1, and invalidateAll sets 0x4. On any of these, executeBindings
 * re-registers a listener on the model's current orientation field in registration slot 0 and sets
 * the RecyclerView's linear layout manager direction. Only for 0x2 or 0x4 does it also push the
 * refresh and load-more switches and commands into the refresh layout.
 */
package com.lannevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.binding.command.BindingCommand;
import com.lannevan.common.binding.viewadapter.recycleview.ViewAdapter;
import com.lannevan.home.BR;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because both views are reached through their binding tags: the refresh layout in slot 0
     * and the RecyclerView in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves registration slot 0 for the orientation field.
     */
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (DaisyRefreshLayout) bindings[0]
            );
        this.recview.setTag(null);
        this.refreshViewOrderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 makes executeBindings re-read everything, including the orientation registration and
     * the refresh settings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.orderViewModel == variableId) {
            setOrderViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x2, which on the next pass refreshes both the layout manager and
     * the refresh layout.
     */
    @Override
    public void setOrderViewModel(@Nullable OrderViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered field changes; slot 0 is the orientation field,
     * and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewModelOrientation((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all, which ObservableField.set reports) marks bit 0x1; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeOrderViewModelOrientation(ObservableField<java.lang.Boolean> OrderViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the bits that is taken and cleared under the lock, so changes made
     * during the pass schedule another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableRefresh = false;
        BindingCommand viewModelOnAutoRefreshCommand = null;
        ObservableField<java.lang.Boolean> viewModelOrientation = null;
        boolean viewModelEnableLoadMore = false;
        OrderViewModel viewModel = mOrderViewModel;
        boolean isVertical = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The commands and switches are read only when the model was replaced or
                // everything was invalidated; a null model leaves them null and false.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = viewModel.enableRefresh();
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = viewModel.enableLoadMore();
                }


                // read viewModel != null ? viewModel.orientation : null
                viewModelOrientation = ((viewModel != null) ? viewModel.orientation : null);

                // Registers the current orientation field in slot 0 and drops the listener on any
                // earlier field; with a null model this empties the slot.
                updateRegistration(0, viewModelOrientation);


                // read boolean.safeUnbox(viewModel.orientation.get())
                isVertical = androidx.databinding.ViewDataBinding.safeUnbox((viewModelOrientation != null) ? viewModelOrientation.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null model, field or value into false, so a missing orientation
            // passes false here.
            ViewAdapter.setLinearLayoutManager(this.recview, isVertical);
        }
        // An orientation change alone (bit 0x1) skips this block, so the refresh layout keeps its
        // last settings and commands.
        if ((dirtyFlags & 0x6L) != 0) {

            this.refreshViewOrderList.setEnableLoadMore(viewModelEnableLoadMore);
            this.refreshViewOrderList.setEnableRefresh(viewModelEnableRefresh);
            // Hands all three commands over in one call; each is null when no model is set.
            com.lannevan.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshViewOrderList, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewModel.orientation
        flag 1 (0x2L): orderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
