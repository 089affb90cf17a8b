/*
 * Maps the activity_update_pwd view hierarchy into ActivityUpdatePwdBinding's fields. It also
 * keeps a dirty-flag word that tracks whether a binding pass is pending. Construction resolves
 * eight views into an array, stores the root, registers the binding on it and requests a first
 * rebind. executeBindings only clears the flags, and setViewModel only stores the model.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is keyed to its slot in the bindings array, and slot 0 is left for the root
        // LinearLayout. For example, R.id.eyeIv goes to slot 6, and bindings[6] becomes the eyeIv
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateTv, 1);
        sViewsWithIds.put(R.id.oldPwd, 2);
        sViewsWithIds.put(R.id.inputOriginPwd, 3);
        sViewsWithIds.put(R.id.inputNewPwd, 4);
        sViewsWithIds.put(R.id.inputRepeatPwd, 5);
        sViewsWithIds.put(R.id.eyeIv, 6);
        sViewsWithIds.put(R.id.pwdConfirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array for the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty flags start as all ones from their initializer and are narrowed here
                // to one bit. hasPendingBindings then reports true until executeBindings sets them
                // to zero.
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
        // Only variable id 5 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.AccountViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // starts no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
