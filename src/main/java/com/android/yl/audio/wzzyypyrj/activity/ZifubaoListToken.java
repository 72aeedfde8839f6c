package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<AppCfgBean.ZifubaoBean> readable at runtime from its generic
 * superclass.
 */
class ZifubaoListToken extends b6.a_2<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListToken() {}
}
