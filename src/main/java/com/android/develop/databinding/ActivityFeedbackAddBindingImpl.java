/*
 * Concrete binding for the feedback-entry layout. It maps a LinearLayout root and seven views
 * found by id into an eight-slot array, passes the seven to the parent constructor and keeps the
 * root. After clearing the root tag and recording it, the constructor marks the binding dirty and
 * requests a rebind. The CommonViewModel is only stored, and executeBindings just resets the
 * flags.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityFeedbackAddBindingImpl extends ActivityFeedbackAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R here is the imported com.android.sitech.R, so six ids resolve there, while text is
        // read from com.android.develop.R; both resource sets must define their names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackReasonRecycle, 1);
        sViewsWithIds.put(com.android.develop.R.id.text, 2);
        sViewsWithIds.put(R.id.inputContent, 3);
        sViewsWithIds.put(R.id.inputCountTv, 4);
        sViewsWithIds.put(R.id.recycleImgs, 5);
        sViewsWithIds.put(R.id.inputMobile, 6);
        sViewsWithIds.put(R.id.feedSubmitTv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order. For example, feedSubmitTv is the
        // first argument but sits in slot 7, and text is the last argument in slot 2.
        super(bindingComponent, root, 0
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, so a rebind stays
                // pending until executeBindings runs.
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
        // Only id 5 is handled; its value must be a CommonViewModel or the cast throws, and any
        // other id returns false.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.develop.request.viewmodel.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the zero observable fields passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
