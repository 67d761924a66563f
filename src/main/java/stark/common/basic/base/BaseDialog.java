/*
 * Subclasses supply only the view and its setup. The window and cancel hooks have defaults, and
 * onCreate calls every hook once, in a fixed order.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Dialog base: on creation (first show) it sets the content view, a transparent window sized by
 * configWindowAttribute, the cancel options, and then calls initView.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public abstract View getContentView();

    public abstract void initView(View view);

    public WindowManager.LayoutParams configWindowAttribute() {
        // The default returns the window's current attributes unchanged, so onCreate just
        // re-applies them. An override can change them before returning, e.g. the width or
        // gravity.
        return getWindow().getAttributes();
    }

    public boolean cancelable() {
        return true;
    }

    public boolean canceledOnTouchOutside() {
        // Follows cancelable by default, so a dialog that can't be cancelled also ignores outside
        // touches unless this is overridden.
        return cancelable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the platform rejects window feature
        // requests made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getContentView();
        setContentView(view);
        Window window = getWindow();
        // The transparent background drops the default dialog frame, so only the content view's
        // own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(configWindowAttribute());
        setCancelable(cancelable());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        // Runs last, so initView sees the window and cancel settings already applied and gets the
        // same view that was set as content.
        initView(view);
    }
}
