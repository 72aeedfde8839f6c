/*
 * Lets the user pick audio for one tool mode, given by the "form" extra that start passes in.
 * onCreate sets the title and visible buttons for that mode, then builds two tabs: the user's
 * works and local music, each fragment also receiving form. A tap on the next button makes
 * onViewClicked gather every item marked as selected in both fragments' dataList into
 * selectedWorks. For "FORM_ZPPJ" and "FORM_ZPPJ_2" it then passes that list on as JSON, either to
 * a new AudioSplitActivity or back to the caller as result 1001.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.android.yl.audio.wzzyypyrj.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModelNew;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ToolAudioSplitModel;
import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;
import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.callback.ToolPagerAdapter;
import app.callback.ToolTabSelectedListener;
import app.audio.dialogs.MessageDialog;
import ime.content.ResultHandler;

import java.util.ArrayList;

/**
 * 选择音频（工具音频选择）
 */
public class ToolMusicActivity extends BaseActivity {

    @BindView(2131231188)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231753)
    public TextView tvRightBtn;
    @BindView(2131231234)
    public LinearLayout llPublicTitle;
    @BindView(2131231505)
    public TabLayout tabLayout;
    @BindView(2131231864)
    public ViewPager viewPager;
    @BindView(2131231699)
    public TextView tv_next;

    public UserWorksFragment userWorksFragment;
    public LocalMusicFragment localMusicFragment;
    /**
     * Read from the "form" extra; null if the extra is absent, in which case no title branch
     * matches and both fragments get a null form.
     */
    public String form;
    public static final int DEFAULT_FLAG;
    public ArrayList fragments = new ArrayList<>();
    public ArrayList titles = new ArrayList<>();
    /**
     * Rebuilt on each next-button tap from both fragments' selections, works first, then local
     * music.
     */
    public ArrayList selectedWorks = new ArrayList<>();

    static {
        DEFAULT_FLAG = 0;
    }

    public ToolMusicActivity() {
    }

    /**
     * Puts form under the "form" key that onCreate reads back; startActivity is used here, so the
     * result set by the FORM_ZPPJ_2 path reaches only a caller that opened this screen for a
     * result.
     */
    public static void start(Context context, String form) {
        Intent starter = new Intent(context, ToolMusicActivity.class);
        starter.putExtra("form", form);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);
        ButterKnife.bind(this);
        // Hidden first so only the FORM_YPBS branch shows it; tv_next is changed only in the two
        // FORM_ZPPJ branches and otherwise keeps the layout's visibility.
        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            form = intent.getStringExtra("form");
        }
        // Example: "FORM_ZPPJ_2" sets the title 作品拼接 and shows tv_next reading 确定, which later
        // returns the selection instead of opening AudioSplitActivity. An unknown form matches no
        // branch and the title stays as the layout has it.
        if ("FORM_YPXG".equals(form)) {
            title.setText("音频修改");
        } else if ("FORM_GSZH".equals(form)) {
            title.setText("格式转换");
        } else if ("FORM_YLFD".equals(form)) {
            title.setText("音量放大");
        } else if ("FORM_ZPPJ".equals(form)) {
            title.setText("作品拼接");
            tv_next.setVisibility(View.VISIBLE);
            tv_next.setText("下一步");
        } else if ("FORM_ZPPJ_2".equals(form)) {
            title.setText("作品拼接");
            tv_next.setVisibility(View.VISIBLE);
            tv_next.setText("确定");
        } else if ("FORM_YPBS".equals(form)) {
            title.setText("音频变声");
            tvRightBtn.setVisibility(View.VISIBLE);
            tvRightBtn.setText("温馨提示");
        } else if ("FORM_JBJY".equals(form)) {
            title.setText("加背景音");
        } else if ("FORM_YPJC".equals(form)) {
            title.setText("音频剪裁");
        }

        // Both lists are cleared and refilled in the same order, so index 0 pairs
        // UserWorksFragment with "作品音频" and index 1 pairs LocalMusicFragment with "本地音频"; both are
        // filled before the adapter is attached.
        fragments.clear();
        titles.clear();
        UserWorksFragment worksFragment = new UserWorksFragment();
        Bundle worksArgs = new Bundle();
        worksArgs.putString("form", form);
        worksFragment.setArguments(worksArgs);
        userWorksFragment = worksFragment;
        LocalMusicFragment musicFragment = new LocalMusicFragment();
        Bundle musicArgs = new Bundle();
        musicArgs.putString("form", form);
        musicFragment.setArguments(musicArgs);
        localMusicFragment = musicFragment;
        fragments.add(userWorksFragment);
        fragments.add(localMusicFragment);
        titles.add("作品音频");
        titles.add("本地音频");
        ToolPagerAdapter adapter = new ToolPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new ToolTabSelectedListener(ToolMusicActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // r0 is called only on fragments whose field onCreate has set.
        if (userWorksFragment != null) {
            userWorksFragment.r0();
        }
        if (localMusicFragment != null) {
            localMusicFragment.r0();
        }
    }

    @OnClick({2131231188, 2131231753, 2131231699})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131231188:
                finish();
                break;
            case 2131231753:
                //温馨提示
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setOnClickBottomListener(new ResultHandler(ToolMusicActivity.this, 3));
                messageDialog.show();
                break;
            case 2131231699:
                // Cleared first so repeated taps do not add the same selection twice.
                selectedWorks.clear();
                if (userWorksFragment.dataList.size() > 0) {
                    for (int i = 0; i < userWorksFragment.dataList.size(); i++) {
                        // Each element is cast to WorksModelNew; an element of any other type
                        // throws ClassCastException here.
                        WorksModelNew selectMusic = (WorksModelNew) userWorksFragment.dataList.get(i);
                        if (selectMusic.isToolSelect()) {
                            ToolAudioSplitModel model = new ToolAudioSplitModel(
                                    selectMusic.getWorksName(),
                                    selectMusic.getMusicPath(),
                                    selectMusic.getHeadPath(),
                                    selectMusic.getVoiceAuthor(),
                                    selectMusic.getBgName());
                            selectedWorks.add(model);
                        }
                    }
                }
                if (localMusicFragment.dataList.size() > 0) {
                    for (int i = 0; i < localMusicFragment.dataList.size(); i++) {
                        LocalMusicModel selectMusic = (LocalMusicModel) localMusicFragment.dataList.get(i);
                        if (selectMusic.isToolSelect()) {
                            // Local files have no head path, author or background name, so those
                            // three fields are empty strings. Example: two selected works and one
                            // selected local file give three entries, with the two works first.
                            ToolAudioSplitModel model = new ToolAudioSplitModel(
                                    selectMusic.getMusicName(),
                                    selectMusic.getMusicPath(),
                                    "",
                                    "",
                                    "");
                            selectedWorks.add(model);
                        }
                    }
                }
                // For FORM_ZPPJ this screen stays open beneath AudioSplitActivity. For FORM_ZPPJ_2
                // the same "worksListStr" JSON is returned as result 1001 and the screen closes.
                // Any other form builds the list and then does nothing with it.
                if ("FORM_ZPPJ".equals(form)) {
                    Intent intent = new Intent(this, AudioSplitActivity.class);
                    Gson gson = new Gson();
                    String worksList = gson.toJson(selectedWorks);
                    intent.putExtra("worksListStr", worksList);
                    startActivity(intent);
                } else if ("FORM_ZPPJ_2".equals(form)) {
                    Intent intentAudioSplit = new Intent();
                    Gson gson = new Gson();
                    String worksList = gson.toJson(selectedWorks);
                    intentAudioSplit.putExtra("worksListStr", worksList);
                    setResult(1001, intentAudioSplit);
                    this.finish();
                }
                break;
        }
    }
}
