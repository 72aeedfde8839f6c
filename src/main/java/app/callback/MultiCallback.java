/*
 * A second kind-switched callback set like GenericCallback, covering RxJava consumers,
 * ResponseBody mappers and the rationale and denied steps of permission requests, with prebuilt
 * instances for kinds 0 to 19 and named aliases for callers. As a Consumer, kinds 1, 4 and 16 take
 * a ResultV2 and read its rc, while 0, 2, 3, 5, 6 and 15 print a Throwable's stack trace. The
 * remaining kinds read the shared ApiClient instance and the Throwable's message. As a Function it
 * picks one ResponseParser method per kind, and as a RationaleHandler it always resumes the
 * request.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;
import api.ApiClient;
import app.ui2.BaseDialogFragment;
import common.ResponseParser;
import permission.DeniedAction;
import permission.RationaleHandler;
import permission.RequestExecutor;
import request.PermissionRequest;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

import java.util.List;

/**
 * 多功能回调处理类
 */
public final class MultiCallback implements Consumer, RationaleHandler, DeniedAction, Function {
    /**
     * Fixed per instance; a kind a method does not list falls to that method's default branch.
     */
    public final int kind;
    /**
     * One shared instance per kind from 0 to 19; every named constant below refers to one of these
     * objects.
     */
    public static final MultiCallback variant0 = new MultiCallback(0);
    public static final MultiCallback variant1 = new MultiCallback(1);
    public static final MultiCallback variant2 = new MultiCallback(2);
    public static final MultiCallback variant3 = new MultiCallback(3);
    public static final MultiCallback variant4 = new MultiCallback(4);
    public static final MultiCallback variant5 = new MultiCallback(5);
    public static final MultiCallback variant6 = new MultiCallback(6);
    public static final MultiCallback variant7 = new MultiCallback(7);
    public static final MultiCallback variant8 = new MultiCallback(8);
    public static final MultiCallback variant9 = new MultiCallback(9);
    public static final MultiCallback variant10 = new MultiCallback(10);
    public static final MultiCallback variant11 = new MultiCallback(11);
    public static final MultiCallback variant12 = new MultiCallback(12);
    public static final MultiCallback variant13 = new MultiCallback(13);
    public static final MultiCallback variant14 = new MultiCallback(14);
    public static final MultiCallback variant15 = new MultiCallback(15);
    public static final MultiCallback variant16 = new MultiCallback(16);
    public static final MultiCallback variant17 = new MultiCallback(17);
    public static final MultiCallback variant18 = new MultiCallback(18);
    public static final MultiCallback variant19 = new MultiCallback(19);
    /** Rationale of the activity's storage request and granted action of the dialog's. */
    public static final MultiCallback activityGrantedAction = variant7;
    public static final MultiCallback dialogDeniedAction = variant8;
    /** ApiClient's error handlers of the picture check and the upload. */
    public static final MultiCallback CHECK_IMAGE = variant17;
    public static final MultiCallback UPLOAD_FILE = variant18;
    /** Feedback screen: sensitive report reply, picture check error. Report screen: picture check and upload errors. */
    public static final MultiCallback FEEDBACK_REPORT_SUCCESS = variant1, feedbackCallback = variant2;
    /**
     * REPORT_UPLOAD_ERROR is variant6, the same object as REPORT_SENSITIVE_ERROR below.
     * reportCallback, variant5, takes the same path, so the report screen's errors all print a
     * trace.
     */
    public static final MultiCallback reportCallback = variant5, REPORT_UPLOAD_ERROR = variant6;
    /** Report screen: reply and error of the flagged-keyword report. */
    public static final MultiCallback REPORT_SENSITIVE_SUCCESS = variant4, REPORT_SENSITIVE_ERROR = variant6;
    /** Errors of the sensitive-word reports (resource, live text, make screen); text check reply mapper. */
    public static final MultiCallback REPORT_ERROR = variant0, SENSITIVE_REPORT_ERROR = variant3, MAKE_REPORT_ERROR = variant15;
    /**
     * Kind 11, so apply sends the body to ResponseParser.readBody.
     */
    public static final MultiCallback textExamineMapper = variant11;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable;
        ResultV2 result;
        int flag;
        ApiClient client;
        switch (kind) {
            case 0:
                ((Throwable) o).printStackTrace();
                return;
            case 1:
                result = (ResultV2) o;
                flag = FeedbackActivity.stateFlag;
                result.getRc();
                return;
            case 2:
                throwable = (Throwable) o;
                flag = FeedbackActivity.stateFlag;
                throwable.printStackTrace();
                return;
            case 3:
                throwable = (Throwable) o;
                throwable.printStackTrace();
                return;
            case 4:
                    result = (ResultV2) o;
                    flag = ReportActivity.stateFlag;
                    result.getRc();
                return;
            case 5:
                throwable = (Throwable) o;
                flag = ReportActivity.stateFlag;
                throwable.printStackTrace();
                return;
            case 6:
                throwable = (Throwable) o;
                flag = ReportActivity.stateFlag;
                throwable.printStackTrace();
                return;
            default:
                // Kinds 7 to 14 and 19 reach the inner default and act like 17 and 18.
                switch (kind) {
                    case 15:
                        ((Throwable) o).printStackTrace();
                        return;
                    case 16:

                            result = (ResultV2) o;
                            flag = MakeNewFragment.stateFlag;
                            result.getRc();

                        return;
                    case 17:
                        // CHECK_IMAGE's kind reads ApiClient.instance and the error message
                        // without printing a trace; kind 18, UPLOAD_FILE, does the same.
                        throwable = (Throwable) o;
                        client = ApiClient.instance;
                        throwable.getMessage();
                        return;
                    case 18:
                        throwable = (Throwable) o;
                        client = ApiClient.instance;
                        throwable.getMessage();
                        return;
                    default:
                        throwable = (Throwable) o;
                        client = ApiClient.instance;
                        throwable.getMessage();
                        return;
                }
        }
    }

    @Override
    public final void showRationale(Object o, RequestExecutor callback) {
        switch (kind) {
            case 7:
            default:
                List list = (List) o;
                ((PermissionRequest) callback).resume();
        }
    }

    @Override
    public final void onDenied(Object o) {
        List list = (List) o;
        String tag = BaseDialogFragment.TAG;
        String tag1 = BaseDialogFragment.TAG;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 10:
                return ResponseParser.unwrapBody((ResponseBody) o);
            case 11:

                    return ResponseParser.readBody((ResponseBody) o);

            case 12:
                return ResponseParser.decodeBody((ResponseBody) o);
            case 13:
                return ResponseParser.mapBody((ResponseBody) o);
            default:
                return ResponseParser.transformBody((ResponseBody) o);
        }

    }

}
