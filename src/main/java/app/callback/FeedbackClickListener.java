/*
 * Clickable span on the VIP screen. A tap opens FeedbackActivity with a plain intent that carries
 * no extras.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

import app.util.NoUnderlineClickableSpan;

/**
 * 意见反馈点击 listener
 */
public final class FeedbackClickListener extends NoUnderlineClickableSpan {

    public final MyVipActivity activity;

    public FeedbackClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The VIP activity serves as the context for both the intent and the start call.
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}
