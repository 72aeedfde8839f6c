/*
 * Requests background music data from the server and passes the result to consumers on the main
 * thread. onCreate prepares the progress dialog and reads the saved bgMusicPosition. onCreateView
 * shows the dialog, sends an encrypted request, and maps the reply through
 * QryBgMusicResponseConverter before it reaches BgMusicSuccessConsumer. The subscription and
 * dialog are held in fields, so onDestroy can cancel the request and close the dialog.
 */
package com.android.yl.audio.wzzyypyrj.fragment.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import o3.BgMusicErrorConsumer;
import o3.BgMusicSuccessConsumer;
import o3.ClassifyClickListener;

import okhttp3.RequestBody;

import api.ApiClient;
import api.ErrorLogConsumer;
import api.QryBgMusicResponseConverter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import a4.MusicTypeAdapter;

import app.util.SpUtils;

public class OnlineMusicFragment extends Fragment {
    @BindView(2131231553)
    public TabLayout tlSelectType;
    @BindView(2131231364)
    public RelativeLayout relativeClassify;
    @BindView(2131231864)
    public ViewPager viewPager;
    @BindView(2131231859)
    public View view1;
    public View rootView;
    public CustomProgressDialog progressDialog;
    public Disposable disposable;
    public int bgMusicPosition = 0;
    public ArrayList bannerList = new ArrayList<>();
    public ArrayList classifyList = new ArrayList<>();
    public ArrayList musicList = new ArrayList<>();
    public MusicTypeAdapter typeAdapter;
    public boolean initialized;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.message = "加载中...";
        // Read once per fragment instance, under the key "bgMusicPosition".
        bgMusicPosition = SpUtils.getInt(BaseApplication.appContext, "bgMusicPosition");
        initialized = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused, but every call still rebinds the views and
        // sends a new request.
        if (rootView == null) {
            rootView = inflater.inflate(2131427493, container, false);
        }
        ButterKnife.bind(this, rootView);
        relativeClassify.setOnClickListener(new ClassifyClickListener(this));
        // The dialog is shown before the request is sent; onDestroy dismisses it if it is still
        // showing.
        progressDialog.show();
        ApiClient client = ApiClient.getInstance();
        Objects.requireNonNull(client);
        // The body is built in three steps: Gson writes the wrapped parameter map as JSON, the
        // client encrypts that JSON, and the result is sent as a form-type body.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encoded = client.encryptRequest(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
        Observable request = client.api.qryBgMusicV5(body);
        QryBgMusicResponseConverter converter = new QryBgMusicResponseConverter(client, gson);
        Objects.requireNonNull(request);
        // The network call and the conversion run on the io scheduler, and results arrive on the
        // main thread, where the consumers can touch views.
        Observable converted = request.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogConsumer errorLogger = new ErrorLogConsumer();
        // On failure an empty response is delivered instead of the error
        Observable guarded = converted.doOnError(errorLogger).onErrorReturnItem(new QryBgMusicResponse());
        // Disposing the earlier subscription keeps a recreated view from leaving two requests
        // delivering to this fragment.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Because of onErrorReturnItem, a failed request reaches BgMusicSuccessConsumer as an
        // empty response after ErrorLogConsumer has seen the error.
        disposable = guarded.subscribe(new BgMusicSuccessConsumer(this), new BgMusicErrorConsumer(this));
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the request keeps its consumers from running against a destroyed fragment.
        if (disposable != null && !disposable.isDisposed()) {
            Objects.requireNonNull(disposable).dispose();
        }
        // Dismissing here keeps the dialog from outliving the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
