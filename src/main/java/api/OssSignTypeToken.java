package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.OssSignResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

class OssSignTypeToken extends b6.a_2<ResultV2<OssSignResponse>> {
    public OssSignTypeToken() {
        super();
    }
}
