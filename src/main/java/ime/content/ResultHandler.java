/*
 * One class serves as several callbacks, each instance binding a target object to a kind number.
 * The kind is consulted only in accept, while commit, onDenied, onConfirm and apply each cast the
 * target to the one type they need. accept handles server results for the voice-editing, feedback
 * and text-to-speech screens, plus an error for the audio-change dialog. commit delivers
 * input-method content to a View through ViewCompat's receive-content path; onDenied records a
 * lasting storage refusal, onConfirm stores a setting, and apply parses a response body through
 * ApiClient.
 */
package ime.content;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.activity.EditVoiceCallback;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtWorkRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;
import com.google.gson.Gson;

import api.ApiClient;
import api.CallbackApiClient;
import app.audio.dialogs.ConfirmDialog;
import app.audio.dialogs.MessageDialog;
import app.callback.GenericCallback;
import app.callback.MultiCallback;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.ui2.BaseDialogFragment;
import permission.DeniedAction;
import app.ui2.StorageSelectListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Implements RxJava Consumer and Function, a dialog confirm listener, a permission-denied action
 * and the content listener, so one instance can be passed wherever any of these is expected,
 * provided its target has the matching type.
 */
public final class ResultHandler implements OnCommitContentListener, Consumer, MessageDialog.OnConfirmListener, DeniedAction, Function {
    // Selects which captured callback this instance stands for
    public final int kind;
    /**
     * The object the callback acts on; its runtime type must match what the invoked method casts
     * it to, or a ClassCastException is thrown.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Kinds 1, 2 and 5 have their own branches; every other value, including 0, 3 and 4, falls
        // to the default branch, which treats the target as a MakeFragment.
        switch (this.kind) {
            case 1:
                EditVoiceActivity editVoiceActivity = (EditVoiceActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int flag = EditVoiceActivity.DEFAULT_FLAG;
                // The progress dialog is closed before the result is checked, so it closes on
                // failure as well as success.
                editVoiceActivity.dismissProgressDialog();
                // A nonzero rc or a missing model counts as failure: the server's rd text is shown
                // as a toast and no work is created.
                if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
                    ToastUtils.showToast(resultV2.getRd());
                    return;
                }
                String bgmusicurl = ((UniversalUploadResponse) resultV2.getModel()).getBgmusicurl();
                String timestamp = ToastUtils.getTimestamp();
                // Identity fields for the request are read from shared preferences, each
                // defaulting to an empty string.
                String channel = SpUtils.getString2(BaseApplication.context, "qd", "");
                String bimei = SpUtils.getString2(BaseApplication.context, "bimei", "");
                String simei = SpUtils.getString2(BaseApplication.context, "simei", "");
                String did = SpUtils.getString2(BaseApplication.context, "did", "");
                String userId = SpUtils.getString2(BaseApplication.context, "userId", "");
                String appVersionCode = SpUtils.getString2(BaseApplication.context, "appVersionCode", "");
                // The request is refused with a fixed toast only when both the device id and the
                // user id are empty; either one is enough to continue.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                    ToastUtils.showToast("\u8be5\u8bbe\u5907\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u767b\u5f55\u540e\u518d\u64cd\u4f5c");
                    return;
                }
                // Users at either VIP level are sent as "1", everyone else as "0".
                String vipFlag = (ToastUtils.isVip() || ToastUtils.isSuperVip()) ? "1" : "0";
                // Speed, volume, pitch and music volume are converted to strings, and the three
                // empty strings fill fields this request leaves blank.
                CrtWorkRequest.ListBean listBean = new CrtWorkRequest.ListBean("1", editVoiceActivity.workName, editVoiceActivity.textContent, editVoiceActivity.voiceId, editVoiceActivity.voiceName, editVoiceActivity.voiceType, editVoiceActivity.voiceIcon, editVoiceActivity.emotion, editVoiceActivity.audioUrl, String.valueOf(editVoiceActivity.speechSpeed), String.valueOf(editVoiceActivity.speechVolume), String.valueOf(editVoiceActivity.speechPitch), String.valueOf(editVoiceActivity.musicVolume), bgmusicurl, "", "", "", vipFlag, editVoiceActivity.wkid, editVoiceActivity.musicName, editVoiceActivity.musicId, editVoiceActivity.musicDuration, editVoiceActivity.audioDuration);
                ArrayList<CrtWorkRequest.ListBean> beanList = new ArrayList<>();
                beanList.add(listBean);
                CrtWorkRequest crtWorkRequest = new CrtWorkRequest(timestamp, channel, bimei, simei, did, userId, appVersionCode, beanList);
                Gson gson = new Gson();
                // Posts the work-creation request as JSON; EditVoiceCallback receives the same
                // Gson instance and the uploaded background-music URL to handle the reply.
                CallbackApiClient.getInstance().sendRequest(editVoiceActivity, api.ServerConfig.url("/v2app/peiyin/work/crtwork"), gson.toJson(crtWorkRequest), new EditVoiceCallback(editVoiceActivity, gson, bgmusicurl));
                return;
            case 2:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                ResultV2 feedbackResult = (ResultV2) obj;
                int feedbackFlag = FeedbackActivity.DEFAULT_FLAG;
                feedbackActivity.dismissProgressDialog();
                // Only rc 0 with a non-null model is processed; any other result ends here, after
                // the progress dialog has closed.
                if (feedbackResult.getRc() == 0) {
                    TextExamineResponse textExamineResponse = (TextExamineResponse) feedbackResult.getModel();
                    if (textExamineResponse != null) {
                        // The stored count is read and written back plus one for every examined
                        // submission, whether it passes or not.
                        SpUtils.putInt2(feedbackActivity, "txt_pic_sensitive_count", SpUtils.getInt2(feedbackActivity, "txt_pic_sensitive_count") + 1);
                        if ("pass".equals(textExamineResponse.getSuggestion())) {
                            // Passing text is submitted straight away when there are no pictures;
                            // otherwise the pictures are uploaded first.
                            if (feedbackActivity.picList.size() == 0) {
                                feedbackActivity.submitFeedback();
                                return;
                            } else {
                                feedbackActivity.uploadPics();
                                return;
                            }
                        }
                        // For rejected text a confirmation dialog is shown, and each flagged
                        // keyword is reported with a second value of "0". A null or empty keyword
                        // list reports nothing.
                        new ConfirmDialog(feedbackActivity).show();
                        List<String> keywordlist = textExamineResponse.getKeywordlist();
                        if (keywordlist != null && keywordlist.size() > 0) {
                            ArrayList<ReportSensitiveRequest> reportList = new ArrayList<>();
                            for (String keyword : keywordlist) {
                                reportList.add(new ReportSensitiveRequest(keyword, "0"));
                            }
                            Observable single = ApiClient.getInstance().stsCrtSensitiveV2(feedbackActivity.problem, reportList);
                            MultiCallback onSuccess = MultiCallback.FEEDBACK_REPORT_SUCCESS;
                            GenericCallback onError = GenericCallback.FEEDBACK_REPORT_ERROR;
                            // Subscribing starts the report, and the Disposable is stored in the
                            // activity's reportDisposable field, replacing any earlier one.
                            Disposable observer = single.subscribe(onSuccess, onError);
                            feedbackActivity.reportDisposable = observer;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AudioChangeDialog audioChangeDialog = (AudioChangeDialog) this.target;
                Throwable throwable = (Throwable) obj;
                int dialogFlag = AudioChangeDialog.DEFAULT_FLAG;
                Objects.requireNonNull(audioChangeDialog);
                // Error path for the audio-change dialog: the stack trace is printed, and the
                // loading dialog is closed if one exists.
                throwable.printStackTrace();
                BaseDialog baseDialog = audioChangeDialog.loadingDialog;
                if (baseDialog == null) {
                    return;
                }
                baseDialog.dismiss();
                return;
            default:
                MakeFragment makeFragment = (MakeFragment) this.target;
                ResultV2 makeResult = (ResultV2) obj;
                int defaultZero = MakeFragment.DEFAULT_ZERO;
                // Follows the same examine flow as the feedback branch, except that the fragment's
                // inputText is the reported text and a pass leads toward synthesis.
                makeFragment.dismissLoading();
                if (makeResult.getRc() == 0) {
                    TextExamineResponse examineResponse = (TextExamineResponse) makeResult.getModel();
                    if (examineResponse != null) {
                        SpUtils.putInt2(makeFragment.getContext(), "txt_tts_sensitive_count", SpUtils.getInt2(makeFragment.getContext(), "txt_tts_sensitive_count") + 1);
                        if ("pass".equals(examineResponse.getSuggestion())) {
                            // Gating, traced case by case: makeType 2 synthesizes directly, and
                            // makeType 1 with any feature other than "1" also synthesizes.
                            // makeType 1 with feature "1" synthesizes only for super VIP users and
                            // otherwise shows a VIP dialog with a fixed message.
                            if (makeFragment.makeType != 1) {
                                makeFragment.startSynthesis();
                                return;
                            } else if ("1".equals(makeFragment.feature)) {
                                if (ToastUtils.isSuperVip()) {
                                    makeFragment.startSynthesis();
                                    return;
                                } else {
                                    makeFragment.showVipDialog("\u5f00\u901a\u8d85\u7ea7\u4f1a\u5458\u540e\uff0c\u5c3d\u60c5\u4f7f\u7528");
                                    return;
                                }
                            } else {
                                makeFragment.startSynthesis();
                                return;
                            }
                        }
                        new ConfirmDialog(makeFragment.getContext()).show();
                        List<String> keywords = examineResponse.getKeywordlist();
                        if (keywords != null && keywords.size() > 0) {
                            ArrayList<ReportSensitiveRequest> reports = new ArrayList<>();
                            for (String keyword : keywords) {
                                reports.add(new ReportSensitiveRequest(keyword, "0"));
                            }
                            Observable reportSingle = ApiClient.getInstance().stsCrtSensitiveV2(makeFragment.inputText, reports);
                            GenericCallback successCallback = GenericCallback.MAKE_REPORT_SUCCESS;
                            MultiCallback errorCallback = MultiCallback.MAKE_REPORT_ERROR;
                            Disposable reportObserver = reportSingle.subscribe(successCallback, errorCallback);
                            makeFragment.reportDisposable = reportObserver;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Wraps the input-method content in a ContentInfoCompat and hands it to the target, which must
     * be a View; the method returns whether the View consumed it.
     */
    public final boolean commit(InputContent inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean consumed = false;
        // Flag 1 asks for a read permission grant on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                // If the permission request throws, the failure is logged and false is returned
                // without delivering anything.
                inputContent.content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return consumed;
            }
            // On API 25 and later this is the platform InputContentInfo, attached to the extras
            // under the androidx key so receivers can reach it.
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.content.getInputContent();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying into a new Bundle keeps the added entry out of the bundle the caller
                // passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds a single item with the content URI, described by the content's
        // ClipDescription.
        ClipData clipData = new ClipData(inputContent.content.getDescription(), new ClipData.Item(inputContent.content.getContentUri()));
        ContentInfoCompat.Builder builder;
        // Source 2 marks the content as coming from the input method
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(inputContent.content.getLinkUri());
        // Without the permission flag, the extras are the caller's bundle unchanged, possibly
        // null.
        builder.setExtras(bundle);
        // The content counts as consumed only when ViewCompat.performReceiveContent returns null.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public final void onDenied(Object obj) {
        StorageSelectListener storageSelectListener = (StorageSelectListener) this.target;
        List list = (List) obj;
        Objects.requireNonNull(storageSelectListener);
        String tag = BaseDialogFragment.TAG;
        String tag2 = BaseDialogFragment.TAG;
        BaseDialogFragment dialog = storageSelectListener.fragment;
        Activity activity = dialog.activity;
        String[] permissions = dialog.storagePermissions;
        // refused becomes 1 as soon as any storage permission returns false for the rationale
        // check. Example: with two permissions, where the first returns true and the second false,
        // the loop stops at the second and the flag is saved; an empty permission array saves
        // nothing.
        int refused = 0;
        for (String permission : permissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                refused = 1;
                break;
            }
        }
        if (refused != 0) {
            String tag3 = BaseDialogFragment.TAG;
            String tag4 = BaseDialogFragment.TAG;
            // The refusal is persisted in shared preferences under refuse_Storage, with the
            // fragment's activity as context.
            SpUtils.putBoolean2(storageSelectListener.fragment.activity, "refuse_Storage", true);
        }
    }

    /**
     * The kind is read only by accept; the other callback methods ignore it.
     */
    public ResultHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onConfirm() {
        ToolMusicActivity toolMusicActivity = (ToolMusicActivity) this.target;
        int flag = ToolMusicActivity.DEFAULT_FLAG;
        // Confirming stores ban_tips as true for the ToolMusicActivity.
        SpUtils.putBoolean2(toolMusicActivity, "ban_tips", true);
    }

    @Override
    public final Object apply(Object obj) {
        // As a Function step the target must be the ApiClient; parsing of the ResponseBody is left
        // to its static parseResult.
        return ApiClient.parseResult((ApiClient) this.target, (ResponseBody) obj);
    }
}
