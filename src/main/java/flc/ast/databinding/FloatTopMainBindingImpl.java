/*
 * Finds the eight panel views by id under the linear-layout root and hands them to the parent
 * binding in the parent's parameter order. The layout binds no variables, so the only state is
 * mDirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, all under this object's lock.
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

import yzmy.hhyb.aogbq.R;

public class FloatTopMainBindingImpl extends FloatTopMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are drag 1, anim 2, collapse 3, vocal list 4, progress row 5, progress text 6,
        // play 7 and save 8. The root is slot 0, hence the count of 9.
        sViewsWithIds.put(R.id.llDrag, 1);
        sViewsWithIds.put(R.id.ivAnim, 2);
        sViewsWithIds.put(R.id.ivCollapse, 3);
        sViewsWithIds.put(R.id.rvVocal, 4);
        sViewsWithIds.put(R.id.llProgress, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.ivSave, 8);
    }

    public FloatTopMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FloatTopMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are mapped onto the parent's order as anim 2, collapse 3, play 7, save 8, drag
        // 1, progress row 5, list 4, text 6. Each index must match its cast type, or construction
        // throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
