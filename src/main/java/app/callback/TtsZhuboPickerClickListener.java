/*
 * On click, rebuilds the category name list from the loaded TTS anchor categories and shows a new
 * category popup anchored to view1. The current category is passed in, and item selection goes to
 * DubbingTabSelectListener.
 */
package app.callback;

import android.view.View;

import popup.ExampleHelper;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

/**
 * @Description: TTS主播选项卡点击
 */
public final class TtsZhuboPickerClickListener implements View.OnClickListener {
    public final DubbingPlayerActivity activity;

    public TtsZhuboPickerClickListener(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clearing first keeps repeated clicks from duplicating names; with no categories loaded,
        // the popup opens with an empty list.
        activity.categoryNames.clear();
        ArrayList list = activity.zhuboCategories;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < activity.zhuboCategories.size(); i++) {
                activity.categoryNames.add(((QryTtsZhuboResponse.TtsZhuboAllListBean) activity.zhuboCategories.get(i)).getCatname());
            }
        }

        activity.categoryPopup = new ExampleHelper(activity, activity.categoryNames, activity.currentCategory);
        activity.categoryPopup.setOnItemClickListener(new DubbingTabSelectListener(activity));
        activity.categoryPopup.show(activity.view1);
    }
}
