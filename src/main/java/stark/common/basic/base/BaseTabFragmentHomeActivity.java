/*
 * Tab switching depends only on the binder list read in initView. showTab finds each binder's
 * fragment by its class-name tag and builds one transaction that adds or shows the selected
 * fragment and hides the rest. Fragments are kept rather than replaced, so their state survives
 * tab changes.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Home screen with tabs: each FragmentViewBinder pairs a tab view with a fragment class. A click
 * on a tab view shows its fragment in the container (created once, the others hidden) and then
 * calls onFragmentViewClick; the first tab is shown at start.
 */
public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * viewId must exist in the activity's layout, since initView calls findViewById on it and sets
     * a click listener.
     */
    public static class FragmentViewBinder {
        public final Class<? extends Fragment> fragmentClass;
        @IdRes
        public final int viewId;

        public FragmentViewBinder(Class<? extends Fragment> fragmentClass, @IdRes int viewId) {
            this.fragmentClass = fragmentClass;
            this.viewId = viewId;
        }
    }

    private List<FragmentViewBinder> mBinders;

    @IdRes
    public abstract int getFragmentContainerId();

    @NonNull
    public abstract List<FragmentViewBinder> getFragmentViewBinders();

    /**
     * Called after the clicked tab's fragment is shown.
     */
    public void onFragmentViewClick(View view) {
    }

    @Override
    public void initView() {
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            // Each lambda captures its own binder, so a click shows that binder's tab.
            findViewById(binder.viewId).setOnClickListener(v -> showTab(binder, v));
        }
        // An empty list shows no tab and leaves the container blank.
        if (!mBinders.isEmpty()) {
            FragmentViewBinder first = mBinders.get(0);
            showTab(first, findViewById(first.viewId));
        }
    }

    private void showTab(FragmentViewBinder selected, View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (FragmentViewBinder binder : mBinders) {
            // The class name is the tag, so two binders with the same fragment class share one
            // fragment. After recreation the fragment manager restores tagged fragments, and this
            // lookup reuses them instead of adding duplicates.
            Fragment fragment = fm.findFragmentByTag(binder.fragmentClass.getName());
            if (binder == selected) {
                if (fragment == null) {
                    // FragmentFactory creates the fragment from its class name, which needs a
                    // public no-argument constructor.
                    fragment = fm.getFragmentFactory().instantiate(getClassLoader(), binder.fragmentClass.getName());
                    ft.add(getFragmentContainerId(), fragment, binder.fragmentClass.getName());
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commitAllowingStateLoss doesn't throw if a click arrives after the state was saved, but
        // that tab change may then be lost on restore.
        ft.commitAllowingStateLoss();
        // Called right after the commit, which runs asynchronously, so the transaction may not
        // have run yet.
        onFragmentViewClick(view);
    }

    @Override
    public void initData() {
    }
}
