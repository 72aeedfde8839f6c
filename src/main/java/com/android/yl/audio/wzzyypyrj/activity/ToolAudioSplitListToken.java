package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ToolAudioSplitModel;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<ToolAudioSplitModel> readable at runtime from its generic
 * superclass.
 */
class ToolAudioSplitListToken extends b6.a_2<ArrayList<ToolAudioSplitModel>> {
    public ToolAudioSplitListToken() {}
}
