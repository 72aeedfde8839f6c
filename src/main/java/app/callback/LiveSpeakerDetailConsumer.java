/*
 * Fills the live speaker detail screen from a details response. The response and the speaker name
 * are always stored and shown. The rest runs only when the model has non-empty soundinfo: the
 * model is kept as JSON in remark, the cover and stats are bound, prices are derived, and
 * soundinfo is parsed into the sample list behind the adapter. The online icon and the analytics
 * event follow only when that list parses.
 */
package app.callback;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.wzzyypyrj.adapter.LiveExampleRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import statistics.StatisticsUtils;
import app.util.StringUtils;
import io.reactivex.functions.Consumer;

public final class LiveSpeakerDetailConsumer implements Consumer<RealPersonDetailsResponse> {
    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerDetailConsumer(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RealPersonDetailsResponse response) throws Exception {
        LiveSpeakerDetailActivity a = this.activity;
        a.speakerDetail = response;
        // Set before the check, so the name shows even when the details are missing.
        a.tv_name.setText(StringUtils.orEmpty(a.speakerName));
        if (a.speakerDetail != null && a.speakerDetail.getModel() != null
                && !TextUtils.isEmpty(a.speakerDetail.getModel().getSoundinfo())) {
            a.remark = new Gson().toJson(a.speakerDetail.getModel());
            RealPersonDetailsResponse.ModelBean model = a.speakerDetail.getModel();
            String coverUrl = model.getCover();
            // The cover loads with the avatar as placeholder and error image, cropped to a circle
            // and cached on disk.
            RequestBuilder builder = (RequestBuilder) Glide.with(a).load(coverUrl).centerCrop();
            ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) builder.placeholder(R.drawable.ic_my_avatar)).error(R.drawable.ic_my_avatar)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(a.imgHead);
            a.tv_fittype.setText(StringUtils.orEmpty(model.getFittype()));
            a.tv_hot.setText(StringUtils.orEmpty(model.getHot()));
            a.tv_score.setText(StringUtils.orEmpty(model.getScore()));
            a.tv_musicnum.setText(StringUtils.orEmpty(model.getMusicnum()));
            a.tvInfo.setText(StringUtils.orEmpty(model.getDesp()));

            // price must be an integer string, or parseInt throws and nothing below is filled. A
            // price of "30" gives 30元, 60元 and 90元.
            int basic_price = Integer.parseInt(model.getPrice());
            a.tvPrice1.setText((basic_price) + "元");
            a.tvPrice2.setText((2 * basic_price) + "元");
            a.tvPrice3.setText((3 * basic_price) + "元");

            a.musicList = (List) new Gson().fromJson(a.speakerDetail.getModel().getSoundinfo(), new LiveExampleMusicListType().getType());
            if (a.musicList != null) {
                a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
                a.adapter = new LiveExampleRecycleAdapter(a, a.musicList);
                a.recyclerView.setAdapter(a.adapter);
                // The activity itself receives the adapter's item events.
                a.adapter.listener = a;

                a.status = a.speakerDetail.getModel().getIsonline();
                // Only "1" shows the online icon; any other status shows the offline one.
                if ("1".equals(a.status)) {
                    Glide.with(a).load(R.drawable.ic_live_state_online).into(a.imgOnlineState);
                } else {
                    Glide.with(a).load(R.drawable.ic_live_state_offline).into(a.imgOnlineState);
                }

                HashMap event = androidx.activity.result.StringHelpers.mapOf("anchorName", a.speakerDetail.getModel().getSpeakername(),
                        "anchorCode", a.speakerId);
                // Logs the page view with the speaker's name and code.
                MobclickAgent.onEventObject(StatisticsUtils.appContext, "anchor_detail_page", event);
            }
        }
    }
}
