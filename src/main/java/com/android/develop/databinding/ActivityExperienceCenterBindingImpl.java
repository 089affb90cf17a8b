/*
 * Concrete binding for the experience-center layout. It maps a RelativeLayout root, an inner
 * RelativeLayout and six id-marked views into an eight-slot array, passes six of them to the
 * parent constructor and keeps the two layouts itself. The constructor then clears the tags on the
 * two layouts, records the root and schedules a rebind. The view model is only stored;
 * executeBindings clears the flags and updates no view.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivityExperienceCenterBindingImpl extends ActivityExperienceCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from ids. Slot 0 is the root, and slot 1 has no id entry, so
        // mapBindings fills it from the view's binding tag. The ids are read from two different R
        // classes, so both must keep these names.
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.filterTabLv, 3);
        sViewsWithIds.put(com.android.sitech.R.id.centerCityTv, 4);
        sViewsWithIds.put(com.android.sitech.R.id.centerTypeTv, 5);
        sViewsWithIds.put(com.android.sitech.R.id.centerRefresh, 6);
        sViewsWithIds.put(com.android.sitech.R.id.centerRecycle, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityExperienceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, one tagged layout and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExperienceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor. For example, centerCityTv is
        // the first argument but sits in slot 4, while text is the last argument and sits in slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept in a private field because the parent declares no public field for it;
        // its tag is cleared like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one dirty bit set, so the rebind requested next is seen as pending.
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
        // Id 5 must carry a SmallNewViewModel, or the cast throws; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.SmallNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.develop.request.viewmodel.SmallNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole execution step, since no view reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
