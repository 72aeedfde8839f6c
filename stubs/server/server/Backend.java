// Stands in for the app's backend: the work behind every endpoint, and the server's state.
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * State (accounts, devices, works, live works, orders, invoices, messages, uploads) lives in memory
 * and in the run directory: state.json after every change, stored and made files under files/, and
 * server.log. Catalogues come from the data directory. An account is the signed-in user (uid) or,
 * before sign-in, the device (did), as the app allows both.
 */
public final class Backend {

    /** A raw reply (file download, image code): content type and bytes. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One POST: its path, decrypted request JSON, and any uploaded files and extra form fields. */
    static final class Call {
        final String path;
        JsonObject req = new JsonObject();
        boolean encrypted;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, String> extra = new LinkedHashMap<>();

        Call(String path) {
            this.path = path;
        }

        String s(String name) {
            return Json.str(req, name);
        }
    }

    static final class Account {
        String uid = "";
        String did = "";
        String phone = "";
        String nickname = "";
        String avatar = "";
        String wechatopenid = "0"; // "0": no WeChat bound, as the app reads it
        String ctime = "";
        int jb;
        String viptype = "0";
        String viptime = "";
        String sviptype = "0";
        String sviptime = "";
        long textnum;
        List<String> coupons = new ArrayList<>();
        List<String> usedCoupons = new ArrayList<>();
        Map<String, Long> couponGot = new LinkedHashMap<>(); // yhqid -> when the user got it (ms)
    }

    static final class Order {
        String crgid;
        String owner;
        String kind;
        JsonObject fields;
        String rmb = "0";
        String ordername = "";
        String paytype = "";
        String status = "0";
        String kpzt = "0";
        String ctime;
    }

    static final class State {
        long counter = 1000;
        Map<String, Account> accounts = new LinkedHashMap<>();
        Map<String, JsonObject> devices = new LinkedHashMap<>();
        Map<String, JsonObject> works = new LinkedHashMap<>();
        Map<String, JsonObject> liveWorks = new LinkedHashMap<>();
        Map<String, Order> orders = new LinkedHashMap<>();
        Map<String, JsonObject> invoices = new LinkedHashMap<>();
        Map<String, JsonArray> serviceMessages = new LinkedHashMap<>();
        Map<String, JsonArray> refundMessages = new LinkedHashMap<>();
        List<JsonObject> reports = new ArrayList<>();
        List<JsonObject> suggestions = new ArrayList<>();
        List<JsonObject> sensitiveReports = new ArrayList<>();
        Map<String, String> smsCodes = new LinkedHashMap<>();
        Map<String, String> imgCodes = new LinkedHashMap<>();
        Map<String, String> smsSent = new LinkedHashMap<>();
        /** Video checks (green/video) by asyncId: "pass" or "block", as ffprobe found the upload. */
        Map<String, String> videoChecks = new LinkedHashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dataDir;
    private final File runDir;
    private final File filesDir;
    private final String base;
    private final PrintStream logFile;
    private State state;

    Backend(File dataDir, File runDir, String base) throws IOException {
        this.dataDir = dataDir;
        this.runDir = runDir;
        this.filesDir = new File(runDir, "files");
        this.base = base;
        filesDir.mkdirs();
        logFile = new PrintStream(new FileOutputStream(new File(runDir, "server.log"), true), true, "UTF-8");
        File stateFile = new File(runDir, "state.json");
        state = stateFile.isFile()
                ? Json.GSON.fromJson(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8), State.class)
                : new State();
    }

    // ---------------------------------------------------------------- test-only and log

    public synchronized void log(String line) {
        String stamped = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(new Date()) + " " + line;
        System.out.println("[stand-in] " + stamped);
        logFile.println(stamped);
    }

    public File runDir() {
        return runDir;
    }

    /** The SMS code last sent to the phone (the stand-in "sends" it to its log). */
    public synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** The image code last drawn for key (the phone); the stand-in logs it too. */
    public synchronized String lastImgCode(String key) {
        return state.imgCodes.get(key);
    }

    /** Test check: the user info the stand-in keeps for uid, or null when there is no such account. */
    public synchronized JsonObject userInfo(String uid) {
        Account a = state.accounts.get(uid);
        return a == null ? null : userinfo(a);
    }

    /** Test check: a copy of the real-person order wkid as the stand-in keeps it, or null. */
    public synchronized JsonObject liveWork(String wkid) {
        JsonObject w = state.liveWorks.get(wkid);
        return w == null ? null : w.deepCopy();
    }

    /** Test check: the status of payment order crgid ("0" unpaid), or null when there is none. */
    public synchronized String orderStatus(String crgid) {
        Order o = state.orders.get(crgid);
        return o == null ? null : o.status;
    }

    /** Test step: makes the account (uid, or did before sign-in) a VIP (viptype) and/or SVIP until days from now. */
    public synchronized void setVip(String uidOrDid, String viptype, String sviptype, int days) {
        Account a = account(uidOrDid, uidOrDid);
        String until = formatDate(System.currentTimeMillis() + days * 86400000L);
        a.viptype = viptype;
        a.viptime = "0".equals(viptype) ? "" : until;
        a.sviptype = sviptype;
        a.sviptime = "0".equals(sviptype) ? "" : until;
        save();
    }

    /** Test step: gives the account (uid, or did before sign-in) gold coins, as a paid gold order would. */
    public synchronized void grantGold(String uidOrDid, int jb) {
        account(uidOrDid, uidOrDid).jb += jb;
        save();
    }

    /** Test step: dates the audio of work wkid days back (the app refuses a work kept past its time). */
    public synchronized void ageWork(String wkid, int days) {
        state.works.get(wkid).addProperty("audioutime", String.valueOf(System.currentTimeMillis() - days * 86400000L));
        save();
    }

    /** Test step: marks an unpaid order paid and gives what it bought. Nothing else ever pays an order. */
    public synchronized void markPaid(String crgid) {
        Order o = state.orders.get(crgid);
        if (o == null || !"0".equals(o.status)) {
            throw new IllegalStateException("no unpaid order " + crgid);
        }
        o.status = "1";
        Account a = state.accounts.get(o.owner);
        if (a != null) {
            String jb = Json.str(o.fields, "jb");
            if (!jb.isEmpty() && !"0".equals(jb)) {
                a.jb += (int) Double.parseDouble(jb);
            }
            long until = System.currentTimeMillis() + 31L * 86400000L;
            String viptype = Json.str(o.fields, "viptype");
            if (!viptype.isEmpty() && !"0".equals(viptype)) {
                a.viptype = viptype;
                a.viptime = formatDate(until);
            }
            String sviptype = Json.str(o.fields, "sviptype");
            if (!sviptype.isEmpty() && !"0".equals(sviptype)) {
                a.sviptype = sviptype;
                a.sviptime = formatDate(until);
            }
            String extdata = Json.str(o.fields, "extdata");
            if (extdata.contains("zfnum")) { // a character pack (TextNumOrderDialog: {"zfnum":"10000"})
                a.textnum += Long.parseLong(Json.str(JsonParser.parseString(extdata).getAsJsonObject(), "zfnum"));
            }
            String yhqid = Json.str(o.fields, "yhqid");
            if (!yhqid.isEmpty() && a.coupons.remove(yhqid)) {
                a.usedCoupons.add(yhqid);
            }
        }
        // cashorder names the work orderid (a real-person work L…); wkid where that is empty.
        String wkid = Json.str(o.fields, "orderid").isEmpty() ? Json.str(o.fields, "wkid") : Json.str(o.fields, "orderid");
        JsonObject work = state.liveWorks.containsKey(wkid) ? state.liveWorks.get(wkid) : state.works.get(wkid);
        if (work != null) {
            work.addProperty("crgstatus", "1");
        }
        save();
    }

