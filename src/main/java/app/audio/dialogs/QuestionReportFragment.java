/*
 * Bottom-docked dialog where a user describes a problem under a chosen tag, attaches pictures and
 * enters a phone number before submitting a report. Picked images are compressed, uploaded through
 * UploadViewModel and optionally content-checked before their URLs join picUrls. The description
 * goes through TextExamineViewModel, and on a pass submitReport posts the form. Results come back
 * on LiveData that initViewModels wires to ReportClickObserver and ReportObserver, each choosing a
 * branch by its kind number. The public fields are the shared state those observers read and
 * change.
 */
package app.audio.dialogs;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callback.MultiActionClickListener;
import app.callback.MultiCallback;
import app.ui2.ApiClient;
import app.ui2.ApiRequestUtils;
import app.ui2.BaseDialogFragment;
import app.core.DisposeHelper;
import app.core.ReportSubmitObserver;
import app.core.ReportViewModel;
import app.ui2.TextExamineViewModel;
import app.core.UploadViewModel;
import app.databinding.QuestionReportBinding;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.UriFileResolver;
import app.widget.ImageCompressEngine;

import com.android.yl.audio.wzzyypyrj.adapter.QuestionPicAdapter;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.google.gson.Gson;

import imagecompress.ImageCompressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class QuestionReportFragment extends BaseDialogFragment {
    public static final int FLAG;
    /**
     * Sent as the wkid parameter by submitReport.
     */
    public String workId = "111111";
    /**
     * Sent as the reporttype parameter.
     */
    public String reportType = "1";
    /**
     * stagId and stagName are filled from the ReportTagBean parsed in initViews. After a
     * successful submit they are passed on to the listener's activity.
     */
    public String stagId;
    public String stagName;
    /**
     * bTagId and tagStr come from the fragment arguments in onCreate. desp is sent as the desp
     * parameter, given to the text check, and forwarded as the message after a successful submit.
     */
    public String bTagId, tagStr, desp = "";

    /**
     * These are sensitive-check switches loaded in initViews and compared with "1".
     * ReportClickObserver uses textExamineStatus when examineMode is "1" and textNoExamineStatus
     * otherwise to decide whether an uploaded picture must be checked.
     */
    public String examineMode;
    public String picNoExamineStatus;
    public String picExamineStatus;
    public String textNoExamineStatus;
    public String textExamineStatus;

    /**
     * Holds the URL of the last uploaded picture between the upload result and the picture-check
     * result; ReportObserver kind 0 adds it to picUrls on a pass.
     */
    public String bgMusicUrl;
    /**
     * All three view models are created in initViewModels; submitReport, submitTextCheck and
     * ImageCompressCallback depend on them existing.
     */
    public UploadViewModel uploadModel;
    public TextExamineViewModel textModel;
    public ReportViewModel reportModel;

    public ReportTagBean reportTag;
    public SensitiveConfigBean.SensitiveCheckBean checkBean;
    public SensitiveConfigBean.SensitiveCheckBean examineBean;

    public int thirdCheckCount;

    /**
     * Receives the parsed tag's stagid in initViews.
     */
    public ArrayList stagIdList = new ArrayList();
    public String phone = "";
    public String stagIds = "";
    public String tpUrls = "";
    public String thirdCheckOpen = "";

    /**
     * Target folder for compressed images; onActivityResult creates it when missing.
     */
    public String cacheDir = FileUtils.tempDir;
    public QuestionPicAdapter picAdapter;
    /**
     * Holds the URLs of attached pictures. Upload and check observers append to it, the
     * picture-list child click removes an entry by value, and the upload row is hidden while it
     * holds three or more.
     */
    public ArrayList picUrls = new ArrayList();

    static {
        FLAG = 0;
    }

    /**
     * Posts the report form using the fragment's current field values. requireNonNull fails at
     * once if initViewModels has not yet created reportModel. The request runs on the io
     * scheduler, delivers on the main thread and is tied to this fragment through
     * DisposeHelper.bind(this). The outcome is handled by a ReportSubmitObserver built with the
     * view model.
     */
    public final void submitReport() {
        ReportViewModel model = this.reportModel;
        String workId = this.workId;
        String bTagId = this.bTagId;
        String stagIds = this.stagIds;
        String phone = this.phone;
        String desp = this.desp;
        String tpUrls = this.tpUrls;
        String reportType = this.reportType;
        Objects.requireNonNull(model);
        int i = ApiRequestUtils.DEFAULT_INT;
        // Keys are the server's parameter names. Values may be null, for example btagid when the
        // fragment was created without arguments; HashMap accepts a null value.
        HashMap params = androidx.activity.result.StringHelpers.mapOf("wkid", workId, "btagid", bTagId);
        params.put("stagids", stagIds);
        params.put("phone", phone);
        params.put("desp", desp);
        params.put("tpurls", tpUrls);
        params.put("reporttype", reportType);
        Observable<Object> observable = ApiClient.getApiService().report(params).map(MultiCallback.variant14).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.as(DisposeHelper.bind(this)).subscribe(new ReportSubmitObserver(model, model));
    }

    /**
     * Starts the description check. The field desp is passed first, then both arguments, whose
     * second parameter shadows the field. The loading shown here is hidden by ReportObserver kind
     * 1 or ReportClickObserver kind 2 when textModel answers.
     */
    public final void submitTextCheck(String interaction, String desp) {
        ImageCompressEngine.showLoading(this.activity);
        this.textModel.examineText(this, this.desp, interaction, desp);
    }

    /**
     * Has no methods. ReportObserver casts the registered listener to OrderDoubtEventHandler after
     * a successful submit, so any other implementation would throw ClassCastException there.
     */
    public interface OnQuestionClickListener {
    }

    public void setOnQuestionClickListener(OnQuestionClickListener questionClickListener2) {
        this.questionClickListener = questionClickListener2;
    }

    /**
     * Shows ViolationTipFragment as a child dialog, passing the content kind as the "type"
     * argument; the observers pass "pic" or "write".
     */
    public final void showSensitivesDialog(String str) {
        ViolationTipFragment violationTipFragment = new ViolationTipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        violationTipFragment.setArguments(bundle);
        violationTipFragment.show(getChildFragmentManager(), "SensitivesDialog");
    }

    public QuestionReportFragment.OnQuestionClickListener questionClickListener;

    /**
     * Only request codes 901 and 902 with a non-null intent are handled; others are passed to
     * super and ignored. The returned Uri is copied to a file, compressed into cacheDir, and
     * ImageCompressCallback then starts the upload.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if ((i == 901 || i == 902) && intent != null) {
            Uri data = intent.getData();
            String path = UriFileResolver.copyUriToFile(this.activity, data);
            // The compressor writes into cacheDir, so the folder must exist before start is
            // called.
            if (!FileUtils.fileExists(cacheDir)) {
                FileUtils.makeDirs(cacheDir);
            }
            // Compress the picked image into the cache directory before uploading
            ImageCompressor.Builder builder = new ImageCompressor.Builder(this.activity);
            builder.setSource(new File(path));
            builder.maxSize = 4096;
            builder.targetDir = cacheDir;
            builder.callback = new ImageCompressCallback(this);
            builder.start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            bTagId = bundle2.getString("bTagId");
            tagStr = getArguments().getString("tagStr");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131427451, viewGroup, false);
        int i = 2131230930;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131230930);
        if (editText != null) {
            i = 2131230936;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131230936);
            if (editText2 != null) {
                i = 2131231071;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231071);
                if (imageView != null) {
                    i = 2131231249;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231249);
                    if (linearLayout != null) {
                        i = 2131231358;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231358);
                        if (recyclerView != null) {
                            i = 2131231613;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231613);
                            if (textView != null) {
                                i = 2131231779;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231779);
                                if (textView2 != null) {
                                    i = 2131231808;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131231808);
                                    if (textView3 != null) {
                                        i = 2131231838;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131231838);
                                        if (textView4 != null) {
                                            i = 2131231839;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131231839);
                                            if (textView5 != null) {
                                                return new QuestionReportBinding((FrameLayout) inflate, editText, editText2, imageView, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        if (!TextUtils.isEmpty(this.tagStr)) {
            this.reportTag = new Gson().fromJson(this.tagStr, ReportTagBean.class);
            this.stagId = this.reportTag.getStagid();
            this.stagName = this.reportTag.getStagname();
            this.stagIdList.add(this.stagId);
            ((QuestionReportBinding) this.binding).tvTitle.setText(String.format("描述「%s」的具体情况", this.stagName));
        }
        // The write-check config fills the pic... status fields and the picture-check config fills
        // the text... status fields. ReportClickObserver reads the text... pair when handling an
        // uploaded picture. Either config may be null, leaving its fields null, which never equals
        // "1".
        this.examineMode = SpUtils.getSensitiveCheckFlag(this.activity);
        this.checkBean = SpUtils.getWriteSensitiveCheck(this.activity);
        if (this.checkBean != null) {
            this.thirdCheckOpen = this.checkBean.getIsopenthirdcheck();
            this.thirdCheckCount = this.checkBean.getThirdcheckcount();
            this.picExamineStatus = this.checkBean.getIsexaminestatus();
            this.picNoExamineStatus = this.checkBean.getIsnoexaminestatus();
        }
        this.examineBean = SpUtils.getPicSensitiveCheck(this.activity);
        if (this.examineBean != null) {
            this.textExamineStatus = this.examineBean.getIsexaminestatus();
            this.textNoExamineStatus = this.examineBean.getIsnoexaminestatus();
        }
        ((QuestionReportBinding) this.binding).rvPics.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
        ((QuestionReportBinding) this.binding).rvPics.setHasFixedSize(true);
        // The list is laid out horizontally (orientation 0). picAdapter is created here, so
        // setupListeners, which attaches a child click listener to it, must run after initViews.
        this.picAdapter = new QuestionPicAdapter();
        ((QuestionReportBinding) this.binding).rvPics.setAdapter(this.picAdapter);
        this.picAdapter.setNewData(this.picUrls);
    }

    @Override
    public final void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void setupListeners() {
        ((QuestionReportBinding) this.binding).ivClose.setOnClickListener(new PickImageClickListener(this, 0));
        ((QuestionReportBinding) this.binding).etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // The length hint shows for 1 to 9 characters and hides at 0 or at 10 and above.
                // For example, 7 characters shows both the hint and the tip, while 0 hides both.
                int length = editable.length();
                if (length > 0) {
                    if (length >= 10) {
                        ((QuestionReportBinding) QuestionReportFragment.this.binding).tvLengthHint.setVisibility(View.GONE);
                    } else {
                        ((QuestionReportBinding) QuestionReportFragment.this.binding).tvLengthHint.setVisibility(View.VISIBLE);
                    }
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvDescTip.setVisibility(View.VISIBLE);
                } else {
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvLengthHint.setVisibility(View.GONE);
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvDescTip.setVisibility(View.GONE);
                }
                // Submit is highlighted once the description has 10+ chars and the phone has 11 digits
                String obj = ((QuestionReportBinding) QuestionReportFragment.this.binding).etPhone.getText().toString();
                // Example: a 12-character description with an 11-character phone picks the second
                // background, while 9 characters or a 10-character phone picks the first. The
                // counter then shows the length against a fixed 100 through a format string
                // resource.
                if (length < 10 || TextUtils.isEmpty(obj) || obj.length() != 11) {
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvSubmit.setBackgroundResource(2131165739);
                } else {
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvSubmit.setBackgroundResource(2131165741);
                }
                ((QuestionReportBinding) QuestionReportFragment.this.binding).tvDescCount.setText(String.format(QuestionReportFragment.this.getResources().getString(2131689754), Integer.valueOf(length), 100));
            }
        });
        ((QuestionReportBinding) this.binding).etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Mirrors the description watcher's rule from the phone side. It counts characters
                // only, so any 11 characters meet it.
                int length = editable.length();
                String str = ((QuestionReportBinding) QuestionReportFragment.this.binding).etDesc.getText().toString();
                if (length != 11 || TextUtils.isEmpty(str) || str.length() < 10) {
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvSubmit.setBackgroundResource(2131165739);
                } else {
                    ((QuestionReportBinding) QuestionReportFragment.this.binding).tvSubmit.setBackgroundResource(2131165741);
                }
            }
        });
        // Child clicks in the picture list go to ReportClickObserver.onItemChildClick.
        this.picAdapter.setOnItemChildClickListener(new ReportClickObserver(this, 4));
        ((QuestionReportBinding) this.binding).llUpload.setOnClickListener(new PickImageClickListener(this, 1));
        ((QuestionReportBinding) this.binding).tvSubmit.setOnClickListener(new MultiActionClickListener(this, 5));
    }

    @Override
    public final void initViewModels() {
        // Each view model comes from a ViewModelProvider scoped to this fragment, which returns
        // the stored instance on later requests for the same class.
        this.uploadModel = new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(UploadViewModel.class);
        this.textModel = new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(TextExamineViewModel.class);
        this.reportModel = new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        // The kind numbers route each stream. ReportClickObserver gets 0 for upload results, 1 for
        // upload errors, 2 for text-check errors and 3 for submit errors. ReportObserver gets 0
        // for picture checks, 1 for text checks and 2 for submit results. Kinds 3 and 2 reach the
        // default branches, so changing a number changes which handler runs.
        this.uploadModel.uploadResult.observe(this, new ReportClickObserver(this, 0));
        this.uploadModel.picExamineResult.observe(this, new ReportObserver(this, 0));
        this.uploadModel.errorData.observe(this, new ReportClickObserver(this, 1));
        this.textModel.examineResult.observe(this, new ReportObserver(this, 1));
        this.textModel.errorData.observe(this, new ReportClickObserver(this, 2));
        this.reportModel.submitResult.observe(this, new ReportObserver(this, 2));
        this.reportModel.errorData.observe(this, new ReportClickObserver(this, 3));
    }
}
