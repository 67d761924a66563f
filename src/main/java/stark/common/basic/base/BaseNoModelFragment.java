/*
 * Base fragment that inflates a data-binding layout whose resource id comes from the abstract
 * onCreate(), then calls initView and initData once the host activity is created. Clicks on views
 * and adapter items are reported through EventStatProxy.statPage with a callback object holding
 * this fragment. The static dispatch methods give outside code a way into the private handlers,
 * and those handlers forward to the overridable onClickCallback and onItemClickCallback hooks. One
 * LoadingDialog is shared by showDialog, hideDialog and dismissDialog, and each of these posts its
 * work through AppHandlers instead of running inline.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.AppHandlers;

import callback.FragmentClickStatCallback;

import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStatListener;
import stark.common.basic.view.LoadingDialog;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding>
    extends Fragment
    implements IEventStatListener
{
    /**
     * Null until onCreateView runs, and unbound in onDestroy rather than in onDestroyView.
     */
    public DB mDataBinding;

    /**
     * Set in onAttach and used as the context for every LoadingDialog this fragment creates.
     */
    public Context mContext;

    /**
     * Assigned only in onActivityCreated, so it is still null during onAttach, onCreate and
     * onCreateView.
     */
    public Activity mActivity;

    /**
     * Stays empty until onCreate sets it to the runtime subclass's simple name.
     */
    public String TAG = "";

    /**
     * Null whenever no dialog exists. It is created only by executeShowDialog and cleared only by
     * executeDismissDialog.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.mContext = context;
    }

    public int getPageType()
    {
        // Override to report a different type in the statPage calls.
        return EventStatConstant.PAGE_OTHER;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // This onCreate() is the abstract no-argument overload that returns a layout id, not the
        // lifecycle method. The root is inflated without attaching, and the fragment manager adds
        // it to the container.
        mDataBinding = initDataBinding(inflater, onCreate(), container);
        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        initView();
        initData();
    }

    /**
     * Returns the layout resource id that onCreateView passes to initDataBinding.
     */
    public abstract int onCreate();

    public DB initDataBinding(LayoutInflater inflater, @LayoutRes int res, ViewGroup container)
    {
        return DataBindingUtil.inflate(inflater, res, container, false);
    }

    /**
     * Read only when a new dialog is built, so changing it does not affect a dialog that is
     * already showing.
     */
    public boolean loadingDialogCancelable()
    {
        return true;
    }

    public void showDialog(final String msg)
    {
        AppHandlers.post(new Runnable() {
            @Override
            public void run() {
                executeShowDialog(msg);
            }
        });
    }

    /**
     * The hide runs 10 ms after the call, while showDialog and the no-argument dismissDialog post
     * their work without a delay.
     */
    public void hideDialog() {
        // hideDialog keeps mLoadingDialog but leaves it not showing. The next showDialog therefore
        // dismisses it and builds a new dialog instead of reusing the hidden one.
        AppHandlers.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executeHideDialog();
            }
        }, 10);
    }

    /**
     * Dismisses the dialog and drops it, so the next showDialog always creates a new one.
     */
    public void dismissDialog() {
        AppHandlers.post(new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        });
    }

    /**
     * @param delayMill delay delayMill ms to dismiss dialog
     */
    public void dismissDialog(long delayMill) {
        // The delayed run dismisses whatever dialog exists when it fires, including one that a
        // later showDialog created in the meantime.
        AppHandlers.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        }, delayMill);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Guards the case where no view, and so no binding, was ever created.
        if (mDataBinding != null)
        {
            mDataBinding.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the dialog to the view's lifetime. The dismiss is posted, so it completes after
        // this method returns.
        dismissDialog();
    }

    public void startActivity(Class<? extends Activity> cla)
    {
        startActivity(new Intent(getActivity(), cla));
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View view)
    {
        // statPage receives the page type and a callback holding this fragment and the clicked
        // view.
        EventStatProxy.getInstance().statPage(getActivity(), getPageType(), new FragmentClickStatCallback(this, view));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
    {
        // Passes 0 as the last argument, where onItemClick passes 1, so FragmentStatCallback can
        // tell child clicks from item clicks.
        EventStatProxy.getInstance().statPage(getActivity(), getPageType(), new FragmentStatCallback(this, adapter, view, position, 0));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        EventStatProxy.getInstance().statPage(getActivity(), getPageType(), new FragmentStatCallback(this, adapter, view, position, 1));
    }

    /**
     * Does nothing by default. Override it to react to clicks that reach handleClick.
     */
    public void onClickCallback(View view) {}

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {}

    private void handleClick(View view)
    {
        onClickCallback(view);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Child clicks reach the same onItemClickCallback as whole-item clicks, and there is no
     * separate child hook.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        onItemClickCallback(adapter, view, position);
    }

    private void executeShowDialog(String msg)
    {
        Activity activity = getActivity();
        // No dialog is created when there is no host activity or when it is finishing or
        // destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // A dialog that is already visible is reused, and only its message changes.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setLoadingMsg(msg);
        } else {
            // A hidden dialog left by hideDialog is dismissed before its replacement is built.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCancelable(loadingDialogCancelable());
            mLoadingDialog.setLoadingMsg(msg);
            mLoadingDialog.show();
        }
    }

    private void executeHideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.hide();
        }
    }

    private void executeDismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field lets the next showDialog create a fresh dialog and makes repeated
            // dismisses no-ops.
            mLoadingDialog = null;
        }
    }

    /**
     * These static entry points reach the private handlers. The fragment argument must be
     * non-null.
     */
    public static void dispatchClick(BaseNoModelFragment fragment, View view) {
        fragment.handleClick(view);
    }

    public static void dispatchItemClick(BaseNoModelFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemClick(adapter, view, position);
    }

    public static void dispatchItemChildClick(BaseNoModelFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemChildClick(adapter, view, position);
    }
}
