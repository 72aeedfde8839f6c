/*
 * Gives Gson the full generic type ArrayList<ToolAudioSplitModel>, so a JSON array parses into
 * typed list elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ToolAudioSplitModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class ToolAudioSplitListToken extends TypeToken<ArrayList<ToolAudioSplitModel>> {
    public ToolAudioSplitListToken() {}
}
