/*
 * Reacts to LiveData updates on the order-question screen and to clicks on report-tag items,
 * choosing the handling by the flag it was built with. Flag 0 loads the message history, 1 handles
 * a finished picture upload, 2 shows errors, and 3 handles a text examination result. Any other
 * flag only hides the loading indicator. A rejection removes the last entry of the activity's
 * msgList, so the rejected message must be the last one appended to that list.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import app.audio.dialogs.ConfirmFragment;
import app.audio.dialogs.QuestionReportFragment;
import app.widget.ImageCompressEngine;
import message.TipUtils;
import app.util.SpUtils;

import androidx.lifecycle.Observer;

import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单疑问页的数据回调与问题条目点击
 */
public final class OrderDoubtEventHandler implements Observer, BaseQuickAdapter.OnItemClickListener, QuestionReportFragment.OnQuestionClickListener {
    /**
     * Selects the onChanged branch; instances built with 6 for the question dialog reach the
     * default branch.
     */
    public final int type;
    public final OrderDoubtActivity activity;

    public OrderDoubtEventHandler(OrderDoubtActivity activity, int flag) {
        type = flag;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                List list = (List) o;
                if (list != null && !list.isEmpty()) {
                    for (RefundMsgResponse response : (List<RefundMsgResponse>) list) {
                        // Every history item is marked with send message type "2" before the list
                        // replaces msgList; a null or empty update leaves the current list and
                        // view untouched.
                        response.setSendmsgtype("2");
                    }
                    activity.msgList = list;
                    activity.showMessages();
                }
                break;
            }
            case 1: {
                UniversalUploadResponse response = (UniversalUploadResponse) o;
                ImageCompressEngine.hideLoading();
                if (response != null) {
                    // The uploaded picture's URL is read from the bgmusicurl field of the upload
                    // response.
                    activity.picUrl = response.getBgmusicurl();
                    // With sensitiveType "1", examination runs only if examineStatus is "1";
                    // otherwise it runs only if noExamineStatus is "1". Without examination the
                    // picture is appended and sent at once as message type "2".
                    if ("1".equals(activity.sensitiveType)) {
                        if ("1".equals(activity.examineStatus)) {
                            // Loading is shown again because it was hidden at the top of this
                            // branch.
                            ImageCompressEngine.showLoading(activity);
                            activity.sensitiveViewModel.examinePic(activity, activity.picUrl);
                        } else {
                            activity.appendMessage("2", activity.picUrl, "", "");
                            activity.sendMessage("2", activity.picUrl, "", "");
                        }
                    } else if ("1".equals(activity.noExamineStatus)) {
                        ImageCompressEngine.showLoading(activity);
                        activity.sensitiveViewModel.examinePic(activity, activity.picUrl);
                    } else {
                        activity.appendMessage("2", activity.picUrl, "", "");
                        activity.sendMessage("2", activity.picUrl, "", "");
                    }
                }
                break;
            }
            case 2: {
                ErrorBean bean = (ErrorBean) o;
                // Only this exact error message takes back the last message and shows the picture
                // violation tip; any other message is just shown.
                if ("\u56fe\u7247\u4e0d\u5408\u89c4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9".equals(bean.getErrorMsg())) {
                    // 撤回刚加入的图片消息
                    List<RefundMsgResponse> list = activity.msgList;
                    // Requires msgList to end with the picture that was just added.
                    list.remove(list.size() - 1);
                    activity.msgAdapter.notifyDataSetChanged();
                    activity.scrollTo(activity.msgList.size());
                    activity.showViolationTip("pic");
                } else {
                    TipUtils.show(activity, bean.getErrorMsg());
                }
                break;
            }
            case 3: {
                TextExamineResponse response = (TextExamineResponse) o;
                // Every text result increments the stored counter, pass or not;
                // MultiActionClickListener reads the same key to choose the third-party check
                // flag.
                int count = SpUtils.getInt2(activity.context, "txt_write_sensitive_count") + 1;
                SpUtils.putInt2(activity.context, "txt_write_sensitive_count", count);
                if ("pass".equals(response.getSuggestion())) {
                    // Only the suggestion "pass" sends the text; any other value takes the
                    // rejection path.
                    activity.sendMessage("1", activity.inputText, "", "");
                } else {
                    // 撤回刚加入的文字消息
                    List<RefundMsgResponse> list = activity.msgList;
                    list.remove(list.size() - 1);
                    activity.msgAdapter.notifyDataSetChanged();
                    activity.scrollTo(activity.msgList.size());
                    activity.showViolationTip("write");
                    List<String> keywordlist = response.getKeywordlist();
                    if (keywordlist != null && !keywordlist.isEmpty()) {
                        ArrayList<ReportSensitiveRequest> requests = new ArrayList<>();
                        for (String word : keywordlist) {
                            requests.add(new ReportSensitiveRequest(word, "0"));
                        }
                        // Keywords are reported as a JSON array of requests, each with second
                        // field "0", together with the rejected text.
                        String json = new Gson().toJson(requests);
                        activity.sensitiveReporter.checkSensitive(activity, activity.inputText, json);
                    }
                }
                break;
            }
            default:
                ImageCompressEngine.hideLoading();
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While hasImage is set, a tag click only shows the submitted notice instead of opening
        // the report dialog.
        if (activity.hasImage) {
            ConfirmFragment submittedDialogFragment = new ConfirmFragment();
            submittedDialogFragment.setArguments(new Bundle());
            submittedDialogFragment.show(activity.getSupportFragmentManager(), "SubmittedDialogFragment");
        } else {
            ReportTagBean item = (ReportTagBean) adapter.getData().get(position);
            String tagStr = new Gson().toJson(item);
            // The pending text is passed as the bTagId argument, alongside the clicked tag
            // serialized to JSON under tagStr.
            String tagId = activity.pendingText;
            QuestionReportFragment questionDialogFragment = new QuestionReportFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bTagId", tagId);
            bundle.putString("tagStr", tagStr);
            questionDialogFragment.setArguments(bundle);
            questionDialogFragment.setOnQuestionClickListener(new OrderDoubtEventHandler(activity, 6));
            questionDialogFragment.show(activity.getSupportFragmentManager(), "QuestionDialogFragment");
        }
    }
}
