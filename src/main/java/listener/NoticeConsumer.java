package listener;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.event.NoticeMineEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.NoticeInfoResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Result of the home notice request. The contents of the notices in force are joined into one
 * line and posted as a sticky NoticeMineEvent, so the tabs with a notice marquee show it whenever
 * they subscribe. No notice, an error rc or an empty text posts nothing and the marquee stays
 * hidden.
 */
public final class NoticeConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        NoticeInfoResponse response = (NoticeInfoResponse) obj;
        List<NoticeInfoResponse.ModelBean> model = response.getModel();
        if (!"0".equals(response.getRc()) || model == null || model.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (NoticeInfoResponse.ModelBean bean : model) {
            if (bean == null || TextUtils.isEmpty(bean.getContent())) {
                continue;
            }
            if (text.length() > 0) {
                text.append("    ");
            }
            text.append(bean.getContent());
        }
        if (text.length() > 0) {
            EventBus.getDefault().postSticky(new NoticeMineEvent(text.toString()));
        }
    }
}
