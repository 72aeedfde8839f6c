/*
 * Captures the generic type List<LiveExampleMusicModel> so that Gson can parse soundinfo JSON into
 * a typed list.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.bean.LiveExampleMusicModel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

// for Gson
class LiveExampleMusicListType extends TypeToken<List<LiveExampleMusicModel>> {
    public LiveExampleMusicListType() {
    }
}
