/*
 * Confirmation dialog for removing one made file. Cancel just closes it, while confirm closes it,
 * deletes the file on disk, shows a toast and makes the owning activity refresh its list. The file
 * and the activity are reached only through the listener, which has to be a ProductDeleteListener
 * for the confirm path to work.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ProductDeleteListener;
import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {

    private OnDeleteListener listener;

    /**
     * Declares no methods; onClick casts whatever instance is set to ProductDeleteListener, so any
     * other implementation throws ClassCastException on confirm.
     */
    public interface OnDeleteListener {
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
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
            dismiss();
            if (listener != null) {
                // The deleted path comes from the wrapped callback's item, and the list is redrawn
                // and then reloaded through initData.
                ProductDeleteListener deleteListener = (ProductDeleteListener) listener;
                FileUtils.delete(deleteListener.callback.item.getMakePath());
                ToastUtils.showShort(R.string.delete_success);
                deleteListener.callback.activity.mMakeAdapter.notifyDataSetChanged();
                deleteListener.callback.activity.initData();
            }
        }
    }

}
