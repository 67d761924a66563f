/*
 * Concrete binding with no variables. The constructor finds the five id-tagged views in the
 * inflated layout and hands them to the abstract binding. mDirtyFlags only records whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.hhyb.aogbq.R;

public class FragmentUsuPhoneLoginBindingImpl extends FragmentUsuPhoneLoginBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings. Slot 0 is the root LinearLayout, so etPhone is slot 1 and
        // cbAgree, the last id, is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.etCode, 2);
        sViewsWithIds.put(R.id.tvGetCode, 3);
        sViewsWithIds.put(R.id.tvLogin, 4);
        sViewsWithIds.put(R.id.cbAgree, 5);
    }

    /**
     * Starts at -1 until invalidateAll sets it. 0 means nothing pending.
     */
    public long mDirtyFlags = -1;

    public FragmentUsuPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentUsuPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the checkbox, is passed first because agreeCheckBox is the first superclass
        // parameter; slots 1 to 4 follow.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so that the binding can later be looked
        // up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the writers, so a flag set on another thread is seen. Any
        // non-zero value, such as 0x1 after invalidateAll, means a rebind is pending.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
