/*
 * Defers an adapter item click inside a BaseActivity1 until a stat event reports success. The
 * constructor captures the activity, adapter, view and position, and onStatOKCb later passes them
 * to one of BaseActivity1's two static dispatchers, chosen by callbackType.
 */
package stark.common.basic.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.IEventStat;

public final class ActivityStatCallback implements IEventStat.IStatEventCallback {

    public final BaseActivity1 activity;
    public final BaseQuickAdapter adapter;
    public final View view;
    public final int position;
    public final int callbackType; // 0 childClick, otherwise click.

    public ActivityStatCallback(BaseActivity1 activity, BaseQuickAdapter adapter, View view, int position,
                         int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onStatOKCb() {
        switch (callbackType) {
            case 0:
                BaseActivity1.dispatchItemChildClick(activity, adapter, view, position);
                break;
            // Every value other than 0 takes this branch, so 1 and -3 both dispatch as a plain
            // item click.
            default:
                BaseActivity1.dispatchItemClick(activity, adapter, view, position);
                break;
        }
    }
}
