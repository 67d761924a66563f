/*
 * Concrete binding that inflates an included back-bar layout together with thirteen id-tagged
 * views, and has no variables of its own. The constructor fills a 15-slot array, hands the entries
 * to the abstract binding and links backBar as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * backBar, so the include is invalidated, checked and rebound together with its parent.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.hhyb.aogbq.R;

public class FragmentUsuUserCenterBindingImpl extends FragmentUsuUserCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. The include sits inside slot 0, the root, and is stored
        // at slot 1 with the layout_usu_vip_back_bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {1},
            new int[] {R.layout.layout_usu_vip_back_bar});
        // Plain views start at slot 2 because the include takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvUserId, 3);
        sViewsWithIds.put(R.id.llVipCenter, 4);
        sViewsWithIds.put(R.id.tvVipInfo, 5);
        sViewsWithIds.put(R.id.llNickName, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.llPhone, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.llContactUs, 10);
        sViewsWithIds.put(R.id.llMore, 11);
        sViewsWithIds.put(R.id.tvLogin, 12);
        sViewsWithIds.put(R.id.llLogout, 13);
        sViewsWithIds.put(R.id.tvLogout, 14);
    }

    /**
     * Starts at -1 until invalidateAll sets it. 0 means nothing pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentUsuUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the include at 1, and the thirteen views at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUsuUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, backBar at id 0. Views are reordered to match the
        // superclass parameters, so userIdText gets slot 3 and comes after nickNameText's slot 7.
        super(bindingComponent, root, 1
            , (LayoutUsuVipBackBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Links backBar to this binding, so rebind requests from the include are routed through
        // this parent.
        setContainedBinding(this.backBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), not the backBar flag; backBar is invalidated separately just
                // below.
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
        // Pending work in the include counts too, so a dirty backBar keeps this true even when
        // this binding's flags are 0.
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
        // Passed on so that the include observes with the same lifecycle owner as this binding.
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
        // fieldId 0 is data binding's change id for the whole object. Only that id sets flag 0x1;
        // other ids return false and leave the flags unchanged.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so backBar's own pending bindings are executed as part
        // of this pass.
        executeBindingsOn(backBar);
    }
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
