package o3;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.fragment.music.LocalMusicFragment;

import io.reactivex.functions.Consumer;

/**
 * End of the local scan: the loading panel is replaced by the search bar; when files were found
 * the list is redrawn and copied to allMusic, the full set every search filters.
 */
public final class ScanFinishedConsumer implements Consumer<Boolean> {
    public final LocalMusicFragment fragment;

    public ScanFinishedConsumer(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean found) throws Exception {
        fragment.linearLoading.setVisibility(View.GONE);
        fragment.linearSearch.setVisibility(View.VISIBLE);
        // The scan adds rows through runOnUiThread, ahead of this reply, so displayList is
        // complete here while found may have been counted before the rows were added.
        if (!fragment.displayList.isEmpty()) {
            fragment.adapter.notifyDataSetChanged();
            fragment.allMusic.clear();
            fragment.allMusic.addAll(fragment.displayList);
        }
    }
}
