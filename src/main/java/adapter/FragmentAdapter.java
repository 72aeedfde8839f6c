package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over pages built by the owner: ExamplesLoadConsumer sets one ExampleListFragment per
 * example category, AnchorFragment its AI and real-person pages. The owner sets fragments after
 * construction and before setAdapter.
 *
 * The pages get setUserVisibleHint, which ExampleListFragment and CompositeAnchorFragment use to
 * stop their players when the user swipes away.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }
}
