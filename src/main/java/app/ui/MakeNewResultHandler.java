/*
 * Handles the result of the text check that comes before synthesis, and also acts as the confirm
 * listener of a message dialog. The loading view is closed first and a non-zero rc ends there. A
 * returned model increments a stored counter; a "pass" suggestion starts synthesis (VIP is
 * required only for a "1" speaker in actionType 1), while any other suggestion shows a confirm
 * dialog and reports the flagged keywords.
 */
package app.ui;

import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.audio.dialogs.ConfirmDialog;
import app.audio.dialogs.MessageDialog;
import app.callback.GenericCallback;
import app.callback.MultiCallback;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MakeNewResultHandler implements Consumer, MessageDialog.OnConfirmListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onConfirm() {
        // Stores "ban_tips" as true when the user confirms the message dialog.
        SpUtils.putBoolean2(fragment.getContext(), "ban_tips", true);
    }

    @Override
    public final void accept(Object object) {
        // Dismissed before the rc check, so loading closes for every result.
        fragment.dismissLoading();

        ResultV2 result = ((ResultV2) object);
        int rc = result.getRc();
        if (rc != 0) {
            return;
        }

        TextExamineResponse model = (TextExamineResponse) result.getModel();

        if (model != null) {
            // Counts every check that returns a model, passing or not: a stored 4 becomes 5.
            int sensitiveCount = SpUtils.getInt2(
                    fragment.getContext(), "txt_tts_sensitive_count") + 1;
            SpUtils.putInt2(fragment.getContext(), "txt_tts_sensitive_count", sensitiveCount);

            String suggestion = model.getSuggestion();
            if ("pass".equals(suggestion)) {
                // Only actionType 1 with a speaker flagged "1" needs VIP; every other pass case
                // synthesizes at once.
                if (fragment.actionType == 1) {
                    if ("1".equals(fragment.speakerVipFlag)) {
                        if (ToastUtils.isVip()) {
                            fragment.startSynthesis();
                        } else {
                            fragment.showOpenVipDialog("开通超级会员后，尽情使用");
                        }
                    } else {
                        fragment.startSynthesis();
                    }
                } else {
                    fragment.startSynthesis();
                }
            } else {
                // The dialog is shown even when no keywords come back to report.
                new ConfirmDialog(fragment.getContext()).show();

                List<String> keywordlist = model.getKeywordlist();
                if (keywordlist != null && keywordlist.size() > 0) {
                    ArrayList<ReportSensitiveRequest> reports = new ArrayList<>();

                    for (String keyword : keywordlist) {
                        // Each keyword becomes one report entry with "0" as its second argument.
                        reports.add(new ReportSensitiveRequest(keyword, "0"));
                    }

                    // 当配音文案中包含敏感词汇时，上报
                    Observable reportObservable = ApiClient.getInstance()
                            .stsCrtSensitiveV2(fragment.reportId, reports);
                    Disposable reportObserver = reportObservable.subscribe(
                            MultiCallback.variant16,
                            GenericCallback.variant3
                    );
                    // Kept on the fragment so that the cancel listeners can dispose it if loading
                    // is cancelled.
                    fragment.reportDisposable = reportObserver;
                }

            }
        }

    }

    public MakeNewResultHandler(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
