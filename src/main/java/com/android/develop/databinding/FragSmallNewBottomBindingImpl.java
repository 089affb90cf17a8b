/*
 * Concrete frag_small_new_bottom binding that resolves ten views in one pass, hands eight of them
 * to FragSmallNewBottomBinding and keeps the two containers with no id in the map privately. The
 * id map fixes slots 2 through 9; slots 0 and 1, the root and an inner RelativeLayout, are filled
 * without it. A single dirty word, set by invalidateAll and cleared by executeBindings, is all the
 * rebind state.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.android.sitech.R;
import com.youth.banner.Banner;

public class FragSmallNewBottomBindingImpl extends FragSmallNewBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 2 because slots 0 and 1 hold views with no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTopSpace, 2);
        sViewsWithIds.put(R.id.examinationCenterLayout, 3);
        sViewsWithIds.put(com.android.develop.R.id.examinationCenterLv, 4);
        sViewsWithIds.put(R.id.moreDealerIv, 5);
        sViewsWithIds.put(R.id.storeBanner, 6);
        sViewsWithIds.put(R.id.centerRecycle, 7);
        sViewsWithIds.put(com.android.develop.R.id.financeCalculateIv, 8);
        sViewsWithIds.put(com.android.develop.R.id.financeCalculateTv, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;
    public FragSmallNewBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragSmallNewBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: centerRecycle is slot 7 but the first argument,
        // and storeBanner is slot 6 but the last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (Banner) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both container tags are cleared once resolved, the same as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Variable id 5 is routed to setViewModel with a cast to SmallNewViewModel; other ids
        // return false with nothing changed.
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
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty word to 0 so hasPendingBindings returns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
