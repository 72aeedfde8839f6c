/*
 * One class serves several LiveData observers on the order dispute screen, chosen by the mode
 * passed to the constructor, and it also handles item child clicks. Mode 0 takes the report tag
 * list, finds the refund entry by name and loads its tags into the activity. Mode 1 forwards a
 * successful send, mode 2 handles the picture review result, and mode 3 only releases the
 * compression engine. Any other mode treats the value as an ErrorBean and toasts its message. The
 * mode is fixed per instance, so each observer registration needs its own object.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.audio.dialogs.AlbumPickerDialog;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.widget.ImageCompressEngine;

import app.util.ToastUtils;

import java.util.List;

public final class OrderDoubtCallback implements Observer, AlbumPickerDialog.OnAlbumClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Selects the onChanged branch; any value outside 0 to 3 goes to the ErrorBean branch.
     */
    public final int mode;
    public final OrderDoubtActivity activity;

    public OrderDoubtCallback(OrderDoubtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                List<ReportResponse> list = (List<ReportResponse>) o;
                if (list != null && !list.isEmpty()) {
                    //查找退款标签
                    for (ReportResponse response : list) {
                        // Compares each entry against a fixed tag name; break keeps the first
                        // match, and later entries with the same name are ignored.
                        if ("\u6211\u8981\u9000\u6b3e".equals(response.getBtagname())) {
                            activity.refundReport = response;
                            break;
                        }
                    }
                    // refundReport is assigned only on a match, so when this list has none, any
                    // report found earlier stays in use.
                    ReportResponse response = activity.refundReport;
                    if (response != null) {
                        // The tag id, the isSubmited flag and the tag list are copied onto the
                        // activity, and the phone number is taken from the first tag.
                        activity.pendingText = response.getBtagid();
                        activity.refundReport.getBtagname();
                        activity.hasImage = activity.refundReport.isSubmited();
                        activity.tagList = activity.refundReport.getList();
                        activity.phoneNum = ((ReportTagBean) activity.tagList.get(0)).getPhonenum();
                        activity.tagAdapter.setNewData(activity.tagList);
                    }
                }
                break;
            }
            case 1:
                activity.onSendRefundMsgSuccess();
                break;
            case 2: {
                PicExamineResponse response = (PicExamineResponse) o;
                // The compression engine is released as soon as a review answer arrives, whether
                // the picture passed or not.
                ImageCompressEngine.release();
                if (response != null) {
                    if ("pass".equals(response.getSuggestion())) {
                        // Only the suggestion "pass" sends the picture URL as a message of type
                        // "2"; every other suggestion is handled as a rejection.
                        activity.sendMessage("2", activity.picUrl, "", "");
                    } else {
                        //图片未通过审核，移除最后一条消息
                        List<RefundMsgResponse> messages = activity.messages;
                        // Removes the last message, which is the picture message added before the
                        // review began, then scrolls to the new list size.
                        messages.remove(messages.size() - 1);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.scrollToBottom(activity.messages.size());
                        activity.showSensitiveTip("pic");
                    }
                }
                break;
            }
            case 3:
                ImageCompressEngine.release();
                break;
            default: {
                ErrorBean bean = (ErrorBean) o;
                ToastUtils.showToast(activity, bean.getErrorMsg());
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDoubtActivity activity = this.activity;
        // Only the phone_layout child reacts; clicks on other children are ignored.
        if (view.getId() == R.id.phone_layout) {
            activity.showPhoneDialog();
        }
    }
}
