package com.android.yl.audio.wzzyypyrj.bean.v2model;

/**
 * Model of updatedeviceinfo: the device id the server assigned to this install.
 */
public class DeviceInfoResponse {
    private String did;

    public String getDid() {
        return did;
    }
}
