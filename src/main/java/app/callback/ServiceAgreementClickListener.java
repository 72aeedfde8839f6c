/*
 * Clickable span on the VIP screen. A tap opens the privilege service agreement in WebviewActivity
 * with a fixed address and the title "特权服务协议".
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;

import app.util.NoUnderlineClickableSpan;

/**
 * 特权服务协议点击 listener
 */
public final class ServiceAgreementClickListener extends NoUnderlineClickableSpan {

    public final MyVipActivity activity;

    public ServiceAgreementClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = "http://agreement.example/privilege_service.html";
        String title = "特权服务协议";
        WebviewActivity.start(activity, url, title);
    }
}
