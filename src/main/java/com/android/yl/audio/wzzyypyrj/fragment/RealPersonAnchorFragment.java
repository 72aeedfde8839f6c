/*
 * Shows the live-speaker screen with a tab bar, a pager and a category button whose popup lists
 * category names. onCreateView sends the V3 speaker-list request on each view creation and hands
 * the response to LiveListConsumer along with this fragment. The popup reads classifyModels and
 * selectedClassify and reports the chosen entry through PageSelectCallback.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.LiveListConsumer;
import app.listener.LogErrorConsumer;
import app.listener.PageSelectCallback;

import okhttp3.RequestBody;

import api.ApiClient;
import api.LiveListV3ErrorHandler;
import api.LiveListV3ResponseConverter;


import popup.ExampleHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RealPersonAnchorFragment extends Fragment {


    @BindView(R.id.tlSelectType)
    public TabLayout tlSelectType;
    @BindView(R.id.relativeClassify)
    public RelativeLayout relativeClassify;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    public View rootView;
    @BindView(R.id.view1)
    public View view1;
    public Disposable liveListDisposable;
    public ArrayList<Fragment> classifyUnused = new ArrayList<>();
    /**
     * Index into classifyModels passed to the popup as the preselected entry; starts at the first
     * category.
     */
    public int selectedClassify=0;//当前选中的分组
    public ArrayList<LiveListV3Response.ModelBean> classifyModels =new ArrayList<>();
    public ArrayList<String> classifyNames=new ArrayList<>();
    public ExampleHelper classifyPopup;
    public boolean created;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {

            rootView = inflater.inflate(R.layout.frag_realanchor, container, false);
        }

        ButterKnife.bind(this, rootView);

        relativeClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //初始化弹窗

                classifyNames.clear();

                // Names are rebuilt on each click from classifyModels, so position i names
                // classifyModels.get(i); a null or empty list gives an empty popup.
                if(classifyModels!=null&&classifyModels.size()>0) {
                    for(int i = 0;i<classifyModels.size();i++){
                        classifyNames.add(classifyModels.get(i).getCatname());
                    }
                }
                // A new popup is made on each click, with selectedClassify as the current index,
                // and shown against view1.
                classifyPopup=new ExampleHelper(getContext(),classifyNames,selectedClassify);
                classifyPopup.setOnItemClickListener(new PageSelectCallback(RealPersonAnchorFragment.this));
                classifyPopup.show(view1);
            }
        });

        ApiClient apiClient = ApiClient.getInstance();
        // The request carries an empty parameter map wrapped by V2Request.wrap.
        HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encryptRequest(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable call = apiClient.api.qryLiveSpeakersV3(requestBody);
        LiveListV3ResponseConverter converter = new LiveListV3ResponseConverter(apiClient, gson);
        Observable mapped = call.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Errors go to LiveListV3ErrorHandler, then are replaced by an empty LiveListV3Response,
        // so on failure LiveListConsumer receives that default object instead of the error path
        // running.
        Observable single = mapped.doOnError(new LiveListV3ErrorHandler())
                .onErrorReturnItem(new LiveListV3Response()); //异常默认对象
        // Each view creation sends a fresh request and overwrites this handle; onDestroy disposes
        // only the latest.
        liveListDisposable = single.subscribe(new LiveListConsumer(this), new LogErrorConsumer());
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if(liveListDisposable!=null&&!liveListDisposable.isDisposed())liveListDisposable.dispose();
    }


}
