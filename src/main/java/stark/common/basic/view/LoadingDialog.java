/*
 * A plain Dialog with no title and a transparent window, so only the dialog_stk_loading layout
 * shows. Touches outside it don't close it.
 */
package stark.common.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.R;

/**
 * Loading dialog: a spinner with a message (the layout's default text when the message is empty).
 */
public class LoadingDialog extends Dialog {
    private final TextView mTvMsg;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // The window feature has to be requested before setContentView, or the call fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_stk_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        mTvMsg = findViewById(R.id.tvLoadingMsg);
    }

    public void setLoadingMsg(String msg) {
        // Null or empty text restores the common_loading string.
        if (TextUtils.isEmpty(msg)) {
            mTvMsg.setText(R.string.common_loading);
        } else {
            mTvMsg.setText(msg);
        }
    }
}
