/*
 * Looks up the picture-source dialog's three buttons in the inflated root and keeps one dirty bit
 * for binding state. With no variables or observables, executeBindings only clears that bit.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.hhyb.aogbq.R;

public class DialogUsuSelPicBindingImpl extends DialogUsuSelPicBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are select picture 1, take picture 2 and cancel 3, with 0 for the LinearLayout
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelPic, 1);
        sViewsWithIds.put(R.id.tvTakePic, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public long mDirtyFlags = -1;

    public DialogUsuSelPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogUsuSelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects cancel, select and take in that order, so the slots go in
        // as 3, 1, 2. Because all three are StkTextView, a wrong order would still compile but
        // would attach each listener to the wrong button.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag is set here and a rebind is requested, and executeBindings later resets
        // the flag.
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
