package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.answerNothing;
import static com.android.yl.audio.wzzyypyrj.Waits.enableClicks;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static com.android.yl.audio.wzzyypyrj.Waits.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import api.ApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Help and records, against the server stand-in as a signed-in user: customer-service chat
 * (with its local history), feedback, report, refund question, invoice, watermark removal, redeem code.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndRecordsTest {

    static final String UID = "u15";
    static File pictures;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        viewmodel.RetrofitManager.retrofit = null;
        app.ui2.ApiClient.retrofit = null;
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        BaseApplication.context = BaseApplication.appContext;
        SpUtils.putString2(BaseApplication.appContext, "did", "test-device-h15");
        SpUtils.putString2(BaseApplication.appContext, "userId", UID);
        SpUtils.putString2(BaseApplication.appContext, "userinfo", "{\"uid\":\"" + UID + "\",\"phone\":\"13800138000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        pictures = tmp.newFolder("pictures");
        Robolectric.setupContentProvider(Pictures.class, "h15.pictures");
        enableClicks();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
    }

    /** The system photo picker's side: content://h15.pictures/NAME names pictures/NAME (its bytes: picture()). */
    public static final class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            File f = new File(pictures, uri.getLastPathSegment());
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** A user's tap; the main looper then runs (ButterKnife's click debouncing re-enables clicks there). */
    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's saved state (state.json). */
    static JsonObject state() throws Exception {
        File f = new File(StandInServer.backend().runDir(), "state.json");
        return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
    }

    static JsonArray list(String key) throws Exception {
        JsonElement e = state().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A picture the user picks: a PNG made by ffmpeg, served by the picker's provider. */
    static Uri picture(String name, String colour) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=320x240",
                "-frames:v", "1", new File(pictures, name).getPath()).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        Uri uri = Uri.parse("content://h15.pictures/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(new File(pictures, name));
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return uri;
    }

    /** Answers the photo picker the activity opened (request 900) with the given pictures. */
    static void pick(Activity activity, Uri... uris) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(900, asked.requestCode);
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        data.setClipData(clip);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    // ---------------------------------------------------------------- customer service

    private static String texts(ServiceNewActivity a) {
        StringBuilder b = new StringBuilder();
        for (com.android.yl.audio.wzzyypyrj.bean.ServiceMessageBean m : a.messages) {
            b.append(m.getType()).append(':').append("problemList".equals(m.getType()) ? m.getMsgProblemList() : m.getMsgText()).append('\n');
        }
        return b.toString();
    }

    @Test
    public void chatReachesTheStandInAndItsHistoryStays() throws Exception {
        ActivityController<ServiceNewActivity> first = Robolectric.buildActivity(ServiceNewActivity.class).setup();
        ServiceNewActivity chat = first.get();
        waitFor("the welcome", () -> chat.messages.size() == 2);
        assertEquals("problemList", chat.messages.get(1).getType());
        shadowOf(chat).setCurrentFocus(chat.edit_text);
        chat.edit_text.setText("如何导出作品？");
        click(chat.findViewById(R.id.btn_publish));
        waitFor("the answer", () -> chat.messages.size() == 4);
        assertEquals("", chat.edit_text.getText().toString());
        assertTrue(texts(chat), texts(chat).endsWith("my_text:如何导出作品？\ntext:在“我的作品”中点开作品，选择导出格式。\n"));
        assertEquals(4, chat.recyclerView.getAdapter().getItemCount());
        JsonArray stored = state().getAsJsonObject("serviceMessages").getAsJsonArray(UID);
        assertEquals("如何导出作品？", stored.get(0).getAsJsonObject().get("msgText").getAsString());
        String shown = texts(chat);
        first.pause().stop().destroy();

        ServiceNewActivity again = Robolectric.buildActivity(ServiceNewActivity.class).setup().get();
        assertTrue(texts(again), texts(again).startsWith(shown));
        waitFor("a new question list after the history", () -> again.messages.size() == 6);
    }

    // ---------------------------------------------------------------- feedback

    private FeedbackActivity openFeedback() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void feedbackWithTwoPicturesReachesTheStandIn() throws Exception {
        FeedbackActivity feedback = openFeedback();
        click(feedback.findViewById(R.id.tv_gnyc));
        feedback.etProblem.setText("导出的音频没有声音");
        feedback.etPhone.setText("13800138000");
        // Two separate picks: the second adds to the first.
        click(feedback.imgSelectPic);
        pick(feedback, picture("a.png", "red"));
        waitFor("the first compressed picture", () -> feedback.picList.size() == 1);
        click(feedback.imgSelectPic);
        pick(feedback, picture("b.png", "blue"));
        waitFor("two compressed pictures", () -> feedback.picList.size() == 2);
        assertEquals(View.VISIBLE, feedback.recyclerView.getVisibility());
        click(feedback.findViewById(R.id.tv_submit));
        waitFor("the feedback on the stand-in", () -> list("suggestions").size() == 1);
        waitFor("the screen to close", feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject s = list("suggestions").get(0).getAsJsonObject();
        assertEquals("导出的音频没有声音", s.get("problem").getAsString());
        assertEquals("2", s.get("type").getAsString());
        assertTrue(s.get("pic_url1").getAsString().endsWith(".jpg"));
        assertTrue(s.get("pic_url2").getAsString().endsWith(".jpg"));
        assertEquals("", s.get("pic_url3").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedbackActivity feedback = openFeedback();
        feedback.etPhone.setText("13800138000");
        click(feedback.findViewById(R.id.tv_submit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list("suggestions").size());
    }

    @Test
    public void backOnTheFeedbackDialogEndsItsRequest() throws Exception {
        FeedbackActivity feedback = openFeedback();
        feedback.etProblem.setText("导出的音频没有声音");
        feedback.etPhone.setText("13800138000");
        answerNothing();
        click(feedback.findViewById(R.id.tv_submit));
        waitFor("the request's dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomProgressDialog
                && "请求中...".equals(((CustomProgressDialog) ShadowDialog.getLatestDialog()).message));
        ShadowDialog.getLatestDialog().onBackPressed();
        waitFor("the cancelled request", () -> "反馈失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- report

    /** The row of a list at position, laid out as the user sees it. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Mine → 举报 opens ReportListActivity with these extras (MineFragment). */
    static ReportListActivity openReportList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class);
        intent.putExtra("wkId", "111111");
        intent.putExtra("reportType", "1");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        waitFor("the report categories", () -> list.adapter.getData().size() == 3);
        return list;
    }

    /** Starts the activity the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void reportWithOnePictureReachesTheStandIn() throws Exception {
        ReportListActivity list = openReportList();
        click(row(((layouts.ReportListBinding) list.binding).recyclerView, 0));
        ReportActivity report = follow(list, ReportActivity.class);
        assertEquals("举报理由 内容违规", report.tvReason.getText().toString());
        click(row(report.recyclerView, 1));
        report.etPhone.setText("13800138000");
        report.etDesc.setText("这个作品抄袭了别人的文案");
        report.mGridView.performItemClick(report.mGridView.getChildAt(report.mGridView.getChildCount() - 1),
                report.mGridView.getChildCount() - 1, 0);
        pick(report, picture("r.png", "green"));
        waitFor("the compressed picture", () -> report.picPaths.size() == 1);
        click(report.tvSubmit);
        waitFor("the report on the stand-in", () -> list("reports").size() == 1);
        JsonObject r = list("reports").get(0).getAsJsonObject();
        assertEquals("b1", r.get("btagid").getAsString());
        assertEquals("s2", r.get("stagids").getAsString());
        assertEquals("这个作品抄袭了别人的文案", r.get("desp").getAsString());
        assertTrue(r.get("tpurls").getAsString().endsWith(".jpg"));
        assertEquals(UID, r.get("owner").getAsString());
    }

    /** The text check refuses a listed word: ConfirmDialog says why, and nothing reaches the stand-in. */
    @Test
    public void reportWithAListedWordIsRefused() throws Exception {
        ReportListActivity list = openReportList();
        click(row(((layouts.ReportListBinding) list.binding).recyclerView, 0));
        ReportActivity report = follow(list, ReportActivity.class);
        click(row(report.recyclerView, 1));
        report.etPhone.setText("13800138000");
        report.etDesc.setText("这个作品在宣传赌博");
        click(report.tvSubmit);
        waitFor("the refusal", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.audio.dialogs.ConfirmDialog);
        assertEquals("内容中含有不允许使用的词语，请修改后再提交。", ((app.audio.dialogs.ConfirmDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog()).messageView.getText().toString());
        assertTrue(list("reports").isEmpty());
    }

    // ---------------------------------------------------------------- paid orders: refund, invoice

    /** A member order the user made, marked paid by the test (nothing in the app or the stand-in pays one). */
    static String paidOrder() throws Exception {
        String[] crgid = new String[1];
        ApiClient.getInstance().requestPay("1", "1").subscribe(r ->
                crgid[0] = ((com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2<com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel>) r)
                        .getModel().getCrgid());
        waitFor("the order", () -> crgid[0] != null);
        StandInServer.backend().markPaid(crgid[0]);
        return crgid[0];
    }

    @Test
    public void refundQuestionIsSentAndListed() throws Exception {
        String crgid = paidOrder();
        ReportListActivity list = openReportList();
        click(row(((layouts.ReportListBinding) list.binding).recyclerView, 2));
        OrderRefundActivity refund = follow(list, OrderRefundActivity.class);
        waitFor("the paid order", () -> refund.refundAdapter.getData().size() == 1);
        click(row(refund.binding.recyclerView, 0));
        OrderDetailsActivity details = follow(refund, OrderDetailsActivity.class);
        assertEquals(crgid, details.binding.tvCrgid.getText().toString());
        click(details.binding.tvFirstAction);
        Intent doubtIntent = shadowOf(details).peekNextStartedActivity();
        OrderDoubtActivity doubt = follow(details, OrderDoubtActivity.class);
        doubt.binding.etContent.setText("重复购买了会员，申请退款");
        click(doubt.binding.tvSend);
        waitFor("the question on the stand-in", () -> state().has("refundMessages")
                && state().getAsJsonObject("refundMessages").has(crgid));
        assertEquals("重复购买了会员，申请退款",
                state().getAsJsonObject("refundMessages").getAsJsonArray(crgid).get(0).getAsJsonObject().get("content").getAsString());
        // A second message: each reply (the message stored) is read without a parse failure.
        doubt.binding.etContent.setText("请尽快处理");
        click(doubt.binding.tvSend);
        waitFor("the second reply", () -> doubt.sensitiveViewModel.sendResult.getValue() instanceof com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse
                && "请尽快处理".equals(((com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse) doubt.sensitiveViewModel.sendResult.getValue()).getContent()));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("数据解析失败"));
        doubt.finish();

        OrderDoubtActivity again = Robolectric.buildActivity(OrderDoubtActivity.class, doubtIntent).setup().get();
        waitFor("both messages listed again", () -> {
            int found = 0;
            for (Object m : again.doubtAdapter.getData()) {
                String content = ((com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse) m).getContent();
                found += "重复购买了会员，申请退款".equals(content) || "请尽快处理".equals(content) ? 1 : 0;
            }
            return found == 2;
        });
    }

    @Test
    public void invoiceIsRecordedAndItsDetailShown() throws Exception {
        String crgid = paidOrder();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        waitFor("the paid order", () -> invoice.dataList.size() == 1);
        click(row(invoice.recyclerView, 0).findViewById(R.id.img_select));
        assertEquals("已选择1笔，共", invoice.tv_check_num.getText().toString());
        click(invoice.findViewById(R.id.tv_make_invoice));
        com.android.yl.audio.wzzyypyrj.dialog.InvoiceDialog dialog = invoice.invoiceDialog;
        click(dialog.findViewById(R.id.tv_Individual_user));
        dialog.et_name.setText("张三");
        dialog.et_user_email.setText("zhangsan@example.com");
        click(dialog.findViewById(2131231591));
        waitFor("the invoice record", () -> state().has("invoices") && state().getAsJsonObject("invoices").has(crgid));
        waitFor("the list reloaded", () -> !dialog.isShowing() && "1".equals(
                ((com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse.ModelBean.ListBean) invoice.dataList.get(0)).getKpzt()));
        click(row(invoice.recyclerView, 0));
        InvoiceDetailsActivity details = follow(invoice, InvoiceDetailsActivity.class);
        waitFor("the detail", () -> "张三".equals(details.tv_xm.getText().toString()));
        assertEquals("个人用户", details.tv_ttlx.getText().toString());
        assertEquals("zhangsan@example.com", details.tv_dzyx.getText().toString());
        assertEquals("增值税电子普通发票", details.tv_fplx.getText().toString());
    }

    @Test
    public void theInvoiceListPagesAndRefreshesFromTheServer() throws Exception {
        for (int i = 0; i < 11; i++) {
            paidOrder();
        }
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        waitFor("the first page", () -> invoice.dataList.size() == 10);
        nextPage(invoice, 11);
        // An invoice reloads page 1; the next page after it is page 2 again.
        click(row(invoice.recyclerView, 0).findViewById(R.id.img_select));
        click(invoice.findViewById(R.id.tv_make_invoice));
        click(invoice.invoiceDialog.findViewById(R.id.tv_Individual_user));
        invoice.invoiceDialog.et_name.setText("张三");
        invoice.invoiceDialog.et_user_email.setText("zhangsan@example.com");
        click(invoice.invoiceDialog.findViewById(2131231591));
        waitFor("page 1 again", () -> !invoice.invoiceDialog.isShowing() && invoice.dataList.size() == 10);
        nextPage(invoice, 11);
        // Another user's first page is empty: the orders shown before go.
        SpUtils.putString2(BaseApplication.appContext, "userId", "u16");
        refresh(invoice);
        waitFor("the empty list", () -> invoice.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, invoice.recyclerView.getVisibility());
        SpUtils.putString2(BaseApplication.appContext, "userId", UID);
        refresh(invoice);
        waitFor("the orders again", () -> invoice.dataList.size() == 10 && invoice.recyclerView.getVisibility() == View.VISIBLE);
        row(invoice.recyclerView, 0);
        // With the server gone a refresh still ends, and the rows it dropped go.
        StandInServer.stop();
        refresh(invoice);
        waitFor("the failed refresh to end", () -> invoice.refreshLayout.getState() == RefreshState.RefreshFinish);
        waitTicking("the dropped rows to go", () -> invoice.recyclerView.getChildCount() == 0);
    }

    private static void refresh(InvoiceActivity invoice) throws Exception {
        waitTicking("the list to settle", () -> invoice.refreshLayout.getState() == RefreshState.None);
        assertTrue(invoice.refreshLayout.autoRefresh());
    }

    private static void nextPage(InvoiceActivity invoice, int orders) throws Exception {
        waitTicking("the list to settle", () -> invoice.refreshLayout.getState() == RefreshState.None);
        assertTrue(invoice.refreshLayout.autoLoadMore());
        waitFor("the next page", () -> invoice.dataList.size() == orders);
    }

    // ---------------------------------------------------------------- watermark removal, redeem code

    @Test
    public void watermarkRemovalIsForMembersAndDownloadsTheCleanVideo() throws Exception {
        // The short video behind the shared link: one the stand-in holds, with a "logo" in its top-right corner.
        File shared = new File(StandInServer.backend().runDir(), "files/share/v1.mp4");
        shared.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10:duration=2",
                "-vf", "drawbox=x=250:y=5:w=60:h=30:color=white:t=fill", "-pix_fmt", "yuv420p", shared.getPath())
                .redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        VideoWatermarkActivity screen = Robolectric.buildActivity(VideoWatermarkActivity.class).setup().get();
        screen.etInput.setText(StandInServer.baseUrl() + "/files/share/v1.mp4");
        click(screen.tvExport);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog);
        assertEquals(null, screen.parseDisposable);

        StandInServer.backend().setVip(UID, "1", "0", 30);
        String until = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + 30 * 86400000L));
        SpUtils.putString2(BaseApplication.appContext, "userrich", "{\"viptype\":\"1\",\"viptime\":\"" + until + "\",\"sviptype\":\"0\"}");
        click(screen.tvExport);
        File saved = new File(app.util.FileUtils.mp4Dir, "去水印-" + new y1.HashUtils().md5("v1.mp4") + ".mp4");
        waitFor("the clean video", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog && saved.isFile());
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=codec_name,width",
                "-of", "csv=p=0", saved.getPath()).redirectErrorStream(true).start();
        String info = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals("h264,320", info);
        assertTrue(!java.util.Arrays.equals(Files.readAllBytes(shared.toPath()), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void redeemCodeIsRefused() throws Exception {
        com.android.yl.audio.wzzyypyrj.MainActivity main =
                Robolectric.buildActivity(com.android.yl.audio.wzzyypyrj.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.android.yl.audio.wzzyypyrj.MainActivity.redeemCode(main, "H15CODE8", "13800138000");
        waitFor("the refusal", () -> "兑换码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
