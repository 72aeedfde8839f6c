package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.enableClicks;
import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.app.fragment.main.MineFragment;
import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import api.ApiClient;
import app.util.SpUtils;
import server.StandInServer;
import utils.WxUtils;

/**
 * Sign-in and account: phone sign-in with the SMS code the stand-in logs,
 * Mine showing the account, the nickname saved on the stand-in, cancellation, and WeChat sign-in as
 * far as the SDK's request, and WeChat's answer to it in WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13800001234";

    @Before
    public void setUp() throws Exception {
        startStandIn();
        BaseApplication.context = BaseApplication.appContext;
        SpUtils.putString2(BaseApplication.appContext, "did", "test-device-account");
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        enableClicks();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
    }

    private static String userId() {
        return SpUtils.getString2(BaseApplication.appContext, "userId", "");
    }

    /** Mine's user row, signed out, opens LoginActivity; its phone icon opens the phone page. */
    private static BindPhoneActivity phonePage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginActivity.start(host, "", "");
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.tv_other_login).performClick();
        Intent toPhone = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), toPhone.getComponent().getClassName());
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, toPhone).setup().get();
        page.etPhone.setText(PHONE);
        page.tvGetCode.performClick();
        waitTicking("the SMS", () -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        page.checkboxPrivacy.setChecked(true);
        return page;
    }

    /** Signs in by phone with the code the stand-in logged; returns the page. */
    private static BindPhoneActivity signIn() throws Exception {
        BindPhoneActivity page = phonePage();
        page.etCode.setText(StandInServer.backend().lastSmsCode(PHONE));
        page.btnBind.performClick();
        waitTicking("the sign-in", () -> !userId().isEmpty());
        return page;
    }

    private static MineFragment mine() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void phoneSignInShowsTheAccountOnMine() throws Exception {
        BindPhoneActivity page = signIn();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        MineFragment fragment = mine();
        assertEquals("用户1234", fragment.tvUserName.getText().toString());
        assertEquals(userId(), fragment.tvInviteCode.getText().toString());
        // Mine's 我的作品 and 购买金币 rows.
        fragment.getView().findViewById(R.id.rl_to_guanzhu).performClick();
        assertEquals(WorksActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.rl_bug_gold).performClick();
        assertEquals(BuyingGoldActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        BindPhoneActivity page = phonePage();
        String code = StandInServer.backend().lastSmsCode(PHONE);
        page.etCode.setText(code.equals("111111") ? "222222" : "111111");
        page.btnBind.performClick();
        waitTicking("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", userId());
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void repeatSmsNeedsTheImageCode() throws Exception {
        BindPhoneActivity page = phonePage();
        // ResendCodeTimer holds the button for a minute.
        assertFalse(page.tvGetCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", page.tvGetCode.getText().toString());
        page.tvGetCode.performClick();
        waitTicking("the image code", () -> page.llImgCode.getVisibility() == View.VISIBLE);
        assertTrue(new File(page.imgCodePath).length() > 0);
        page.tvGetCode.performClick();
        assertEquals("请填写图片验证码", ShadowToast.getTextOfLatestToast());
        String first = StandInServer.backend().lastSmsCode(PHONE);
        page.etImgCode.setText(StandInServer.backend().lastImgCode(PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        page.tvGetCode.performClick();
        waitTicking("the second SMS", () -> !first.equals(StandInServer.backend().lastSmsCode(PHONE)));
    }

    @Test
    public void signingInAgainAfterAResendNeedsNoImageCode() throws Exception {
        BindPhoneActivity page = phonePage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        page.tvGetCode.performClick();
        waitTicking("the image code", () -> page.llImgCode.getVisibility() == View.VISIBLE);
        String first = StandInServer.backend().lastSmsCode(PHONE);
        page.etImgCode.setText(StandInServer.backend().lastImgCode(PHONE));
        page.tvGetCode.performClick();
        // After the second SMS the page fetches a new image code, which the stand-in holds for the phone.
        waitTicking("the next image code", () -> !first.equals(StandInServer.backend().lastSmsCode(PHONE))
                && StandInServer.backend().lastImgCode(PHONE) != null);
        page.etCode.setText(StandInServer.backend().lastSmsCode(PHONE));
        page.btnBind.performClick();
        waitTicking("the sign-in", () -> !userId().isEmpty());
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        ShadowToast.reset();
        signIn();
    }

    @Test
    public void nicknameIsSavedOnTheStandInAndWeChatBindAsksTheSdk() throws Exception {
        signIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("已绑定", info.tvUnbindPhone.getText().toString());
        info.etUserName.setText("配音达人");
        info.tvRightBtn.performClick();
        waitTicking("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("配音达人", StandInServer.backend().userInfo(userId()).get("nickname").getAsString());
        // No WeChat is bound yet: the row asks the WeChat SDK, and with no WeChat app here that stops with the app's toast.
        assertEquals("未绑定", info.tvUnbindWx.getText().toString());
        info.tvUnbindWx.performClick();
        assertEquals("bind", SpUtils.getString2(BaseApplication.appContext, "wxBindOrLogin", ""));
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellationDeletesTheAccount() throws Exception {
        signIn();
        String uid = userId();
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        security.findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitTicking("the cancellation", () -> "注销账号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandInServer.backend().userInfo(uid));
        assertEquals("", userId());
        assertEquals("", SpUtils.getString2(BaseApplication.appContext, "userinfo", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatSignInNeedsThePrivacyTickAndReachesTheSdk() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.linear_wxlogin).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        login.checkboxPrivacy.setChecked(true);
        login.findViewById(R.id.linear_wxlogin).performClick();
        assertEquals("login", SpUtils.getString2(BaseApplication.appContext, "wxBindOrLogin", ""));
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's answer to the sign-in, sent the way the WeChat app sends it (the SDK's channel, WeChat's token). */
    private static WXEntryActivity weChatAnswers(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wx-code-1";
        resp.state = WxUtils.STATE;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BaseApplication.appContext.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(BaseApplication.appContext, args));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    private static String standInLog() throws Exception {
        return new String(Files.readAllBytes(new File(StandInServer.backend().runDir(), "server.log").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void weChatCodeReachesTheStandInWhichRefusesIt() throws Exception {
        SpUtils.putString2(BaseApplication.appContext, "wxBindOrLogin", "login");
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitTicking("the refusal", () -> "微信登录不可用（本地服务）".equals(ShadowToast.getTextOfLatestToast()));
        String log = standInLog();
        assertTrue(log, log.contains("POST /v2base/thirdlogin/login4wechat {") && log.contains("\"code\":\"wx-code-1\""));
        assertTrue(entry.isFinishing());
        assertEquals("", userId());
        assertEquals("", SpUtils.getString2(BaseApplication.appContext, "userinfo", ""));
    }

    @Test
    public void cancelledWeChatAnswerClosesWithoutARequest() throws Exception {
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("已取消微信授权", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(standInLog().contains("login4wechat"));
    }
}
