/*
 * Builds the recording screen's binding from an inflated LinearLayout root. The static table gives
 * each of seven view ids a slot, the library scan fills an array of eight in those slots, and the
 * private constructor casts them in the order ActivityRecordingAudioBinding's constructor takes
 * them. The only binding state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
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

public class ActivityRecordingAudioBindingImpl extends ActivityRecordingAudioBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 7 for the inner ids and 0 for the root, which the constructor casts to
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordBack, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.tvRecordAgain, 4);
        sViewsWithIds.put(R.id.ivRecordPlay, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.tvRecordConfirm, 7);
    }

    public ActivityRecordingAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRecordingAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the second widget is slot 5 (ivRecordPlay) and the
        // third is slot 2 (rlEv1Container), cast to StkEvent1Container.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StkEvent1Container) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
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
            // Any nonzero flag, whether the initial all-ones value or the single bit from
            // invalidateAll, counts as pending.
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
