/*
 * Collects a report against an item: the user picks sub-tags, enters a phone number and an
 * optional description, and attaches pictures, then submits. onCreate reads the sensitive-check
 * settings from SpUtils and the tag list from the reportStr extra. onClick validates the input and
 * picks a path: an optional text check through checkText, then, if pictures exist, uploadPictures,
 * an optional checkPictures, and finally submitReport. The steps hand off through shared fields:
 * phone, desc and stagIds are set in onClick, uploadedUrls fills during upload, and tpUrls is
 * joined from allUploadedUrls just before submitReport reads it. Picked images arrive in
 * onActivityResult, are compressed by compressImage and collected in picPaths.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.android.yl.audio.wzzyypyrj.adapter.ReportTagAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.utils.FeedbackGridView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import api.ApiClient;
import api.ReportErrorConsumer;
import api.ReportResultConverter;

import app.callback.ReportImagePickListener;
import app.callback.ReportItemLoader;
import app.callback.ReportResultConsumer;
import app.callback.ReportSubmitHandler;
import app.callback.ReportTextCounter;
import app.callback.RequestLoader;
import app.callback.GenericCallback;

import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.UriFileResolver;

import gridadapter.PicGridAdapter;
import imagecompress.ImageCompressCallback;
import imagecompress.ImageCompressor;
import com.google.android.flexbox.FlexWrap;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;
    public static int requestCode;
    public static final int DEFAULT_VALUE = 0;
    @BindView(2131231188)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231753)
    public TextView tvRightBtn;
    @BindView(2131231234)
    public LinearLayout llPublicTitle;
    @BindView(2131231747)
    public TextView tvReason;
    @BindView(2131231358)
    public RecyclerView recyclerView;
    @BindView(2131230936)
    public EditText etPhone;
    @BindView(2131230930)
    public EditText etDesc;
    @BindView(2131231700)
    public TextView tvNum;
    @BindView(2131231264)
    public FeedbackGridView mGridView;
    @BindView(2131231779)
    public TextView tvSubmit;

    /**
     * Sub-tags for the chosen reason, replaced from reportResponse in onCreate and shown by
     * tagAdapter.
     */
    public List<ReportTagBean> tags = new ArrayList<>();
    /**
     * Chosen sub-tag entries; onClick refuses to submit while this is empty and joins it into
     * stagIds.
     */
    public ArrayList selectedTags = new ArrayList();
    /**
     * Local files of the latest pick, before compression; rebuilt on every pick.
     */
    public ArrayList filePaths = new ArrayList();
    /**
     * Compressed image paths shown by picAdapter; whether it is empty decides if onClick uploads
     * before submitting.
     */
    public ArrayList picPaths = new ArrayList();
    /**
     * URLs returned by one uploadPictures run; reset at the start of each run and read by
     * checkPictures.
     */
    public ArrayList uploadedUrls = new ArrayList();
    /**
     * Receives uploadedUrls each time pictures are accepted; tpUrls is joined from its whole
     * content, and uploadPictures resets it at the start of each run.
     */
    public ArrayList allUploadedUrls = new ArrayList();
    public ReportTagAdapter tagAdapter;
    public PicGridAdapter picAdapter;
    public String reportStr;
    public ReportResponse reportResponse;
    /**
     * Read from SpUtils with default "0"; "1" selects examineStatus and localExamineStatus, any
     * other value selects the no-examine pair.
     */
    public String isSensitiveCheck;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean;
    /**
     * Only "0" lets a stored count above thirdCheckCount turn the text check's continue flag to
     * "0".
     */
    public String openThirdCheck = "";
    public int thirdCheckCount;
    public String examineStatus, noExamineStatus;
    public SensitiveConfigBean.SensitiveCheckBean localConfigBean;
    public String localExamineStatus, localNoExamineStatus;
    /**
     * Reset to true before each picture check and cleared by any result whose suggestion is not
     * "pass".
     */
    public boolean picCheckPassed = true;
    /**
     * Holds only the most recent subscription; each request overwrites it, and onDestroy disposes
     * whatever it holds last.
     */
    public Disposable disposable;
    /** The picture loaders' and the keyword report's own subscriptions. */
    public Disposable observer, uploadDisposable, examineObserver;
    public String uploadDir = FileUtils.tempDir;
    public String wkId = "111111";
    public String btagId = "";//主举报标签id
    public String stagIds = "";//子举报标签id
    public String phone = "";//举报手机号码
    public String desc = "";//举报描述
    /**
     * Stays empty when no pictures are attached, so submitReport then sends an empty tpurls.
     */
    public String tpUrls = "";//图片文件地址
    public String reportType = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427391);
        ButterKnife.bind(this);


        title.setText("举报");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Either bean may be absent; its status strings then stay null, every "1".equals check on
        // them is false, and the matching check is skipped.
        isSensitiveCheck = SpUtils.getString2(ReportActivity.this, "is_sensitive_check", "0");
        sensitiveCheckBean = SpUtils.getWriteSensitiveCheck(ReportActivity.this);
        if (sensitiveCheckBean != null) {
            openThirdCheck = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }
        localConfigBean = SpUtils.getPicSensitiveCheck(ReportActivity.this);
        if (localConfigBean != null) {
            localExamineStatus = localConfigBean.getIsexaminestatus();
            localNoExamineStatus = localConfigBean.getIsnoexaminestatus();
        }

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        tagAdapter = new ReportTagAdapter();
        recyclerView.setAdapter(tagAdapter);

        picAdapter = new PicGridAdapter(this);
        mGridView.setAdapter(picAdapter);

        // getStringExtra returns null for a missing extra, so these lines can replace the defaults
        // of wkId and reportType with null.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        //举报数据
        reportStr = getIntent().getStringExtra("reportStr");
        // Without reportStr, or if Gson yields null, btagId stays empty and the tag list is not
        // filled.
        if (!TextUtils.isEmpty(reportStr)) {
            reportResponse = new Gson().fromJson(reportStr, ReportResponse.class);
            if (reportResponse != null) {
                btagId = reportResponse.getBtagid();
                tvReason.setText("举报理由 " + reportResponse.getBtagname());
                tags = reportResponse.getList();
                tagAdapter.setNewData(tags);
            }
        }
        // The same ReportSubmitHandler type also receives the text-check result in checkText.
        etDesc.addTextChangedListener(new ReportTextCounter(this));
        tagAdapter.setOnItemClickListener(new ReportSubmitHandler(this));
        mGridView.setOnItemClickListener(new ReportImagePickListener(this));
    }

    @OnClick({2131231188,  2131231779})
    public void onClick(View view) {
        int i = view.getId();
        // Branches on the view ids also used by the binding class: back finishes, submit runs the
        // checks below in order and stops with a toast at the first failure.
        if (i == 2131231188) {
            finish();
        } else if (i == 2131231779) {
            //判断是否登录
            if (!SpUtils.isLoggedIn(ReportActivity.this)) {
                LoginActivity.start(this, "", "");
                return;
            }
            if (selectedTags.size() == 0) {
                //提示选择标签
                ToastUtils.showToast("请至少选择一条举报标签");
                return;
            }
            //检验手机号码是否正确
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                //提示输入手机号码
                ToastUtils.showToast("请填写手机号");
                return;
            }
            // Requires exactly 11 digits: "1", a second digit from 3 to 9, then nine more digits;
            // 13812345678 passes, 12812345678 and 1381234567 fail.
            String phoneRegex = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
            if (!Pattern.matches(phoneRegex, phone)) {
                ToastUtils.showToast("请填写有效的手机号");
                return;
            }
            desc = etDesc.getText().toString();
            stagIds = ToastUtils.join(selectedTags);

            // An empty description skips the text check, and the presence of pictures decides
            // between uploading first and submitting at once.
            if (TextUtils.isEmpty(desc)) {
                if (picPaths.size() == 0) {
                    submitReport();
                } else {
                    uploadPictures();
                }
            } else {
                // In sensitive-check mode the text check runs only when examineStatus is "1",
                // sending "1" for both flags.
                if ("1".equals(isSensitiveCheck)) {
                    if ("1".equals(examineStatus)) {
                        checkText(desc, "1", "1");
                    } else {
                        if (picPaths.size() == 0) {
                            submitReport();
                        } else {
                            uploadPictures();
                        }
                    }
                } else {
                    if ("1".equals(noExamineStatus)) {
                        // The continue flag drops to "0" only when openThirdCheck is "0" and the
                        // stored count exceeds thirdCheckCount; a count of 5 against a limit of 3
                        // gives "0", a count of 3 keeps "1".
                        String flag = "1";
                        int writeSensitiveCount = SpUtils.getInt2(this, "txt_pic_sensitive_count");
                        if ("0".equals(openThirdCheck) && writeSensitiveCount > thirdCheckCount) {
                            flag = "0";
                        }
                        checkText(desc, "0", flag);
                    } else {
                        if (picPaths.size() == 0) {
                            submitReport();
                        } else {
                            uploadPictures();

                        }
                    }
                }
            }
        }


    }

    /**
     * Posts the fields set by onClick plus tpUrls: the map is wrapped by V2Request.wrap, turned to
     * JSON, encoded by the client and sent as the body. The response is mapped by
     * ReportResultConverter on the IO scheduler, delivered on the main thread and passed to
     * ReportResultConsumer in mode 1; errors pass ReportErrorConsumer and then reach GenericCallback.
     */
    public final void submitReport() {
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("wkid", wkId);
        params.put("btagid", btagId);
        params.put("stagids", stagIds);
        params.put("phone", phone);
        params.put("desp", desc);
        params.put("tpurls", tpUrls);
        params.put("reporttype", reportType);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String encoded = client.encryptRequest(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
        Observable request = client.api.crtReport(body);
        ReportResultConverter converter = new ReportResultConverter(client, gson);
        Observable mapped = request.map(converter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ReportErrorConsumer errorConsumer = new ReportErrorConsumer();
        Observable observable = mapped.doOnError(errorConsumer);
        // Kept so that onDestroy can dispose the request if the screen closes first.
        disposable = observable.subscribe(new ReportResultConsumer(this, 1), GenericCallback.INSTANCE);
    }

    /**
     * Shows a progress dialog and sends desp with the two flags to be checked; the result goes to
     * ReportSubmitHandler and errors go to ReportResultConsumer in mode 0. This method itself
     * never dismisses the dialog.
     */
    public final void checkText(String desp, String isuseeasymatch, String isnoexaminecontinue) {
        showProgressDialog("智能检测中…");
        Observable observable = ApiClient.getInstance().stsCheckTextV2(desp, isuseeasymatch, isnoexaminecontinue);
        disposable = observable.subscribe(new ReportSubmitHandler(this), new ReportResultConsumer(this, 0));
    }

    /**
     * Checks every URL in uploadedUrls with one RequestLoader per index, merged into one stream.
     * Any result that is not "pass" fails the whole batch; on completion a passing batch is added
     * to allUploadedUrls and submitted, while a failing one only shows a toast. An error closes
     * the dialog and shows a toast, so nothing is submitted.
     */
    public final void checkPictures(String isnoexaminecontinue) {
        showProgressDialog("图片检测中");
        picCheckPassed = true;
        // One slot per uploaded URL, and each loader gets only its index, so uploadedUrls must
        // stay unchanged while the check runs.
        Observable[] pictureObservables = new Observable[uploadedUrls.size()];
        for (int i = 0; i < uploadedUrls.size(); i++) {
            RequestLoader pictureLoader = new RequestLoader(this, i, 1);
            pictureObservables[i] = Observable.create(pictureLoader);
        }
        Observable.mergeArray(pictureObservables)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PicExamineResponse>() {
                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                        if (picCheckPassed) {
                            allUploadedUrls.addAll(uploadedUrls);
                            tpUrls = ToastUtils.join(allUploadedUrls);
                            submitReport();
                        } else {
                            ToastUtils.showToast("图片敏感不能上传");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtils.showToast("图片处理失败");
                    }

                    @Override
                    public void onNext(PicExamineResponse s) {
                        if (!"pass".equals(s.getSuggestion())) {
                            picCheckPassed = false;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ReportActivity.this.disposable = disposable;
                    }
                });
    }

    /**
     * Uploads every path in picPaths through one ReportItemLoader per index and collects each
     * response's getBgmusicurl into uploadedUrls. On completion an empty result does nothing more;
     * otherwise isSensitiveCheck picks localExamineStatus or localNoExamineStatus, where "1" sends
     * the URLs to checkPictures and any other value adds them to allUploadedUrls and submits. An
     * error shows a toast and ends the flow.
     */
    public final void uploadPictures() {
        showProgressDialog("图片处理中…");
        // A fresh list per run, so only this run's URLs are checked and added.
        uploadedUrls = new ArrayList();
        allUploadedUrls = new ArrayList();
        Observable[] pictureObservables = new Observable[picPaths.size()];
        for (int i = 0; i < picPaths.size(); i++) {
            ReportItemLoader pictureLoader = new ReportItemLoader(this, i, 1);
            pictureObservables[i] = Observable.create(pictureLoader);
        }
        Observable.mergeArray(pictureObservables)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniversalUploadResponse>() {
                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                        if (!uploadedUrls.isEmpty()) {
                            //isSensitiveCheck 0无 1有
                            if ("1".equals(isSensitiveCheck)) {
                                if ("1".equals(localExamineStatus)) {
                                    checkPictures("1");
                                } else {
                                    allUploadedUrls.addAll(uploadedUrls);
                                    tpUrls = ToastUtils.join(allUploadedUrls);
                                    submitReport();
                                }
                            } else {
                                if ("1".equals(localNoExamineStatus)) {
                                    checkPictures("1");
                                } else {
                                    allUploadedUrls.addAll(uploadedUrls);
                                    tpUrls = ToastUtils.join(allUploadedUrls);
                                    submitReport();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtils.showToast("图片处理失败");
                    }

                    @Override
                    public void onNext(UniversalUploadResponse s) {
                        String bgmusicurl = s.getBgmusicurl();
                        uploadedUrls.add(bgmusicurl);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ReportActivity.this.disposable = disposable;
                    }
                });
    }

    /**
     * 压缩图片
     *
     * @param srcPath 源文件
     */
    public final void compressImage(final String srcPath) {
        // Creates the target directory first so the compressor has a place to write.
        if (!FileUtils.fileExists(uploadDir)) {
            FileUtils.makeDirs(uploadDir);
        }
        ImageCompressor.Builder builder = new ImageCompressor.Builder(this);
        builder.setSource(new File(srcPath));
        builder.maxSize = 4096;
        builder.targetDir = uploadDir;
        builder.callback = new ImageCompressCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                String compressPath = file.getAbsolutePath();
                picPaths.add(compressPath);
                picAdapter.items = picPaths;
                picAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                ToastUtils.showToast("图片处理失败");
            }

        };
        builder.start();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three pick results keep the earlier picPaths, as the picker offers only the slots
        // left, replace filePaths, and compress every new path, which compressImage adds to picPaths.
        switch (requestCode) {
            case 900://多图
                if (data != null) {
                    ArrayList<Uri> uriArrayList = new ArrayList<>();
                    // Only ClipData is read here; a result that carries no ClipData leaves the
                    // list empty and keeps the old pictures.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            uriArrayList.add(data.getClipData().getItemAt(i).getUri());
                        }
                    }
                    if (!uriArrayList.isEmpty()) {
                        picPaths = new ArrayList(picPaths);
                        filePaths = new ArrayList();
                        for (Uri uri : uriArrayList) {
                            // The picked content is copied to a local file first, because
                            // compressImage builds a File from a path.
                            String addPath = UriFileResolver.copyUriToFile(ReportActivity.this, uri);
                            filePaths.add(addPath);
                        }
                        //开始图片压缩
                        for (Object path : filePaths) {
                            compressImage((String) path);
                        }
                    }
                }
                break;
            case 901://单图

                if (data != null) {
                    Uri uri = data.getData();
                    picPaths = new ArrayList(picPaths);
                    filePaths = new ArrayList();
                    String path = UriFileResolver.copyUriToFile(ReportActivity.this, uri);
                    filePaths.add(path);
                    //开始图片压缩
                    for (Object item : filePaths) {
                        compressImage((String) item);
                    }
                }
                break;
            case 902://多图
                if (data != null) {
                    // This extra already holds file paths, so they are compressed without copying.
                    ArrayList<String> pathArrayList = data.getStringArrayListExtra("extra_result_selection_path");
                    if (pathArrayList != null) {
                        picPaths = new ArrayList(picPaths);
                        filePaths = new ArrayList();
                        filePaths.addAll(pathArrayList);
                        //开始图片压缩
                        for (Object item : filePaths) {
                            compressImage((String) item);
                        }

                    }
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes only the latest pending request, so that its callbacks stop after the screen is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
