/*
 * Moves the anchor ViewPager to the category picked in ClassifyPopup, using position directly as
 * the page index with smooth scrolling off, then closes the popup.
 */
package app.listener;

import widget.ClassifyPopup;

import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;

public final class PageSelectCallback implements ClassifyPopup.OnItemClickListener {
    public final RealPersonAnchorFragment fragment;

    public PageSelectCallback(RealPersonAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.viewPager.setCurrentItem(position, false);
        fragment.classifyPopup.dismiss();
    }
}
