/*
 * Binds the dealer-selection layout: the map, the nearby card, the bottom panel and the list. One
 * mapBindings pass fills a fifteen-slot array, and the private constructor casts the slots into
 * the parent's fields in parameter order. A view model set through setVariable or setViewModel is
 * only stored, since executeBindings applies no expressions. The constructor ends with
 * invalidateAll, so a first rebind is scheduled and then clears the dirty flag.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.android.sitech.R;
import com.baidu.mapapi.map.TextureMapView;

public class ActivitySelectDealerBindingImpl extends ActivitySelectDealerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to a slot from 1 to 14. Slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.currentLocal, 2);
        sViewsWithIds.put(R.id.nearDealerLayout, 3);
        sViewsWithIds.put(R.id.nearTitleTv, 4);
        sViewsWithIds.put(R.id.nearDesc, 5);
        sViewsWithIds.put(R.id.nearDealerTypeTv, 6);
        sViewsWithIds.put(R.id.nearRouteTv, 7);
        sViewsWithIds.put(R.id.nearCallTv, 8);
        sViewsWithIds.put(R.id.nearDistanceTv, 9);
        sViewsWithIds.put(R.id.bottomDealerLv, 10);
        sViewsWithIds.put(R.id.expandRv, 11);
        sViewsWithIds.put(com.android.develop.R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.lookMore, 13);
        sViewsWithIds.put(R.id.nearRecycle, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySelectDealerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root and 1 to 14 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots: bottomDealerLv is slot 10 and
        // bottomLine is slot 12. A type that does not match the layout throws ClassCastException.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0

            , (LinearLayout) bindings[10]
            , (View) bindings[12]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextureMapView) bindings[1]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because executeBindings resets the same field when the scheduled rebind
        // runs.
        synchronized(this) {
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
        // Any id other than 5 returns false, meaning this layout has no such variable.
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((SmallNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmallNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
