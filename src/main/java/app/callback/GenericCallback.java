/*
 * One class stands in for many small RxJava and permission callbacks, with the int kind choosing
 * the behaviour inside each interface method, and callers use the prebuilt static instances. As an
 * ObservableOnSubscribe it waits two seconds and emits TRUE. As a Consumer it either reads a
 * ResultV2's rc or prints a Throwable's stack trace. As a Function it turns an OkHttp ResponseBody
 * into a result through ResponseParser, and as a RationaleHandler it resumes the permission
 * request. An instance holds nothing but kind, so one object can be reused by any number of
 * streams.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;
import common.ResponseParser;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import permission.DeniedAction;
import permission.RationaleHandler;
import permission.RequestExecutor;
import request.PermissionRequest;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

import java.util.List;

/**
 * 通用回调处理类
 */
public final class GenericCallback implements Consumer, ObservableOnSubscribe, DeniedAction, RationaleHandler, Function {
    /**
     * Fixed at construction; every method switches on it, and a kind a method does not list takes
     * that method's default branch.
     */
    public final int kind;
    /**
     * One instance per kind from 0 to 16. The named constants below are aliases of these objects,
     * not new ones.
     */
    public static final GenericCallback variant0 = new GenericCallback(0);
    public static final GenericCallback variant1 = new GenericCallback(1);
    public static final GenericCallback variant2 = new GenericCallback(2);
    public static final GenericCallback variant3 = new GenericCallback(3);
    public static final GenericCallback variant4 = new GenericCallback(4);
    public static final GenericCallback variant5 = new GenericCallback(5);
    public static final GenericCallback variant6 = new GenericCallback(6);
    public static final GenericCallback variant7 = new GenericCallback(7);
    public static final GenericCallback variant8 = new GenericCallback(8);
    public static final GenericCallback variant9 = new GenericCallback(9);
    public static final GenericCallback variant10 = new GenericCallback(10);
    public static final GenericCallback variant11 = new GenericCallback(11);
    public static final GenericCallback variant12 = new GenericCallback(12);
    public static final GenericCallback variant13 = new GenericCallback(13);
    public static final GenericCallback variant14 = new GenericCallback(14);
    public static final GenericCallback variant15 = new GenericCallback(15);
    public static final GenericCallback variant16 = new GenericCallback(16);
    /** Granted action of the activity's storage request and rationale of the dialog's. */
    public static final GenericCallback activityDeniedAction = variant8;
    public static final GenericCallback dialogGrantedAction = variant9;
    /** Feedback report error, make screen report reply, report screen error, rc-only reply mapper. */
    public static final GenericCallback FEEDBACK_REPORT_ERROR = variant2, MAKE_REPORT_SUCCESS = variant15;
    public static final GenericCallback INSTANCE = variant3, emptyResponseMapper = variant10;
    /** Names other callers use: upload wait, resource/live-text keyword report replies, feedback upload error. */
    public static final GenericCallback POLL_CALLABLE = variant1, REPORT_CONSUMER = variant0, SENSITIVE_REPORT_SUCCESS = variant4, FEEDBACK_UPLOAD_ERROR = variant2;

    public GenericCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter requestEmitter) {
        int flag;
        switch (kind) {
            case 1:
                flag = AddResourceActivity.stateFlag;
                // 延迟两秒后发出完成信号
                try {
                    Thread.sleep(2000L);
                    Boolean b = Boolean.TRUE;
                    ((ObservableEmitter) requestEmitter).onNext(b);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            default:
                flag = SplashActivity.stateFlag;
                try {
                    Thread.sleep(2000L);
                    Boolean b = Boolean.TRUE;
                    ((ObservableEmitter) requestEmitter).onNext(b);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final void accept(Object o) {
        ResultV2 result;
        Throwable throwable;
        int flag;
        switch (kind) {
            case 0:
                result = (ResultV2) o;
                flag = AddResourceActivity.stateFlag;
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
                flag = LiveVoiceTextActivity.stateFlag;
                result.getRc();
                return;
            case 5:
                throwable = (Throwable) o;
                throwable.printStackTrace();
                return;
            case 6:
                throwable = (Throwable) o;
                throwable.printStackTrace();
                return;
            default:
                // Only kind 15 is a reply handler in this inner switch; kinds 1, 7 to 14 and 16
                // land on the Throwable branch.
                switch (kind) {
                    case 15:
                        result = (ResultV2) o;
                        flag = MakeFragment.stateFlag;
                        result.getRc();
                        return;
                    default:
                        throwable = (Throwable) o;
                        throwable.printStackTrace();
                }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 11:
                return ResponseParser.toResult((ResponseBody) o);
            case 12:
                return ResponseParser.convertBody((ResponseBody) o);
            case 13:
                return ResponseParser.extractBody((ResponseBody) o);
            default:
                return ResponseParser.toModel((ResponseBody) o);
        }

    }

    @Override
    public final void showRationale(Object o, RequestExecutor callback) {
        List list = (List) o;
        ((PermissionRequest) callback).resume();
    }

    @Override
    public final void onDenied(Object o) {
        switch (kind) {
            case 8:
                {
                    List list = (List) o;
                    return;
                }
            default:
                {
                    List list = (List) o;
                    int flag = BaseActivity.stateFlag;
                }
        }
    }
}
