/*
 * Builds a configurable two-button message dialog on BaseEventDialog. Callers fill a Builder and
 * call build, and the dialog reads each setting from that builder when the base class asks for
 * cancelability, layout, top description and event handling. initContentView applies the texts,
 * sizes and colours and attaches GeneralEvtClickListener instances that call onLeftClick and
 * onRightClick. The left button always dismisses before running its listener; the right button
 * either dismisses or switches to the top description, then runs its listener.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import stark.common.basic.R;
import stark.common.basic.databinding.DialogComGeneralEvtBinding;

@Keep
public class GeneralEvtDialog extends BaseEventDialog<DialogComGeneralEvtBinding> {

    /**
     * The dialog holds the builder itself, so settings are read when needed and setters called
     * after build still change later lookups.
     */
    private Builder builder;

    private GeneralEvtDialog(@NonNull Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    /**
     * The dialog step runs before the listener, so a right listener sees the dialog already
     * dismissed or already showing the top description.
     */
    public static void onRightClick(GeneralEvtDialog dialog, View v) {
        if (!dialog.builder.clickRightShowTopDesc) {
            dialog.dismiss();
        } else {
            dialog.showTopDescAndHideContent();
        }
        if (dialog.builder.rightBtnListener != null) {
            dialog.builder.rightBtnListener.onClick(v);
        }
    }

    /**
     * A null left listener makes this button a plain close.
     */
    public static void onLeftClick(GeneralEvtDialog dialog, View v) {
        dialog.dismiss();
        if (dialog.builder.leftBtnListener != null) {
            dialog.builder.leftBtnListener.onClick(v);
        }
    }

    /**
     * Lets the base class decide whether the dialog can be cancelled; the builder default is true.
     */
    @Override
    public boolean cancelable() {
        return builder.cancelable;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_com_general_evt;
    }

    /**
     * The content string doubles as the top description, which onRightClick reveals when
     * clickRightShowTopDesc is set.
     */
    @Override
    public String getTopDesc() {
        return builder.content;
    }

    @Override
    public void initContentView(View contentView) {
        // A null or empty title hides the title view, and the title size and colour are then
        // ignored.
        if (TextUtils.isEmpty(builder.title)) {
            mContentDataBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mContentDataBinding.tvTitle.setText(builder.title);
            // The one-argument setTextSize treats the value as sp, so the default 16 gives 16sp.
            mContentDataBinding.tvTitle.setTextSize(builder.titleSize);
            mContentDataBinding.tvTitle.setTextColor(builder.titleColor);
        }

        mContentDataBinding.tvContent.setText(builder.content);
        mContentDataBinding.tvContent.setTextSize(builder.contentSize);
        mContentDataBinding.tvContent.setTextColor(builder.contentColor);
        // noLeftBtn hides the left button and its divider together, and no listener is attached,
        // so leftBtnListener is never called.
        if (builder.noLeftBtn) {
            mContentDataBinding.tvLeft.setVisibility(View.GONE);
            mContentDataBinding.viewVDivider.setVisibility(View.GONE);
        } else {
            // Empty text keeps the label from the layout instead of clearing it.
            if (!TextUtils.isEmpty(builder.leftBtnText)) {
                mContentDataBinding.tvLeft.setText(builder.leftBtnText);
            }
            mContentDataBinding.tvLeft.setTextSize(builder.btnTextSize);
            mContentDataBinding.tvLeft.setTextColor(builder.leftBtnTextColor);
            mContentDataBinding.tvLeft.setOnClickListener(new GeneralEvtClickListener(this, 0));
        }
        // The right button is always shown and wired, whatever noLeftBtn says.
        if (!TextUtils.isEmpty(builder.rightBtnText)) {
            mContentDataBinding.tvRight.setText(builder.rightBtnText);
        }
        mContentDataBinding.tvRight.setTextColor(builder.rightBtnTextColor);
        mContentDataBinding.tvRight.setTextSize(builder.btnTextSize);
        mContentDataBinding.tvRight.setOnClickListener(new GeneralEvtClickListener(this, 1));
    }

    /**
     * Reports the builder's showEventContainer flag, true by default.
     */
    @Override
    public boolean needHandleEvent() {
        return builder.showEventContainer;
    }

    /**
     * Holds every dialog setting; each setter returns the builder for chaining, and unset fields
     * keep the defaults below.
     */
    public static class Builder {
        private String title;
        private int titleSize = 16;
        /**
         * All four colours default to opaque black parsed from #000000.
         */
        @ColorInt
        private int titleColor = Color.parseColor("#000000");
        private String content;
        private int contentSize = 15;
        @ColorInt
        private int contentColor = Color.parseColor("#000000");
        private String leftBtnText;
        @ColorInt
        private int leftBtnTextColor = Color.parseColor("#000000");
        private String rightBtnText;
        @ColorInt
        private int rightBtnTextColor = Color.parseColor("#000000");

        private boolean noLeftBtn = false;
        /**
         * Passed to the BaseEventDialog constructor when build creates the dialog.
         */
        private Activity activity;

        private boolean showEventContainer = true;
        /**
         * When true, the right button shows the top description instead of dismissing.
         */
        private boolean clickRightShowTopDesc = false;
        private boolean cancelable = true;
        private int btnTextSize = 15;

        private View.OnClickListener leftBtnListener;
        private View.OnClickListener rightBtnListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this same builder.
         */
        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder clickRightShowTopDesc(boolean clickRightShowTopDesc) {
            this.clickRightShowTopDesc = clickRightShowTopDesc;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder contentColor(@ColorInt int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener leftBtnListener) {
            this.leftBtnListener = leftBtnListener;
            return this;
        }

        public Builder leftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        public Builder leftBtnTextColor(@ColorInt int leftBtnTextColor) {
            this.leftBtnTextColor = leftBtnTextColor;
            return this;
        }

        public Builder noLeftBtn(boolean noLeftBtn) {
            this.noLeftBtn = noLeftBtn;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener rightBtnListener) {
            this.rightBtnListener = rightBtnListener;
            return this;
        }

        public Builder rightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder rightBtnTextColor(@ColorInt int rightBtnTextColor) {
            this.rightBtnTextColor = rightBtnTextColor;
            return this;
        }

        public Builder showEventContainer(boolean showEventContainer) {
            this.showEventContainer = showEventContainer;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(@ColorInt int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }
    }
}
