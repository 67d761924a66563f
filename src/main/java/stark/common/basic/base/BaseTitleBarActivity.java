/*
 * Base activity that connects a subclass-supplied TitleBar to itself as the listener. By default
 * the left button acts as back, and title and right clicks do nothing.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.hjq.bar.OnTitleBarListener;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding>
    extends BaseNoModelActivity<DB>
    implements OnTitleBarListener
{
    @NonNull
    public abstract TitleBar getTitleBar();

    /**
     * Null until initView stores the bar returned by getTitleBar().
     */
    public TitleBar mTitleBar;

    @Override
    public void initView()
    {
        mTitleBar = getTitleBar();
        // register this activity as the title bar's listener; the bar handles clicks on its views
        mTitleBar.setOnTitleBarListener(this);
    }

    @Override
    public void onLeftClick(View view)
    {
        // The left button behaves exactly like the system back action.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view)
    {
    }

    @Override
    public void onRightClick(View view)
    {
    }
}
