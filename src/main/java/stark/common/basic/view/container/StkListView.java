/*
 * Gives a ListView a rounded outline from its XML corner attributes, so list rows are clipped to
 * the corners.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 ListView
 */
public class StkListView extends ListView {

    public StkListView(@NonNull Context context) {
        this(context, null);
    }

    public StkListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the platform listViewStyle so the theme's default list styling still applies, as
        // it would for a plain ListView.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public StkListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
