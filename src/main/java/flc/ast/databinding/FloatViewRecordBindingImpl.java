/*
 * Binds a layout whose root is a FrameLayout that holds an included top panel, a record image, a
 * time label and a touch view. The constructor has ViewDataBinding.mapBindings walk the inflated
 * tree into a five-slot array. It passes those slots to FloatViewRecordBinding and registers the
 * panel's own binding as a child. There are no variables or expressions, so binding is only
 * dirty-flag bookkeeping. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to the panel binding, so the two refresh together.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.hhyb.aogbq.R;

public class FloatViewRecordBindingImpl extends FloatViewRecordBinding  {

    /**
     * Read by mapBindings to decide which slot receives the binding of the included panel.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included panel is bound through its own layout tag, not through an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under the view in slot 0 (the root), the child tagged float_top_main is inflated from
        // R.layout.float_top_main, and its binding object is placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"float_top_main"},
            new int[] {1},
            new int[] {R.layout.float_top_main});
        // Id-to-slot map. Slot 1 is already taken by the include, so ids start at 2 and the array
        // needs five entries: root, panel and three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecord, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.touchView, 4);
    }

    public FloatViewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloatViewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (FloatTopMainBinding) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        // Makes the panel binding a child, so it is rebound as part of this binding rather than on
        // its own schedule.
        setContainedBinding(this.icTopMain);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so that ViewDataBinding.getBinding(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), one above bit 0, which belongs to the single local field slot,
                // to mark the whole layout dirty.
                mDirtyFlags = 0x2L;
        }
        icTopMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the panel has unbound changes.
        if (icTopMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same owner, so anything it observes follows the same lifecycle.
        icTopMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 also drops the all-ones start value, so hasPendingBindings turns false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
        // The panel runs its own (empty) bindings after this one.
        executeBindingsOn(icTopMain);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
