/*
 * Defers an adapter item click inside a BaseNoModelFragment until a stat event reports success.
 * The constructor captures the fragment, adapter, view and position, and onStatOKCb later hands
 * them to one of BaseNoModelFragment's two static dispatchers, picked by callbackType.
 */
package stark.common.basic.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.IEventStat;

public final class FragmentStatCallback implements IEventStat.IStatEventCallback {

    public final BaseNoModelFragment fragment;
    public final BaseQuickAdapter adapter;
    public final View view;
    public final int position;
    public final int callbackType; // 0 childClick, otherwise click.

    public FragmentStatCallback(BaseNoModelFragment fragment, BaseQuickAdapter adapter, View view,
                         int position, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onStatOKCb() {
        switch (callbackType) {
            case 0:
                BaseNoModelFragment.dispatchItemChildClick(fragment, adapter, view, position);
                break;
            // Any callbackType except 0 lands here, so 1 and 7 both dispatch an ordinary item
            // click.
            default:
                BaseNoModelFragment.dispatchItemClick(fragment, adapter, view, position);
                break;
        }
    }
}
