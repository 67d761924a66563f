/*
 * Placeholder row provider for the null items StkProviderMultiAdapter types as TYPE_EMPTY. It
 * sizes a container to the configured dp values, then after layout passes the container, its
 * measured width in dp and the height to EventStatProxy.statEvent5. When the stat callback reports
 * success, the placeholder removes itself from the adapter.
 */
package stark.common.basic.adaptermutil;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.R;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

public class StkEmptyProvider<T> extends BaseItemProvider<T>
{
    /**
     * A value of 0 means that dimension is not forced and the layout's own size stays.
     */
    public int widthDp = 0;
    public int heightDp = 0;

    /**
     * Only the height is forced; widthDp stays 0.
     */
    public StkEmptyProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    public StkEmptyProvider(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_container;
    }

    @Override
    public void convert(BaseViewHolder helper, T data) {
        // fl_container must exist in layout_empty_container, or the layout-params call below
        // fails.
        FrameLayout frameLayout = helper.getView(R.id.fl_container);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        if (heightDp != 0) {
            layoutParams.height = SizeUtils.dp2px(heightDp);
        }
        if (widthDp != 0) {
            layoutParams.width = SizeUtils.dp2px(widthDp);
        }
        // Reassigning the params is what makes the dp sizes above take effect.
        frameLayout.setLayoutParams(layoutParams);

        // 等布局完成后再按实际宽度统计，统计成功则移除该占位项
        helper.itemView.post(() -> {
            // Read inside post because the width is 0 until the row has been laid out.
            int measuredWidth = helper.itemView.getWidth();
            int dpWidth = SizeUtils.px2dp(measuredWidth);
            // The adapter context must be an Activity, or this cast throws ClassCastException.
            EventStatProxy.getInstance()
                    .statEvent5((Activity) getContext(), frameLayout, dpWidth, heightDp, new IEventStat.IStatEventCallback()
                    {
                        @Override
                        public void onStatOKCb() {
                            // Position is read when the callback fires, so it reflects any shifts
                            // since binding; headers are not data, and a holder out of the list has
                            // no position.
                            int position = helper.getAdapterPosition() - getAdapter().getHeaderLayoutCount();
                            if (position >= 0) {
                                getAdapter().removeAt(position);
                            }
                        }
                    });
        });
    }

    /**
     * TYPE_EMPTY, which StkProviderMultiAdapter assigns to null items.
     */
    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.TYPE_EMPTY;
    }
}
