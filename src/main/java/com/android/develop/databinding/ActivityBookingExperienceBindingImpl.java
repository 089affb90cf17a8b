/*
 * Builds the experience-booking binding from an inflated view tree. Seventeen ids map to slots 1
 * through 17 of a bindings array, with slot 0 taken by the root relative layout. The private
 * constructor then casts each slot to its view type and passes them to the parent in its parameter
 * order. A dirty-flag long under this object's lock decides whether a pass is pending:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivityBookingExperienceBindingImpl extends ActivityBookingExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor casts; for example, the booking
        // button id maps to 16, and bindings[16] is cast to the button type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookingCarBg, 1);
        sViewsWithIds.put(com.android.sitech.R.id.subName, 2);
        sViewsWithIds.put(com.android.sitech.R.id.subMobile, 3);
        sViewsWithIds.put(com.android.sitech.R.id.subCar, 4);
        sViewsWithIds.put(com.android.sitech.R.id.subCity, 5);
        sViewsWithIds.put(com.android.sitech.R.id.subTime, 6);
        sViewsWithIds.put(com.android.sitech.R.id.dealerRv, 7);
        sViewsWithIds.put(R.id.dealerTv, 8);
        sViewsWithIds.put(com.android.sitech.R.id.dealerNameTv, 9);
        sViewsWithIds.put(R.id.ivRightArrow, 10);
        sViewsWithIds.put(com.android.sitech.R.id.dealerMsgCv, 11);
        sViewsWithIds.put(com.android.sitech.R.id.dealerLocalTv, 12);
        sViewsWithIds.put(com.android.sitech.R.id.bookDealerCall, 13);
        sViewsWithIds.put(com.android.sitech.R.id.bookDealerRoute, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(com.android.sitech.R.id.bookingTv, 16);
        sViewsWithIds.put(com.android.sitech.R.id.verticalCalendar, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookingExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 18 gives indexes 0 to 17: the root plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBookingExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parent parameter, the dealer call row, is bindings[13], which matches
        // the id put at 13 above; input rows go in car, city, mobile, name, time order, so indexes
        // 4, 5, 3, 2, 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[4]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[5]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[3]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[2]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[6]
            , (com.android.develop.ui.widget.calendar.VerticalCalendarView) bindings[17]
            );
        // Slot 0 is the root view, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks a pass pending right away, so hasPendingBindings is true before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole state, since no observable fields are tracked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // Casts the object to the small-new model; a wrong type fails here with
            // ClassCastException.
            setViewModel((com.android.develop.request.viewmodel.SmallNewViewModel) variable);
        }
        else {
            // Unknown ids are rejected without touching the model.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.SmallNewViewModel ViewModel) {
        // Just stores the reference; nothing is marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
