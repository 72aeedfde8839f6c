package listener;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.SpUtils;
import io.reactivex.functions.Consumer;

/**
 * Result of the device registration MainActivity sends while no "did" is stored. The server's
 * device id is stored under "did"; every later request carries it, and MainActivity stops
 * registering once it is there. A failed or empty answer stores nothing.
 */
public final class DeviceInfoConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<DeviceInfoResponse> resultV2 = (ResultV2<DeviceInfoResponse>) obj;
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            String did = resultV2.getModel().getDid();
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString2(BaseApplication.appContext, "did", did);
            }
        }
    }
}
