/*
 * Dialog that asks for a new name and hands the trimmed text to OnRenameListener. Cancel closes
 * it, but confirm does not dismiss it, so the dialog stays open until the caller closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {

    private OnRenameListener listener;

    public interface OnRenameListener {
        /**
         * Receives the text with surrounding whitespace removed, never an empty string.
         */
        void onNameConfirmed(String name);
    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            // Whitespace-only input counts as empty and only shows the hint; input such as "  song
            // " reaches the listener as "song".
            if (!TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim())) {
                if (listener != null) {
                    listener.onNameConfirmed(mDataBinding.etName.getText().toString().trim());
                }
            } else {
                ToastUtils.showShort(R.string.please_input_name_hint);
            }
        }
    }


}
