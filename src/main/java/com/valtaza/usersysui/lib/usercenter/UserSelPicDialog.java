/*
 * Shows a bottom-anchored dialog with choose-picture, take-picture and cancel buttons; the first
 * two close the dialog and then forward the choice to a listener, while cancel only closes it.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.usersysui.lib.databinding.DialogUsuSelPicBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class UserSelPicDialog extends BaseSmartDialog<DialogUsuSelPicBinding> {
    /**
     * Optional; while it is null, the pick and take buttons still close the dialog but report
     * nothing.
     */
    private SelPicListener listener;

    public void setListener(SelPicListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usu_sel_pic;
    }

    public UserSelPicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.selPicButton.setOnClickListener(v -> onSelPicClick(v));

        mDataBinding.takePicButton.setOnClickListener(v -> onTakePicClick(v));

        mDataBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    private void onTakePicClick(View view) {
        dismiss();
        // Dismissal comes before the callback, so onTakePic runs with the dialog already closed;
        // onSelPic below follows the same order.
        if (listener != null) {
            listener.onTakePic();
        }
    }

    private void onSelPicClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSelPic();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public interface SelPicListener {
        void onSelPic();

        void onTakePic();
    }
}
