/*
 * Shows anchor categories fetched from the server. K starts the qryTtsZhubo request, whose result
 * and error go to the consumers in disposable, and wires a click that opens an ExampleHelper popup
 * built from the names in anchorTypes. The popup and CompositeAnchorTabListener both work from
 * this fragment's anchorTypes and selectedTypeIndex. L disposes the request if it is still live.
 * When n0 gets false, a stop event goes out for background music.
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

import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import api.ApiClient;
import app.listener.AnchorListConsumer;
import app.listener.CompositeAnchorTabListener;
import app.listener.ErrorPrintConsumer;
import popup.ExampleHelper;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;

public class CompositeAnchorFragment extends Fragment {

    @BindView(2131231364)
    public RelativeLayout relativeClassify;
    @BindView(2131231553)
    public TabLayout tlSelectType;
    @BindView(2131231864)
    public ViewPager viewPager;

    @BindView(2131231859)
    public View view1;
    /**
     * Inflated only on the first K call and reused afterwards; ButterKnife rebinds the same views
     * each time.
     */
    public View rootView;
    /**
     * Holds the request's result and error consumers; L disposes it only while it is still active.
     */
    public Disposable disposable;

    public ArrayList catNames = new ArrayList<>();
    public boolean created;
    public ExampleHelper classifyPopup;
    /**
     * Passed to the popup as its current selection; starts at the first category.
     */
    public int selectedTypeIndex = 0;
    /**
     * Source of the popup's category names; null or empty gives an empty popup.
     */
    public ArrayList<TtsZhuboAllListBean> anchorTypes = new ArrayList<TtsZhuboAllListBean>();
    public ArrayList<String> catNameList = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427482, container, false);
        }
        ButterKnife.bind(this, rootView);

        //切换分类
        relativeClassify.setOnClickListener(view -> {
            // Cleared first so repeated clicks do not append names again. For example, three
            // categories clicked twice still give three entries, not six.
            catNameList.clear();

            if (anchorTypes != null && anchorTypes.size() > 0) {
                for (int i = 0; i < anchorTypes.size(); i++) {
                    catNameList.add(anchorTypes.get(i).getCatname());
                }
            }
            // A new popup on each click picks up any change to anchorTypes or selectedTypeIndex
            // since the last click.
            classifyPopup = new ExampleHelper(getContext(), catNameList, selectedTypeIndex);
            classifyPopup.setOnItemClickListener(new CompositeAnchorTabListener(this));
            classifyPopup.show(view1);

        });

        // 服务器 列表
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ApiClient.getInstance().stsQryZhuboV5().subscribe(new AnchorListConsumer(this),
                new ErrorPrintConsumer());

        // Starts the request; results reach AnchorListConsumer, and errors reach
        // ErrorPrintConsumer.
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null disposable means K never ran, so there is nothing to dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the false case acts. It posts type "STOPBGMUSIC", which
        // CompositeAnchorListFragment.pubEvents answers by stopping its player.
        if (!isVisibleToUser) {
            PubEventBus stopEvents = new PubEventBus("STOPBGMUSIC", 0, "");
            EventBus.getDefault().postSticky(stopEvents);
        }
    }


}
