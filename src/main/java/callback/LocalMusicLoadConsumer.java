package callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;

import io.reactivex.functions.Consumer;

/**
 * End of the local-music scan: the loading panel gives way to the search bar, and on success the
 * list is redrawn and copied to allMusicList, which every search filters from.
 */
public final class LocalMusicLoadConsumer implements Consumer<Boolean> {
    public final LocalMusicFragment fragment;

    public LocalMusicLoadConsumer(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean found) throws Exception {
        fragment.linearLoading.setVisibility(View.GONE);
        fragment.linearSearch.setVisibility(View.VISIBLE);
        // The scan adds rows through runOnUiThread, ahead of this reply, so musicList is complete
        // here while found may have been counted before the rows were added.
        if (!fragment.musicList.isEmpty()) {
            fragment.adapter.notifyDataSetChanged();
            fragment.allMusicList.clear();
            fragment.allMusicList.addAll(fragment.musicList);
        }
    }
}
