/*
 * Binds a suggestion history row: it resolves the inflated view tree into a 12-slot array, keeps
 * the resolved views, and tracks changed inputs in a dirty-flag bitmask. Setting the model, or
 * calling invalidateAll, sets a bit and requests a rebind. executeBindings later copies and clears
 * the mask under the object lock and writes create time, types, details and the operator note into
 * four TextViews. An empty or null operator note is replaced by the not_answer string. The model
 * is a plain object, so onFieldChange never reports a change and only the setter triggers updates.
 */
package com.lannevan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.mine.BR;
import com.lannevan.mine.R;

public class MineAdapterHistorySuggestionBindingImpl extends MineAdapterHistorySuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id occupy slots 5 to 11. Slots 0 to 4 hold the root and the four
        // TextViews that receive bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_tip, 5);
        sViewsWithIds.put(R.id.tv_types_tip, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_description_tip, 8);
        sViewsWithIds.put(R.id.rv_media, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv_answer_tip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineAdapterHistorySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineAdapterHistorySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.lannevan.common.view.JustifyTextView) bindings[3]
            , (com.lannevan.common.view.JustifyTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no leftover tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSystemAnswer.setTag(null);
        // Records this binding on the root view, so that later bind calls on the same view can
        // find it.
        setRootTag(root);
        // Forces a first full pass, so the texts are set even if no model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask in executeBindings.
                // Assigning the mask, rather than OR-ing into it, also discards any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than suggestHistoryModel returns false and leaves the binding unchanged.
        if (BR.suggestHistoryModel == variableId) {
            setSuggestHistoryModel((com.lannevan.api.suggestion.Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestHistoryModel(@Nullable com.lannevan.api.suggestion.Suggestion SuggestHistoryModel) {
        this.mSuggestHistoryModel = SuggestHistoryModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. It is OR-ed so that a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestHistoryModel);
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
            // Copying and clearing under the lock means that a setter call arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestHistoryModelOperatorNote = null;
        com.lannevan.api.suggestion.Suggestion suggestHistoryModel = mSuggestHistoryModel;
        boolean suggestHistoryModelOperatorNoteEmpty = false;
        java.lang.String suggestHistoryModelOperatorNoteOrNotAnswer = null;
        java.lang.String suggestHistoryModelDetails = null;
        java.lang.String suggestHistoryModelTypes = null;
        java.lang.String suggestHistoryModelCreateTime = null;

        // 0x3 matches either a new model (0x1) or a full refresh (0x2). Both recompute every text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, so isEmpty below is true and the
                // answer view falls back to not_answer.
                if (suggestHistoryModel != null) {
                    // read suggestHistoryModel.operatorNote
                    suggestHistoryModelOperatorNote = suggestHistoryModel.getOperatorNote();
                    // read suggestHistoryModel.createTime
                    suggestHistoryModelCreateTime = suggestHistoryModel.getCreateTime();
                    // read suggestHistoryModel.details
                    suggestHistoryModelDetails = suggestHistoryModel.getDetails();
                    // read suggestHistoryModel.types
                    suggestHistoryModelTypes = suggestHistoryModel.getTypes();
                }


                // read TextUtils.isEmpty(suggestHistoryModel.operatorNote)
                suggestHistoryModelOperatorNoteEmpty = android.text.TextUtils.isEmpty(suggestHistoryModelOperatorNote);
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestHistoryModelOperatorNoteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, a note of null or "" yields the not_answer resource text, while a note of
        // "Handled" is shown as "Handled".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(suggestHistoryModel.operatorNote) ? @string/not_answer : suggestHistoryModel.operatorNote
                suggestHistoryModelOperatorNoteOrNotAnswer = ((suggestHistoryModelOperatorNoteEmpty) ? (tvSystemAnswer.getResources().getString(R.string.not_answer)) : (suggestHistoryModelOperatorNote));
        }
        // Every bound text depends only on the model, so one check covers all four writes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, suggestHistoryModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, suggestHistoryModelTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, suggestHistoryModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemAnswer, suggestHistoryModelOperatorNoteOrNotAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestHistoryModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(suggestHistoryModel.operatorNote)
        flag 3 (0x8L): TextUtils.isEmpty(suggestHistoryModel.operatorNote)
      flag mapping end*/
}
