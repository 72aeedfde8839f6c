/*
 * Keeps MyVipActivity's payMode in step with the ViewPager: each selected page index becomes the
 * pay mode, and updatePayTab is then called.
 */
package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

public final class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyVipActivity activity;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        MyVipActivity activity = this.activity;
        // The page index is used unchanged, so page 0 gives payMode 0, and it is assigned before
        // updatePayTab runs.
        activity.payMode = i;
        activity.updatePayTab();
    }

    public VipPageChangeListener(MyVipActivity myVipActivity) {
        this.activity = myVipActivity;
    }
}
