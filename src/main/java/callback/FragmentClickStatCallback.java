/*
 * Passes a stat event back to the fragment: when onStatOKCb fires, the stored fragment and view go
 * to BaseNoModelFragment.dispatchClick, which runs the click.
 */
package callback;

import android.view.View;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

/**
 * Replays a view click on the fragment when the stat call lets it through.
 */
public final class FragmentClickStatCallback implements IEventStat.IStatEventCallback {
    public final BaseNoModelFragment fragment;
    public final View view;

    public FragmentClickStatCallback(BaseNoModelFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onStatOKCb() {
        BaseNoModelFragment.dispatchClick(fragment, view);
    }
}
