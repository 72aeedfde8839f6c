/*
 * Offers speaker choices and returns the chosen one to the screen that started it. onCreate styles
 * the title bar, remembers the caller's speakerPosition and starts a getTtsZhubo request, whose
 * result and error go to DubbingTabsConsumer and DubbingLoadErrorConsumer. The subscription is
 * kept so onDestroy can end it. A DubbingPlayerFragment reports the choice through startPlayback,
 * which packs the details into a result with code 101 and closes the activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import api.ApiClient;

import adapter.TabPagerAdapter;
import app.callback.DubbingLoadErrorConsumer;
import app.callback.DubbingTabsConsumer;
import app.callback.TtsZhuboPickerClickListener;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import popup.ExampleHelper;
import com.android.yl.audio.wzzyypyrj.fragment.DubbingPlayerFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DubbingPlayerActivity extends BaseActivity implements DubbingPlayerFragment.PlaybackListener {

    @BindView(R.id.ll_back)
    public LinearLayout back;

    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.ll_public_title)
    public LinearLayout ll_public_title;

    @BindView(R.id.relativeClassify)
    public RelativeLayout relativeClassify;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tlSelectType)
    public TabLayout tlSelectType;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.view1)
    public View view1;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    public ArrayList fragments = new ArrayList<>();
    public ArrayList pageTitles = new ArrayList<>();
    public ArrayList tabTypes = new ArrayList<>();
    /**
     * Defaults to 0 and goes back unchanged in the result, so the caller gets back the position it
     * passed in.
     */
    public int speakerPosition = 0;
    public TabPagerAdapter pagerAdapter = null;
    /**
     * Holds the subscription made in onCreate; it is null until then and is checked in onDestroy.
     */
    public Disposable disposable = null;
    /**
     * The speaker categories of the last stsQryZhuboV5 reply, in tab order (DubbingTabsConsumer
     * clears and refills this list; it is never replaced).
     */
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboList = new ArrayList<>();
    /**
     * The same list as ttsZhuboList, under the name the category picker (TtsZhuboPickerClickListener)
     * reads it by.
     */
    public ArrayList zhuboCategories = ttsZhuboList;
    /** The category titles the picker lists; rebuilt from zhuboCategories on every tap. */
    public ArrayList<String> categoryNames = new ArrayList<>();
    /** The category picker last opened under view1; a pick moves the pager and closes it. */
    public ExampleHelper categoryPopup;
    /** The index of the category tab shown now (DubbingTabChangeListener); the picker highlights it. */
    public int currentCategory = 0;
    /**
     * The category page shown once the tabs are built. No caller passes one, so the first
     * category opens.
     */
    public int startPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427365);
        StatusBarUtils.setStatusBarTransparent(this);
        ButterKnife.bind(this);
        this.ll_public_title.setBackground(getResources().getDrawable(2131165293));
        this.img_back.setColorFilter(getResources().getColor(2131034167));
        this.title.setText("更多主播");
        this.title.setTextColor(getResources().getColor(2131034167));
        this.title.setTextSize(17.0f);
        this.tvRightBtn.setVisibility(4);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra also leaves the value at 0.
            this.speakerPosition = intent.getIntExtra("speakerPosition", 0);
        }
        this.relativeClassify.setOnClickListener(new TtsZhuboPickerClickListener(this));
        // Nothing in this class closes this dialog; only the consumers built below receive the
        // outcome of the request.
        showProgressDialog("正在查询");
        Observable ttsZhuboObservable = ApiClient.getInstance().stsQryZhuboV5();
        DubbingTabsConsumer tabsConsumer = new DubbingTabsConsumer(this);
        DubbingLoadErrorConsumer errorConsumer = new DubbingLoadErrorConsumer(this);
        // The success consumer is the first argument and the error consumer the second. The
        // observer is stored as disposable only after the subscription call.
        this.disposable = ttsZhuboObservable.subscribe(tabsConsumer, errorConsumer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable responseObserver = this.disposable;
        // Skips when the request never started or is already disposed; otherwise the live
        // subscription is disposed as the screen goes away.
        if (responseObserver == null || responseObserver.isDisposed()) {
            return;
        }
        this.disposable.dispose();
    }

    @OnClick({R.id.ll_back})
    public void onClick() {
        finish();
    }

    @Override
    public void startPlayback(String speaker, String speaker_cn, String speaker_code, String speaker_desc, String speaker_zbid, String pause, String ispitch, String emotion, String feature, String isemotion, String zbMusicUrl, String zbspeed, String zbpitch) {
        Intent intent = new Intent();
        intent.putExtra("speakerName", speaker);
        intent.putExtra("speakerHead", speaker_cn);
        intent.putExtra("speakerCode", speaker_code);
        intent.putExtra("speakerDesc", speaker_desc);
        intent.putExtra("speakerZbid", speaker_zbid);
        intent.putExtra("pause", pause);
        intent.putExtra("ispitch", ispitch);
        intent.putExtra("emotion", emotion);
        intent.putExtra("feature", feature);
        intent.putExtra("isemotion", isemotion);
        intent.putExtra("emotionCode", "newscast");
        intent.putExtra("emotionTitle", "默认");
        intent.putExtra("zbMusicUrl", zbMusicUrl);
        intent.putExtra("speed", zbspeed);
        intent.putExtra("pitch", zbpitch);
        intent.putExtra("speakerPosition", this.speakerPosition);
        setResult(101, intent);
        finish();
    }
}
