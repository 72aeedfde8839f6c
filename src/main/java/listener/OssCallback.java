package listener;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.yl.audio.wzzyypyrj.bean.v2model.OssSignResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import api.ApiClient;

/**
 * Credentials of MainActivity's OSS client: no key is kept in the app; the OSS SDK hands each
 * request's string to sign to signContent, which has the server sign it (osssign, "constr").
 * The SDK calls it on its own worker thread, so the blocking request is fine here. Null when the
 * server refuses, which fails that one OSS request.
 */
public final class OssCallback extends OSSCustomSignerCredentialProvider {

    @Override
    public String signContent(String content) {
        ResultV2<OssSignResponse> resultV2 = ApiClient.getInstance().stsOssPyV2(content);
        if (resultV2 == null || resultV2.getRc() != 0 || resultV2.getModel() == null) {
            return null;
        }
        return resultV2.getModel().getSign();
    }
}
