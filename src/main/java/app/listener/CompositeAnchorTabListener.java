/*
 * Handles a pick in the category popup by jumping the ViewPager to that page without a scroll
 * animation, then dismissing the popup.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;

import popup.ExampleHelper;

public final class CompositeAnchorTabListener implements ExampleHelper.SelectListener {
    public final CompositeAnchorFragment fragment;

    public CompositeAnchorTabListener(CompositeAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position) {
        fragment.viewPager.setCurrentItem(position, false);
        fragment.classifyPopup.dismiss();
    }
}
