/*
 * Shows one speaker's details and sample clips, and starts an order from a sample. onCreate reads
 * the speaker id from the intent, posts an encrypted request, and hands the parsed
 * RealPersonDetailsResponse to LiveSpeakerDetailConsumer on the main thread. A single MediaPlayer
 * plays the samples. playingPosition and each sample's play status are shared with the player
 * listeners and the list adapter, and stopPlayback brings them all back to stopped. onStop stops
 * any sample; onDestroy releases the player and cancels a pending request.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.android.yl.audio.wzzyypyrj.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiClient;
import api.CompleteOnErrorHandler;
import api.RealPersonDetailsParser;

import app.callback.ExceptionPrinter;
import app.callback.LiveFlowTipsListener;
import app.callback.RemindDialogListener;
import com.android.yl.audio.wzzyypyrj.dialog.LiveFlowTipsDialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import app.callback.LiveSpeakerDetailConsumer;
import app.callback.PlayerCompletionListener;
import app.callback.PlayerPreparedListener;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.adapter.LiveExampleRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.LiveExampleMusicModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

public class LiveSpeakerDetailActivity extends BaseActivity implements LiveExampleRecycleAdapter.OnItemClickListener {
    /**
     * The subscription to the detail request made in onCreate; onDestroy disposes it if it is
     * still live, so a late response is not delivered to a destroyed activity.
     */
    public Disposable detailDisposable;
    @BindView(2131231009)
    public ImageView imgHead;
    @BindView(2131231020)
    public ImageView imgOnlineState;
    @BindView(2131231188)
    public LinearLayout llBack;
    @BindView(2131231234)
    public LinearLayout llPublicTitle;
    public LiveExampleRecycleAdapter mAdapter;
    /**
     * Created in onCreate and reused for every sample; onDestroy releases it and sets it to null,
     * after which onItemClick ignores taps.
     */
    public MediaPlayer mediaPlayer;
    public RealPersonDetailsResponse realPersonDetails;
    @BindView(2131231358)
    public RecyclerView recyclerView;
    /**
     * Sent as the speakerDetail extra by showFlowTips and checked before any order; while it is
     * null or empty, onOrderClick only shows a toast.
     */
    public String remark;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231645)
    public TextView tvExampleMusicText;
    @BindView(2131231649)
    public TextView tvFeesTips;
    @BindView(2131231665)
    public TextView tvInfo;
    @BindView(2131231732)
    public TextView tvPrice1;
    @BindView(2131231733)
    public TextView tvPrice2;
    @BindView(2131231734)
    public TextView tvPrice3;
    @BindView(2131231753)
    public TextView tvRightBtn;
    @BindView(2131231650)
    public TextView tv_fittype;
    @BindView(2131231663)
    public TextView tv_hot;
    @BindView(2131231696)
    public TextView tv_musicnum;
    @BindView(2131231698)
    public TextView tv_name;
    @BindView(2131231761)
    public TextView tv_score;
    /**
     * Backs the sample list. Indexes here are the adapter positions that onItemClick and
     * onOrderClick receive, which is why both methods check the bounds.
     */
    public List<LiveExampleMusicModel> musicList = new ArrayList<>();
    /**
     * Index in musicList of the sample loaded into the player, or -1 when none is; stop() is only
     * called while it is 0 or more.
     */
    public int playingPosition = -1;
    /**
     * Both start empty and, when there is an intent, take its extras, which are null if missing.
     */
    public String speakerid = "";
    public String speakername = "";
    /**
     * Compared with "1" in onOrderClick: "1" goes straight to the order tips, and any other value,
     * including the default "0", asks first in a RemindDialog.
     */
    public String status = "0";
    // Names the detail consumer and the listeners use: the fetched detail, the sample list adapter
    // (set with the detail) and the speaker's id and name (copied from the intent).
    public RealPersonDetailsResponse speakerDetail;
    public LiveExampleRecycleAdapter adapter;
    public String speakerId = "", speakerName = "";

    /**
     * Stops and resets the player, clears playingPosition, and sets every sample back to status 0
     * before redrawing the list; it does nothing once the player is released. The reset returns
     * the player to idle, so a new data source can be set.
     */
    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (this.playingPosition >= 0) {
                mediaPlayer.stop();
            }
            this.mediaPlayer.reset();
            this.playingPosition = -1;
            if (this.musicList.size() > 0) {
                for (LiveExampleMusicModel liveExampleMusicModel : this.musicList) {
                    liveExampleMusicModel.setPlayStatus(0);
                }
                (this.mAdapter != null ? this.mAdapter : this.adapter).notifyDataSetChanged();
            }
        }
    }

    /**
     * A tap on a sample row or its play control (LiveExampleRecycleAdapter). Tapping the sample
     * that is loading or playing stops it. Any other sample stops the current one, shows as loading
     * (status 1) and is prepared from its soundurl; PlayerPreparedListener starts it and marks it
     * playing (status 2), PlayerCompletionListener marks it stopped (0) when it ends.
     */
    @Override
    public void onItemClick(View view, int position) {
        // A released player or a stale position ends the tap with no effect.
        if (this.mediaPlayer == null || position < 0 || position >= this.musicList.size()) {
            return;
        }
        LiveExampleMusicModel model = this.musicList.get(position);
        // Example: sample 2 is playing (playingPosition 2, status 2). A tap on 2 gives wasActive
        // true, so it stops and is not restarted; a tap on 3 stops 2 and starts 3. This must be
        // read before stopPlayback resets both values.
        boolean wasActive = position == this.playingPosition && model.getPlayStatus() != 0;
        // Before the first sample the player is still idle, where stop() is not allowed.
        if (this.playingPosition >= 0) {
            stopPlayback();
        }
        if (wasActive) {
            return;
        }
        // Marked loading and redrawn before the asynchronous prepare, so the row shows loading
        // until the prepared listener fires.
        this.playingPosition = position;
        model.setPlayStatus(1);
        this.adapter.notifyDataSetChanged();
        try {
            // setDataSource needs an idle player, which the initial state or the reset in
            // stopPlayback provides; prepareAsync returns at once and playback starts in the
            // prepared listener.
            this.mediaPlayer.setDataSource(model.getSoundurl());
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            this.mediaPlayer.reset();
            this.playingPosition = -1;
            model.setPlayStatus(0);
            this.adapter.notifyDataSetChanged();
            ToastUtils.showToast("播放失败");
        }
    }

    /**
     * A sample's order control: a dubbing order in that sample's style. An offline speaker is
     * named first (RemindDialog; declining leaves the page); then the order flow's tips
     * (LiveFlowTipsDialog) lead to the script page. Nothing can be ordered before the detail
     * (remark) has arrived.
     */
    @Override
    public void onOrderClick(View view, int position) {
        // Out-of-range positions get the same toast as a missing detail.
        if (android.text.TextUtils.isEmpty(this.remark) || position < 0 || position >= this.musicList.size()) {
            ToastUtils.showToast("暂无主播信息，请稍后再试");
            return;
        }
        if ("1".equals(this.status)) {
            LiveExampleMusicModel model = this.musicList.get(position);
            LiveFlowTipsDialog dialog = new LiveFlowTipsDialog(this);
            // The listener gets the tapped sample's name and URL together with the dialog it
            // belongs to.
            dialog.setOnClickBottomListener(new LiveFlowTipsListener(this, model.getSoundname(), model.getSoundurl(), dialog));
            dialog.show();
        } else {
            RemindDialog dialog = new RemindDialog(this);
            dialog.title = "提示";
            dialog.message = "该主播当前不在线，配音可能会延后，是否继续下单？";
            // This listener is given the position rather than the sample's name and URL.
            dialog.setOnClickBottomListener(new RemindDialogListener(this, dialog, position));
            dialog.show();
        }
    }

    /** The title bar's right button: the order flow explained (LiveVoiceTipsActivity), with the first sample's style. */
    public void showFlowTips() {
        Intent intent = new Intent(this, LiveVoiceTipsActivity.class);
        // The keys match what LiveVoiceTipsActivity reads: speakerType carries the speaker id and
        // speakerDetail the remark. With no samples the sound extras are left out and arrive there
        // as null.
        intent.putExtra("speakerType", this.speakerId);
        intent.putExtra("speakerDetail", this.remark);
        if (!this.musicList.isEmpty()) {
            intent.putExtra("soundName", this.musicList.get(0).getSoundname());
            intent.putExtra("soundUrl", this.musicList.get(0).getSoundurl());
        }
        startActivity(intent);
    }

    @OnClick
    public void onClick(View view) {
        // Only the back container, bound as llBack with this id, is handled here; it closes the
        // screen.
        if (view.getId() == 2131231188) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427372);
        StatusBarUtils.init(this);
        // Must follow setContentView and come before the fields are used, since binding fills
        // title and tvRightBtn, which are set just below.
        ButterKnife.bind(this);
        this.title.setText("主播详情");
        this.tvRightBtn.setText("下单流程");
        // The right button's listener is set here, not by the view binding.
        this.tvRightBtn.setOnClickListener(v -> showFlowTips());
        Intent intent = getIntent();
        // With no intent no request is made, so remark stays null and ordering is refused.
        if (intent != null) {
            this.speakerid = intent.getStringExtra("speakerid");
            this.speakername = intent.getStringExtra("speakername");
            this.speakerId = this.speakerid;
            this.speakerName = this.speakername;
            String str = this.speakerid;
            ApiClient apiClient = ApiClient.getInstance();
            Objects.requireNonNull(apiClient);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("speakerid", str);
            // The map is wrapped by V2Request, turned into JSON and encrypted by the client, and
            // the encrypted string is sent as a form body.
            HashMap<String, Object> wrap = V2Request.wrap(hashMap);
            Gson gson = new Gson();
            String encoded = apiClient.encryptRequest(gson.toJson(wrap));
            Observable request = apiClient.api.qryLiveSpeaker(RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded));
            RealPersonDetailsParser realPersonDetailsParser = new RealPersonDetailsParser(apiClient, gson);
            Objects.requireNonNull(request);
            // RealPersonDetailsParser turns the raw response into the detail model, using the same
            // client and Gson instance.
            Observable singleMapOperator = request.map(realPersonDetailsParser);
            // Fetch on the io scheduler, deliver on the main thread, fall back to an empty response on error
            Observable single = singleMapOperator.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new CompleteOnErrorHandler()).onErrorReturnItem(new RealPersonDetailsResponse());
            LiveSpeakerDetailConsumer liveSpeakerDetailConsumer = new LiveSpeakerDetailConsumer(this);
            ExceptionPrinter exceptionPrinter = new ExceptionPrinter();
            // Upstream errors are already replaced by the empty fallback, so ExceptionPrinter only
            // receives errors raised after it, such as one thrown inside the consumer.
            this.detailDisposable = single.subscribe(liveSpeakerDetailConsumer, exceptionPrinter);
        }
        // The player's listeners hold this activity and drive the play status shown in the list.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        this.mediaPlayer.setVolume(1.0f, 1.0f);
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setScreenOnWhilePlaying(true);
        this.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            // As in stopPlayback, stop() runs only when a sample was loaded; reset and release
            // then free the player, and the null makes later taps a no-op.
            if (this.playingPosition >= 0) {
                mediaPlayer2.stop();
            }
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        Disposable apiObserver = this.detailDisposable;
        if (apiObserver != null && !apiObserver.isDisposed()) {
            Disposable apiObserver2 = this.detailDisposable;
            Objects.requireNonNull(apiObserver2);
            apiObserver2.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops any sample and shows every row as stopped; the player itself is
        // kept for when the user returns.
        stopPlayback();
    }
}
