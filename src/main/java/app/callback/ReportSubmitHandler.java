/*
 * Serves ReportActivity in two roles: it consumes the text-examination result that precedes
 * submitting a report, and it handles clicks on the report tag list. A passing examination submits
 * directly, or uploads the selected pictures first. A failing one shows a ConfirmDialog and sends
 * the flagged keywords to the server. Tag clicks toggle a tag and rebuild selectedTags from
 * scratch.
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.dialogs.ConfirmDialog;
import api.ApiClient;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class ReportSubmitHandler implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final ReportActivity activity;

    @Override
    public final void accept(Object obj) {
        ReportActivity reportActivity = this.activity;
        ResultV2 resultV2 = (ResultV2) obj;
        int i = ReportActivity.requestCode;
        // Dismissed first, so the dialog closes whatever rc is; a non-zero rc or a null model ends
        // here silently.
        reportActivity.dismissProgressDialog();
        if (resultV2.getRc() == 0) {
            TextExamineResponse model = (TextExamineResponse) resultV2.getModel();
            if (model != null) {
                // Each result that carries a model increments the stored
                // "txt_pic_sensitive_count", whether it passes or not.
                SpUtils.putInt(reportActivity, "txt_pic_sensitive_count",
                        SpUtils.getInt(reportActivity, "txt_pic_sensitive_count") + 1);
                if ("pass".equals(model.getSuggestion())) {
                    // With no pictures, submitReport runs now; otherwise uploadPictures runs
                    // instead.
                    if (reportActivity.picPaths.size() == 0) {
                        reportActivity.submitReport();
                    } else {
                        reportActivity.uploadPictures();
                    }
                } else {
                    new ConfirmDialog(reportActivity).show();
                    // Report the flagged keywords back to the server
                    List<String> keywordlist = model.getKeywordlist();
                    if (keywordlist != null && keywordlist.size() > 0) {
                        // Builds one ReportSensitiveRequest per keyword, each with the second
                        // field "0", and sends them together with the report description.
                        ArrayList<ReportSensitiveRequest> requests = new ArrayList<>();
                        for (String keyword : keywordlist) {
                            requests.add(new ReportSensitiveRequest(keyword, "0"));
                        }
                        Observable observable = ApiClient.getInstance().stsCrtSensitiveV2(reportActivity.desc, requests);
                        Disposable observer = observable.subscribe(MultiCallback.REPORT_SENSITIVE_SUCCESS,
                                MultiCallback.REPORT_SENSITIVE_ERROR);
                        // The Disposable is kept in examineObserver, replacing any earlier one
                        // stored there.
                        reportActivity.examineObserver = observer;
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReportActivity reportActivity = this.activity;
        int i2 = ReportActivity.requestCode;
        ReportTagBean reportTagBean = (ReportTagBean) baseQuickAdapter.getData().get(i);
        if (reportTagBean.isSelected()) {
            reportTagBean.setSelected(false);
        } else {
            reportTagBean.setSelected(true);
        }
        // selectedTags is rebuilt from the stagid of each selected entry in activity.tags, so it
        // reflects this toggle only if the adapter's data items are the same objects as tags.
        reportActivity.selectedTags = new ArrayList();
        for (int i3 = 0; i3 < reportActivity.tags.size(); i3++) {
            if (reportActivity.tags.get(i3).isSelected()) {
                reportActivity.selectedTags.add(reportActivity.tags.get(i3).getStagid());
            }
        }
        // A full refresh redraws the selected state of every tag.
        baseQuickAdapter.notifyDataSetChanged();
    }

    public ReportSubmitHandler(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }
}
