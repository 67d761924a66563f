/*
 * Bottom sheet that lets the user pick a share target. Each button dismisses the sheet, and for
 * WeChat or QQ it then reports a numeric code to OnShareListener. These codes match the
 * currentType values TipsDialog switches on, so a reported target can be handed to its
 * setCurrentType.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogShareStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class ShareDialog extends BaseSmartDialog<DialogShareStyleBinding> implements View.OnClickListener {

    private OnShareListener listener;

    public interface OnShareListener {
        // 1 = WeChat, 2 = QQ
        void onShareTarget(int target);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivQQ.setOnClickListener(this);
        mDataBinding.ivWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.ivWechat) {
            dismiss();
            // With no listener set, picking a target only closes the sheet.
            if (listener == null) return;
            listener.onShareTarget(1);
        } else if (id == R.id.ivQQ) {
            dismiss();
            if (listener == null) return;
            // ivQQ reports 2 and ivWechat reports 1; ivClose reports nothing.
            listener.onShareTarget(2);
        }
    }

}
