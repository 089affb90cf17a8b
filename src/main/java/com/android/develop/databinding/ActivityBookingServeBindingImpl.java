/*
 * Binds the booking screen layout. A static table maps twenty view ids to slots 1 to 20 of a
 * 21-slot array, and slot 0 holds the root RelativeLayout. The constructor passes those views to
 * the parent binding in the parent's parameter order. The only variable is a LoveCarViewModel,
 * stored by setVariable or setViewModel. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag long under the instance lock. executeBindings only clears that flag, so
 * nothing here pushes view-model values into the views.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;

public class ActivityBookingServeBindingImpl extends ActivityBookingServeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is that view's slot in the bindings array.
        // Numbering starts at 1 because slot 0 is kept for the root. The ids come from two
        // resource classes, so each one has to name a view in this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookingServeBg, 1);
        sViewsWithIds.put(com.android.sitech.R.id.subCity, 2);
        sViewsWithIds.put(com.android.sitech.R.id.dealerRv, 3);
        sViewsWithIds.put(R.id.dealerTv, 4);
        sViewsWithIds.put(com.android.sitech.R.id.dealerNameTv, 5);
        sViewsWithIds.put(R.id.ivRightArrow, 6);
        sViewsWithIds.put(com.android.sitech.R.id.dealerMsgCv, 7);
        sViewsWithIds.put(com.android.sitech.R.id.dealerLocalTv, 8);
        sViewsWithIds.put(com.android.sitech.R.id.bookDealerCall, 9);
        sViewsWithIds.put(com.android.sitech.R.id.bookDealerRoute, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(com.android.sitech.R.id.subTime, 12);
        sViewsWithIds.put(com.android.sitech.R.id.projectRecycleView, 13);
        sViewsWithIds.put(com.android.sitech.R.id.subName, 14);
        sViewsWithIds.put(com.android.sitech.R.id.subMobile, 15);
        sViewsWithIds.put(R.id.textCode, 16);
        sViewsWithIds.put(com.android.sitech.R.id.descCodeInput, 17);
        sViewsWithIds.put(com.android.sitech.R.id.getCodeTv, 18);
        sViewsWithIds.put(com.android.sitech.R.id.bookingTv, 19);
        sViewsWithIds.put(com.android.sitech.R.id.verticalCalendar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookingServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root at index 0 plus the twenty mapped views. A new entry in
        // the table with index 21 would fall past the array unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBookingServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts follow the parent's parameter order, not slot order. For
        // example, the first argument comes from slot 9 (bookDealerCall) and the last from slot 20
        // (the calendar view).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[2]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[15]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[14]
            , (com.android.develop.ui.widget.SettingInputSubView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.android.develop.ui.widget.calendar.VerticalCalendarView) bindings[20]
            );
        // The root comes from slot 0. Its tag is cleared before setRootTag stores this binding on
        // the root view, so a later lookup from that view finds this object.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, once every view field is assigned, so the first scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2. hasPendingBindings
                // reports true until executeBindings sets the flag back to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The flag is read under the same lock its writers
            // take.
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
            // Any other id returns false, which tells the caller this layout has no variable by
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoveCarViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so this call
        // alone does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole of the rebind. No view is written from mViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
