/*
 * Lets the user pick a local mp3 and returns it to the caller. onCreate starts
 * LocalMusicScanSource on an io thread and delivers its results to LocalMusicUpdateConsumer on the
 * main thread, while scanMusicFiles posts each match into musicList for the adapter. Tapping an
 * item's play control toggles a preview through one shared MediaPlayer, whose prepared and
 * completion listeners receive the activity. Tapping elsewhere on an item returns its name and
 * path with result code 1001. The search filters allMusicList by substring into musicList; onStop
 * halts the preview, and onDestroy releases the player and cancels the scan.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LocalMusicCompletionListener;
import app.callback.LocalMusicPreparedListener;
import app.callback.LocalMusicScanSource;
import app.callback.LocalMusicUpdateConsumer;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.android.yl.audio.wzzyypyrj.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 类描述：导入本地音乐
 **/
public class LocalMusicActivity extends BaseActivity
    implements LocalMusicRecycleViewAdapter.ItemClickListener {

  @BindView(2131231188)
  public LinearLayout llBack;//关闭

  @BindView(R.id.title)
  public TextView title;//标题

  @BindView(2131231753)
  public TextView tvRightBtn;//其他操作

  @BindView(2131231234)
  public LinearLayout llPublicTitle;//公共标题头部

  @BindView(2131231358)
  public RecyclerView recyclerView;//音乐播放列表

  @BindView(2131231166)//加载资源部分
  public LinearLayout linearLoading;

  @BindView(2131230934)
  public EditText etKey;//关键字搜索

  @BindView(2131231762)
  public TextView tvSearch;//点击放大镜搜索

  @BindView(2131231171)
  public LinearLayout linearSearch;//搜索布局

  /**
   * List shown by the adapter. It is only changed in place (add, clear, addAll), and each change
   * is followed by notifyDataSetChanged.
   */
  public ArrayList musicList = new ArrayList<LocalMusicModel>();

  public LocalMusicRecycleViewAdapter adapter;

  public MediaPlayer mediaPlayer;

  /**
   * Full set searched by the search branch of onClick; the filtered result is copied into
   * musicList.
   */
  public ArrayList allMusicList = new ArrayList<LocalMusicModel>();

  /**
   * Index of the last item whose play control was tapped, -1 until one is tapped; it is set
   * whether that tap starts or stops playback.
   */
  public int selectedPosition = -1;

  /**
   * Kept so that onDestroy can cancel the scan subscription.
   */
  public Disposable disposable = null;//rxjava

  /**
   * Last search text taken from etKey; it is set to "" when the box is empty.
   */
  public String keyword;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427376);
    ButterKnife.bind(this);
    title.setText("本地音乐");//标题
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter receives musicList itself, which is why later code mutates that list instead of
    // assigning a new one.
    adapter = new LocalMusicRecycleViewAdapter(this, musicList, "");
    recyclerView.setAdapter(adapter);
    adapter.itemClickListener = this;
    // The screen opens with the loading panel visible and the search bar hidden.
    linearLoading.setVisibility(View.VISIBLE);//显示
    linearSearch.setVisibility(View.GONE);//隐藏
    // subscribeOn(io) runs the scan source off the main thread, and observeOn(mainThread) hands
    // its results to the consumer on the UI thread, where it may touch views.
    LocalMusicScanSource scaSource=new LocalMusicScanSource(this);
    //rxjava操作加载本地音乐文件，供选择配音
    disposable = Observable.create(scaSource)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LocalMusicUpdateConsumer(this));

    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
    }
    mediaPlayer.setVolume(1.0f, 1.0f);
    // Both listeners are given the activity, so preparation and end of playback are handled
    // against its state.
    mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
    mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));
  }

  /**
   * Walks the tree recursively, skipping the listed directory names and any directory starting
   * with "." (hidden). A null array, from an unreadable path or a plain file, is ignored. Only
   * names ending in ".mp3" (case-sensitive) whose formatted size is not "0MB" are added. Each
   * added file is put in musicList, and the adapter refreshed, through runOnUiThread.
   */
  public final void scanMusicFiles(File[] files) {
    if (files != null) {
      for (File f : files) {
        if (f.isDirectory()) {
          if (!f.getName().equals("awx_studio") &&
              !f.getName().equals("awx_pyzs") &&
              !f.getName().equals("0_peiyin_mp3") &&
              !f.getName().equals("0_peiyin_file") &&
              !f.getName().equals("0_peiyin_mp4") &&
              !f.getName().equals("Android") &&
              !f.getName().equals("Documents") &&
              !f.getName().equals("Movies") &&
              !f.getName().equals("acache") &&
              !f.getName().equals("backup") &&
              !f.getName().equals("backups") &&
              !f.getName().equals("alipay") &&
              !f.getName().equals("tbs") &&
              !f.getName().equals("amap") &&
              !f.getName().equals("system") &&
              !f.getName().equals("msc") &&
              !f.getName().equals("baiduMap") &&
              !f.getName().equals("DCIM") &&
              !f.getName().equals("picture") &&
              !f.getName().equals("log") &&
              !f.getName().equals("pictures") &&
              !f.getName().startsWith(".")
          ) {

            // Recursion follows the directory depth: each level lists its own children and passes
            // them back in.
            scanMusicFiles(f.listFiles());
          }

        } else {
          String fileName = f.getName();
          long size = f.length();
          String fileSize = y1.FileSizeUtils.formatSize(size);

          if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".mp3") && !"0MB".equals(fileSize)) {
            // replace strips every ".mp3" in the name, not only the suffix, so "a.mp3.mp3" becomes
            // "a".
            String musicName = fileName.replace(".mp3", "");
            // At most one tag kind is stripped. "[mqms2]" is tested first, so "x[mqms2][mqms]"
            // becomes "x[mqms]".
            if (musicName.contains("[mqms2]")) {
              musicName = musicName.replace("[mqms2]", "");
            } else if (musicName.contains("[mqms]")) {
              musicName = musicName.replace("[mqms]", "");
            }

            final LocalMusicModel localMusicModel = new LocalMusicModel(musicName, f.getPath(), fileSize, 0, false,
                false, false);
            // Both the list and the adapter are changed only on the UI thread, whichever thread
            // calls this method.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                musicList.add(localMusicModel);
                adapter.notifyDataSetChanged();
              }
            });
          }
        }
      }
    }
  }

  /**
   * Stops the player, resets it to idle, and marks every item as not playing (status 0). The
   * refresh is skipped when the list is empty, and nothing happens once onDestroy has nulled the
   * player.
   */
  public final void stopPlayback() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.reset();

      if (musicList.size() > 0) {
        for (LocalMusicModel localMusicModel : (ArrayList<LocalMusicModel>) musicList) {
          localMusicModel.setPlayStatus(0);
        }
        adapter.notifyDataSetChanged();
      }

    }
  }

  /**
   * Positions outside 0..size-1 are ignored. The id of the tapped view picks the action:
   * 2131231230 toggles preview, and any other id returns the track.
   */
  @Override
  public void onItemClick(View view, int position) {

    if (position < musicList.size() && position >= 0) {
      final String musicName = ((LocalMusicModel) musicList.get(position)).getMusicName();
      final String musicPath = ((LocalMusicModel) musicList.get(position)).getMusicPath();

      switch (view.getId()) {
        // Although default is written first, it still matches only ids other than the case below;
        // it sends name and path back with code 1001 and closes the screen.
        default:

          Intent intent = new Intent();
          intent.putExtra("musicName", musicName);
          intent.putExtra("musicPath", musicPath);
          setResult(1001, intent);
          finish();
          break;

        case 2131231230:
          int playStatus = ((LocalMusicModel) musicList.get(position)).getPlayStatus();

          selectedPosition = position;

          // Status 0 means not playing. Starting playback sets only this item to 1 and every other
          // item to 0, so at most one item shows as playing.
          if (playStatus == 0) {
            //播放开始
            for (int i = 0; i < musicList.size(); i++) {
              if (i == position) {
                ((LocalMusicModel) musicList.get(i)).setPlayStatus(1);
              } else {
                ((LocalMusicModel) musicList.get(i)).setPlayStatus(0);
              }
            }

            // reset clears any earlier source before setDataSource. prepareAsync returns at once,
            // and completion is reported later to the LocalMusicPreparedListener set in onCreate.
            try {
              mediaPlayer.reset();
              mediaPlayer.setDataSource(musicPath);
              mediaPlayer.prepareAsync();
            } catch (IOException e) {
              e.printStackTrace();
              ((LocalMusicModel) musicList.get(position)).setPlayStatus(0);
              ToastUtils.showToast("无法播放该音频");
            }

          } else {
            // Tapping an item whose status is not 0 stops all playback, not just that item.
            stopPlayback();
          }

          // Refreshes after either branch so the play icons match the new statuses.
          adapter.notifyDataSetChanged();

          break;
      }
    }

  }

  @OnClick({
      2131231188,//返回
      2131231762,//点击搜索匹配的本地音乐
  })
  public void onClick(View v) {
    switch (v.getId()) {
      case 2131231188:
        finish();
        break;
      case 2131231762:
        keyword = androidx.activity.result.StringHelpers.trimmedText(etKey);
        // A null or empty result becomes "", so contains below is never given null.
        keyword = TextUtils.isEmpty(keyword) ? "" : keyword;
        ArrayList tempMusicList = new ArrayList<LocalMusicModel>();
        for (int i = 0; i < allMusicList.size(); i++) {
          if (((LocalMusicModel) allMusicList.get(i)).getMusicName().contains(keyword)) {
            tempMusicList.add(allMusicList.get(i));
          }
        }
        musicList.clear();
        musicList.addAll(tempMusicList);
        adapter.notifyDataSetChanged();
        ToastUtils.hideSoftInput(this);

        break;
    }
  }


  /**
   * The player is stopped, reset, released and then nulled so that later stopPlayback calls skip
   * it. The scan is disposed if still active, so its consumer receives nothing more.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }

    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * The preview stops whenever the screen is no longer visible, not only when it closes.
   */
  @Override
  public void onStop() {
    super.onStop();
    stopPlayback();
  }
}
