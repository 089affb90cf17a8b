/*
 * Concrete binding for activity_integral_task. The static table assigns each of the twenty-five
 * view ids a slot in the array that mapBindings fills from the inflated tree. The constructor
 * casts every slot to its declared type, passes them to the parent in the parent's parameter
 * order, and marks a full rebind as pending. The layout has no expressions, so the view model
 * never reaches any view, and the dirty flags only drive what hasPendingBindings reports until a
 * binding pass resets them.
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
import com.android.develop.request.viewmodel.IntegralViewModel;

/**
 * Binding for activity_integral_task with no binding expressions: it maps the views and stores the viewModel.
 */
public class ActivityIntegralTaskBindingImpl extends ActivityIntegralTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 25, and slot 0 is kept for the root, which
        // mapBindings finds by its tag. That is why the array size passed below is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integralCount, 1);
        sViewsWithIds.put(R.id.myIntegral, 2);
        sViewsWithIds.put(R.id.expandHeaderLv, 3);
        sViewsWithIds.put(R.id.lastMonthIV, 4);
        sViewsWithIds.put(R.id.scheduleMonthTv, 5);
        sViewsWithIds.put(R.id.NextMonthIV, 6);
        sViewsWithIds.put(R.id.weekBarLv, 7);
        sViewsWithIds.put(R.id.calendarLayout, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.expandRv, 10);
        sViewsWithIds.put(R.id.expandIv, 11);
        sViewsWithIds.put(R.id.signCountTv, 12);
        sViewsWithIds.put(R.id.signTv, 13);
        sViewsWithIds.put(R.id.tabParentBgRv, 14);
        sViewsWithIds.put(R.id.tabBgRv, 15);
        sViewsWithIds.put(R.id.tabDividerView, 16);
        sViewsWithIds.put(R.id.dayTaskRv, 17);
        sViewsWithIds.put(R.id.dayTv, 18);
        sViewsWithIds.put(R.id.newTaskRv, 19);
        sViewsWithIds.put(R.id.newTv, 20);
        sViewsWithIds.put(R.id.integralTaskRecycle, 21);
        sViewsWithIds.put(R.id.signResultRv, 22);
        sViewsWithIds.put(R.id.increaseIntegralTv, 23);
        sViewsWithIds.put(R.id.signResultContinueTv, 24);
        sViewsWithIds.put(R.id.signIKnowTv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIntegralTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order. For example, NextMonthIV
        // is the first parameter but comes from slot 6, and weekBarLv, the last parameter, comes
        // from slot 7. Two same-typed slots swapped here would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.haibin.calendarview.CalendarLayout) bindings[8]
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is a RelativeLayout. Clearing its layout tag and then calling setRootTag leaves
        // this binding recorded on the root view in place of that tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1, the full-rebind bit in the
                // mapping below. requestRebind then schedules the pass that sets the flags back to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Answers true from construction until the first binding pass, and again after each
        // invalidateAll. setViewModel sets no flag, so assigning a view model alone never makes
        // this true.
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
        // Returns true only for BR.viewModel. A value of another class under that id fails the
        // cast with ClassCastException, while null is accepted and stored.
        if (BR.viewModel == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralViewModel ViewModel) {
        // No expression of the layout reads it: it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so there is never a
        // change to report.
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
