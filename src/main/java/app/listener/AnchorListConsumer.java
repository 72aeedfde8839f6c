/*
 * Handles the anchor query result for CompositeAnchorFragment. On rc 0 with a model, it replaces
 * anchorTypes with the returned categories. While the fragment's created flag is true, it also
 * builds one tab and one CompositeAnchorListFragment page per category, saves the categories as
 * JSON, and links the ViewPager and TabLayout in both directions. Clearing created at the end
 * means later results only refresh anchorTypes. Any other outcome shows a toast for the rc.
 */
package app.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;

import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;
import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.util.ToastUtils;

import adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class AnchorListConsumer implements Consumer {
    public final CompositeAnchorFragment fragment;

    public AnchorListConsumer(CompositeAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        int rc = resultV2.getRc();
        QryTtsZhuboResponse response = (QryTtsZhuboResponse) resultV2.getModel();
        // rc 0 with a null model also falls to the else branch, so the toast is shown for code 0.
        if (rc == 0 && response != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> list = response.getTtsZhuboAllList();

            fragment.anchorTypes.clear();
            fragment.anchorTypes.addAll(list);
            if (fragment.anchorTypes.size() > 0 && fragment.created) {
                // Tabs are added in list order, so tab i matches category i: with 3 categories the
                // tabs are 0, 1 and 2.
                for (QryTtsZhuboResponse.TtsZhuboAllListBean listBean : (ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>) fragment.anchorTypes) {
                    TabLayout.Tab tab = fragment.tlSelectType.newTab();
                    tab.setText(listBean.getCatname());
                    fragment.tlSelectType.addTab(tab);
                }

                String jsonString = new Gson().toJson(fragment.anchorTypes);
                // The whole category list goes to SpUtils.putString2 as a Gson JSON array under
                // the key example_list.
                SpUtils.putString2(BaseApplication.appContext, "example_list", jsonString);

                for (int i = 0; i < fragment.anchorTypes.size(); i++) {
                    String catname = ((QryTtsZhuboResponse.TtsZhuboAllListBean) fragment.anchorTypes.get(i)).getCatname();
                    CompositeAnchorListFragment listFragment = new CompositeAnchorListFragment();
                    Bundle bundle = new Bundle();
                    // Each page carries its category name in its arguments under the key catName.
                    bundle.putString("catName", catname);
                    listFragment.setArguments(bundle);
                    fragment.catNames.add(listFragment);
                }

                TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
                // The adapter is given the catNames list itself, so page i holds the fragment
                // built for category i, the same index as its tab.
                pagerAdapter.tabList = fragment.catNames;
                fragment.viewPager.setAdapter(pagerAdapter);
                // Swiping pages moves the selected tab, and TabSelectedListener moves the page
                // when a tab is tapped.
                fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tlSelectType));
                fragment.tlSelectType.addOnTabSelectedListener(new TabSelectedListener(fragment));
                fragment.created = false;
            }
        } else {
            ToastUtils.showErrorCode(fragment.getContext(), rc);
        }
    }
}
