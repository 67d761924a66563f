package stark.common.basic.event;

import a1.b_2;
import a1.d_2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Redeclares both item click methods to mark adapter and view as non-null.
 */
public interface IEventStatListener extends View.OnClickListener, d_2, b_2 {

    @Override
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos);

    @Override
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos);
}
