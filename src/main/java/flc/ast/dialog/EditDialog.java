/*
 * Bottom-anchored action menu for one made item, offering rename, download, delete and cancel.
 * Every button first dismisses the menu, and the three actions then read the item and its
 * MyProductActivity from the listener, which has to be a MyProductActivity.ProductEditListener.
 * Delete chains into DeleteDialog, wrapping the same listener in ProductDeleteListener so that
 * dialog can reach the item and the activity's adapter.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.MyProductActivity;
import flc.ast.activity.ProductDeleteListener;
import flc.ast.databinding.DialogEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileP2pUtil;

import yzmy.hhyb.aogbq.R;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    private OnEditListener listener;

    /**
     * Declares no methods; onClick casts the set instance to
     * MyProductActivity.ProductEditListener, so only that type works here.
     */
    public interface OnEditListener {
    }

    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRename:
                dismiss();
                // Renaming is handed back to the activity, which receives the item itself.
                if (listener != null) {
                    ((MyProductActivity.ProductEditListener) listener).activity.showRenameAudio(((MyProductActivity.ProductEditListener) listener).item);
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    // The confirmation is built on the activity's mContext and opens after this
                    // menu has been dismissed.
                    DeleteDialog deleteDialog = new DeleteDialog(((MyProductActivity.ProductEditListener) listener).activity.mContext);
                    deleteDialog.setListener(new ProductDeleteListener((MyProductActivity.ProductEditListener) listener));
                    deleteDialog.show();
                }
                break;
            case R.id.tvDownload:
                dismiss();
                if (listener != null) {
                    // Copies the file at the item's make path out with FileP2pUtil, and the
                    // success toast follows this call directly.
                    FileP2pUtil.copyPrivateAudioToPublic(((MyProductActivity.ProductEditListener) listener).activity.mContext, ((MyProductActivity.ProductEditListener) listener).item.getMakePath());
                    ToastUtils.showShort(R.string.save_success);
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

}
