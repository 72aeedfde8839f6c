/*
 * Selection callback of the category popup: it jumps the pager to the chosen index without
 * animation, then closes the popup.
 */
package app.ui;

import com.android.yl.audio.app.fragment.main.ExamplesFragment;

import popup.ExampleHelper;

public final class ExamplesPageSelector implements ExampleHelper.OnSelectListener {

    public final ExamplesFragment fragment;

    @Override
    public final void onSelect(int index) {
        fragment.viewPager.setCurrentItem(index, false);
        fragment.categoryPopup.dismiss();
    }

    public ExamplesPageSelector(ExamplesFragment fragment) {
        this.fragment = fragment;
    }
}
