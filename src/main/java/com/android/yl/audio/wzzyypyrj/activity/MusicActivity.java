package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.BgMusicEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;
import com.android.yl.audio.wzzyypyrj.dialog.BgMusicTipsDialog;
import com.android.yl.audio.wzzyypyrj.fragment.music.LocalMusicFragment;
import com.android.yl.audio.wzzyypyrj.fragment.music.OnlineMusicFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import adapter.TabPagerAdapter;
import api.ApiClient;
import app.callback.BgMusicTipsListener;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 背景音乐: two pages, 在线音乐 (OnlineMusicFragment, the qrybgmusicv5 catalogue by category) and
 * 本地音乐 (music.LocalMusicFragment, the phone's mp3 files). Tapping a row outside its play control
 * posts a sticky BgMusicEvent, which this screen takes:
 * <ul>
 * <li>started for a result (MakeNewFragment / MakeFragment, request 300, extra "musicName" = the
 * current choice or ""): it returns result 301 with musicName, musicUrl, Id (int, -1 = no music) and
 * musicPath (the file, for a phone pick) and closes;</li>
 * <li>started from an audio tool with "origMusicTitle" / "origMusicPath" (tool.LocalMusicFragment,
 * UserWorksRecycleAdapter: 加背景音): the picked music (downloaded first when online) opens
 * AudioAddMusicDialog over that file, which mixes and saves; its save asks a guest to log in
 * through showLogin().</li>
 * </ul>
 * The first visit shows BgMusicTipsDialog until the user agrees ("isAgreeBgMusic").
 */
public class MusicActivity extends BaseActivity {
    public static final int RESULT_CODE = 301;

    public LinearLayout llBack;
    public TextView title;
    public TextView tvCurrentMusic;
    public TextView tvNoMusic;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /** The caller's current music ("" when none); shown at the top. */
    public String musicName;
    /** Set by the audio tools: the file the picked music is added to. */
    public String origMusicTitle;
    public String origMusicPath;
    public OnlineMusicFragment onlineMusicFragment;
    public LocalMusicFragment localMusicFragment;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public BgMusicTipsDialog tipsDialog;
    public AudioAddMusicDialog addMusicDialog;
    public Disposable downloadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        llBack = findViewById(R.id.ll_back);
        title = findViewById(R.id.title);
        tvCurrentMusic = findViewById(R.id.tv_current_music);
        tvNoMusic = findViewById(R.id.tv_no_music);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);

        Intent intent = getIntent();
        if (intent != null) {
            musicName = intent.getStringExtra("musicName");
            origMusicTitle = intent.getStringExtra("origMusicTitle");
            origMusicPath = intent.getStringExtra("origMusicPath");
        }
        if (musicName == null) {
            musicName = "";
        }
        if (isAddToFile()) {
            // Adding music to a file: nothing to return, so no "no music" choice.
            title.setText("加背景音");
            tvCurrentMusic.setText("为「" + (origMusicTitle == null ? "" : origMusicTitle) + "」选择背景音乐");
            tvNoMusic.setVisibility(View.GONE);
        } else {
            title.setText("背景音乐");
            if (TextUtils.isEmpty(musicName)) {
                tvCurrentMusic.setText("当前：未选择背景音乐");
                tvNoMusic.setVisibility(View.GONE);
            } else {
                tvCurrentMusic.setText("当前：" + musicName);
                tvNoMusic.setVisibility(View.VISIBLE);
            }
        }
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvNoMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnMusic("", "", -1, "");
            }
        });

        // Online first, then the phone's files: fragments and titles are paired by index.
        fragments.clear();
        titles.clear();
        onlineMusicFragment = new OnlineMusicFragment();
        localMusicFragment = new LocalMusicFragment();
        fragments.add(onlineMusicFragment);
        fragments.add(localMusicFragment);
        titles.add("在线音乐");
        titles.add("本地音乐");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // TabPagerAdapter has no page titles, so the tabs are named here.
        for (int i = 0; i < titles.size() && i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A preview on the page left behind stops.
                stopPreviews();
            }
        });

        EventBus.getDefault().register(this);

        if (!SpUtils.getBoolean2(BaseApplication.appContext, "isAgreeBgMusic")) {
            tipsDialog = new BgMusicTipsDialog(this);
            tipsDialog.setOnAgreeListener(new BgMusicTipsListener(tipsDialog));
            tipsDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        if (addMusicDialog != null && addMusicDialog.isShowing()) {
            addMusicDialog.dismiss();
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    /** True when an audio tool started this screen to add music to a file. */
    public final boolean isAddToFile() {
        return !TextUtils.isEmpty(origMusicPath);
    }

    /** Stops the preview of both pages (they listen for STOPBGMUSIC). */
    public final void stopPreviews() {
        EventBus.getDefault().post(new PubEventBus("STOPBGMUSIC", 0, ""));
    }

    /**
     * A row was picked on either page. An online track carries its bgid and address; a phone file
     * carries "" and its path (music.LocalMusicFragment).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBgMusicEvent(BgMusicEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        stopPreviews();
        String name = event.getMusicName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        boolean local = TextUtils.isEmpty(event.getMusicId());
        if (!local && onlineMusicFragment != null && onlineMusicFragment.viewPager != null) {
            // OnlineMusicFragment opens on this category next time.
            SpUtils.putInt2(BaseApplication.appContext, "bgMusicPosition", onlineMusicFragment.viewPager.getCurrentItem());
        }
        if (isAddToFile()) {
            if (local) {
                showAddMusicDialog(name, event.getMusicUrl(), event.getMusicUrl());
            } else {
                downloadAndAdd(name, event.getMusicId(), event.getMusicUrl());
            }
            return;
        }
        if (local) {
            // 0 marks a phone file: any id but -1 counts as chosen.
            returnMusic(name, "", 0, event.getMusicUrl());
        } else {
            int id = 0;
            try {
                id = Integer.parseInt(event.getMusicId().trim());
            } catch (RuntimeException e) {
                // A bgid that is not a number still counts as chosen.
            }
            if (id == -1) {
                id = 0;
            }
            returnMusic(name, event.getMusicUrl(), id, "");
        }
    }

    /** Result 301 to the caller (request 300) and close. Id -1 means no background music. */
    public final void returnMusic(String name, String url, int id, String path) {
        Intent data = new Intent();
        data.putExtra("musicName", name);
        data.putExtra("musicUrl", url);
        data.putExtra("Id", id);
        data.putExtra("musicPath", path);
        setResult(RESULT_CODE, data);
        finish();
    }

    /**
     * An online track for the add-music tool: the mix needs a file, so it is fetched into the
     * background music folder under its name (kept there, like the make screen does) first.
     */
    public final void downloadAndAdd(final String name, final String musicId, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("下载失败，请稍后再试");
            return;
        }
        if (!FileUtils.fileExists(FileUtils.bgMusicDir)) {
            FileUtils.makeDirs(FileUtils.bgMusicDir);
        }
        final String path = FileUtils.bgMusicDir + "/" + name + ".mp3";
        if (FileUtils.fileExists(path)) {
            showAddMusicDialog(name, musicId, path);
            return;
        }
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        showProgressDialog("正在下载");
        downloadDisposable = ApiClient.getInstance().downloadFile(url, path).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ok) {
                dismissProgressDialog();
                if (ok != null && ok) {
                    showAddMusicDialog(name, musicId, path);
                } else {
                    ToastUtils.showToast("下载失败，请稍后再试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                dismissProgressDialog();
                ToastUtils.showToast("下载失败，请稍后再试");
            }
        });
    }

    /**
     * Opens the mix dialog over origMusicPath. sourceId goes into the dialog's cache key with the
     * file's title, so it names the music: the same file with other music mixes anew.
     */
    public final void showAddMusicDialog(String bgName, String bgId, String bgMusicPath) {
        if (addMusicDialog != null && addMusicDialog.isShowing()) {
            addMusicDialog.dismiss();
        }
        addMusicDialog = new AudioAddMusicDialog(this, origMusicTitle, origMusicPath, bgName + bgId, bgMusicPath);
        addMusicDialog.setCancelable(true);
        addMusicDialog.show();
    }

    /** AudioAddMusicDialog's save asks a guest to log in first. */
    public final void showLogin() {
        LoginActivity.start(this, "", "添加背景音--保存");
    }
}
