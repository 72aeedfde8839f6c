/*
 * Shows a list of sample texts decoded from the fragment arguments and gives the host activity a
 * selection callback. onAttach requires the host to implement OnArticleSelectedListener and stores
 * it, onCreate parses the JSON list, and onCreateView shows it through TextExpRecycleAdapter with
 * this fragment as the adapter's click listener.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.TextExpRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TextExampleFragment extends Fragment implements TextExpRecycleAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public View rootView; //缓存fragement的布局

    public TextExpRecycleAdapter adapter;
    public OnArticleSelectedListener listener;

    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts =new ArrayList<>();

    /**
     * 文字范例选中回调，由宿主 Activity 实现
     */
    public interface OnArticleSelectedListener {
        public void onArticleSelected(String page, String title);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails here at attach, with a
        // ClassCastException naming the host.
        try {
            listener = (OnArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            String sampleTextString = b.getString("textexampleListString");
            // SampleTextTypeToken gives Gson the element type, so the items come back as
            // sample-text beans.
            sampleTexts = new Gson().fromJson(sampleTextString, new SampleTextTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once and reused; ButterKnife rebinds and a new adapter is set on each view
        // creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        }
        ButterKnife.bind(this, rootView);

        // 设置RecyclerView管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置适配器
        adapter = new TextExpRecycleAdapter(getActivity(), sampleTexts);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
