package yzmy.hhyb.aogbq.wxapi;

import com.valtaza.usersyspay.lib.BaseWXPayEntryActivity;

/**
 * WeChat delivers pay results to <package>.wxapi.WXPayEntryActivity.
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
