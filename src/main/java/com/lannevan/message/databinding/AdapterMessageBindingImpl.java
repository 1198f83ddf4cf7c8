/*
 * Fills one message list row from a Message.RowsBean: the title, create time and content go into
 * three TextViews, and a plain View shows only while the message is unread. setMessage stores the
 * row, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings
 * later takes and clears the bits under the lock. If either low bit is set, it reads the row and
 * pushes the values to the views.
 */
package com.lannevan.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.message.entity.Message;
import com.lannevan.message.BR;

public class AdapterMessageBindingImpl extends AdapterMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, because all five views are reached through their binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root LinearLayout at 0, the plain View at 1 and the three
        // TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // messageItem is bindings[0], the root itself, so its tag is cleared like the others.
        this.messageItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the next pass to read and write every value even when no message was
                // set.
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
        if (BR.message == variableId) {
            setMessage((Message.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.lannevan.api.message.entity.Message.RowsBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed, and OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the message property changed before the views are
        // refreshed.
        notifyPropertyChanged(BR.message);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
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
        java.lang.String messageCreateTime = null;
        int messageIsRead = 0;
        java.lang.String messageContent = null;
        int messageIsReadInt1ViewGONEViewVISIBLE = 0;
        // The field is read once into a local, so the whole pass works on one row even if
        // setMessage runs meanwhile.
        com.lannevan.api.message.entity.Message.RowsBean message = mMessage;
        boolean messageIsReadInt1 = false;
        java.lang.String messageTitle = null;

        // Bit 0x1 (new row) or 0x2 (full invalidation) forces every value to be read again; with
        // both clear, the views keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves every value at its default: null strings empty the TextViews
                // and isRead 0 keeps the marker visible.
                if (message != null) {
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                    // read message.isRead
                    messageIsRead = message.getIsRead();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.title
                    messageTitle = message.getTitle();
                }


                // read message.isRead == 1
                messageIsReadInt1 = (messageIsRead) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Only isRead exactly 1 counts as read. For example, 1 gives GONE, while 0 or 2
                // both give VISIBLE.
                if(messageIsReadInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.isRead == 1 ? View.GONE : View.VISIBLE
                messageIsReadInt1ViewGONEViewVISIBLE = ((messageIsReadInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(messageIsReadInt1ViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the text has not changed, which
            // avoids needless relayouts while rows are rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.isRead == 1 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): message.isRead == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
