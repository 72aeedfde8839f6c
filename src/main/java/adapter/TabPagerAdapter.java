package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Pager over a list of pages the owner built beforehand (MainActivity's five tabs, the works tabs,
 * one list page per category). The owner fills one of the three list fields after construction
 * and before setAdapter; the adapter never creates fragments itself, so page i is always the
 * owner's fragment i.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    /** The pages, as MainActivity, WorksActivity, DubbingTabsConsumer and LiveListConsumer set them. */
    public List<Fragment> fragments;
    /** The same pages under the name AnchorListConsumer sets. */
    public List<Fragment> tabList;
    /** The same pages under the name TextExampleLoadConsumer sets. */
    public List<Fragment> items;

    /**
     * behavior is FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT (0) or
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT (1).
     */
    public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /**
     * Whichever list the owner set; an adapter with none set shows no pages.
     */
    private List<Fragment> pages() {
        if (fragments != null) {
            return fragments;
        }
        if (tabList != null) {
            return tabList;
        }
        if (items != null) {
            return items;
        }
        return Collections.emptyList();
    }

    @Override
    public Fragment getItem(int position) {
        return pages().get(position);
    }

    @Override
    public int getCount() {
        return pages().size();
    }
}
