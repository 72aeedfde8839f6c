package com.android.yl.audio.app.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;
import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import adapter.FragmentAdapter;
import app.ui.AnchorSecondTabListener;
import app.ui.AnchorTabClickListener;

/**
 * Tab 2 of MainActivity: the anchors. Two headers switch a pager between the AI voices
 * (CompositeAnchorFragment) and the real-person speakers (RealPersonAnchorFragment).
 * AnchorTabClickListener and AnchorSecondTabListener set isFirstTab, redraw the headers with
 * refreshTabs and move the pager; a swipe does the same through the page listener.
 */
public class AnchorFragment extends Fragment {

    public View rootView;
    public TextView tvFirstTab;
    public TextView tvSecondTab;
    public ViewPager view_pager;

    /**
     * True while the AI page is the selected one.
     */
    public boolean isFirstTab = true;
    /**
     * The two pages, AI first; null until the view is created.
     */
    public ArrayList<Fragment> fragmentList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_anchor, container, false);
        }
        tvFirstTab = rootView.findViewById(R.id.tv_first_action);
        tvSecondTab = rootView.findViewById(R.id.tv_second_action);
        view_pager = rootView.findViewById(R.id.view_pager);
        tvFirstTab.setOnClickListener(new AnchorTabClickListener(this));
        tvSecondTab.setOnClickListener(new AnchorSecondTabListener(this));

        // The pages are built once; a recreated view keeps the same pager and adapter.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            CompositeAnchorFragment compositeAnchorFragment = new CompositeAnchorFragment();
            compositeAnchorFragment.setArguments(new Bundle());
            fragmentList.add(compositeAnchorFragment);
            RealPersonAnchorFragment realPersonAnchorFragment = new RealPersonAnchorFragment();
            realPersonAnchorFragment.setArguments(new Bundle());
            fragmentList.add(realPersonAnchorFragment);

            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
            fragmentAdapter.fragments = fragmentList;
            view_pager.setAdapter(fragmentAdapter);
            view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A swipe moves the header selection with the page.
                    isFirstTab = position == 0;
                    refreshTabs();
                }
            });
        }
        refreshTabs();
        return rootView;
    }

    /**
     * Draws the header of the selected page bold and dark, the other one plain and grey.
     */
    public final void refreshTabs() {
        if (tvFirstTab == null || tvSecondTab == null) {
            return;
        }
        tvFirstTab.setSelected(isFirstTab);
        tvSecondTab.setSelected(!isFirstTab);
        tvFirstTab.setTypeface(null, isFirstTab ? Typeface.BOLD : Typeface.NORMAL);
        tvSecondTab.setTypeface(null, isFirstTab ? Typeface.NORMAL : Typeface.BOLD);
        tvFirstTab.setTextColor(isFirstTab ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        tvSecondTab.setTextColor(isFirstTab ? Color.parseColor("#999999") : Color.parseColor("#333333"));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // MainActivity pauses the tabs it leaves; the AI voice samples stop on this event.
        EventBus.getDefault().post(new PubEventBus("STOPBGMUSIC", 0, ""));
    }
}
