/*
 * Builds the tabbed layout of the dubbing player screen from the speaker category response. The
 * progress dialog is closed first, whatever the outcome. On success the activity's category list
 * is replaced, and one tab and one DubbingPlayerFragment are created per category in the same
 * order, so tab i and page i show the same category. The pager and the tab layout are then wired
 * to follow each other, and the pager jumps to startPage when that index exists. Any failure shows
 * the result code as an error toast.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.DubbingPlayerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.util.ToastUtils;

import adapter.TabPagerAdapter;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class DubbingTabsConsumer implements Consumer {

    public final DubbingPlayerActivity activity;

    public DubbingTabsConsumer(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.dismissProgressDialog();
        ResultV2<QryTtsZhuboResponse> resultV2 = (ResultV2<QryTtsZhuboResponse>) o;
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            QryTtsZhuboResponse model = resultV2.getModel();
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList =
                    model.getTtsZhuboAllList();

            // The list is cleared before adding, so a repeated response replaces the categories
            // rather than appending to them.
            activity.ttsZhuboList.clear();
            activity.ttsZhuboList.addAll(ttsZhuboAllList);

            if (activity.ttsZhuboList.size() > 0) {
                //设置tab名称
                for (QryTtsZhuboResponse.TtsZhuboAllListBean bean : activity.ttsZhuboList) {
                    TabLayout tlSelectType = activity.tlSelectType;
                    TabLayout.Tab tab = tlSelectType.newTab();
                    tab.setText(bean.getCatname());
                    tlSelectType.addTab(tab);
                }
                //遍历主播列表，添加至各个页面
                for (int i = 0; i < activity.ttsZhuboList.size(); i++) {
                    // Each fragment receives its own category's speaker list as a JSON string
                    // under "exampleListString", not as objects.
                    String string = new Gson().toJson(activity.ttsZhuboList.get(i).getZhuboList());
                    Fragment fragment = new DubbingPlayerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("exampleListString", string);
                    fragment.setArguments(bundle);
                    activity.fragments.add(fragment);
                }
                TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), 0);
                // This assigns the activity's list reference, so the adapter and the activity
                // share one fragments list.
                adapter.fragments = activity.fragments;
                activity.viewPager.setAdapter(adapter);
                // Listeners go both ways: pager swipes move the tab selection, and tab selections
                // are handled by DubbingTabChangeListener.
                activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tlSelectType));
                activity.tlSelectType.addOnTabSelectedListener(new DubbingTabChangeListener(activity));
                // Example: with startPage 3 and only 2 categories the jump is skipped, and the
                // pager stays on its first page.
                if (activity.ttsZhuboList.size() > activity.startPage) {
                    activity.viewPager.setCurrentItem(activity.startPage, false);
                }
            }
        } else {
            ToastUtils.showError(activity, resultV2.getRc());
        }
    }
}
