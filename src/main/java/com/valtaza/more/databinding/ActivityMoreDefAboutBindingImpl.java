/*
 * Data binding for the default about screen's layout, with no variables or expressions. The
 * constructor maps the title bar, logo, version text, list and register text by id into a six-slot
 * array and passes them to ActivityMoreDefAboutBinding. It then tags the root and marks everything
 * dirty. executeBindings only clears the dirty flag under the instance lock, so binding never
 * changes a view.
 */
package com.valtaza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

import yzmy.hhyb.aogbq.R;

public class ActivityMoreDefAboutBindingImpl extends ActivityMoreDefAboutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_app_logo, 2);
        sViewsWithIds.put(R.id.tv_app_ver, 3);
        sViewsWithIds.put(R.id.rvContainer, 4);
        sViewsWithIds.put(R.id.tvAppRegisterInfo, 5);
    }

    public ActivityMoreDefAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMoreDefAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: logo (2), list (4), title bar (1), register text
        // (5), then version text (3), following the base constructor's parameters.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[2]
                , (StkRecycleView) bindings[4]
                , (TitleBar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings, which clears this bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
