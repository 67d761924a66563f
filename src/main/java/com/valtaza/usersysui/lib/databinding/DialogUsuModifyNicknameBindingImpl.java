/*
 * Finds the nickname dialog's input and its two buttons in the inflated root and tracks binding
 * state with one dirty bit. The root is an StkLinearLayout, and its tag is cleared after the
 * lookup.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.hhyb.aogbq.R;

public class DialogUsuModifyNicknameBindingImpl extends DialogUsuModifyNicknameBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the array that mapBindings returns are input 1, cancel 2 and confirm 3, with
        // the root at 0. They match the base constructor's parameter order, so the slots pass
        // straight through as 1, 2, 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public long mDirtyFlags = -1;

    public DialogUsuModifyNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 gives one slot to the root plus one to each of the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogUsuModifyNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0x1 marks work as pending, so hasPendingBindings returns true until
        // executeBindings, scheduled by requestRebind, clears it to zero.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
