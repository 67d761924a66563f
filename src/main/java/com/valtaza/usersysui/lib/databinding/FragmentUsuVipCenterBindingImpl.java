/*
 * Concrete binding with no variables of its own that inflates an included back-bar layout with
 * eleven id-tagged views. The constructor fills a 13-slot array, passes the entries to the
 * abstract binding in its parameter order and links backBar as a contained binding. The flag
 * methods, setLifecycleOwner and executeBindings all act on this binding first and then on
 * backBar, so the parent and the include are invalidated, checked and rebound together.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.hhyb.aogbq.R;

public class FragmentUsuVipCenterBindingImpl extends FragmentUsuVipCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry per binding slot; the include lives inside the root at slot 0 and takes slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {1},
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views take slots 2 to 12. tvBuyAttention is slot 10, although it is passed last to the
        // superclass.
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
        sViewsWithIds.put(R.id.tvValidEndDate, 4);
        sViewsWithIds.put(R.id.rvGoods, 5);
        sViewsWithIds.put(R.id.llWechat, 6);
        sViewsWithIds.put(R.id.cbWechat, 7);
        sViewsWithIds.put(R.id.llAlipay, 8);
        sViewsWithIds.put(R.id.cbAlipay, 9);
        sViewsWithIds.put(R.id.tvBuyAttention, 10);
        sViewsWithIds.put(R.id.tvBuyKnown, 11);
        sViewsWithIds.put(R.id.tvPay, 12);
    }

    /**
     * Starts at -1 until invalidateAll sets it. 0 means nothing pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentUsuVipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the include, and eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUsuVipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, backBar. Each checkbox slot (7, 9) is passed before its
        // container slot (6, 8) to match the superclass order.
        super(bindingComponent, root, 1
            , (LayoutUsuVipBackBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of backBar, so rebind requests from the include go
        // through this parent.
        setContainedBinding(this.backBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; backBar's own flags are reset by its
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending include is reported even when
        // mDirtyFlags is 0.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner in step with this binding's.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(LayoutUsuVipBackBarBinding BackBar, int fieldId) {
        // Only fieldId 0, the change id for the whole object, marks flag 0x1 and reports a handled
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the include runs, so a change that arrives meanwhile sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
