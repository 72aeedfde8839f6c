/*
 * Supplies ToolMusicActivity's pager with fragments and tab titles, read from the activity's lists
 * at each call.
 */
package app.callback;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ToolPagerAdapter extends FragmentPagerAdapter {
    public final ToolMusicActivity toolActivity;

    /**
     * titles is indexed in step with fragments; because getCount uses fragments, titles needs at
     * least as many entries.
     */
    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) toolActivity.titles.get(position);
    }

    @Override
    public final int getCount() {
        return toolActivity.fragments.size();
    }

    public ToolPagerAdapter(ToolMusicActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        toolActivity = activity;
    }

    /**
     * Only delegates to FragmentPagerAdapter, which detaches the fragment rather than destroying
     * it, so the fragments in the activity's list are kept.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) toolActivity.fragments.get(position);
    }
}
