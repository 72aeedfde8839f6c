/*
 * Handles the result of a content-examination request for two screens, choosing the branch by the
 * flag given at construction. Flag 0 treats the payload as an emitter and forwards the
 * picture-examination model to it. Any other flag treats the payload as a text URL. It then either
 * opens the resource-adding screen or shows a rejection dialog and reports the flagged keywords.
 * Both branches close the owning activity's progress dialog before reading the result, and the
 * activity must be of the type each branch casts to.
 */
package app.callback;

import app.audio.dialogs.ConfirmDialog;
import app.util.SpUtils;
import app.util.ToastUtils;
import api.ApiClient;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 送审返回
 */
public final class ExamineResultConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 for the feedback screen, any other value for the live text
     * screen.
     */
    public final int type;
    public final BaseActivity activity;
    /**
     * Holds either an ObservableEmitter or a String, depending on type; a mismatch fails with a
     * ClassCastException in accept.
     */
    public final Object data;

    public ExamineResultConsumer(BaseActivity baseActivity, Object payload, int flag) {
        type = flag;
        activity = baseActivity;
        data = payload;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                ObservableEmitter emitter = (ObservableEmitter) data;
                ResultV2 resultV2 = (ResultV2) o;
                // Dismissed before the rc check so the dialog closes on both success and failure.
                feedbackActivity.dismissProgressDialog();

                if (resultV2.getRc() == 0) {
                    PicExamineResponse result = (PicExamineResponse) resultV2.getModel();
                    ObservableEmitter r = (ObservableEmitter) emitter;
                    // Emits the single model and completes, so downstream sees exactly one item;
                    // on a nonzero rc the emitter gets nothing and the rd text is shown as a toast
                    // instead.
                    r.onNext(result);
                    r.onComplete();
                } else {
                    ToastUtils.showToast(resultV2.getRd());
                }
                break;
            }
            default: {
                LiveVoiceTextActivity liveVoiceTextActivity = (LiveVoiceTextActivity) activity;
                String itemTextUrl = (String) data;
                ResultV2 resultV2 = (ResultV2) o;
                liveVoiceTextActivity.dismissProgressDialog();
                if (resultV2.getRc() == 0) {
                    TextExamineResponse result = (TextExamineResponse) resultV2.getModel();
                    if (result != null) {
                        //敏感次数+1
                        int idx = SpUtils.getInt2(liveVoiceTextActivity, "txt_tts_sensitive_count");
                        SpUtils.putInt2(liveVoiceTextActivity, "txt_tts_sensitive_count", idx + 1);
                        //判断审核结果
                        String status = result.getSuggestion();
                        if ("pass".equals(status)) {
                            //通过跳转
                            AddResourceActivity.start(liveVoiceTextActivity, liveVoiceTextActivity.speakerDetail,
                                    itemTextUrl, liveVoiceTextActivity.speakerId, liveVoiceTextActivity.soundName, liveVoiceTextActivity.soundUrl);
                        } else {
                            // 不通过 弹窗提示
                            ConfirmDialog tsd = new ConfirmDialog(liveVoiceTextActivity);
                            tsd.show();

                            //上报敏感词
                            List<String> mlkeyWordlist = result.getKeywordlist();
                            // Reporting is skipped when the keyword list is null or empty; the
                            // rejection dialog has already been shown either way.
                            if (mlkeyWordlist != null && mlkeyWordlist.size() > 0) {
                                ArrayList<ReportSensitiveRequest> requests = new ArrayList<>();
                                for (String w : mlkeyWordlist) {
                                    requests.add(new ReportSensitiveRequest(w, "0"));
                                }
                                // Each flagged word becomes one request entry with second field
                                // "0". Keywords ["a","b"] give two entries sent in one call
                                // together with the text URL.
                                Observable request = ApiClient.getInstance().stsCrtSensitiveV2(itemTextUrl, requests);
                                // The subscription is stored in the activity's submitDisposable
                                // field, replacing any earlier one held there; success and error
                                // go to shared static handlers.
                                liveVoiceTextActivity.submitDisposable = request.subscribe(GenericCallback.SENSITIVE_REPORT_SUCCESS,
                                        MultiCallback.SENSITIVE_REPORT_ERROR);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
