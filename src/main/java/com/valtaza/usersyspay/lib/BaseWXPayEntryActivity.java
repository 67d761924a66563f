/*
 * Receives WeChat SDK payment responses and forwards them to the callback that Purchaser puts in
 * the static sCallback before it sends a pay request. On creation or on a new intent, the activity
 * builds an IWXAPI for AppCommonInfoConfig.sWxAppId and hands it the intent, which makes it call
 * onResp on this handler. onResp reports the outcome and finishes the activity, and onDestroy
 * clears the callback so it is not kept past this screen.
 */
package com.valtaza.usersyspay.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.retrofit.IReqRetCallback;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Single static slot set by Purchaser.payByWechatApp; a later payment overwrites it.
     */
    public static IReqRetCallback<Boolean> sCallback;

    public IWXAPI mWxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appId = AppCommonInfoConfig.sWxAppId;
        mWxApi = WXAPIFactory.createWXAPI(this, appId, false);
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sCallback != null) {
            sCallback = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the response being handled.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            mWxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String tip;
            boolean success = false;
            // errCode 0 gives success, -2 gives cancel and any other code gives failure; only
            // success sets the flag to true.
            if (baseResp.errCode == 0) {
                tip = "Pay success";
                success = true;
            } else if (baseResp.errCode == -2) {
                tip = "Pay cancel";
            } else {
                tip = "Pay failure";
            }
            if (sCallback != null) {
                sCallback.onResult(success, tip, success);
            }
            finish();
        }
    }
}
