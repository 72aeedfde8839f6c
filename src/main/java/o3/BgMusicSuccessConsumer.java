package o3;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.wzzyypyrj.fragment.music.OnlineMusicFragment;

import a4.MusicTypeAdapter;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * The background music catalogue arrived: one tab and one list page per category, and the pager
 * opens on the category picked last time (bgMusicPosition) when it still exists. A failed request
 * arrives here as an empty response and shows the error for its code.
 */
public final class BgMusicSuccessConsumer implements Consumer<Object> {
    public final OnlineMusicFragment fragment;

    public BgMusicSuccessConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        QryBgMusicResponse response = (QryBgMusicResponse) o;
        if (response.getRc() != 0 || response.getModel() == null) {
            // The empty stand-in for a failed request has rc 0 and no model.
            ToastUtils.showError(fragment.getActivity(), response.getRc() != 0 ? response.getRc() : -1);
            return;
        }
        fragment.musicList.clear();
        fragment.classifyList.clear();
        for (QryBgMusicResponse.ModelBean category : response.getModel()) {
            fragment.musicList.add(category);
            fragment.classifyList.add(category.getCatname());
        }
        fragment.typeAdapter = new MusicTypeAdapter(fragment.getChildFragmentManager(), fragment.musicList);
        fragment.viewPager.setAdapter(fragment.typeAdapter);
        fragment.tlSelectType.setupWithViewPager(fragment.viewPager);
        if (fragment.bgMusicPosition >= 0 && fragment.bgMusicPosition < fragment.musicList.size()) {
            fragment.viewPager.setCurrentItem(fragment.bgMusicPosition, false);
        }
    }
}
