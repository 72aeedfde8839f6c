/*
 * Moves the pager to the category picked in the popup without animation and closes the popup; the
 * tabs follow through the pager's page-change listener.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;

import popup.ExampleHelper;

public final class TextExampleTabListener implements ExampleHelper.OnItemSelectedListener {
    public final TextExampleActivity activity;

    public TextExampleTabListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.viewPager.setCurrentItem(position, false);
        activity.exampleHelper.dismiss();
    }
}
