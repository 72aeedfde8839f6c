/*
 * Builds the sample text screen from the server reply. On success, titleList is replaced by the
 * categories, and each category gets one tab and one fragment in the same order, so tab i matches
 * page i. The pager and tabs are linked both ways and the saved selectedPosition is applied. A
 * failed reply shows the error code.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.TextExampleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import adapter.TabPagerAdapter;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class TextExampleLoadConsumer implements Consumer<ResultV2<QrySampleTextResponse>> {
    public final TextExampleActivity activity;

    public TextExampleLoadConsumer(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2<QrySampleTextResponse> response) throws Exception {
        TextExampleActivity a = this.activity;
        a.dismissProgressDialog();
        int rc = response.getRc();
        QrySampleTextResponse model = response.getModel();
        if (rc == 0 && model != null) {
            List<QrySampleTextResponse.AllSampleTextListBean> allSampleTextList = model.getAllSampleTextList();
            // titleList is replaced, while tabs and itemList are appended to without being
            // cleared.
            a.titleList.clear();
            a.titleList.addAll(allSampleTextList);
            if (a.titleList.size() > 0) {
                //初始化标题栏
                ArrayList<QrySampleTextResponse.AllSampleTextListBean> list = a.titleList;
                for (QrySampleTextResponse.AllSampleTextListBean bean : list) {
                    TabLayout.Tab tab = a.tlSelectType.newTab();
                    tab.setText(bean.getCatsubname());
                    a.tlSelectType.addTab(tab);
                }

                //初始化内容
                for (int i = 0; i < a.titleList.size(); i++) {
                    List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> voiceList = a.titleList.get(i).getSampletextList();
                    // Each fragment receives its category's samples as a JSON string under
                    // "textexampleListString".
                    String textexampleListString = new Gson().toJson(voiceList);
                    Fragment textExampleFragment = new TextExampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("textexampleListString", textexampleListString);
                    textExampleFragment.setArguments(bundle);
                    a.itemList.add(textExampleFragment);
                }
                TabPagerAdapter adapter = new TabPagerAdapter(a.getSupportFragmentManager(), 0);
                adapter.items = a.itemList;
                a.viewPager.setAdapter(adapter);
                // Page swipes move the tab selection, and taps on tabs go to TabSelectedListener.
                a.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(a.tlSelectType));
                a.tlSelectType.addOnTabSelectedListener(new TabSelectedListener(a));

                // Out-of-range positions are ignored: with 5 categories, selectedPosition 2 opens
                // page 2 without animation, while 5 stays on page 0.
                if (a.titleList.size() > a.selectedPosition) {
                    a.viewPager.setCurrentItem(a.selectedPosition, false);
                }
            }
        } else {
            ToastUtils.showErrorCode(a, rc);
        }
    }
}
