/*
 * Lists the live speakers of one category, taken from the "live_list" JSON cached in shared
 * preferences, and opens a speaker's detail page on tap. onCreate picks the category named by the
 * catName argument. onCreateView gives that list to the adapter and registers this fragment for
 * taps. onItemClick turns a position into the speaker's id and name.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.wzzyypyrj.adapter.LiveListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends Fragment implements LiveListRecycleAdapter.OnItemClickListener{

    public View rootView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty, so with no arguments, no cache or no category named catName the page shows no
     * rows.
     */
    public List<LiveListV3Response.ModelBean.LiveListBean> liveList = new ArrayList<>();
    public LiveListRecycleAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Example: catName "news" matches the first cached category whose catname equals "news",
        // and its list becomes liveList; later categories are not checked.
        if (bundle!=null){
            String catName = bundle.getString("catName");
            String jsonString = SpUtils.getString(BaseApplication.baseApplication, "live_list", "");
            if (!TextUtils.isEmpty(jsonString)){
                Gson gson = new Gson();
                List<LiveListV3Response.ModelBean> modelBeanList = gson.fromJson(jsonString, new LiveListTypeToken().getType());
                for (LiveListV3Response.ModelBean bean : modelBeanList){
                    if (catName.equals(bean.getCatname())){
                        liveList = bean.getList();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once and reused on later onCreateView calls; the binding and the adapter are
        // redone each time.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.act_global_list,container,false);
        }
        ButterKnife.bind(this,rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveListRecycleAdapter(getActivity(),liveList);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;
        return rootView;
    }

    /**
     * A tap on a speaker opens the speaker's detail page, which loads the details by speakerid.
     */
    @Override
    public final void onItemClick(View view, int position) {
        // Drops positions outside the list, such as -1 or an index left over after the list got
        // shorter.
        if (position < 0 || position >= liveList.size()) {
            return;
        }
        LiveListV3Response.ModelBean.LiveListBean bean = liveList.get(position);
        Intent intent = new Intent(getActivity(), LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerid", bean.getSpeakerid());
        intent.putExtra("speakername", bean.getSpeakername());
        startActivity(intent);
    }
}
