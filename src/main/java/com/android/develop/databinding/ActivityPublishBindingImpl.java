/*
 * Binds the publish layout: a text input, a counter, an image list, a topic card and a pile of hot
 * topics. One mapBindings pass fills an eleven-slot array, and the private constructor casts each
 * slot into the parent's fields. setVariable routes the view model to setViewModel, which only
 * stores it, because executeBindings has no expressions to apply. The dirty flag set by
 * invalidateAll in the constructor stays set until the first scheduled rebind clears it.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.request.viewmodel.PublishViewModel;
import com.android.develop.ui.widget.ZPileLayout;
import com.android.sitech.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 10. Slot 0 holds the root LinearLayout, so the array needs eleven
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputContent, 1);
        sViewsWithIds.put(R.id.inputCountTv, 2);
        sViewsWithIds.put(R.id.recycleImgs, 3);
        sViewsWithIds.put(R.id.topicCv, 4);
        sViewsWithIds.put(com.android.develop.R.id.topicTitleText, 5);
        sViewsWithIds.put(R.id.selectTopicLv, 6);
        sViewsWithIds.put(R.id.topicTv, 7);
        sViewsWithIds.put(R.id.removeTopicIv, 8);
        sViewsWithIds.put(com.android.develop.R.id.selectTopicIv, 9);
        sViewsWithIds.put(R.id.hotTopicZv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: hotTopicZv is slot 10 and inputContent is
        // slot 1. Changing a view's type in the layout without changing its cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0

            , (ZPileLayout) bindings[10]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so the fields above are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all that matters here: it makes hasPendingBindings report
                // true until executeBindings resets it.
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
        // For any id other than 5, returns false so the caller knows the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
