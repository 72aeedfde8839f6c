/*
 * Handles the report dialog's three success streams, choosing by kind: picture-check results,
 * description-check results and the submission result. Each branch hides the loading indicator
 * first. A passed picture check adds the pending URL to picUrls, and a passed text check calls
 * submitReport. A successful submission closes the dialog and forwards the message to the
 * registered listener's activity.
 */
package app.audio.dialogs;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.google.gson.Gson;

import app.callback.OrderDoubtEventHandler;
import app.databinding.QuestionReportBinding;
import app.util.SpUtils;
import app.widget.ImageCompressEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportObserver implements androidx.lifecycle.Observer {
    /**
     * Kind 0 is the picture check, 1 the text check, and any other value the submission result.
     */
    public final int kind;
    public final QuestionReportFragment owner;

    public ReportObserver(QuestionReportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Result of the picture content check
                QuestionReportFragment fragment = this.owner;
                PicExamineResponse response = (PicExamineResponse) obj;
                int flag = QuestionReportFragment.FLAG;
                Objects.requireNonNull(fragment);
                ImageCompressEngine.hideLoading();
                if (response != null) {
                    // Only the suggestion "pass" accepts the picture; any other value, including
                    // null, shows the "pic" violation dialog and leaves picUrls unchanged.
                    if ("pass".equals(response.getSuggestion())) {
                        // bgMusicUrl is the URL ReportClickObserver stored before it started this
                        // check.
                        fragment.picUrls.add(fragment.bgMusicUrl);
                        fragment.picAdapter.notifyDataSetChanged();
                        if (fragment.picUrls.size() >= 3) {
                            ((QuestionReportBinding) fragment.binding).llUpload.setVisibility(View.GONE);
                            return;
                        }
                        if (!fragment.picUrls.isEmpty()) {
                            ((QuestionReportBinding) fragment.binding).rvPics.setVisibility(View.VISIBLE);
                        }
                        ((QuestionReportBinding) fragment.binding).llUpload.setVisibility(View.VISIBLE);
                        return;
                    }
                    fragment.showSensitivesDialog("pic");
                    return;
                }
                return;
            }
            case 1: {
                // Result of the description text check
                QuestionReportFragment fragment = this.owner;
                TextExamineResponse response = (TextExamineResponse) obj;
                int flag = QuestionReportFragment.FLAG;
                Objects.requireNonNull(fragment);
                ImageCompressEngine.hideLoading();
                // The stored txt_write_sensitive_count counter goes up on every text-check result,
                // passed or not, before the suggestion is read. The response must not be null
                // here, as it is used without a check.
                int count = SpUtils.getInt2(fragment.activity, "txt_write_sensitive_count");
                SpUtils.putInt2(fragment.activity, "txt_write_sensitive_count", count + 1);
                if ("pass".equals(response.getSuggestion())) {
                    fragment.submitReport();
                    return;
                }
                fragment.showSensitivesDialog("write");
                // Keywords from a failed check are sent back as ReportSensitiveRequest entries,
                // each with "0" as its second value, serialized to a JSON array. A null or empty
                // list skips this report.
                List<String> keywordlist = response.getKeywordlist();
                if (keywordlist != null && !keywordlist.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : keywordlist) {
                        arrayList.add(new ReportSensitiveRequest(str, "0"));
                    }
                    String json = new Gson().toJson(arrayList);
                    fragment.textModel.reportSensitiveWords(fragment, fragment.desp, json);
                    return;
                }
                return;
            }
            default: {
                // Result of the report submission
                QuestionReportFragment fragment = this.owner;
                // A null Boolean would throw on unboxing; false only hides the loading indicator.
                Boolean success = (Boolean) obj;
                int flag = QuestionReportFragment.FLAG;
                Objects.requireNonNull(fragment);
                ImageCompressEngine.hideLoading();
                if (success) {
                    fragment.showToast("提交咨询成功");
                    fragment.dismiss();
                    // The listener is optional. When one is set, its activity refreshes
                    // checkViewModel and then receives the description and tag through
                    // addUserMessage and sendMessage, both called with "0".
                    QuestionReportFragment.OnQuestionClickListener onQuestionClickListener = fragment.questionClickListener;
                    if (onQuestionClickListener != null) {
                        String desp = fragment.desp;
                        String stagId = fragment.stagId;
                        String stagName = fragment.stagName;
                        OrderDoubtEventHandler orderDoubtEventHandler = (OrderDoubtEventHandler) onQuestionClickListener;
                        OrderDoubtActivity activity = orderDoubtEventHandler.activity;
                        activity.checkViewModel.refresh(activity);
                        activity.addUserMessage("0", desp, stagId, stagName);
                        activity.sendMessage("0", desp, stagId, stagName);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
