/*
 * Gives Gson the full generic type ArrayList<AppCfgBean.ZifubaoBean>, so a JSON array parses into
 * typed elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class ZifubaoListToken extends TypeToken<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListToken() {}
}
