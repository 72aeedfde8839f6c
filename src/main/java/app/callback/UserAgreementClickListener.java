/*
 * A clickable span in MyVipActivity that opens the fixed user-agreement page in WebviewActivity,
 * titled "用户协议", each time it is tapped.
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;

import app.util.NoUnderlineClickableSpan;

public final class UserAgreementClickListener extends NoUnderlineClickableSpan {
    public final MyVipActivity activity;

    @Override
    public final void onClick(View view) {
        WebviewActivity.start(this.activity, "http://app.example/yhxy.html", "用户协议");
    }

    public UserAgreementClickListener(MyVipActivity myVipActivity) {
        this.activity = myVipActivity;
    }
}
