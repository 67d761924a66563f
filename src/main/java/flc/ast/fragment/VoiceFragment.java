/*
 * Runs a tab with two actions: a switch that starts or stops RecordService, and a button that
 * leads to the recording screen. Each tap first passes a pay gate named change_voice, and its
 * boolean result decides whether onClick or onClickCallback runs. The switch state is saved under
 * hasSuspensionOpenOrClose and copied into the icon's selected state on load and whenever the tab
 * is shown again. Starting the service asks for confirmation and, on API 23 and above, for the
 * overlay permission; recording needs the microphone permission.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.RecordingAudioActivity;
import flc.ast.databinding.FragmentVoiceBinding;
import flc.ast.service.RecordService;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.hhyb.aogbq.R;

public class VoiceFragment extends BaseNoModelFragment<FragmentVoiceBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_voice;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads the saved flag when the tab becomes visible, so the icon matches the stored
        // state.
        if (!hidden) {
            showSwitchState();
        }
    }

    private void showSwitchState() {
        // With no saved value, the switch shows as off.
        mDataBinding.ivSoundRecordSwitch.setSelected(SPUtils.getInstance().getBoolean("hasSuspensionOpenOrClose", false));
    }

    @Override
    public int getPageType() {
        return EventStatConstant.PAGE_TAB2;
    }

    @Override
    public void initData() {
        showSwitchState();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.rlEv5Container);
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.rlEv1Container);
        mDataBinding.ivSoundRecordSwitch.setOnClickListener(this);
        mDataBinding.ivSoundRecordConfirm.setOnClickListener(this);
        // setOnClickListener keeps only the last listener. These method references therefore
        // replace the two lines above, and every tap goes through the pay gate first.
        mDataBinding.ivSoundRecordSwitch.setOnClickListener(this::onSwitchClick);
        mDataBinding.ivSoundRecordConfirm.setOnClickListener(this::onConfirmClick);
    }
    private void switchClick(boolean checked) {
        // Calls onClick directly once the pay gate lets the user through.
        if (checked) onClick(mDataBinding.ivSoundRecordSwitch);
    }

    private void confirmCallback(boolean checked) {
        // A false result from the gate leaves the screen unchanged.
        if (checked) onClickCallback(mDataBinding.ivSoundRecordConfirm);
    }


    private void onSwitchClick(View v) {
        // The gate calls switchClick back with its boolean result.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(),"change_voice",100000,this::switchClick);
    }
    private void onConfirmClick(View v){
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(),"change_voice",100000,this::confirmCallback);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSoundRecordSwitch) {
            // Turning the switch off stops the service and clears the saved flag at once, with no
            // dialog.
            if (mDataBinding.ivSoundRecordSwitch.isSelected()) {
                mContext.stopService(new Intent(mContext, RecordService.class));
                mDataBinding.ivSoundRecordSwitch.setSelected(false);
                SPUtils.getInstance().put("hasSuspensionOpenOrClose", false);
            } else {
                // On API 23 and above, a granted overlay permission leads straight to the start
                // confirmation. Otherwise a second prompt and the permission request come first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.isGrantedDrawOverlays()) {
                        // The switch and the saved flag change only inside the confirm callbacks,
                        // so dismissing a dialog leaves the switch off.
                        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tip), getString(R.string.ilegal_tips),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        RecordService.start(mContext);
                                        mDataBinding.ivSoundRecordSwitch.setSelected(true);
                                        SPUtils.getInstance().put("hasSuspensionOpenOrClose", true);
                                    }
                                }).show();
                    } else {
                        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tip), getString(R.string.ilegal_tips),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // After the first confirmation, a second dialog explains
                                        // the floating window before the permission step.
                                        DialogUtil.asConfirm(mContext, getString(R.string.prompt_text), getString(R.string.show_float_tips),
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        PermissionUtils.SimpleCallback overlayCallback = new PermissionUtils.SimpleCallback() {
                                                            @Override
                                                            public void onGranted() {
                                                                RecordService.start(mContext);
                                                                mDataBinding.ivSoundRecordSwitch.setSelected(true);
                                                                SPUtils.getInstance().put("hasSuspensionOpenOrClose", true);
                                                            }

                                                            @Override
                                                            public void onDenied() {
                                                                AppUtils.launchAppDetailsSettings();
                                                            }
                                                        };
                                                        // If the overlay permission is already granted here, the
                                                        // service starts without making the request.
                                                        if (PermissionUtils.isGrantedDrawOverlays()) {
                                                            overlayCallback.onGranted();
                                                        } else {
                                                            // On denial the app's settings page opens and the
                                                            // switch stays off.
                                                            PermissionUtils.requestDrawOverlays(overlayCallback);
                                                        }
                                                    }
                                                }).show();
                                    }
                                }).show();
                    }
                } else {
                    // Below API 23 no overlay permission check runs, so confirming alone starts
                    // the service.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tip), getString(R.string.ilegal_tips),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    RecordService.start(mContext);
                                    mDataBinding.ivSoundRecordSwitch.setSelected(true);
                                    SPUtils.getInstance().put("hasSuspensionOpenOrClose", true);
                                }
                            }).show();
                }
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm button's id is handled; other ids do nothing here.
        if (view.getId() == R.id.ivSoundRecordConfirm) {
            new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tip), getString(R.string.ilegal_tips),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The recording screen opens only after RECORD_AUDIO is granted. No
                            // denial callback is set, so a refusal leaves the user on this tab.
                            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                                    .reqPermissionDesc(getString(R.string.recording_req_tips))
                                    .callback(new StkPermissionHelper.ACallback() {
                                        @Override
                                        public void onGranted() {
                                            startActivity(RecordingAudioActivity.class);
                                        }
                                    }).request();
                        }
                    }).show();
        }
    }


}
