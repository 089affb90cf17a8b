/*
 * Concrete binding for activity_msg: it finds the layout's identified views in one pass over the
 * inflated tree and hands them to ActivityMsgBinding. A static table maps each view id to a slot.
 * The public constructor has mapBindings fill a 21-slot array, and the private constructor casts
 * every slot to its field type. Pending work is tracked in one dirty-flag word, set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which writes nothing
 * to the views.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityMsgBindingImpl extends ActivityMsgBinding  {

    /**
     * Left null because there are no included layouts; mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which bindings[] entry the private constructor casts into each
        // field. The table and those casts must stay in step, or a view lands in the wrong field.
        // Slot 0 is absent because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonTopSpace, 1);
        sViewsWithIds.put(com.android.develop.R.id.msgHeadLayout, 2);
        sViewsWithIds.put(R.id.vmTopBarIconBtn, 3);
        sViewsWithIds.put(R.id.vmTopBarCenterTitleTV, 4);
        sViewsWithIds.put(R.id.readMsgIv, 5);
        sViewsWithIds.put(R.id.notifyLayout, 6);
        sViewsWithIds.put(R.id.msgNotifyCloseTip, 7);
        sViewsWithIds.put(R.id.msgOpenNotify, 8);
        sViewsWithIds.put(R.id.msyRecycle, 9);
        sViewsWithIds.put(com.android.develop.R.id.layout, 10);
        sViewsWithIds.put(com.android.develop.R.id.likeRv, 11);
        sViewsWithIds.put(com.android.develop.R.id.likeTv, 12);
        sViewsWithIds.put(com.android.develop.R.id.likeCountTv, 13);
        sViewsWithIds.put(com.android.develop.R.id.collectRv, 14);
        sViewsWithIds.put(com.android.develop.R.id.collectTv, 15);
        sViewsWithIds.put(com.android.develop.R.id.collectCountTv, 16);
        sViewsWithIds.put(com.android.develop.R.id.commentsRv, 17);
        sViewsWithIds.put(com.android.develop.R.id.commentsTv, 18);
        sViewsWithIds.put(com.android.develop.R.id.commentsCountTv, 19);
        sViewsWithIds.put(R.id.msgTypeRecycle, 20);
    }
    /**
     * Root ConstraintLayout of the inflated tree, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the twenty table entries at 1..20. For example,
        // msgTypeRecycle's id maps to 20, so bindings[20] becomes the RecyclerView passed as
        // msgTypeRecycle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, which matches onFieldChange watching nothing.
        // Arguments follow the superclass order. For example, the first argument is
        // collectCountTv, read from slot 16 because the table maps collectCountTv to 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flags can be touched from threads other than the one that runs
        // executeBindings.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Only variable id 5 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (5 == variableId) {
            // The cast throws ClassCastException for a non-MsgViewModel object; null passes
            // through and clears the model.
            setViewModel((com.android.develop.request.viewmodel.MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.MsgViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: the view model is not read and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
