/*
 * Notifies the matching fragment in ToolMusicActivity when its tab becomes selected: tab 0 goes to
 * localMusicFragment and tab 1 to userWorksFragment. Reselecting or leaving a tab does nothing.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;
import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

public final class ToolTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ToolMusicActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions other than 0 and 1 are ignored, and a fragment that is still null is skipped,
        // so selecting a tab before its fragment exists calls nothing.
        if (position == 0) {
            LocalMusicFragment localMusicFragment = activity.localMusicFragment;
            if (localMusicFragment != null) {
                localMusicFragment.onTabSwitched();
            }
        } else if (position == 1) {
            UserWorksFragment userWorksFragment = activity.userWorksFragment;
            if (userWorksFragment != null) {
                userWorksFragment.onTabSwitched();
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public ToolTabSelectedListener(ToolMusicActivity toolMusicActivity) {
        activity = toolMusicActivity;
    }
}
