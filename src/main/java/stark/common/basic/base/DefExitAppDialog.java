/*
 * Shows the default exit-app dialog through BaseEventDialog with its own layout. initContentView
 * wires the exit button to the shared exitAppListener, which ends the app through
 * AppUtils.exitApp, and gives the play button a DismissClickListener built with this dialog.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import listener.DismissClickListener;
import stark.common.basic.R;
import stark.common.basic.databinding.DialogComDefExitAppBinding;

@Keep
public class DefExitAppDialog extends BaseEventDialog<DialogComDefExitAppBinding> {

    public DefExitAppDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Takes the dialog as a parameter so an outside listener can close it; the view argument is
     * not read.
     */
    public static void dismissOnClick(DefExitAppDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void exitAppOnClick(View v) {
        AppUtils.exitApp();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_com_def_exit_app;
    }

    @Override
    public void initContentView(View contentView) {
        // Reuses the shared static instance; its type 0 routes every click to exitAppOnClick.
        mContentDataBinding.btnExit.setOnClickListener(ExitClickListener.exitAppListener);
        mContentDataBinding.btnPlay.setOnClickListener(new DismissClickListener(this));
    }
}
