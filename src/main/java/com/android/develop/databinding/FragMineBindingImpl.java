/*
 * Concrete binding for frag_mine: it resolves 29 views in one pass over the hierarchy, hands 28 of
 * them to FragMineBinding, and tracks pending rebinds in a single flag word. The static id map
 * tells mapBindings which array slot each view with an id goes to, and the private constructor
 * casts those slots back into typed fields. Construction ends in invalidateAll, which marks the
 * binding dirty and schedules a rebind; executeBindings later clears the flags. executeBindings
 * only resets flags, so storing a view model updates no view.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.request.viewmodel.IntegralViewModel;
import com.android.develop.ui.widget.SettingView;
import com.android.sitech.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so numbering
        // runs from 1 to 28, one below the 29 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTopSpace, 1);
        sViewsWithIds.put(com.android.develop.R.id.mineTopBarRv, 2);
        sViewsWithIds.put(R.id.mineMsgIv, 3);
        sViewsWithIds.put(R.id.mineMsgCount, 4);
        sViewsWithIds.put(R.id.mineSetIv, 5);
        sViewsWithIds.put(R.id.setMsgCount, 6);
        sViewsWithIds.put(R.id.accountLv, 7);
        sViewsWithIds.put(R.id.mineAvatar, 8);
        sViewsWithIds.put(R.id.mineNickTv, 9);
        sViewsWithIds.put(R.id.mineIntroduce, 10);
        sViewsWithIds.put(R.id.mineIntegralCenter, 11);
        sViewsWithIds.put(R.id.mineIntegralCount, 12);
        sViewsWithIds.put(com.android.develop.R.id.mineCalendarLayout, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.mineSignInTv, 15);
        sViewsWithIds.put(com.android.develop.R.id.mineFunctionLayout, 16);
        sViewsWithIds.put(R.id.mineOrderTv, 17);
        sViewsWithIds.put(R.id.minePartnerTv, 18);
        sViewsWithIds.put(R.id.mineActiveTv, 19);
        sViewsWithIds.put(R.id.mineServiceTv, 20);
        sViewsWithIds.put(R.id.svLoveCar, 21);
        sViewsWithIds.put(R.id.svMember, 22);
        sViewsWithIds.put(R.id.mineFoot, 23);
        sViewsWithIds.put(R.id.svDynamic, 24);
        sViewsWithIds.put(R.id.svAddress, 25);
        sViewsWithIds.put(R.id.svFeedback, 26);
        sViewsWithIds.put(R.id.svCustomerHelp, 27);
        sViewsWithIds.put(R.id.companyPhone, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so pending work is reported even before construction finishes;
     * invalidateAll then narrows it to 0x2 and executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;
    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 29-element array indexed by the slots in
        // sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, matching onFieldChange
        // returning false; each slot is cast to the type the base expects, e.g. slot 7 becomes
        // accountLv and slot 14 calendarView, as R.id.accountLv maps to 7 and R.id.calendarView to
        // 14 above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (CalendarView) bindings[14]
            , (View) bindings[1]
            , (LinearLayout) bindings[28]
            , (UnDoubleClickButton) bindings[19]
            , (ImageView) bindings[8]
            , (CalendarLayout) bindings[13]
            , (SettingView) bindings[23]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (UnDoubleClickButton) bindings[17]
            , (UnDoubleClickButton) bindings[18]
            , (UnDoubleClickButton) bindings[20]
            , (ImageView) bindings[5]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (SettingView) bindings[25]
            , (SettingView) bindings[27]
            , (SettingView) bindings[24]
            , (SettingView) bindings[26]
            , (SettingView) bindings[21]
            , (SettingView) bindings[22]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which hasPendingBindings and executeBindings also access
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending: after construction the word is 0x2, so this
            // returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setViewModel; a non-null object that is not
        // an IntegralViewModel throws ClassCastException, and any other id leaves state untouched
        // and returns false.
        if (5 == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralViewModel ViewModel) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
