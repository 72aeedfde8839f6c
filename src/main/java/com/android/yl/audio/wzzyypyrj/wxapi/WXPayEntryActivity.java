/*
 * The screen the WeChat app returns to after a payment (the WeChat open SDK looks for
 * <package>.wxapi.WXPayEntryActivity). It hands the pay response's code to PayHelper, which tells
 * the waiting pay screen (paid: query the order; cancelled: cancel it; else failed), and closes.
 */
package com.android.yl.audio.wzzyypyrj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.PayHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayHelper.onWxPayResult(resp.errCode);
        }
        finish();
    }
}
