/*
 * Finds the fifteen id-bearing views of the voice-pack layout and hands them to
 * FragmentPackageBinding. mapBindings fills a sixteen-slot array with the LinearLayout root at
 * slot 0. The constructor reorders the slots to fit the name-sorted superclass parameters, clears
 * the root's layout tag, tags the root and schedules a bind. There are no variables, so bindings
 * do nothing beyond clearing one dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import yzmy.hhyb.aogbq.R;

public class FragmentPackageBindingImpl extends FragmentPackageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order: the first container, then the collect button, ivVoice1 to
        // ivVoice10 in slots 3 to 12, then the count, list and second container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 1);
        sViewsWithIds.put(R.id.ivMyCollect, 2);
        sViewsWithIds.put(R.id.ivVoice1, 3);
        sViewsWithIds.put(R.id.ivVoice2, 4);
        sViewsWithIds.put(R.id.ivVoice3, 5);
        sViewsWithIds.put(R.id.ivVoice4, 6);
        sViewsWithIds.put(R.id.ivVoice5, 7);
        sViewsWithIds.put(R.id.ivVoice6, 8);
        sViewsWithIds.put(R.id.ivVoice7, 9);
        sViewsWithIds.put(R.id.ivVoice8, 10);
        sViewsWithIds.put(R.id.ivVoice9, 11);
        sViewsWithIds.put(R.id.ivVoice10, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.rvList, 14);
        sViewsWithIds.put(R.id.rlEv5Container, 15);
    }

    public FragmentPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are the root plus fifteen ids, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument remapping: ivVoice10 comes from slot 12 but is passed third, and
        // tvCount, which sits in slot 13, goes last. Keep the lists in step if a view is added.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[15]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets getBinding(root) resolve to this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, bit 0, marks the layout for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later through executeBindings.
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
        // Stores nothing and reports success for every id.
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
            // Only resets the flags, since nothing is bound to expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
