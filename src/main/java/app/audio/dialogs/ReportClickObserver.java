/*
 * Handles QuestionReportFragment's upload result, its three error streams and clicks in the
 * picture list, choosing a branch by the kind given at construction. Every onChanged branch hides
 * the loading indicator first. The upload branch decides whether an uploaded picture is sent for a
 * content check or added straight to picUrls. Both that branch and the click handler apply the
 * same visibility rule to the upload row.
 */
package app.audio.dialogs;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.BaseDialogFragment;
import app.databinding.QuestionReportBinding;
import app.widget.ImageCompressEngine;

import java.util.Objects;

public final class ReportClickObserver implements androidx.lifecycle.Observer, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Kind 0 handles upload results; 1, 2 and any other value treat the value as an ErrorBean and
     * toast its message.
     */
    public final int kind;
    public final QuestionReportFragment owner;

    public ReportClickObserver(QuestionReportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a UniversalUploadResponse; a null response only hides the loading
            // indicator.
            case 0:
                // Picture uploaded: check it first or add it directly, depending on the config
                QuestionReportFragment v = this.owner;
                UniversalUploadResponse response = (UniversalUploadResponse) obj;
                int i = QuestionReportFragment.FLAG;
                Objects.requireNonNull(v);
                ImageCompressEngine.hideLoading();
                if (response != null) {
                    v.bgMusicUrl = response.getBgmusicurl();
                    // With examineMode "1" the decision reads textExamineStatus, otherwise
                    // textNoExamineStatus. A "1" there sends bgMusicUrl to examinePic, and the
                    // picture joins picUrls only if ReportObserver kind 0 then sees a pass. Any
                    // other value adds the picture at once.
                    if ("1".equals(v.examineMode)) {
                        if ("1".equals(v.textExamineStatus)) {
                            ImageCompressEngine.showLoading(v.activity);
                            v.uploadModel.examinePic(v, v.bgMusicUrl);
                        } else {
                            v.picUrls.add(v.bgMusicUrl);
                            v.picAdapter.notifyDataSetChanged();
                            // The upload row is hidden at three or more pictures; below that it
                            // stays visible, and the list is shown once it holds an entry. For
                            // example, adding the third URL makes the size 3 and hides the row.
                            if (v.picUrls.size() >= 3) {
                                ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.GONE);
                            } else {
                                if (!v.picUrls.isEmpty()) {
                                    ((QuestionReportBinding) v.binding).rvPics.setVisibility(View.VISIBLE);
                                }
                                ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if ("1".equals(v.textNoExamineStatus)) {
                        ImageCompressEngine.showLoading(v.activity);
                        v.uploadModel.examinePic(v, v.bgMusicUrl);
                    } else {
                        v.picUrls.add(v.bgMusicUrl);
                        v.picAdapter.notifyDataSetChanged();
                        if (v.picUrls.size() >= 3) {
                            ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.GONE);
                        } else {
                            if (!v.picUrls.isEmpty()) {
                                ((QuestionReportBinding) v.binding).rvPics.setVisibility(View.VISIBLE);
                            }
                            ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // The error branches call getErrorMsg on the received ErrorBean, so a null value would
            // throw here.
            case 1:
                BaseDialogFragment k = this.owner;
                ErrorBean errorBean = (ErrorBean) obj;
                int i2 = QuestionReportFragment.FLAG;
                Objects.requireNonNull(k);
                ImageCompressEngine.hideLoading();
                k.showToast(errorBean.getErrorMsg());
                break;
            case 2:
                BaseDialogFragment n = this.owner;
                ErrorBean errorBean2 = (ErrorBean) obj;
                int i3 = QuestionReportFragment.FLAG;
                Objects.requireNonNull(n);
                ImageCompressEngine.hideLoading();
                n.showToast(errorBean2.getErrorMsg());
                break;
            // Kind 3 (submit errors) and any unlisted kind land here.
            default:
                BaseDialogFragment h = this.owner;
                ErrorBean x = (ErrorBean) obj;
                int i4 = QuestionReportFragment.FLAG;
                Objects.requireNonNull(h);
                ImageCompressEngine.hideLoading();
                h.showToast(x.getErrorMsg());
                break;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuestionReportFragment v = this.owner;
        int i2 = QuestionReportFragment.FLAG;
        Objects.requireNonNull(v);
        String str = (String) baseQuickAdapter.getData().get(i);
        if (view.getId() == 2131231074) {
            v.picUrls.remove(str);
            baseQuickAdapter.notifyDataSetChanged();
            if (v.picUrls.size() >= 3) {
                ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.GONE);
                return;
            }
            if (!v.picUrls.isEmpty()) {
                ((QuestionReportBinding) v.binding).rvPics.setVisibility(View.VISIBLE);
            }
            ((QuestionReportBinding) v.binding).llUpload.setVisibility(View.VISIBLE);
        }
    }
}
