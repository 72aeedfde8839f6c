/*
 * Opens the category popup. fragmentList is cleared and refilled with each category name from
 * titleList, so repeated clicks do not stack entries. The popup then opens at view1 with the
 * current selection.
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;

import popup.ExampleHelper;

public final class TextExampleClickListener implements View.OnClickListener {
    public final TextExampleActivity activity;

    public TextExampleClickListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fragmentList.clear();
        if (activity.titleList != null && activity.titleList.size() > 0) {
            for (int i = 0; i < activity.titleList.size(); i++) {
                activity.fragmentList.add(activity.titleList.get(i).getCatsubname());
            }
        }
        activity.exampleHelper = new ExampleHelper(activity, activity.fragmentList, activity.selectedPosition);
        // Choices made in the popup reach the pager through TextExampleTabListener.
        activity.exampleHelper.setOnItemClickListener(new TextExampleTabListener(activity));
        activity.exampleHelper.showAt(activity.view1);
    }
}
