package com.android.yl.audio.wzzyypyrj.bean.v2model;

/**
 * Model of osssign: the server's signature for the string to sign (constr) of one OSS request.
 */
public class OssSignResponse {
    private String sign;

    public String getSign() {
        return sign;
    }
}
