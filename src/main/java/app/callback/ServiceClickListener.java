/*
 * Clickable span on the VIP screen whose tap opens the service introduction through
 * ServiceActivity.start, with the VIP activity as context.
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.ServiceActivity;

import app.util.NoUnderlineClickableSpan;

/**
 * 服务介绍点击 listener
 */
public final class ServiceClickListener extends NoUnderlineClickableSpan {

    public final MyVipActivity activity;

    public ServiceClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ServiceActivity.start(activity);
    }
}