    // ---------------------------------------------------------------- envelope helpers

    static JsonObject ok(Object model) {
        JsonObject o = Json.obj("rc", 0, "rd", "成功");
        o.add("model", model instanceof JsonElement ? (JsonElement) model : Json.GSON.toJsonTree(model));
        return o;
    }

    static JsonObject fail(int rc, String rd) {
        return Json.obj("rc", rc, "rd", rd);
    }

    private String newId(String prefix) {
        state.counter++;
        return prefix + state.counter;
    }

    /** Now in the server's text form, as the app's lists show ctime and msgtime; nowMillis where it reads a number. */
    private static String now() {
        return formatDate(System.currentTimeMillis());
    }

    private static String nowMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** The caller's account: the signed-in uid, else the device; created on first sight. */
    private Account account(String uid, String did) {
        String key = uid != null && !uid.isEmpty() ? uid : "did:" + did;
        Account a = state.accounts.get(key);
        if (a == null) {
            a = new Account();
            a.uid = uid != null && !uid.isEmpty() ? uid : "";
            a.did = did == null ? "" : did;
            a.ctime = now();
            state.accounts.put(key, a);
        }
        return a;
    }

    private Account caller(Call c) {
        return account(c.s("uid"), c.s("did"));
    }

    private String ownerKey(Call c) {
        return c.s("uid").isEmpty() ? "did:" + c.s("did") : c.s("uid");
    }

    private boolean knownCaller(Call c) {
        return !c.s("uid").isEmpty() || !c.s("did").isEmpty();
    }

    private JsonObject userinfo(Account a) {
        return Json.obj("id", a.uid, "uid", a.uid, "did", a.did, "phone", a.phone, "nickname", a.nickname,
                "avatar", a.avatar, "wechatopenid", a.wechatopenid, "alipayunqid", "", "ctime", a.ctime);
    }

    private JsonObject userrich(Account a) {
        boolean vipOver = !a.viptime.isEmpty() && a.viptime.compareTo(formatDate(System.currentTimeMillis())) < 0;
        boolean svipOver = !a.sviptime.isEmpty() && a.sviptime.compareTo(formatDate(System.currentTimeMillis())) < 0;
        return Json.obj("jb", String.valueOf(a.jb), "viptype", vipOver ? "0" : a.viptype, "viptime", a.viptime,
                "sviptype", svipOver ? "0" : a.sviptype, "sviptime", a.sviptime, "textnum", String.valueOf(a.textnum));
    }

    private JsonElement data(String name) throws IOException {
        return Json.read(new File(dataDir, name).toPath(), base);
    }

    private synchronized void save() {
        try {
            File written = new File(runDir, "state.json.tmp");
            Files.write(written.toPath(), Json.GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
            Files.move(written.toPath(), new File(runDir, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            log("can't save state: " + e);
        }
    }

    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int page = Math.max(1, Json.intOf(c.req, "page", 1));
        int rows = Math.max(1, Json.intOf(c.req, "rows", 20));
        int from = Math.min(all.size(), (page - 1) * rows);
        return all.subList(from, Math.min(all.size(), from + rows));
    }

    private static JsonObject pageModel(List<JsonObject> all, Call c) {
        List<JsonObject> part = page(all, c);
        int page = Math.max(1, Json.intOf(c.req, "page", 1));
        int rows = Math.max(1, Json.intOf(c.req, "rows", 20));
        JsonArray list = new JsonArray();
        part.forEach(list::add);
        return Json.obj("lastPage", page * rows >= all.size(), "list", list, "total", all.size());
    }

    // ---------------------------------------------------------------- routing

    synchronized Object post(Call c) throws Exception {
        Object reply = route(c);
        save();
        return reply;
    }

    private Object route(Call c) throws Exception {
        switch (c.path) {
            // start-up and device
            case "/v2base/common/bootup": return bootup();
            case "/v2base/common/updatedeviceinfo": return updateDeviceInfo(c);
            case "/v2base/notice/getnoticeinfo": return ok(data("notice.json"));
            case "/v2base/busupgrade/getbusupgradeinfo": return upgradeInfo(c);
            case "/v2base/common/osssign": return ossSign(c);
            // accounts
            case "/v2base/common/getimgcode": return imgCode(c);
            case "/v2base/common/getsmscode": return smsCode(c);
            case "/v2base/user/userlogin": return userLogin(c);
            case "/v2base/thirdlogin/login4wechat": return fail(1, "微信登录不可用（本地服务）");
            case "/v2base/user/qryuserallinfo": return userAllInfo(c);
            case "/v2base/user/qryuserrich": return knownCaller(c) ? ok(userrich(caller(c))) : fail(1, "设备无法识别");
            case "/v2base/user/updateuserinfo": return updateUserInfo(c);
            case "/v2base/user/deluser": return deleteUser(c);
            // speech and text
            case "/v2app/peiyin/music/qryttszhubov5": return speakers();
            case "/v2app/peiyin/synctts": return syncTts(c);
            case "/v2app/security/green/textv2": return ok(examineText(c.s("text")));
            case "/v2app/peiyin/crtsensitive": return crtSensitive(c);
            case "/v2app/security/green/image": return ok(examineImage(c.s("imgUrl")));
            case "/v2app/security/green/video": return examineVideo(c.s("videoUrl"));
            case "/v2app/peiyin/asyncProcess/selectProcess": return videoCheckResult(c.s("asyncId"));
            // uploads and works
            case "/v2app/peiyin/music/univeruploadv2": return upload(c);
            case "/v2app/peiyin/work/crtwork": return createWork(c);
            case "/v2app/peiyin/work/qryworklist": return workList(c);
            case "/v2app/peiyin/work/qrywork": return queryWork(c);
            case "/v2app/peiyin/work/uptwork": return updateWork(c);
            // catalogues
            case "/v2app/peiyin/music/qrysampletextv5": return ok(Json.obj("allSampleTextList", data("sampletexts.json")));
            case "/v2app/peiyin/music/qrybgmusicv5": return bgMusic();
            case "/v2app/peiyin/music/qrymodelmusicv5": return examples();
            case "/v2app/peiyin/work/qrysmporder": return ok(Json.obj("crgstatus", caller(c).viptype.equals("0") ? "0" : "1"));
            case "/v2app/peiyin/music/qrytextnum": { // PaySuperFragment reads QryTextNumResponse.total beside rc
                JsonObject reply = ok(Json.obj("total", String.valueOf(caller(c).textnum)));
                reply.addProperty("total", String.valueOf(caller(c).textnum));
                return reply;
            }
            case "/v2app/peiyin/music/qrylivespeakersv3": return liveSpeakers();
            case "/v2app/peiyin/music/qrylivespeaker": return liveSpeaker(c.s("speakerid"));
            case "/v2app/peiyin/changesoundapp/qrylist": return changeSoundList();
            case "/v2app/peiyin/changesoundapp": return changeSound(c);
            case "/v2app/peiyin/watermarkapp": return watermark(c);
            // live works
            case "/v2app/peiyin/work/crtlivework": return createLiveWork(c);
            case "/v2app/peiyin/work/qrylivework": return queryLiveWork(c);
            case "/v2app/peiyin/work/qryliveworklist": return liveWorkList(c);
            case "/v2app/peiyin/work/uptlivework": return updateLiveWork(c);
            // orders, coupons, invoices
            case "/v2base/business/cashorder": return cashOrder(c);
            case "/v2base/business/qryorderinfo": return queryOrder(c);
            case "/v2base/business/updatecrgstatus": return updateOrderStatus(c);
            case "/v2base/business/openvip": return fail(1, "请先下单支付");
            case "/v2base/business/qryuserjbviplist": return vipList();
            case "/v2base/business/qrycoupon": return queryCoupon(c);
            case "/v2base/business/qryusercoupon": return userCoupons(c);
            case "/v2base/business/getusercoupon": return getUserCoupon(c);
            case "/v2base/business/qrycashrecharge": return cashRecords(c);
            case "/v2base/common/addinvoicerecord": return addInvoice(c);
            case "/v2base/common/qryinvoicerecord": return queryInvoice(c);
            case "/v2base/business/qrybilllist": return billList(c);
            case "/v2base/business/qryrefundmsg": return refundMessages(c);
            case "/v2base/business/addrefundmsg":
            case "/v2base/business/sendrefundmsg": return sendRefundMessage(c);
            case "/v2base/user/redeemcode":
            case "/v2base/business/redeemcode": return redeemCode(c);
            // feedback, reports, service
            case "/v2base/common/addsuggest": return addSuggest(c);
            case "/v2app/coil/crtreport": return createReport(c);
            case "/v2app/coil/qryreportlist": return reportList(c);
            case "/v2app/peiyin/customerservice": return customerService(c);
            default:
                log("no handler for " + c.path);
                return fail(404, "未知接口 " + c.path);
        }
    }

    // ---------------------------------------------------------------- start-up and device

    private JsonObject bootup() throws IOException {
        JsonObject model = data("bootup.json").getAsJsonObject();
        model.addProperty("appcfg", model.get("appcfg").toString());
        return ok(model);
    }

    private JsonObject updateDeviceInfo(Call c) {
        String did = c.s("getdid");
        if (did.isEmpty() || !state.devices.containsKey(did)) {
            did = c.s("did");
        }
        if (did.isEmpty() || !state.devices.containsKey(did)) {
            did = newId("D");
        }
        JsonObject info = c.req.deepCopy();
        info.addProperty("did", did);
        info.addProperty("utime", now());
        state.devices.put(did, info);
        account("", did);
        return ok(Json.obj("did", did));
    }

    private JsonObject upgradeInfo(Call c) throws IOException {
        JsonObject offer = data("update.json").getAsJsonObject();
        // The app sends its version as six digits ("1.2.10" is "010210"); one as new as the offer gets none.
        String ver = c.s("ver");
        if (!ver.isEmpty() && ver.compareTo(Json.str(offer, "versioncode")) >= 0) {
            return ok(Json.obj("uptype", "0", "apkurl", "", "despimgurl", ""));
        }
        return ok(offer);
    }

    private JsonObject ossSign(Call c) {
        // The stand-in takes uploads itself (univeruploadv2); the signature only echoes a digest.
        String constr = c.s("constr");
        return ok(Json.obj("sign", new y1.HashUtils().md5(constr + "standin"), "constr", constr));
    }

    // ---------------------------------------------------------------- accounts

    private Raw imgCode(Call c) throws IOException {
        String key = c.s("key");
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        state.imgCodes.put(key, code);
        log("image code for " + key + ": " + code);
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(235, 240, 250));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(40, 60, 120));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 18, 35);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private JsonObject smsCode(Call c) {
        String phone = c.s("phone");
        if (!isPhone(phone)) {
            return fail(1, "手机号格式不正确");
        }
        String expected = state.imgCodes.get(phone);
        if (state.smsSent.containsKey(phone) && expected != null && !expected.equals(c.s("imgcode"))) {
            return fail(2, "图片验证码错误");
        }
        state.imgCodes.remove(phone);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        state.smsCodes.put(phone, code);
        state.smsSent.put(phone, now());
        log("SMS to " + phone + " (opsrc " + c.s("opsrc") + "): code " + code);
        return ok(Json.obj("phone", phone));
    }

