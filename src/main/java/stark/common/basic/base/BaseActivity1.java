/*
 * Base activity that registers itself with ActivityUtil for its lifetime and owns one lazily
 * created loading dialog. Clicks and adapter item clicks go through EventStatProxy.statPage before
 * reaching overridable callbacks. Show and dismiss requests are moved to the main thread, through
 * runOnUiThread or the shared main handler, so callers may use them from any thread. getPageType
 * supplies the page type passed to the stats call, and subclasses can override it.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.AppHandlers;

import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStatListener;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.view.LoadingDialog;

/**
 * Dialog的Base页面
 */
public abstract class BaseActivity1 extends AppCompatActivity implements IEventStatListener {

    /**
     * Null while no dialog exists; executeDismissDialog clears it, so the next show builds a fresh
     * dialog with the current cancelable setting.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy runs on the UI thread, so runOnUiThread dismisses at once, before the activity
        // is removed from ActivityUtil.
        dismissDialog();
        ActivityUtil.getInstance().removeActivity(this);
    }

    /**
     * @return 返回loadingDialog是否可以cancel
     */
    public boolean loadingDialogCancelable() {
        // Read only when the dialog is created; changing the answer later has no effect on a
        // dialog that already exists.
        return true;
    }

    public void showDialog(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeShowDialog(msg);
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        });
    }

    /**
     * The delay is in milliseconds. The task is posted on the shared main handler rather than the
     * activity, and executeDismissDialog does nothing if the dialog is already gone.
     */
    public void dismissDialog(long delay) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        };
        AppHandlers.mainHandler.postDelayed(task, delay);
    }

    /**
     * Hiding keeps mLoadingDialog, so a later showDialog reuses it. The 10 ms post puts the hide
     * behind work already queued on the main thread.
     */
    public void hideDialog() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                executeHideDialog();
            }
        };
        AppHandlers.mainHandler.postDelayed(task, 10);
    }

    public int getPageType() {
        return EventStatConstant.PAGE_OTHER;
    }

    @Override
    public void onClick(View v) {
        // The subclass callback is handed to statPage as a lambda, so onClickCallback runs only
        // when statPage invokes it.
        EventStatProxy.getInstance().statPage(this, getPageType(),
                () -> handleClick(v));
    }

    /**
     * 对点击进行回调
     *
     * @param view 点击view
     */
    public void onClickCallback(View view) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        EventStatProxy.getInstance().statPage(this, getPageType(),
                () -> handleItemClick(adapter, view, position));
    }

    /**
     * 对{@link BaseQuickAdapter#setOnItemClickListener(BaseQuickAdapter.OnItemClickListener)}进行回调
     *
     * @param adapter  adapter
     * @param view     点击的view
     * @param position 位置
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        EventStatProxy.getInstance().statPage(this, getPageType(),
                () -> handleItemChildClick(adapter, view, position));
    }

    /**
     * Unlike executeHideDialog, this also drops the reference.
     */
    private void executeDismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void executeHideDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.hide();
            }
        }
    }

    /**
     * A finishing or destroyed activity is skipped, because showing a dialog on it can fail with a
     * window token error. If a dialog already exists, only its message changes, and show is called
     * again only when it is hidden, for example after hideDialog.
     */
    private void executeShowDialog(String msg) {
        if (!isFinishing() && !isDestroyed()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
                mLoadingDialog.setCancelable(loadingDialogCancelable());
                mLoadingDialog.setLoadingMsg(msg);
            } else {
                mLoadingDialog.setLoadingMsg(msg);
                if (mLoadingDialog.isShowing()) {
                    return;
                }
            }
            mLoadingDialog.show();
        }
    }

    /**
     * 处理点击，处理场所用于是统计操作前后
     *
     * @param view 点击view
     */
    private void handleClick(View view) {
        onClickCallback(view);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * These static entry points call the private handlers directly and skip the statPage step that
     * onItemClick and onItemChildClick go through.
     */
    public static void dispatchItemClick(BaseActivity1 activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemClick(adapter, view, position);
    }

    public static void dispatchItemChildClick(BaseActivity1 activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemChildClick(adapter, view, position);
    }
}
