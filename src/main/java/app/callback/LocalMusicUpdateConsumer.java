package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.LocalMusicActivity;

import io.reactivex.functions.Consumer;

/**
 * 扫描结果 consumer
 */
public final class LocalMusicUpdateConsumer implements Consumer<Boolean> {

    public final LocalMusicActivity activity;

    public LocalMusicUpdateConsumer(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean success) throws Exception {
        // The loading view is hidden and search shown on both outcomes.
        activity.linearLoading.setVisibility(View.GONE);
        activity.linearSearch.setVisibility(View.VISIBLE);
        // The scan adds rows through runOnUiThread, ahead of this reply, so musicList is complete
        // here while success may have been counted before the rows were added.
        if (!activity.musicList.isEmpty()) {
            activity.adapter.notifyDataSetChanged();
            // allMusicList is replaced with a copy of musicList's current contents.
            activity.allMusicList.clear();
            activity.allMusicList.addAll(activity.musicList);
        }
    }
}
