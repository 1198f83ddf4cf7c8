/*
 * Fills one notice list row: the NoticeMessage's title, create time and content go into three
 * TextViews. setNoticeMessage stores the notice, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if either
 * is set, reads the notice and writes all three texts.
 */
package com.lannevan.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.message.BR;

public class AdapterNoticeBindingImpl extends AdapterNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, because all four views are reached through their binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root LinearLayout at 0 and the title, time and content TextViews
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // messageItem is bindings[0], the root itself, so its tag is cleared as well.
        this.messageItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the next pass to write all three texts even before a notice is set.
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
        if (BR.noticeMessage == variableId) {
            setNoticeMessage((NoticeMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeMessage(@Nullable NoticeMessage NoticeMessage) {
        this.mNoticeMessage = NoticeMessage;
        synchronized(this) {
            // Bit 0x1 marks the notice as changed, and OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change first; the views are updated later, in the scheduled pass.
        notifyPropertyChanged(BR.noticeMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeMessageCreateTime = null;
        java.lang.String noticeMessageContent = null;
        // The field is read once, so one pass writes texts from a single notice even if the setter
        // runs meanwhile.
        com.lannevan.api.message.entity.NoticeMessage noticeMessage = mNoticeMessage;
        java.lang.String noticeMessageTitle = null;

        // Bit 0x1 or 0x2 triggers a full read; with neither set, the TextViews keep their content.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves all three strings null, so the rebind empties the
                // TextViews.
                if (noticeMessage != null) {
                    // read noticeMessage.createTime
                    noticeMessageCreateTime = noticeMessage.getCreateTime();
                    // read noticeMessage.content
                    noticeMessageContent = noticeMessage.getContent();
                    // read noticeMessage.title
                    noticeMessageTitle = noticeMessage.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeMessageTitle);
            // setText skips the write when the text is unchanged, so rebinding the same notice
            // costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeMessageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeMessageContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeMessage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
