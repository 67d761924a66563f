/*
 * Stand-in for the androidx data-binding runtime, which Maven Central does not serve.
 * Base of the generated *BindingImpl classes: finds the bound views of a layout (mapBindings),
 * keeps the binding of a root view and runs pending bindings on the main thread.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
  private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      mPendingRebind = false;
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;

  /**
   * Ignores the component and field count and does not check for a looper; the library keeps both
   * and throws when built off a looper thread.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /**
   * Only stores the owner; the library also observes its lifecycle and passes it to its field
   * observers.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  void executeBindingsInternal() {
    if (hasPendingBindings()) executeBindings();
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Posts to a main-looper Handler with no lifecycle check. The library skips the rebind while its
   * owner is below STARTED, and on newer platforms it uses a Choreographer frame callback.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    sUiHandler.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null) binding.mContainingBinding = this;
  }

  public void unbind() {
    sUiHandler.removeCallbacks(mRebindRunnable);
    mPendingRebind = false;
  }

  protected void setRootTag(View view) {
    synchronized (sRootBindings) {
      sRootBindings.put(view, this);
    }
  }

  protected void setRootTag(View[] views) {
    for (View view : views) setRootTag(view);
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) return null;
    synchronized (sRootBindings) {
      return sRootBindings.get(view);
    }
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int indexInIncludes = -1;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tag, underscore + 1)) {
        int index = parseTagInt(tag, underscore + 1);
        if (bindings[index] == null) bindings[index] = view;
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
      if (bindings[index] == null) bindings[index] = view;
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound && viewsWithIds != null) {
      int id = view.getId();
      if (id > 0) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) return;
    ViewGroup group = (ViewGroup) view;
    int count = group.getChildCount();
    int minInclude = 0;
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      boolean isInclude = false;
      if (indexInIncludes >= 0 && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        // An included merge layout binds only its first root here, and its other roots are walked
        // as plain views; the library binds all of them together.
        if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
          int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
          if (includeIndex >= 0) {
            isInclude = true;
            minInclude = includeIndex + 1;
            int index = includes.indexes[indexInIncludes][includeIndex];
            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
            if (bindings[index] == null) {
              bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int index) {
    int slash = tag.indexOf('/');
    String layoutName = tag.substring(slash + 1, tag.length() - 2);
    String[] layouts = includes.layouts[index];
    if (layouts == null) return -1;
    for (int i = minInclude; i < layouts.length; i++) {
      if (layouts[i].equals(layoutName)) return i;
    }
    return -1;
  }

  private static boolean isNumeric(String tag, int start) {
    if (start >= tag.length()) return false;
    for (int i = start; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) return false;
    }
    return true;
  }

  private static int parseTagInt(String tag, int start) {
    return Integer.parseInt(tag.substring(start));
  }
}
