/*
 * Turns the server's live category list into tabs and pages of a RealPersonAnchorFragment. The
 * response always replaces classifyModels. Only while the created flag is true does it add one tab
 * and one LiveListFragment per category, cache the list as JSON and link the ViewPager and
 * TabLayout so each follows the other. Clearing created afterwards stops a later response from
 * building the tabs a second time.
 */
package app.listener;

import android.os.Bundle;

import app.util.SpUtils;
import adapter.TabPagerAdapter;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;
import com.android.yl.audio.wzzyypyrj.fragment.LiveListFragment;
import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class LiveListConsumer implements Consumer {
    public final RealPersonAnchorFragment fragment;

    public LiveListConsumer(RealPersonAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        LiveListV3Response response = (LiveListV3Response) o;
        List<LiveListV3Response.ModelBean> modelBeans = response.getModel();
        // The list is cleared and refilled on every response, even when the UI step below is
        // skipped.
        fragment.classifyModels.clear();
        fragment.classifyModels.addAll(modelBeans);
        //检测分类是否有内容
        if (fragment.classifyModels.size() > 0 && fragment.created) {
            // This cast requires classifyModels to be an ArrayList at runtime.
            for (LiveListV3Response.ModelBean classifyModel : (ArrayList<LiveListV3Response.ModelBean>) fragment.classifyModels) {
                TabLayout.Tab tab = fragment.tlSelectType.newTab();
                tab.setText(classifyModel.getCatname());
                fragment.tlSelectType.addTab(tab);
            }
            String listStr = new Gson().toJson(fragment.classifyModels);
            // The categories are kept through SpUtils as a JSON string under "live_list".
            SpUtils.putString2(BaseApplication.appContext, "live_list", listStr);
            //根据分类创建Fragment
            for (int i = 0; i < fragment.classifyModels.size(); i++) {
                String catName = ((LiveListV3Response.ModelBean) fragment.classifyModels.get(i)).getCatname();
                LiveListFragment item = new LiveListFragment();
                Bundle bundle = new Bundle();
                // Each page learns its category only through the "catName" argument.
                bundle.putString("catName", catName);
                item.setArguments(bundle);
                // classifyUnused is appended to rather than cleared, and it becomes the adapter's
                // page list, so tab i lines up with page i.
                fragment.classifyUnused.add(item);
            }
            TabPagerAdapter mAdapter = new TabPagerAdapter(fragment.getChildFragmentManager(), 0);
            mAdapter.fragments = fragment.classifyUnused;
            //给ViewPage设置适配器
            fragment.viewPager.setAdapter(mAdapter);
            fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tlSelectType));
            fragment.tlSelectType.addOnTabSelectedListener(new RealPersonAnchorTabListener(fragment));
            fragment.created = false;
        }
    }
}
