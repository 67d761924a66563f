/*
 * Pre-share hint dialog whose background, text and icon depend on currentType, with close, confirm
 * and a preference toggle. Callers set the type with setCurrentType and then show the dialog.
 * Confirm closes it and calls OnTipsListener.onTipsConfirm, while close just closes it. The toggle
 * flips a boolean stored under "hasTipsWeiXin" for type 1 or "hasTipsQq" for type 2 and mirrors
 * the stored value in the toggle's selected state.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogTipsBinding;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

/**
 * Pre-share hint for WeChat or QQ with a "don't show again" toggle. The toggle is stored per
 * target in SPUtils preferences.
 */
public class TipsDialog extends BaseSmartDialog<DialogTipsBinding> implements View.OnClickListener {

    private OnTipsListener listener;

    public interface OnTipsListener {
        void onTipsConfirm();
    }

    public void setListener(OnTipsListener listener) {
        this.listener = listener;
    }

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    // 1 = WeChat, 2 = QQ
    private int currentType;

    /**
     * Must be called before initView runs, since that is where the type picks the artwork and
     * text; later calls only change which key the toggle writes.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void initView(View view) {
        // Any type other than 1 or 2 keeps the layout's own images and text, and the toggle then
        // writes nothing.
        switch (currentType) {
            case 1:
                mDataBinding.ivTipsBg.setBackgroundResource(R.drawable.aafszwxyd);
                mDataBinding.tvTipsContent.setText(R.string.send_wechat_hint);
                mDataBinding.ivTipsIcon.setImageResource(R.drawable.aaweixin1);
                break;
            case 2:
                mDataBinding.ivTipsBg.setBackgroundResource(R.drawable.aafszqqyd);
                mDataBinding.tvTipsContent.setText(R.string.send_qq_hint);
                mDataBinding.ivTipsIcon.setImageResource(R.drawable.aaqq1);
                break;
        }
        mDataBinding.ivTipsClose.setOnClickListener(this);
        mDataBinding.tvTipsAgreement.setOnClickListener(this);
        mDataBinding.ivTipsConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTipsClose:
                dismiss();
                break;
            case R.id.ivTipsConfirm:
                dismiss();
                if (listener != null) {
                    listener.onTipsConfirm();
                }
                break;
            case R.id.tvTipsAgreement:
                // toggle the "don't show again" flag for the current type
                switch (currentType) {
                    case 1:
                        // Reads the stored flag with false as default, writes its negation, then
                        // reads it back for the selected state; for example, a missing key becomes
                        // true and the text shows as selected.
                        SPUtils.getInstance().put("hasTipsWeiXin", !SPUtils.getInstance().getBoolean("hasTipsWeiXin", false));
                        mDataBinding.tvTipsAgreement.setSelected(SPUtils.getInstance().getBoolean("hasTipsWeiXin", false));
                        break;
                    case 2:
                        SPUtils.getInstance().put("hasTipsQq", !SPUtils.getInstance().getBoolean("hasTipsQq", false));
                        mDataBinding.tvTipsAgreement.setSelected(SPUtils.getInstance().getBoolean("hasTipsQq", false));
                        break;
                }
                break;
        }
    }


}
