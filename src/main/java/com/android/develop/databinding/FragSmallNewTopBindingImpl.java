/*
 * Connects an inflated frag_small_new_top tree to its binding. Seven ids (a banner, a container,
 * four text views and an arrow image) get slots 1 to 7, mapBindings returns them with the root
 * RelativeLayout at slot 0, and the constructor passes them to the superclass. Binding work is
 * tracked by one flag word that invalidateAll sets and executeBindings clears; no view content is
 * ever written here.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.BR;
import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;

/**
 * Binding for frag_small_new_top with no binding expressions: it maps the views and stores the viewModel.
 */
public class FragSmallNewTopBindingImpl extends FragSmallNewTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 each hold one view; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.newBanner, 1);
        sViewsWithIds.put(R.id.boxAndDetailLv, 2);
        sViewsWithIds.put(R.id.blindBoxTv, 3);
        sViewsWithIds.put(R.id.experienceTv, 4);
        sViewsWithIds.put(R.id.knowDetailTv, 5);
        sViewsWithIds.put(R.id.paramConfigTv, 6);
        sViewsWithIds.put(R.id.smallNewArrow, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragSmallNewTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragSmallNewTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Casts follow the superclass's parameter order, which here runs by
        // view name: blindBoxTv (slot 3) first, newBanner (slot 1) fifth and smallNewArrow (slot
        // 7) last. Changing a slot means updating its matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is finished, before the binding is recorded on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer set every flag, so it leaves only 0x2 set and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single pending flag keeps hasPendingBindings true until the next
                // executeBindings.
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
        if (BR.viewModel == variableId) {
            // The same SmallNewViewModel type as frag_small_new; any other type fails the cast
            // with ClassCastException, and null is stored.
            setViewModel((SmallNewViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as unknown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmallNewViewModel ViewModel) {
        // No expression of the layout reads it: it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
