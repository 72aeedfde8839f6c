/*
 * Supplies MyVipActivity's pager with the fragments in its pagerFragments list. The list is read
 * at each call, so the count and the items follow its contents.
 */
package app.callback;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import androidx.fragment.app.FragmentPagerAdapter;

public final class VipPagerAdapter extends FragmentPagerAdapter {
    public final MyVipActivity vipActivity;

    @Override
    public final int getCount() {
        return vipActivity.pagerFragments.size();
    }

    public VipPagerAdapter(MyVipActivity myVipActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        vipActivity = myVipActivity;
    }

    /**
     * Only delegates to FragmentPagerAdapter, which detaches the fragment rather than destroying
     * it.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) vipActivity.pagerFragments.get(position);
    }
}
