/*
 * Builds the finished-recording binding from an inflated LinearLayout root. Eleven view ids are
 * given slots in the static table, the library scan fills a twelve-slot array by those numbers,
 * and the private constructor casts each slot into the matching parent field. Nothing beyond the
 * views is bound, so the binding state is just the dirty flag guarded by the instance lock.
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

import stark.common.basic.view.container.StkRecycleView;

import yzmy.hhyb.aogbq.R;

public class ActivityRecordingEndBindingImpl extends ActivityRecordingEndBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so ids take 1 to 11 and the array below holds 12 entries.
        sViewsWithIds.put(R.id.ivChangeVoiceBack, 1);
        sViewsWithIds.put(R.id.llRename, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivChangeVoicePlay, 4);
        sViewsWithIds.put(R.id.tvChangeVoiceStartTime, 5);
        sViewsWithIds.put(R.id.sbChangeVoice, 6);
        sViewsWithIds.put(R.id.tvChangeVoiceEndTime, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.rvList1, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
        sViewsWithIds.put(R.id.ivDownload, 11);
    }

    public ActivityRecordingEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityRecordingEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide the mapping: ivSave at 10 and ivDownload at 11 fill saveButton and
        // downloadButton, and rvList at 8 and rvList1 at 9 fill listView and listView1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (StkRecycleView) bindings[8]
            , (StkRecycleView) bindings[9]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the widget fields are set, so the first rebind request sees a fully built
        // binding.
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
        // Reports success for any variable id without keeping the value.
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
