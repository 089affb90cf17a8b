/*
 * Binds a layout holding a map view, a nearby-item card, an expandable bottom panel and a list. A
 * single mapBindings pass finds the root and fourteen views that have ids, and the private
 * constructor hands them to the parent's public fields. A view model can be stored, but
 * executeBindings applies nothing and only clears the dirty state. The constructor ends with
 * invalidateAll, which marks the binding dirty and schedules the first rebind.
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

import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.android.sitech.R;
import com.baidu.mapapi.map.TextureMapView;

public class ActivityPoiSearchBindingImpl extends ActivityPoiSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 14.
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
        sViewsWithIds.put(R.id.bottomPoiLv, 10);
        sViewsWithIds.put(R.id.expandRv, 11);
        sViewsWithIds.put(com.android.develop.R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.lookMore, 13);
        sViewsWithIds.put(R.id.poiRecycle, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPoiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot 0 plus fourteen id slots, so the highest index used, 14,
        // stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPoiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: the first argument
        // is slot 12 and the second is slot 10. If a slot holds a view of another type, this
        // throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0

            , (View) bindings[12]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextureMapView) bindings[1]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that the layout put on the root view, then setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the scheduled executeBindings later resets.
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
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((LoveCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoveCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false because no observable field is registered, so no change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
