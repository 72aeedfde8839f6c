package app.callback;

import com.android.yl.audio.wzzyypyrj.bean.LiveExampleMusicModel;

import java.util.List;

// for Gson
class LiveExampleMusicListType extends b6.a_2<List<LiveExampleMusicModel>> {
    /**
     * Its field b supplies the List<LiveExampleMusicModel> type to Gson in
     * LiveSpeakerDetailConsumer.
     */
    public LiveExampleMusicListType() {
    }
}
