/*
 * Concrete binding for the battery layout. The public constructor has mapBindings walk the root
 * view and collect 23 views into an array, placing each view that has an id at the slot
 * sViewsWithIds gives it. The private constructor then casts those slots into the base class's
 * typed fields. Slots 0 and 1 have no entry in sViewsWithIds; they hold a LinearLayout and a
 * RelativeLayout that are kept privately here. executeBindings writes to no view and only clears
 * the dirty flags, so a rebind requested by invalidateAll leaves the views as they are.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.sitech.R;

public class ActivityBatteryBindingImpl extends ActivityBatteryBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must be unique and below 23, or
     * the constructor's casts would read the wrong view or an index outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kilOilLayout, 2);
        sViewsWithIds.put(R.id.carKilTv, 3);
        sViewsWithIds.put(R.id.carOilTv, 4);
        sViewsWithIds.put(com.android.develop.R.id.batteryLayout, 5);
        sViewsWithIds.put(R.id.percentTv, 6);
        sViewsWithIds.put(R.id.temperatureTV, 7);
        sViewsWithIds.put(R.id.scoreTV, 8);
        sViewsWithIds.put(com.android.develop.R.id.weekTv, 9);
        sViewsWithIds.put(R.id.mLineChar, 10);
        sViewsWithIds.put(R.id.weekDayLayout, 11);
        sViewsWithIds.put(com.android.develop.R.id.id_tv1, 12);
        sViewsWithIds.put(com.android.develop.R.id.id_tv2, 13);
        sViewsWithIds.put(com.android.develop.R.id.id_tv3, 14);
        sViewsWithIds.put(com.android.develop.R.id.id_tv4, 15);
        sViewsWithIds.put(com.android.develop.R.id.id_tv5, 16);
        sViewsWithIds.put(com.android.develop.R.id.id_tv6, 17);
        sViewsWithIds.put(com.android.develop.R.id.id_tv7, 18);
        sViewsWithIds.put(com.android.develop.R.id.oilTv, 19);
        sViewsWithIds.put(com.android.develop.R.id.Kil100MaxTv, 20);
        sViewsWithIds.put(com.android.develop.R.id.Kil100MiddleTv, 21);
        sViewsWithIds.put(R.id.mLineChar100, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slots 0 through 22, where 22 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields. Each cast fills the base
        // constructor parameter in the same position, for example slot 20 becomes Kil100MaxTv and
        // slot 22 becomes mLineChar100.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is in its slot, its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2. Because the value is nonzero, it counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write to the long field is seen whole.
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
        // Only id 5 goes to setViewModel; any other id returns false to tell the caller this
        // binding does not know the variable. An object of another type passed with id 5 makes the
        // cast throw ClassCastException.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.LoveCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.LoveCarViewModel ViewModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag makes hasPendingBindings return false until invalidateAll runs
            // again; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