    private JsonObject userLogin(Call c) {
        String phone = c.s("phone");
        String code = state.smsCodes.get(phone);
        if (code == null || !code.equals(c.s("smscode"))) {
            return fail(1, "验证码错误");
        }
        state.smsCodes.remove(phone);
        Account user = null;
        for (Account a : state.accounts.values()) {
            if (phone.equals(a.phone) && !a.uid.isEmpty()) {
                user = a;
            }
        }
        if ("1".equals(c.s("isbind")) && !c.s("uid").isEmpty()) {
            // binding the phone to the signed-in user
            Account me = caller(c);
            if (user != null && user != me) {
                return fail(3, "该手机号已绑定其他账号");
            }
            me.phone = phone;
            user = me;
        }
        if (user == null) {
            String uid = newId("U");
            user = account(uid, c.s("did"));
            user.phone = phone;
            user.nickname = "用户" + phone.substring(7);
            // what the device had before sign-in goes with it
            Account device = state.accounts.get("did:" + c.s("did"));
            if (device != null) {
                user.jb += device.jb;
                device.jb = 0;
                for (JsonObject w : state.works.values()) {
                    if (("did:" + c.s("did")).equals(Json.str(w, "owner"))) {
                        w.addProperty("owner", uid);
                    }
                }
            }
        }
        if (!c.s("did").isEmpty()) {
            user.did = c.s("did");
        }
        // A sign-in ends what was held for the phone: the next one starts without an image code.
        state.imgCodes.remove(phone);
        state.smsSent.remove(phone);
        log("signed in " + user.uid + " with " + phone);
        return ok(Json.obj("userinfo", userinfo(user), "userrich", userrich(user)));
    }

    private JsonObject userAllInfo(Call c) {
        if (!knownCaller(c)) {
            return fail(1, "设备无法识别");
        }
        if (!c.s("uid").isEmpty() && !state.accounts.containsKey(c.s("uid"))) {
            return fail(1001, "用户不存在");
        }
        Account a = caller(c);
        return ok(Json.obj("userinfo", userinfo(a), "userrich", userrich(a)));
    }

    private JsonObject updateUserInfo(Call c) {
        if (c.s("uid").isEmpty() || !state.accounts.containsKey(c.s("uid"))) {
            return fail(1, "请先登录");
        }
        Account a = caller(c);
        String nickname = c.s("nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 20) {
            return fail(2, "昵称长度应为1-20个字");
        }
        a.nickname = nickname;
        return ok(Json.obj("userinfo", userinfo(a)));
    }

    private JsonObject deleteUser(Call c) {
        String uid = c.s("uid");
        if (uid.isEmpty() || state.accounts.remove(uid) == null) {
            return fail(1, "用户不存在");
        }
        state.works.values().removeIf(w -> uid.equals(Json.str(w, "owner")));
        state.liveWorks.values().removeIf(w -> uid.equals(Json.str(w, "owner")));
        log("deleted user " + uid);
        return ok(new JsonObject()); // the app reads the model as an (empty) object
    }

    // ---------------------------------------------------------------- speech and text

    private JsonObject speakerJson(JsonObject s) {
        String zbid = Json.str(s, "zbid");
        return Json.obj("zbid", zbid, "speakercode", Json.str(s, "speakercode"), "speakername", Json.str(s, "speakername"),
                "zbcover", base + "/files/cover/" + zbid + ".png", "zbdesp", Json.str(s, "zbdesp"),
                "zbmusicurl", base + "/files/sample/" + zbid + ".mp3", "feature", Json.str(s, "feature"),
                "pause", "1", "ispitch", "1", "isemotion", "0", "emotion", "", "speed", "0", "pitch", "0",
                "emotionCode", "", "emotionTitle", "");
    }

