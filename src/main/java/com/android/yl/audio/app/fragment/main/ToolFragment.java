/*
 * Hosts a set of audio tool entries. The layout is inflated once and cached in rootView,
 * ButterKnife binds the click handlers, and each tapped entry logs a statistics event and opens
 * ToolMusicActivity with a tag naming the chosen tool. One entry is gated on a single channel code
 * and sends users without a login or a bound phone to BindPhoneActivity instead.
 */
package com.android.yl.audio.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.activity.BindPhoneActivity;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;

import app.util.SpUtils;
import statistics.StatisticsUtils;

public class ToolFragment extends Fragment {
    /**
     * The inflated view is kept across onCreateView calls, so a recreated view hierarchy reuses
     * the first inflation.
     */
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(2131427497, container, false);
        // Binding runs on every onCreateView, even when rootView was reused, so the listeners are
        // reattached to the cached views.
        ButterKnife.bind(this, this.rootView);
        return rootView;
    }


    /**
     * These seven ids must match those in ToolFragment_ViewBinding; any other id reaching this
     * method falls to the default branch and does nothing.
     */
    @OnClick({2131231140, 2131231112, 2131231137, 2131231141, 2131231138, 2131231114, 2131231139})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131231112:
                StatisticsUtils.onEvent("格式转换");
                ToolMusicActivity.start(getActivity(), "FORM_GSZH");
                return;
            case 2131231114:
                StatisticsUtils.onEvent("加背景音");
                ToolMusicActivity.start(getActivity(), "FORM_JBJY");
                return;
            case 2131231137:
                StatisticsUtils.onEvent("音量放大");
                ToolMusicActivity.start(getActivity(), "FORM_YLFD");
                return;
            case 2131231138:
                // On this channel, voice changing needs a logged-in user with a bound phone
                if ("112412".equals(SpUtils.getChannelCode(getActivity()))) {
                    // A user who is not logged in gets pageType 1, and a logged-in user without a
                    // phone gets pageType 0 below; both cases return before the event is logged.
                    if (!SpUtils.isLoggedIn(getActivity())) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("pageType", 1);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    } else if (TextUtils.isEmpty(SpUtils.getPhone(getActivity()))) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
                // Reached on other channels, or on this channel once the user is logged in and has
                // a phone.
                StatisticsUtils.onEvent("音频变声");
                ToolMusicActivity.start(getActivity(), "FORM_YPBS");
                return;
            case 2131231139:
                StatisticsUtils.onEvent("音频裁剪");
                ToolMusicActivity.start(getActivity(), "FORM_YPJC");
                return;
            case 2131231140:
                StatisticsUtils.onEvent("音频修改");
                ToolMusicActivity.start(getActivity(), "FORM_YPXG");
                return;
            case 2131231141:
                StatisticsUtils.onEvent("作品拼接");
                ToolMusicActivity.start(getActivity(), "FORM_ZPPJ");
                return;
            default:
                return;
        }
    }
}
