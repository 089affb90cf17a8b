/*
 * Concrete binding for activity_sign_in_by_pwd: a static table maps twelve child view ids to slots
 * 1 to 12, mapBindings fills a 13-slot array from the inflated tree with the root at slot 0, and
 * the constructor passes each slot to the parent in its parameter order. The dirty-flag word,
 * guarded by the binding's lock, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, which writes nothing to views.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivitySignInByPwdBindingImpl extends ActivitySignInByPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array; each id must be the
        // one the view carries in this layout, or its slot is never filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signText, 1);
        sViewsWithIds.put(R.id.phoneRv, 2);
        // Some ids come from another package's R class; they must resolve to the same values the
        // layout assigns for these views.
        sViewsWithIds.put(com.android.sitech.R.id.inputMobile, 3);
        sViewsWithIds.put(com.android.sitech.R.id.clearMobileIv, 4);
        sViewsWithIds.put(R.id.pwdRv, 5);
        sViewsWithIds.put(com.android.sitech.R.id.inputPwd, 6);
        sViewsWithIds.put(com.android.sitech.R.id.eyeIv, 7);
        sViewsWithIds.put(com.android.sitech.R.id.pwdLoginBtn, 8);
        sViewsWithIds.put(com.android.sitech.R.id.codeLoginTv, 9);
        sViewsWithIds.put(R.id.otherSignLv, 10);
        sViewsWithIds.put(com.android.sitech.R.id.signWx, 11);
        sViewsWithIds.put(R.id.signSina, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInByPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at index 0 plus the twelve mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignInByPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's alphabetical parameters: clearMobileIv's id maps
        // to 4, so bindings[4] goes first, and codeLoginTv's maps to 9, so bindings[9] goes
        // second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial bind pending; requestRebind schedules executeBindings to
                // clear it.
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
        // Only variable id 5 is accepted; other ids return false, and a value that is not a
        // SignViewModel fails the cast.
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
        // No fields are observed (count 0 in the constructor), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
