/*
 * Builds the change-result screen's binding from an already inflated root view. A static table
 * tells the library's view scan which array slot each view id fills, and the private constructor
 * casts those slots into the parent's widget fields. With no layout variables or observable
 * fields, the only binding state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.hhyb.aogbq.R;

public class ActivityChangeResultBindingImpl extends ActivityChangeResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 name the inner views and slot 0 is read below as the root layout, hence the
        // array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChangeVoiceBack, 1);
        sViewsWithIds.put(R.id.llName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivChangeVoicePlay, 4);
        sViewsWithIds.put(R.id.tvChangeVoiceStartTime, 5);
        sViewsWithIds.put(R.id.sbChangeVoice, 6);
        sViewsWithIds.put(R.id.tvChangeVoiceEndTime, 7);
        sViewsWithIds.put(R.id.ivSave, 8);
        sViewsWithIds.put(R.id.ivDownload, 9);
    }

    public ActivityChangeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChangeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number rather than by table order: ivDownload was entered with 9, so
        // bindings[9] becomes downloadButton. A root that is not a LinearLayout would fail the
        // cast on bindings[0].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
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
            // A rebind only resets the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
