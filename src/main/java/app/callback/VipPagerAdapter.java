package app.callback;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

/**
 * The VIP pager's page count and pages both come from the activity's pagerFragments list. No page
 * titles are provided here.
 */
public final class VipPagerAdapter extends androidx.fragment.app.y_2 {
    public final MyVipActivity vipActivity;

    @Override
    public final int c() {
        return vipActivity.pagerFragments.size();
    }

    public VipPagerAdapter(MyVipActivity myVipActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        vipActivity = myVipActivity;
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    @Override
    public final Fragment k(int position) {
        // Returns the stored fragment instance. It throws if the position is outside the list.
        return (Fragment) vipActivity.pagerFragments.get(position);
    }
}
