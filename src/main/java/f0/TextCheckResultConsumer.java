package f0;

import api.ApiClient;

import app.audio.dialogs.ConfirmDialog;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own callbacks that R8 grouped into one class (not part of androidx). kind picks the
 * body; each is the onNext Consumer of a text check (ResultV2 of TextExamineResponse):
 * 2 for FeedbackActivity.checkTextSensitive, 6 for MakeFragment.checkSensitiveText.
 * Both work like the app's other text-check results: the progress dialog closes, a non-zero rc or a
 * missing model ends there, the stored check count rises by one, "pass" goes on with the job, and
 * any other suggestion shows ConfirmDialog and reports the flagged words.
 */
public final class TextCheckResultConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public TextCheckResultConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        ResultV2 result = (ResultV2) o;
        switch (kind) {
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) owner;
                activity.dismissProgressDialog();
                TextExamineResponse model = passedModel(result);
                if (model == null) {
                    return;
                }
                // The key FeedbackActivity compares with thirdCheckCount.
                SpUtils.putInt2(activity, "txt_pic_sensitive_count", SpUtils.getInt2(activity, "txt_pic_sensitive_count") + 1);
                if ("pass".equals(model.getSuggestion())) {
                    // Same routing as a submit without a text check.
                    if (activity.picList.size() == 0) {
                        activity.submitFeedback();
                    } else {
                        activity.uploadPics();
                    }
                } else {
                    new ConfirmDialog(activity).show();
                    reportKeywords(activity.problem, model.getKeywordlist());
                }
                break;
            }
            case 6: {
                MakeFragment fragment = (MakeFragment) owner;
                fragment.dismissProgressDialog();
                TextExamineResponse model = passedModel(result);
                if (model == null) {
                    return;
                }
                // The key startMakeProcess compares with thirdCheckCount.
                SpUtils.putInt2(fragment.getContext(), "txt_tts_sensitive_count", SpUtils.getInt2(fragment.getContext(), "txt_tts_sensitive_count") + 1);
                if ("pass".equals(model.getSuggestion())) {
                    // A checked text skips the paid-speaker gate (see startMakeProcess).
                    fragment.synthesizeInput();
                } else {
                    new ConfirmDialog(fragment.getActivity()).show();
                    reportKeywords(fragment.inputText, model.getKeywordlist());
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind + " is not a text-check result");
        }
    }

    /** The check's model, or null when rc is not 0 or there is no model. */
    private static TextExamineResponse passedModel(ResultV2 result) {
        if (result.getRc() != 0) {
            return null;
        }
        return (TextExamineResponse) result.getModel();
    }

    /** Sends the flagged words (type "0") with the checked text; the reply is not used. */
    private static void reportKeywords(String text, List<String> keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return;
        }
        ArrayList<ReportSensitiveRequest> requests = new ArrayList<>();
        for (String keyword : keywords) {
            requests.add(new ReportSensitiveRequest(keyword, "0"));
        }
        ApiClient.getInstance().stsCrtSensitiveV2(text, requests).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object reply) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                error.printStackTrace();
            }
        });
    }
}
