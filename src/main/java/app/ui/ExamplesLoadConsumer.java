/*
 * Handles the examples response by refilling the fragment's example list. On the first non-empty
 * load, it also builds one tab and one ExampleListFragment per category, stores the list as JSON
 * in preferences, and links the pager and the tab strip so each follows the other. Later loads
 * only refresh the list data, so the tabs and pages stay as they were first built.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;
import com.android.yl.audio.app.fragment.main.ExamplesFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import adapter.FragmentAdapter;
import app.util.SpUtils;
import io.reactivex.functions.Consumer;

public final class ExamplesLoadConsumer implements Consumer {

    public final ExamplesFragment fragment;

    @Override
    public final void accept(Object response) throws Exception {
        List<SampleMusicV5Response.ModelBean> model = ((SampleMusicV5Response) response).getModel();
        // clear then addAll refills the list object the fragment already holds instead of
        // replacing it.
        fragment.exampleList.clear();
        fragment.exampleList.addAll(model);
        // 新加载数据
        if (fragment.exampleList.size() > 0 && fragment.isFirstLoad) {
            for (
                    SampleMusicV5Response.ModelBean modelBean : (ArrayList<SampleMusicV5Response.ModelBean>) fragment.exampleList) {
                TabLayout.Tab tabItem = fragment.tlSelectType.newTab();
                tabItem.setText(modelBean.getCatname());
                fragment.tlSelectType.addTab(tabItem);
            }

            // 缓存数据
            String stringJson = new Gson().toJson(fragment.exampleList);
            // Stored under the key "examples" as a string.
            SpUtils.putString2(BaseApplication.appContext, "examples", stringJson);

            for (int i = 0; i < fragment.exampleList.size(); i++) {
                String catName = ((SampleMusicV5Response.ModelBean) fragment.exampleList.get(i)).getCatname();
                Fragment exampleListFragment = new ExampleListFragment();
                Bundle bundle = new Bundle();
                // Each page gets its category name as the "catName" argument; pages are added in
                // list order, so page i matches tab i.
                bundle.putString("catName", catName);
                exampleListFragment.setArguments(bundle);
                fragment.fragmentList.add(exampleListFragment);
            }

            // 配置多fragment适配器
            FragmentAdapter fragmentAdapter = new FragmentAdapter(fragment.getChildFragmentManager());
            fragmentAdapter.fragments = fragment.fragmentList;
            fragment.viewPager.setAdapter(fragmentAdapter);
            // The page listener moves the tab strip when the user swipes, and
            // ExamplesTabSelectListener moves the pager when a tab is tapped.
            fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tlSelectType));
            fragment.tlSelectType.addOnTabSelectedListener(new ExamplesTabSelectListener(fragment));
            // Clearing the flag keeps later responses from adding duplicate tabs and pages.
            fragment.isFirstLoad = false;
        }
    }

    public ExamplesLoadConsumer(ExamplesFragment audioParser) {
        this.fragment = audioParser;
    }
}
