/*
 * Reads the update-check response on the settings screen and stores its update type, APK URL and
 * description image URL on the activity. The update entry is shown only when all three are
 * present.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.activity.SettingActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UpdateInfoResponse;

/**
 * @Description: 检查更新信息回调
 */
public final class UpdateCheckConsumer implements Consumer {
    public final SettingActivity activity;

    public UpdateCheckConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 res = (ResultV2) o;
        int code = res.getRc();
        UpdateInfoResponse updateInfo = (UpdateInfoResponse) res.getModel();
        // A nonzero rc or a null model hides the entry without touching the stored fields.
        boolean available = code == 0 && updateInfo != null;
        if (available) {
            String isUpdate = updateInfo.getUptype();
            // The fields are stored even when one of them is empty, so values from a previous
            // response are overwritten.
            activity.updateType = isUpdate;
            activity.apkUrl = updateInfo.getApkurl();
            String updatePic = updateInfo.getDespimgurl();
            activity.updatePic = updatePic;
            if (!TextUtils.isEmpty(isUpdate) && !TextUtils.isEmpty(activity.apkUrl) && !TextUtils.isEmpty(updatePic)) {
                // 三项数据都有时才显示更新入口
                activity.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                activity.tvUpdate.setVisibility(View.GONE);
            }
        } else {
            activity.tvUpdate.setVisibility(View.GONE);
        }
    }
}
