/*
 * Finds the seven id-bearing views of the mine layout and passes them to FragmentMineBinding.
 * mapBindings fills an eight-slot array with the LinearLayout root at slot 0. The constructor then
 * clears that root's layout tag, tags the root with this binding and requests a first bind. The
 * layout declares no variables, so every rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

import yzmy.hhyb.aogbq.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are numbered in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLoginTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivAbout, 4);
        sViewsWithIds.put(R.id.ivPolicy, 5);
        sViewsWithIds.put(R.id.ivFeedback, 6);
        sViewsWithIds.put(R.id.tvRecommend, 7);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids; there are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order. For example, ivAbout comes from slot 4 and
        // ivFeedback, a LinearLayout, from slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (StkEvent1Container) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the root so getBinding can map it back to this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit, since there are no local fields.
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
        // Stores nothing and reports any id as set.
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
            // Resets the dirty flag, which is the only work done here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
