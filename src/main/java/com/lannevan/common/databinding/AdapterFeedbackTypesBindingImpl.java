/*
 * Concrete binding for the feedback-type item: it maps the layout's three tagged views into fields
 * and shows the model's name and selection state. setSuggestModel sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock, reads selected
 * and typeName once and writes a check drawable and the label text. A selected value of exactly 1
 * shows the chosen drawable; any other value, or a null model, shows the not-chosen one, and a
 * null model also gives null text.
 */
package com.lannevan.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.BR;
import com.lannevan.common.R;

public class AdapterFeedbackTypesBindingImpl extends AdapterFeedbackTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, all three views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterFeedbackTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array indexed by each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterFeedbackTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, slot 1 the check icon and slot 2 the label; the 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared after lookup, and setRootTag records this binding on the root
        // view.
        this.ivCheck.setTag(null);
        this.llType.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the null-model state before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings tests 0x3, so it is handled
                // the same way as a model change.
                mDirtyFlags = 0x2L;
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
        // Only the suggestModel id is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        if (BR.suggestModel == variableId) {
            setSuggestModel((SuggestTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestModel(@Nullable SuggestTypes SuggestModel) {
        this.mSuggestModel = SuggestModel;
        synchronized(this) {
            // Bit 0x1 records a model change; the views are updated later, during the rebind that
            // requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that comes in during
            // this bind sets new bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvTypeSuggestModelTypeName = null;
        Drawable ivCheckSuggestModelSelected1DrawableIvCheckAndroidDrawableHaveChosenIvCheckAndroidDrawableHaveNotChosen = null;
        int suggestModelSelected = 0;
        boolean suggestModelSelected1 = false;

        SuggestTypes suggestModel = mSuggestModel;
        boolean suggestModelSelected1Boolean = false;

        // field suggestModel.selected
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, selected stays 0 and typeName stays null.
            if (suggestModel != null) {
                // read suggestModel.selected
                suggestModelSelected = suggestModel.getSelected();
                // read suggestModel.typeName
                tvTypeSuggestModelTypeName = suggestModel.getTypeName();
            }


            // read suggestModel.selected == 1
            suggestModelSelected1 = (suggestModelSelected) == (1);
            // Bit 0x8 marks the chosen branch and 0x4 the not-chosen branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestModelSelected1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read suggestModel.selected == 1 ? @drawable/have_chosen : @drawable/have_not_chosen
                suggestModelSelected1Boolean = suggestModelSelected1;
                // Example: selected 1 loads have_chosen, while 0 or 2 loads have_not_chosen; both
                // are looked up through the icon view's resources.
                ivCheckSuggestModelSelected1DrawableIvCheckAndroidDrawableHaveChosenIvCheckAndroidDrawableHaveNotChosen = suggestModelSelected1Boolean ? getDrawableFromResource(ivCheck, R.drawable.have_chosen) : getDrawableFromResource(ivCheck, R.drawable.have_not_chosen);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever bit 0x1 or 0x2 is set; a null name leaves
            // the label empty.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckSuggestModelSelected1DrawableIvCheckAndroidDrawableHaveChosenIvCheckAndroidDrawableHaveNotChosen);
            TextViewBindingAdapter.setText(this.tvType, tvTypeSuggestModelTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestModel
        flag 1 (0x2L): null
        flag 2 (0x3L): suggestModel.selected == 1 ? @drawable/have_chosen : @drawable/have_not_chosen
        flag 3 (0x4L): suggestModel.selected == 1 ? @drawable/have_chosen : @drawable/have_not_chosen
    flag mapping end*/
}
