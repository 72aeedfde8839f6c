package com.android.yl.audio.app.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import api.SampleMusicParser;
import app.listener.ErrorPrintConsumer;
import app.ui.ExamplesLoadConsumer;
import app.ui.ExamplesPageSelector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import popup.ExampleHelper;

/**
 * Tab 1 of MainActivity: sample works by category. Each time the view is created the categories
 * are asked from qrymodelmusicv5; ExamplesLoadConsumer keeps them in exampleList, caches them as
 * "examples" and, on the first load with data, builds one tab and one ExampleListFragment page per
 * category. The "分类" row opens a popup of the category names; ExamplesTabSelectListener and
 * ExamplesPageSelector keep the tabs, the pager and currentPosition in step.
 */
public class ExamplesFragment extends Fragment {

    public View rootView;
    public RelativeLayout relativeClassify;
    public TabLayout tlSelectType;
    public ViewPager viewPager;
    /**
     * The popup is shown below this view.
     */
    public View view1;

    /**
     * The categories of the last load. Must stay an ArrayList: ExamplesLoadConsumer casts it.
     */
    public ArrayList<SampleMusicV5Response.ModelBean> exampleList = new ArrayList<>();
    /**
     * One ExampleListFragment per category, in tab order; filled once by ExamplesLoadConsumer.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * True until a load with data has built the tabs and pages.
     */
    public boolean isFirstLoad = true;
    /**
     * The selected category, passed to the popup as its current entry.
     */
    public int currentPosition = 0;
    public ExampleHelper categoryPopup;
    public ArrayList<String> catNameList = new ArrayList<>();
    public Disposable loadDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused when the pager creates the view again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_examples, container, false);
        }
        relativeClassify = rootView.findViewById(R.id.relativeClassify);
        tlSelectType = rootView.findViewById(R.id.tlSelectType);
        viewPager = rootView.findViewById(R.id.viewPager);
        view1 = rootView.findViewById(R.id.view1);

        // 切换分类
        relativeClassify.setOnClickListener(view -> {
            // Rebuilt on every click, so the popup lists the categories loaded by then.
            catNameList.clear();
            for (SampleMusicV5Response.ModelBean modelBean : exampleList) {
                catNameList.add(modelBean.getCatname());
            }
            categoryPopup = new ExampleHelper(getContext(), catNameList, currentPosition);
            categoryPopup.setOnItemClickListener(new ExamplesPageSelector(this));
            categoryPopup.show(view1);
        });

        loadExamples();
        return rootView;
    }

    /**
     * Asks the server for the example categories and their samples. The result goes to
     * ExamplesLoadConsumer on the main thread; a failure is only logged, and the tabs already shown
     * stay.
     */
    public final void loadExamples() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encryptRequest(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable call = apiClient.api.qryModelMusic(requestBody);
        Observable mapped = call.map(new SampleMusicParser(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        loadDisposable = mapped.subscribe(new ExamplesLoadConsumer(this), new ErrorPrintConsumer());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // MainActivity pauses the tabs it leaves; the sample players stop on this event.
        EventBus.getDefault().post(new PubEventBus("STOPBGMUSIC", 0, ""));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
    }
}
