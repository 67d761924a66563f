/*
 * Finds the seven id-bearing views of the home layout and hands them to FragmentHomeBinding. The
 * constructor has mapBindings fill an eight-slot array: slot 0 is the LinearLayout root and slots
 * 1 to 7 follow the id table below. It then tags the root and schedules a first bind. The layout
 * has no variables or observed fields, so rebinding only clears the single dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import yzmy.hhyb.aogbq.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, so the constructor below must
        // read each view from its slot here, not from its argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.etHomeContent, 2);
        sViewsWithIds.put(R.id.rvHomeSelectVoice, 3);
        sViewsWithIds.put(R.id.rvHomeSelectSound, 4);
        sViewsWithIds.put(R.id.ivHomeStart, 5);
        sViewsWithIds.put(R.id.ivMade, 6);
        sViewsWithIds.put(R.id.tvMade, 7);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, etHomeContent comes from
        // slot 2 and event1Container from slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (StkEvent5Container) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets ViewDataBinding.getBinding(root) find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 is the only flag; setting it marks everything for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
            // Nothing is bound, so this only resets the flags; the all-ones start value is cleared
            // the same way.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