    private Map<String, JsonObject> speakerTable() throws IOException {
        Map<String, JsonObject> table = new LinkedHashMap<>();
        for (JsonElement e : data("speakers.json").getAsJsonObject().getAsJsonArray("speakers")) {
            table.put(Json.str(e.getAsJsonObject(), "zbid"), e.getAsJsonObject());
        }
        return table;
    }

    private JsonObject speakers() throws IOException {
        JsonObject file = data("speakers.json").getAsJsonObject();
        Map<String, JsonObject> table = speakerTable();
        JsonArray defaults = new JsonArray();
        for (JsonElement id : file.getAsJsonArray("default")) {
            defaults.add(speakerJson(table.get(id.getAsString())));
        }
        JsonArray all = new JsonArray();
        for (JsonElement catElement : file.getAsJsonArray("categories")) {
            JsonObject cat = catElement.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement id : cat.getAsJsonArray("speakers")) {
                list.add(speakerJson(table.get(id.getAsString())));
            }
            all.add(Json.obj("catname", Json.str(cat, "catname"), "zhuboList", list));
        }
        return ok(Json.obj("defaultTtszhuboList", defaults, "ttsZhuboAllList", all));
    }

    private JsonObject syncTts(Call c) throws IOException {
        String text = c.s("text").trim();
        if (text.isEmpty()) {
            return fail(1, "文本不能为空");
        }
        if (text.length() > 5000) {
            return fail(2, "文本过长");
        }
        JsonObject examine = examineText(text);
        if (!"pass".equals(Json.str(examine, "suggestion"))) {
            return fail(3, "文本含有敏感词：" + examine.get("keywordlist"));
        }
        JsonObject speaker = speakerTable().get(c.s("zbid"));
        if (speaker == null) {
            return fail(4, "主播不存在");
        }
        int speed = Json.intOf(c.req, "speed", 0);
        int pitch = Json.intOf(c.req, "pitch", 0);
        String name = "tts/" + newId("T") + ".mp3";
        File mp3 = new File(filesDir, name);
        long start = System.currentTimeMillis();
        Speech.synthesize(text, Json.str(speaker, "voice"), speed, pitch, mp3);
        log("synctts " + c.s("zbid") + " speed " + speed + " pitch " + pitch + " -> " + name + " in "
                + (System.currentTimeMillis() - start) + " ms");
        int seconds = (int) Math.max(1, Math.ceil(Speech.duration(mp3)));
        return ok(Json.obj("audiourl", base + "/files/" + name, "ttstime", seconds));
    }

    private List<String> words() throws IOException {
        List<String> words = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dataDir, "words.txt").toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                words.add(line.trim());
            }
        }
        return words;
    }

    /** suggestion "pass", or "block" with the listed words found in the text. */
    JsonObject examineText(String text) throws IOException {
        JsonArray found = new JsonArray();
        for (String w : words()) {
            if (text.contains(w)) {
                found.add(w);
            }
        }
        return Json.obj("suggestion", found.size() == 0 ? "pass" : "block", "keywordlist", found);
    }

    /** suggestion "pass" only for a picture stored here that decodes as an image; "block" otherwise. */
    JsonObject examineImage(String url) {
        File f = localFile(url);
        String why;
        try {
            why = f == null ? "not a stored file" : ImageIO.read(f) == null ? "not an image" : "";
        } catch (IOException e) {
            why = "unreadable: " + e.getMessage();
        }
        log("image check " + url + ": " + (why.isEmpty() ? "pass" : "block (" + why + ")"));
        return Json.obj("suggestion", why.isEmpty() ? "pass" : "block", "label", why.isEmpty() ? "normal" : "invalid");
    }

    private JsonObject crtSensitive(Call c) {
        JsonObject report = c.req.deepCopy();
        report.addProperty("ctime", now());
        state.sensitiveReports.add(report);
        return ok(Json.obj());
    }

    // ---------------------------------------------------------------- uploads and works

    private JsonObject upload(Call c) throws IOException {
        if (c.files.isEmpty()) {
            return fail(1, "没有文件");
        }
        Map.Entry<String, byte[]> first = c.files.entrySet().iterator().next();
        String original = c.fileNames.getOrDefault(first.getKey(), "file");
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = "upload/" + newId("F") + ext;
        File target = new File(filesDir, name);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), first.getValue());
        log("stored upload " + original + " (" + first.getValue().length + " bytes) as " + name);
        return ok(Json.obj("bgmusicurl", base + "/files/" + name, "url", base + "/files/" + name, "filename", original));
    }

    private JsonObject createWork(Call c) {
        if (!knownCaller(c)) {
            return Json.obj("rc", "1", "rd", "设备无法识别，请登录后再操作");
        }
        JsonArray created = new JsonArray();
        JsonArray list = c.req.has("list") && c.req.get("list").isJsonArray() ? c.req.getAsJsonArray("list") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            // The app sends "" for the two delays (ime.content.ResultHandler); its work list reads
            // them as ints (WorkListResponse), so an empty one is stored as 0.
            for (String intKey : new String[]{"textdelaytime", "bgdelaytime"}) {
                if (Json.str(w, intKey).trim().isEmpty()) {
                    w.addProperty(intKey, "0");
                }
            }
            String oldwkid = Json.str(w, "oldwkid");
            String wkid = !oldwkid.isEmpty() && state.works.containsKey(oldwkid) ? oldwkid : newId("W");
            w.addProperty("wkid", wkid);
            w.addProperty("id", wkid);
            w.addProperty("owner", ownerKey(c));
            w.addProperty("shareurl", base + "/share/" + wkid);
            // A member's work, or a free speaker's (feature not "1"), has nothing to pay.
            w.addProperty("crgstatus", "1".equals(Json.str(w, "isvip")) || !"1".equals(Json.str(w, "feature")) ? "1" : "0");
            w.addProperty("txtnum", String.valueOf(Json.str(w, "voicetext").length()));
            w.addProperty("ctime", state.works.containsKey(wkid) ? Json.str(state.works.get(wkid), "ctime") : nowMillis());
            // audioutime is when the work's audio was made here (the list's expiry check reads it);
            // the app's own value in that slot is the audio's length in seconds, so it is not kept.
            w.addProperty("audioutime", nowMillis());
            state.works.put(wkid, w);
            created.add(Json.obj("wkid", wkid, "shareurl", base + "/share/" + wkid));
        }
        JsonObject reply = Json.obj("rc", "0", "rd", "成功");
        reply.add("model", created);
        return reply;
    }

    private List<JsonObject> worksOf(Map<String, JsonObject> works, Call c) {
        String owner = ownerKey(c);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : works.values()) {
            if (owner.equals(Json.str(w, "owner"))) {
                mine.add(0, pub(w));
            }
        }
        return mine;
    }

    private JsonObject workList(Call c) {
        return ok(pageModel(worksOf(state.works, c), c));
    }

    private JsonObject ownWork(Map<String, JsonObject> works, Call c) {
        JsonObject w = works.get(c.s("wkid"));
        return w != null && ownerKey(c).equals(Json.str(w, "owner")) ? w : null;
    }

    /** A stored record as the app sees it: without the server's owner key. */
    private static JsonObject pub(JsonObject stored) {
        JsonObject copy = stored.deepCopy();
        copy.remove("owner");
        return copy;
    }

    private JsonObject queryWork(Call c) {
        JsonObject w = ownWork(state.works, c);
        return w == null ? fail(1, "作品不存在") : ok(pub(w));
    }

    /** status "0" deletes (wkid, or the comma-separated wkids); otherwise wkname renames wkid. */
    private JsonObject updateWork(Call c) {
        List<String> ids = new ArrayList<>();
        if (!c.s("wkid").isEmpty()) {
            ids.add(c.s("wkid"));
        }
        for (String id : c.s("wkids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return fail(1, "没有作品");
        }
        int changed = 0;
        for (String id : ids) {
            JsonObject w = state.works.get(id);
            if (w == null || !ownerKey(c).equals(Json.str(w, "owner"))) {
                continue;
            }
            if ("0".equals(c.s("status"))) {
                state.works.remove(id);
            } else if (!c.s("wkname").trim().isEmpty()) {
                w.addProperty("wkname", c.s("wkname").trim());
            }
            changed++;
        }
        return changed == 0 ? fail(2, "作品不存在") : ok(Json.obj("count", changed));
    }

    // ---------------------------------------------------------------- catalogues

    private JsonObject bgMusic() throws IOException {
        JsonArray cats = data("bgmusic.json").getAsJsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement catElement : cats) {
            JsonObject cat = catElement.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                String bgid = Json.str(m, "bgid");
                list.add(Json.obj("bgid", bgid, "musicname", Json.str(m, "musicname"), "catname", Json.str(cat, "catname"),
                        "musicurl", base + "/files/bgmusic/" + bgid + ".mp3", "musictime", Json.str(m, "seconds")));
            }
            all.add(Json.obj("catname", Json.str(cat, "catname"), "bgmusicList", list));
        }
        return ok(all);
    }

    private JsonObject examples() throws IOException {
        Map<String, JsonObject> table = speakerTable();
        JsonArray all = new JsonArray();
        for (JsonElement catElement : data("examples.json").getAsJsonArray()) {
            JsonObject cat = catElement.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("modelmusicList")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject speaker = table.get(Json.str(m, "zbid"));
                String id = Json.str(m, "id");
                list.add(Json.obj("id", id, "title", Json.str(m, "title"), "text", Json.str(m, "text"),
                        "zbid", Json.str(m, "zbid"), "speakername", speaker == null ? "" : Json.str(speaker, "speakername"),
                        "headpath", base + "/files/cover/" + Json.str(m, "zbid") + ".png",
                        "musicurl", base + "/files/example/" + id + ".mp3"));
            }
            all.add(Json.obj("catname", Json.str(cat, "catname"), "modelmusicList", list));
        }
        return ok(all);
    }

    private JsonObject liveSpeakerJson(JsonObject s) {
        String id = Json.str(s, "speakerid");
        return Json.obj("id", id, "speakerid", id, "speakername", Json.str(s, "speakername"),
                "cover", base + "/files/cover/" + id + ".png", "price", Json.str(s, "price"), "fittype", Json.str(s, "fittype"),
                "hot", Json.str(s, "hot"), "score", Json.str(s, "score"), "musicnum", Json.str(s, "musicnum"),
                "desp", Json.str(s, "desp"), "status", "1", "isshow", 1, "videourl", "", "videocover", "",
                "musicurl", base + "/files/live/" + id + ".mp3");
    }

    private JsonObject liveSpeakers() throws IOException {
        JsonArray all = new JsonArray();
        for (JsonElement catElement : data("livespeakers.json").getAsJsonArray()) {
            JsonObject cat = catElement.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("list")) {
                list.add(liveSpeakerJson(e.getAsJsonObject()));
            }
            all.add(Json.obj("catname", Json.str(cat, "catname"), "list", list));
        }
        return ok(all);
    }

    private JsonObject findLiveSpeaker(String id) throws IOException {
        for (JsonElement catElement : data("livespeakers.json").getAsJsonArray()) {
            for (JsonElement e : catElement.getAsJsonObject().getAsJsonArray("list")) {
                if (id.equals(Json.str(e.getAsJsonObject(), "speakerid"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject liveSpeaker(String id) throws IOException {
        JsonObject s = findLiveSpeaker(id);
        if (s == null) {
            return fail(1, "主播不存在");
        }
        JsonObject model = liveSpeakerJson(s);
        JsonArray samples = new JsonArray();
        samples.add(Json.obj("title", "样音", "musicurl", base + "/files/live/" + id + ".mp3"));
        model.add("musiclist", samples);
        // As LiveSpeakerDetailConsumer reads them: the samples as a JSON text, and "1" while online.
        JsonArray sounds = new JsonArray();
        sounds.add(Json.obj("soundname", Json.str(s, "speakername") + "样音", "soundurl", base + "/files/live/" + id + ".mp3"));
        model.addProperty("soundinfo", Json.GSON.toJson(sounds));
        model.addProperty("isonline", Json.str(s, "isonline"));
        return ok(model);
    }

    private JsonObject changeSoundList() throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("changesound.json").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            list.add(Json.obj("name", Json.str(s, "name"), "type", Json.str(s, "type"), "image", "", "select", false, "play", false));
        }
        return ok(Json.obj("soundList", list));
    }

    /** Changes the voice of an uploaded file (url) by the type's pitch/tempo with ffmpeg. */
    private JsonObject changeSound(Call c) throws IOException {
        File source = localFile(c.s("url").isEmpty() ? c.s("fileurl") : c.s("url"));
        if (source == null) {
            return fail(1, "音频不存在");
        }
        JsonObject type = null;
        for (JsonElement e : data("changesound.json").getAsJsonArray()) {
            if (Json.str(e.getAsJsonObject(), "type").equals(c.s("type"))) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            return fail(2, "变声类型不存在");
        }
        double pitch = Double.parseDouble(Json.str(type, "pitch"));
        String name = "change/" + newId("C") + ".mp3";
        File out = new File(filesDir, name);
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-loglevel");
        cmd.add("error");
        cmd.add("-i");
        cmd.add(source.getPath());
        cmd.add("-af");
        cmd.add("rubberband=pitch=" + pitch); // keeps the upload's own sample rate and length
        cmd.add(out.getPath());
        Speech.run(cmd);
        return ok(Json.obj("url", base + "/files/" + name, "audiourl", base + "/files/" + name));
    }

    private JsonObject watermark(Call c) {
        // No video platform here: the stand-in can only answer for files it stores itself.
        File source = localFile(c.s("mp4url"));
        if (source == null) {
            return Json.obj("rc", "1", "rd", "无法解析该链接");
        }
        if ("0".equals(Json.str(userrich(caller(c)), "viptype"))) {
            return Json.obj("rc", "2", "rd", "开通会员后才能去水印");
        }
        // The "watermark" is taken to sit in the top-right corner (a quarter of the width, a sixth of
        // the height): ffmpeg blurs that corner in every frame and re-encodes a new stored mp4.
        String name = "clean/" + newId("V") + ".mp4";
        File out = new File(filesDir, name);
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>();
        for (String part : new String[]{"ffmpeg", "-v", "error", "-y", "-i", source.getPath(), "-filter_complex",
                "[0:v]crop=iw/4:ih/6:iw*3/4:0,boxblur=8[b];[0:v][b]overlay=W*3/4:0", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "copy", out.getPath()}) {
            cmd.add(part);
        }
        try {
            Speech.run(cmd);
        } catch (IOException e) {
            log("watermark removal failed: " + e.getMessage());
            return Json.obj("rc", "1", "rd", "视频处理失败");
        }
        JsonObject reply = Json.obj("rc", "0", "rd", "成功");
        reply.add("model", Json.obj("msg", "成功", "body", Json.obj("title", source.getName(), "video_url", base + "/files/" + name)));
        return reply;
    }

    private File localFile(String url) {
        String prefix = base + "/files/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        File f = new File(filesDir, url.substring(prefix.length())).getAbsoluteFile();
        return f.isFile() && f.getPath().startsWith(filesDir.getAbsolutePath()) ? f : null;
    }

    // ---------------------------------------------------------------- video check

    /** green/video: probes the uploaded file with ffprobe; the answer (asyncId) is read by selectProcess. */
    private JsonObject examineVideo(String url) {
        File f = localFile(url);
        String why = "";
        if (f == null) {
            why = "not a stored file";
        } else {
            try {
                String streams = Speech.run(java.util.Arrays.asList("ffprobe", "-v", "error", "-select_streams", "v",
                        "-show_entries", "stream=codec_type", "-of", "csv=p=0", f.getPath()));
                why = streams.contains("video") ? "" : "no video stream";
            } catch (IOException e) {
                why = "not a video";
            }
        }
        String asyncId = newId("as");
        state.videoChecks.put(asyncId, why.isEmpty() ? "pass" : "block");
        log("video check " + url + ": " + (why.isEmpty() ? "pass" : "block (" + why + ")"));
        return ok(asyncId);
    }

    /** selectProcess: "2" (done) with the check's suggestion in extdata; an unknown id fails. */
    private JsonObject videoCheckResult(String asyncId) {
        String verdict = state.videoChecks.get(asyncId);
        if (verdict == null) {
            return fail(1, "任务不存在");
        }
        return ok(Json.obj("processState", "2", "extdata", Json.GSON.toJson(Json.obj("suggestion", verdict))));
    }

    // ---------------------------------------------------------------- live works

    private JsonObject createLiveWork(Call c) throws IOException {
        if (!knownCaller(c)) {
            return fail(1, "设备无法识别，请登录后再操作");
        }
        // The app sends the order's fields inside model4LiveWork (AddResourceActivity.submitLiveWork).
        JsonObject w = (c.req.has("model4LiveWork") ? c.req.getAsJsonObject("model4LiveWork") : c.req).deepCopy();
        JsonObject speaker = findLiveSpeaker(Json.str(w, "speakerid"));
        if (speaker == null) {
            return fail(2, "主播不存在");
        }
        String wkid = newId("L");
        String text = Json.str(w, "voicetext");
        if (text.trim().isEmpty()) {
            return fail(3, "配音文稿不能为空");
        }
        w.addProperty("wkid", wkid);
        w.addProperty("owner", ownerKey(c));
        w.addProperty("speakername", Json.str(speaker, "speakername"));
        w.addProperty("cover", base + "/files/cover/" + Json.str(w, "speakerid") + ".png");
        w.addProperty("txtnum", String.valueOf(text.length()));
        // The speaker's price per started 100 characters (LiveWorksQueryConsumer works out the total).
        w.addProperty("price", Json.str(speaker, "price"));
        w.addProperty("processstatus", "0");
        w.addProperty("crgstatus", "0");
        w.addProperty("ctime", now());
        state.liveWorks.put(wkid, w);
        return ok(Json.obj("wkid", wkid, "price", Json.str(w, "price")));
    }

    private JsonObject queryLiveWork(Call c) {
        JsonObject w = ownWork(state.liveWorks, c);
        return w == null ? fail(1, "订单不存在") : ok(pub(w));
    }

    private JsonObject liveWorkList(Call c) {
        List<JsonObject> mine = worksOf(state.liveWorks, c);
        String crgstatus = c.s("crgstatus");
        if (!crgstatus.isEmpty()) {
            mine.removeIf(w -> !crgstatus.equals(Json.str(w, "crgstatus")));
        }
        return ok(pageModel(mine, c));
    }

    private JsonObject updateLiveWork(Call c) {
        JsonObject w = ownWork(state.liveWorks, c);
        if (w == null) {
            return fail(1, "订单不存在");
        }
        if ("0".equals(c.s("status"))) {
            state.liveWorks.remove(c.s("wkid"));
        } else {
            if (!c.s("wkname").trim().isEmpty()) {
                w.addProperty("wkname", c.s("wkname").trim());
            }
            if (!c.s("status").isEmpty()) {
                w.addProperty("status", c.s("status"));
            }
        }
        return ok(Json.obj("wkid", c.s("wkid")));
    }

    // ---------------------------------------------------------------- orders, coupons, invoices

    private JsonObject cashOrder(Call c) throws IOException {
        if (!knownCaller(c)) {
            return fail(1, "设备无法识别，请登录后再操作");
        }
        Order o = new Order();
        o.crgid = newId("O");
        o.owner = ownerKey(c);
        caller(c);
        o.fields = c.req.deepCopy();
        o.paytype = c.s("paytype");
        o.ctime = now();
        String rmb = c.s("rmb");
        String viptype = c.s("viptype");
        String sviptype = c.s("sviptype");
        JsonObject boot = data("bootup.json").getAsJsonObject();
        if ("0".equals(o.paytype)) {
            return payByGold(c, o);
        }
        if (rmb.isEmpty() && !sviptype.isEmpty() && !"0".equals(sviptype)) {
            rmb = priceOf(boot, "jbsviplist", sviptype);
            o.ordername = "超级会员";
        } else if (rmb.isEmpty() && !viptype.isEmpty() && !"0".equals(viptype)) {
            rmb = priceOf(boot, "jbviplist", viptype);
            o.ordername = "会员";
        }
        if (rmb == null || rmb.isEmpty()) {
            return fail(2, "订单金额不正确");
        }
        String yhqid = c.s("yhqid").isEmpty() ? couponFromExtdata(c.s("extdata")) : c.s("yhqid");
        if (!yhqid.isEmpty()) {
            o.fields.addProperty("yhqid", yhqid);
            for (JsonElement e : data("coupons.json").getAsJsonArray()) {
                if (yhqid.equals(Json.str(e.getAsJsonObject(), "yhqid")) && caller(c).coupons.contains(yhqid)) {
                    double off = Double.parseDouble(Json.str(e.getAsJsonObject(), "rmb"));
                    rmb = String.format(Locale.ROOT, "%.2f", Math.max(0.01, Double.parseDouble(rmb) - off));
                }
            }
        }
        o.rmb = rmb;
        if (o.ordername.isEmpty()) {
            o.ordername = c.s("ordername").isEmpty() ? "订单" : c.s("ordername");
        }
        state.orders.put(o.crgid, o);
        log("order " + o.crgid + " " + o.ordername + " " + o.rmb + " yuan, paytype " + o.paytype + ": stays unpaid");
        JsonObject wechat = Json.obj("appid", Json.str(boot, "wxappid"), "partnerid", "standin", "prepayid", "standin-" + o.crgid,
                "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", new y1.HashUtils().md5(o.crgid + o.rmb));
        JsonObject reply = ok(Json.obj("crgid", o.crgid, "orderstr4alipay", "standin_order=" + o.crgid, "orderparams4webchat", wechat));
        return reply;
    }

    /** PayActivity's gold payment for one work (paytype "0", jb = the gold price, orderid = wkid): paid at once from the gold the user has. */
    private JsonObject payByGold(Call c, Order o) {
        Account a = caller(c);
        int cost = c.s("jb").isEmpty() ? 0 : (int) Math.ceil(Double.parseDouble(c.s("jb")));
        if (cost <= 0) {
            return fail(2, "订单金额不正确");
        }
        if (a.jb < cost) {
            return fail(3, "金币不足");
        }
        a.jb -= cost;
        o.rmb = "0";
        o.status = "1";
        o.ordername = c.s("ordername").isEmpty() ? "作品" : c.s("ordername");
        state.orders.put(o.crgid, o);
        JsonObject w = state.works.get(c.s("orderid"));
        if (w != null) {
            w.addProperty("crgstatus", "1");
        }
        log("order " + o.crgid + " " + o.ordername + " paid with " + cost + " gold, " + a.jb + " left");
        return ok(Json.obj("crgid", o.crgid, "status", o.status));
    }

    private static String priceOf(JsonObject boot, String listName, String viptype) {
        JsonArray list = JsonParser.parseString(Json.str(boot, listName)).getAsJsonArray();
        for (JsonElement e : list) {
            if (viptype.equals(Json.str(e.getAsJsonObject(), "viptype"))) {
                return Json.str(e.getAsJsonObject(), "rmb");
            }
        }
        return null;
    }

    private static String couponFromExtdata(String extdata) {
        try {
            JsonElement e = JsonParser.parseString(extdata);
            if (!e.isJsonObject()) {
                return "";
            }
            // MyVipActivity sends {"yhqid": ids joined by ToastUtils.joinList}; the first id is the user's coupon.
            String ids = Json.str(e.getAsJsonObject(), "yhqid").isEmpty() ? Json.str(e.getAsJsonObject(), "coupon")
                    : Json.str(e.getAsJsonObject(), "yhqid");
            return ids.split(",")[0].trim();
        } catch (RuntimeException ex) {
            return "";
        }
    }

    private Order ownOrder(Call c) {
        Order o = state.orders.get(c.s("crgid"));
        return o != null && o.owner.equals(ownerKey(c)) ? o : null;
    }

    private JsonObject queryOrder(Call c) {
        Order o = ownOrder(c);
        return o == null ? fail(1, "订单不存在") : ok(Json.obj("crgid", o.crgid, "status", o.status, "rmb", o.rmb));
    }

    private JsonObject updateOrderStatus(Call c) {
        Order o = ownOrder(c);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        if (!"20".equals(c.s("status"))) {
            return fail(2, "不支持的状态");
        }
        if (!"0".equals(o.status)) {
            return fail(3, "订单已处理");
        }
        o.status = "20";
        log("order " + o.crgid + " cancelled");
        return ok(Json.obj("crgid", o.crgid, "status", o.status));
    }

    private JsonObject vipList() throws IOException {
        JsonObject boot = data("bootup.json").getAsJsonObject();
        JsonObject reply = Json.obj("rc", "0", "rd", "成功");
        reply.add("model", Json.obj("jbviplist", Json.str(boot, "jbviplist"), "jbsviplist", Json.str(boot, "jbsviplist")));
        return reply;
    }

    /** The data's mint is a coupon's validity in seconds; a user gets the seconds left of it since they got it. */
    private JsonArray couponsWhere(Account a, java.util.function.Predicate<JsonObject> keep) throws IOException {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : data("coupons.json").getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            if (keep.test(x)) {
                long got = a == null ? now : a.couponGot.getOrDefault(Json.str(x, "yhqid"), now);
                x.addProperty("mint", String.valueOf(Math.max(0, Long.parseLong(Json.str(x, "mint")) - (now - got) / 1000)));
                list.add(x);
            }
        }
        return list;
    }

    /** The coupons on offer: the new-member ones to non-members (isvip "0"), the renewal ones to members. */
    private JsonObject queryCoupon(Call c) throws IOException {
        String forvip = "1".equals(c.s("isvip")) || (!c.s("viptype").isEmpty() && !"0".equals(c.s("viptype"))) ? "1" : "0";
        Account a = knownCaller(c) ? caller(c) : null;
        return ok(couponsWhere(a, x -> forvip.equals(Json.str(x, "forvip"))
                && (a == null || !a.usedCoupons.contains(Json.str(x, "yhqid")))));
    }

    private JsonObject userCoupons(Call c) throws IOException {
        if (!knownCaller(c)) {
            return ok(new JsonArray());
        }
        Account a = caller(c);
        return ok(couponsWhere(a, x -> a.coupons.contains(Json.str(x, "yhqid"))));
    }

    private JsonObject getUserCoupon(Call c) throws IOException {
        if (!knownCaller(c)) {
            return fail(1, "设备无法识别");
        }
        Account a = caller(c);
        String yhqid = c.s("yhqid");
        if (couponsWhere(null, x -> yhqid.equals(Json.str(x, "yhqid"))).size() == 0) {
            return fail(2, "优惠券不存在");
        }
        // opertype "0": the user gave the offer up, nothing is claimed.
        if (!"0".equals(c.s("opertype")) && !a.coupons.contains(yhqid) && !a.usedCoupons.contains(yhqid)) {
            a.coupons.add(yhqid);
            a.couponGot.put(yhqid, System.currentTimeMillis());
        }
        return ok(couponsWhere(a, x -> a.coupons.contains(Json.str(x, "yhqid"))));
    }

    private JsonObject orderJson(Order o) {
        return Json.obj("crgid", o.crgid, "rmb", o.rmb, "ordername", o.ordername, "paytype", o.paytype, "status", o.status,
                "kpzt", o.kpzt, "ctime", o.ctime, "shname", "配音助手", "shicon", "", "refundje", "", "payid", "",
                "check", false);
    }

    private List<JsonObject> ordersOf(Call c, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (o.owner.equals(ownerKey(c)) && (status.isEmpty() || status.equals(o.status))) {
                list.add(0, orderJson(o));
            }
        }
        return list;
    }

    private JsonObject cashRecords(Call c) {
        JsonObject reply = Json.obj("rc", "0", "rd", "成功");
        reply.add("model", pageModel(ordersOf(c, c.s("status")), c));
        return reply;
    }

    private JsonObject billList(Call c) {
        return ok(pageModel(ordersOf(c, c.s("status")), c));
    }

    private JsonObject addInvoice(Call c) {
        List<String> crgids = new ArrayList<>();
        JsonElement listElement = c.req.get("list");
        String listText = listElement == null ? "" : (listElement.isJsonPrimitive() ? listElement.getAsString() : listElement.toString());
        try {
            for (JsonElement e : JsonParser.parseString(listText).getAsJsonArray()) {
                crgids.add(e.isJsonObject() ? Json.str(e.getAsJsonObject(), "crgid") : e.getAsString());
            }
        } catch (RuntimeException e) {
            for (String id : listText.split(",")) {
                if (!id.trim().isEmpty()) {
                    crgids.add(id.trim());
                }
            }
        }
        if (crgids.isEmpty()) {
            return fail(1, "请选择订单");
        }
        if (c.s("ttmc").trim().isEmpty()) {
            return fail(2, "请填写抬头");
        }
        double total = 0;
        for (String id : crgids) {
            Order o = state.orders.get(id);
            if (o == null || !o.owner.equals(ownerKey(c)) || !"1".equals(o.status) || !"0".equals(o.kpzt)) {
                return fail(3, "订单 " + id + " 不能开票");
            }
            total += Double.parseDouble(o.rmb);
        }
        for (String id : crgids) {
            JsonObject record = c.req.deepCopy();
            record.remove("list");
            record.addProperty("crgid", id);
            record.addProperty("kpzt", "1");
            record.addProperty("kpje", String.format(Locale.ROOT, "%.2f", total));
            // The app's own invoice type and content (InvoiceDialog); defaults when it sends none.
            record.addProperty("fplx", c.s("fplx").isEmpty() ? "2" : c.s("fplx"));
            record.addProperty("fpnr", c.s("fpnr").isEmpty() ? "信息技术服务" : c.s("fpnr"));
            record.addProperty("ctime", nowMillis()); // InvoiceDetailsConsumer parses it as epoch millis
            state.invoices.put(id, record);
            state.orders.get(id).kpzt = "1";
        }
        return ok(Json.obj());
    }

    private JsonObject queryInvoice(Call c) {
        JsonObject r = state.invoices.get(c.s("crgid"));
        Order o = state.orders.get(c.s("crgid"));
        return r == null || o == null || !o.owner.equals(ownerKey(c)) ? fail(1, "没有开票记录") : ok(r);
    }

    private JsonObject refundMessages(Call c) {
        JsonArray list = state.refundMessages.get(c.s("crgid"));
        return ok(list == null ? new JsonArray() : list);
    }

    private JsonObject sendRefundMessage(Call c) {
        Order o = ownOrder(c);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        JsonArray list = state.refundMessages.computeIfAbsent(o.crgid, k -> new JsonArray());
        JsonObject sent = Json.obj("sendmsgtype", "1", "msgtype", c.s("msgtype"), "content", c.s("content"), "stagid", c.s("stagid"),
                "stagname", c.s("stagname"), "msgtime", now());
        list.add(sent);
        list.add(Json.obj("sendmsgtype", "2", "msgtype", "1", "content", "已收到您的申请，客服会在1-3个工作日内处理。",
                "stagid", "", "stagname", "", "msgtime", now()));
        return ok(sent);
    }

    /** No invitation codes are issued by the stand-in, so every code is refused after its form is checked. */
    private JsonObject redeemCode(Call c) {
        if (c.s("code").trim().isEmpty()) {
            return fail(1, "请输入兑换码");
        }
        if (!c.s("phone").isEmpty() && !isPhone(c.s("phone"))) {
            return fail(2, "手机号格式不正确");
        }
        return fail(3, "兑换码无效或已使用");
    }

    // ---------------------------------------------------------------- feedback, reports, service

    private JsonObject addSuggest(Call c) {
        if (c.s("problem").trim().isEmpty()) {
            return Json.obj("rc", "1", "rd", "请填写问题描述");
        }
        JsonObject s = c.req.deepCopy();
        s.addProperty("ctime", now());
        state.suggestions.add(s);
        log("feedback: " + c.s("problem"));
        return Json.obj("rc", "0", "rd", "成功");
    }

    private JsonObject createReport(Call c) {
        if (c.s("btagid").isEmpty() && c.s("desp").trim().isEmpty()) {
            return fail(1, "请选择举报类型");
        }
        JsonObject r = c.req.deepCopy();
        r.addProperty("id", newId("R"));
        r.addProperty("owner", ownerKey(c));
        r.addProperty("status", "0");
        r.addProperty("ctime", now());
        state.reports.add(r);
        return ok(Json.obj("id", Json.str(r, "id")));
    }

    /** The report categories with their sub-tags; submited tells whether the caller already reported under one. */
    private JsonObject reportList(Call c) throws IOException {
        JsonArray tags = data("reporttags.json").getAsJsonArray();
        for (JsonElement e : tags) {
            JsonObject tag = e.getAsJsonObject();
            boolean submited = false;
            for (JsonObject r : state.reports) {
                submited |= ownerKey(c).equals(Json.str(r, "owner")) && Json.str(tag, "btagid").equals(Json.str(r, "btagid"));
            }
            tag.addProperty("submited", submited);
        }
        return ok(tags);
    }

    /** type "0": the welcome and the question list; otherwise the message is stored and answered. */
    private JsonObject customerService(Call c) throws IOException {
        JsonObject conf = data("servicemsgs.json").getAsJsonObject();
        JsonArray history = state.serviceMessages.computeIfAbsent(ownerKey(c), k -> new JsonArray());
        String message = c.s("message").trim();
        // Items as the app reads them (ServiceNewActivity): "text", "img" or "problemList".
        JsonObject welcome = conf.getAsJsonObject("welcome");
        if (message.isEmpty()) {
            JsonArray reply = new JsonArray();
            reply.add(Json.obj("type", "text", "msgText", Json.str(welcome, "msgText"), "msgImage", "", "ctime", now()));
            JsonObject problems = Json.obj("type", "problemList", "msgText", "", "msgImage", "", "ctime", now());
            problems.add("msgProblemList", welcome.get("msgProblemList"));
            reply.add(problems);
            return ok(reply);
        }
        history.add(Json.obj("type", "my_text", "msgText", message, "msgImage", "", "ctime", now()));
        JsonObject answers = conf.getAsJsonObject("answers");
        String answer = answers.has(message) ? answers.get(message).getAsString() : Json.str(conf, "fallback");
        JsonObject reply = Json.obj("type", "text", "msgText", answer, "msgImage", "", "ctime", now());
        history.add(reply);
        JsonArray list = new JsonArray();
        list.add(reply);
        return ok(list);
    }

    // ---------------------------------------------------------------- files

    /** GET: stored files, and the catalogue audio and pictures, made on first request. */
    synchronized Raw get(String path) throws IOException {
        if (path.startsWith("/share/")) {
            JsonObject w = state.works.get(path.substring("/share/".length()));
            if (w == null) {
                return null;
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(Json.str(w, "wkname")) + "</title></head><body><h3>"
                    + escape(Json.str(w, "wkname")) + "</h3><p>" + escape(Json.str(w, "voicetext")) + "</p><audio controls src=\""
                    + escape(Json.str(w, "musicpath")) + "\"></audio></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (!path.startsWith("/files/") || path.contains("..")) {
            return null;
        }
        String name = path.substring("/files/".length());
        File f = new File(filesDir, name);
        if (!f.isFile()) {
            make(name, f);
        }
        if (!f.isFile()) {
            return null;
        }
        return new Raw(contentType(name), Files.readAllBytes(f.toPath()));
    }

    private void make(String name, File f) throws IOException {
        String id = name.substring(name.lastIndexOf('/') + 1).replaceFirst("\\.[a-z0-9]+$", "");
        if (name.startsWith("sample/")) {
            JsonObject s = speakerTable().get(id);
            if (s != null) {
                Speech.synthesize(Json.str(s, "sample"), Json.str(s, "voice"), 0, 0, f);
            }
        } else if (name.startsWith("example/")) {
            for (JsonElement cat : data("examples.json").getAsJsonArray()) {
                for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("modelmusicList")) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject s = speakerTable().get(Json.str(m, "zbid"));
                    if (id.equals(Json.str(m, "id")) && s != null) {
                        Speech.synthesize(Json.str(m, "text"), Json.str(s, "voice"), 0, 0, f);
                    }
                }
            }
        } else if (name.startsWith("live/")) {
            JsonObject s = findLiveSpeaker(id);
            if (s != null) {
                Speech.synthesize(Json.str(s, "sample"), Json.str(s, "voice"), 0, 0, f);
            }
        } else if (name.startsWith("bgmusic/")) {
            for (JsonElement cat : data("bgmusic.json").getAsJsonArray()) {
                for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject m = e.getAsJsonObject();
                    if (id.equals(Json.str(m, "bgid"))) {
                        Speech.tones(Json.str(m, "tones"), Json.intOf(m, "seconds", 20), f);
                    }
                }
            }
        } else if (name.startsWith("app/") && name.endsWith(".apk")) {
            // The update offered by update.json: a small zip named like an apk, not an app build.
            f.getParentFile().mkdirs();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(f))) {
                zip.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
                zip.write(("stand-in update package " + id + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } else if (name.startsWith("cover/") || name.startsWith("static/")) {
            f.getParentFile().mkdirs();
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x3F51B5 ^ (id.hashCode() & 0x7F7F7F)));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            g.drawString(id.length() > 3 ? id.substring(id.length() - 3) : id, 18, 58);
            g.dispose();
            ImageIO.write(image, "png", f);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".wav")) {
            return "audio/wav";
        } else if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
