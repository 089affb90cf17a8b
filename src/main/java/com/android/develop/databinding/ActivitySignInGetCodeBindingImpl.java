/*
 * Concrete binding for activity_sign_in_get_code: a static table maps six child view ids to slots
 * 1 to 6, mapBindings fills a seven-slot array from the inflated tree with the root at slot 0, and
 * the constructor hands each slot to the parent in its parameter order. A dirty-flag word under
 * the binding's lock is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which updates no views.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivitySignInGetCodeBindingImpl extends ActivitySignInGetCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slot indexes; an id that doesn't match the view's id in
        // this layout leaves its slot unfilled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signText, 1);
        // Several ids come from another package's R class and must equal the ids used in this
        // layout.
        sViewsWithIds.put(com.android.sitech.R.id.tipText, 2);
        sViewsWithIds.put(R.id.phoneRv, 3);
        sViewsWithIds.put(com.android.sitech.R.id.inputGetCodeMobile, 4);
        sViewsWithIds.put(com.android.sitech.R.id.clearMobileIv, 5);
        sViewsWithIds.put(com.android.sitech.R.id.pwdLoginBtn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInGetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignInGetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the parent's parameter order: clearMobileIv's id maps to 5, so bindings[5]
        // is passed first, then inputGetCodeMobile's slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so bind on it can find the binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial bind pending; requestRebind schedules executeBindings,
                // which zeroes the flags.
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
        // Only variable id 5 is accepted; any other id returns false, and a non-SignViewModel
        // value fails the cast.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
