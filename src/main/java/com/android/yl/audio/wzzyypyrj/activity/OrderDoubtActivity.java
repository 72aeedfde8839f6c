/*
 * Runs a chat-style screen where the user raises a doubt about one order. The order arrives as
 * JSON in the "billCashStr" extra and fills the shop header, while the message history and a
 * two-column question grid share one RecyclerView, with the grid in the list header. initViews
 * creates four ViewModels and observes their LiveData through OrderDoubtCallback and
 * OrderDoubtEventHandler instances told apart by an integer; initData dereferences checkViewModel
 * and sensitiveViewModel, so initViews must run first. Typed text is echoed into messages at once,
 * then sent or text-checked according to flags read from SpUtils. Picked images come back through
 * onActivityResult and are compressed for UploadFileCallback.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.MessageResponseMapper;
import app.callback.MultiActionClickListener;
import app.callback.OrderDoubtCallback;
import app.callback.OrderDoubtEventHandler;
import callback.OrderDoubtRegisterListener;
import callback.ResponseMapper;
import app.callback.UploadFileCallback;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.OrderDoubtAdapter;
import com.android.yl.audio.wzzyypyrj.adapter.QuestionAdapter;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.google.gson.Gson;

import log.LogUploader;

import databinding.ActivityOrderDoubtBinding;

import app.audio.dialogs.AlbumPickerDialog;
import app.audio.dialogs.CopyPhoneDialogFragment;
import app.audio.dialogs.ViolationTipFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.FileUtils;
import util.KeyboardUtils;
import app.util.SpUtils;
import app.util.UriFileResolver;

import viewmodel.CheckViewModel;
import viewmodel.RefundMessageViewModel;
import viewmodel.RefundMessagesObserver;
import viewmodel.RetrofitManager;
import viewmodel.RxLifecycleUtils;
import viewmodel.SendMessageObserver;
import viewmodel.TextCheckViewModel;
import androidx.viewbinding.ViewBindings;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import imagecompress.ImageCompressor;
import io.reactivex.Observable;

/**
 * 退单功能-有疑惑
 */
public class OrderDoubtActivity extends BaseActivity<ActivityOrderDoubtBinding> implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public String crgid;
    /**
     * Read from SpUtils in initData; "1" selects the examineStatus branch in onClick, and any
     * other value, null included, selects the noExamineStatus branch.
     */
    public String sensitiveType;
    public LinearLayout submitLayout;
    public QuestionAdapter questionAdapter;
    public RecyclerView questionRecycler;
    public OrderDoubtAdapter doubtAdapter;

    public View headerView;
    public List<ReportTagBean> reportTags =new ArrayList<>();

    public List<RefundMsgResponse> messages = new ArrayList<>();
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;
    /**
     * Starts as "" so that, when no sensitive-check bean is stored, the "0" test in onClick fails
     * and the third-check argument becomes "1".
     */
    public String thirdCheckOpen = "";
    /**
     * Compared against the stored txt_write_sensitive_count in onClick; stays 0 when no bean is
     * stored.
     */
    public int thirdCheckCount;
    public String examineStatus;
    public String noExamineStatus;
    public SensitiveConfigBean.SensitiveCheckBean textCheck;
    public String textExamineStatus;
    public String textNoExamineStatus;

    public String inputText = "";
    /**
     * Target directory for compressed images; it is created on demand in onActivityResult.
     */
    public String imageDir = FileUtils.IMAGE_DIR;
    public boolean hasImage;
    public String draft = "";

    public CheckViewModel checkViewModel;
    public TextCheckViewModel messageViewModel;
    public String pendingText;
    public RefundMessageViewModel sensitiveViewModel;
    public BillCashResponse.BillCashBean billCash;
    public ReportResponse reportResponse;
    public String billCashStr;
    // Names the callbacks use: msgList shares the message list, the adapters are set in initData.
    public List<RefundMsgResponse> msgList = messages;
    public OrderDoubtAdapter msgAdapter, messageAdapter;
    public QuestionAdapter tagAdapter;
    public List tagList;
    public ReportResponse refundReport;
    public String picUrl;
    public final android.content.Context context = this;
    public app.ui2.TextExamineViewModel sensitiveReporter;

    /**
     * 绑定当前 Activity 对应的 ViewBinding对象
     */
    @Override
    public final ActivityOrderDoubtBinding createBinding() {
        // Each required child is looked up in turn and id is updated before every lookup, so when
        // the chain falls through, id names the first view that was missing.
        View view = getLayoutInflater().inflate(R.layout.activity_order_doubt, null, false);
        int id = R.id.et_content;
        AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_content);
        if (etContent != null) {
            id = R.id.iv_add_image;
            ImageView ivAddImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_add_image);
            if (ivAddImage != null) {
                id = R.id.iv_shop_icon;
                ImageView ivShopIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_shop_icon);
                if (ivShopIcon != null) {
                    id = R.id.ll_input;
                    // ll_input only has to exist; it is not passed into the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_input) != null) {
                        id = R.id.ll_shop;
                        LinearLayout llShop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_shop);
                        if (llShop != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (recyclerView != null) {
                                id = R.id.tv_shop_name;
                                TextView tvShopName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shop_name);
                                if (tvShopName != null) {
                                    id = R.id.tv_price;
                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                                    if (tvPrice != null) {
                                        id = R.id.tv_send;
                                        TextView tvSend = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send);
                                        if (tvSend != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // root element must be one.
                                            return new ActivityOrderDoubtBinding((LinearLayout) view, etContent,
                                                    ivAddImage, ivShopIcon, llShop, recyclerView, tvShopName,
                                                    tvPrice, tvSend);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Activity 中数据初始化
     */
    @Override
    public final void initData() {
        setTitleBar("对订单有疑惑");

        sensitiveType = SpUtils.getSensitiveType(selfActivity);
        sensitiveCheck = SpUtils.getSensitiveCheck(selfActivity);
        // When no bean is stored, thirdCheckOpen keeps "", thirdCheckCount keeps 0 and both status
        // strings stay null, which steers onClick to send directly without a text check.
        if (sensitiveCheck!=null){
            thirdCheckOpen = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            examineStatus   = sensitiveCheck.getIsexaminestatus();
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }

        textCheck = SpUtils.getTextCheck(selfActivity);
        if (textCheck!=null){
            textExamineStatus   = textCheck.getIsexaminestatus();
            textNoExamineStatus = textCheck.getIsnoexaminestatus();
        }

        billCashStr = getIntent().getStringExtra("billCashStr");
        // Without the extra, billCash and crgid stay null, the shop header keeps its layout
        // defaults, and both the history request and later sends carry a null crgid.
        if (!TextUtils.isEmpty(billCashStr)) {
            billCash = new Gson().fromJson(billCashStr, BillCashResponse.BillCashBean.class);
            crgid = billCash.getCrgid();

            ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop(Glide.with(selfActivity)
                    .load(billCash.getShicon())
                    .placeholder(R.drawable.entname_logo)
                    .error(R.drawable.entname_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))).into(binding.ivShopIcon);

            // Falls back to string_shop_hint when the shop name is null or empty.
            binding.tvShopName.setText(!TextUtils.isEmpty(billCash.getShname()) ? billCash.getShname() : getResources().getString(R.string.string_shop_hint));
            // The price is shown as "¥" followed by the amount, so an amount of 12.5 becomes
            // "¥12.5".
            binding.tvPrice.setText(new StringBuilder().append("¥").append(billCash.getRmb()).toString());
        }

        LinearLayoutManager manager = new LinearLayoutManager(selfActivity);
        binding.recyclerView.setLayoutManager(manager);

        // Inflated against the RecyclerView so it gets layout params, but not attached; the
        // adapter takes it as its header below.
        headerView = LayoutInflater.from(selfActivity).inflate(R.layout.layout_order_doubt_header, binding.recyclerView, false);
        questionRecycler = headerView.findViewById(R.id.question_recycler);
        submitLayout = headerView.findViewById(R.id.reason_layout);

        // Two columns, so the question tags fill rows of two.
        questionRecycler.setLayoutManager(new GridLayoutManager(selfActivity, 2));
        questionAdapter = new QuestionAdapter();
        questionRecycler.setAdapter(questionAdapter);

        // Built on the messages list; addUserMessage appends to that list and then only calls
        // notifyDataSetChanged.
        doubtAdapter = new OrderDoubtAdapter(messages);
        doubtAdapter.setHeaderView(headerView);
        binding.recyclerView.setAdapter(doubtAdapter);
        // These aliases point at the same two adapter instances, so setup done through any of the
        // names affects the same adapter.
        msgAdapter = messageAdapter = doubtAdapter; tagAdapter = questionAdapter;

        // The loaded config is delivered through the configData observer registered in initViews,
        // not returned here.
        checkViewModel.loadConfig(this);

        // 拉取该订单的消息记录
        RefundMessageViewModel viewModel = sensitiveViewModel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", crgid);
        // The history request runs on the io scheduler, is mapped by MESSAGE_LIST and is observed
        // on the main thread; as(lifecycle) ties the subscription to this activity through
        // RxLifecycleUtils.bindLifecycle.
        Observable request = RetrofitManager.getApiService().getRefundMessages(map);
        Observable observable = request.map(MessageResponseMapper.MESSAGE_LIST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter lifecycle = (AutoDisposeConverter) RxLifecycleUtils.bindLifecycle(this);
        // The observer receives sensitiveViewModel in both argument positions.
        RefundMessagesObserver observer = new RefundMessagesObserver(viewModel, viewModel);
        ((ObservableSubscribeProxy) observable.as(lifecycle)).subscribe(observer);

        // The welcome reply is only added locally, 1000 ms later on the main thread; it is never
        // sent to the server.
        new Handler().postDelayed(this::addWelcomeMessage, 1000);
    }

    /**
     * 初始化Activity中的事件监听器
     */
    @Override
    public final void initListeners() {
        KeyboardUtils.registerListener(this,new OrderDoubtRegisterListener(this));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button shows only while the field has text; clearing the field in
                // addUserMessage hides it again through this watcher.
                if (editable.length()>0){
                    binding.tvSend.setVisibility(View.VISIBLE);
                }else {
                    binding.tvSend.setVisibility(View.GONE);
                }
            }
        });
        // The same handler classes serve several roles; the integer passed with this activity is
        // what distinguishes the instances registered here and in initViews.
        questionAdapter.setOnItemClickListener(new OrderDoubtEventHandler(this,5));
        doubtAdapter.setOnItemChildClickListener(new OrderDoubtCallback(this,6));
        submitLayout.setOnClickListener(new MultiActionClickListener(this,1));
        binding.ivAddImage.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    /**
     * 创建 ViewModel 并订阅数据
     */
    @Override
    public final void initViews() {
        // NewInstanceFactory builds each ViewModel with its no-argument constructor, and the
        // provider keeps one instance per class for this activity, so the instances survive
        // configuration changes.
        checkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CheckViewModel.class);
        sensitiveViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(RefundMessageViewModel.class);
        messageViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TextCheckViewModel.class);
        sensitiveReporter = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(app.ui2.TextExamineViewModel.class);

        // LiveData observers are bound to this activity's lifecycle, so updates are delivered only
        // while it is at least started.
        checkViewModel.configData.observe(this,new OrderDoubtCallback(this,0));
        sensitiveViewModel.messageList.observe(this,new OrderDoubtEventHandler(this,0));
        sensitiveViewModel.sendResult.observe(this,new OrderDoubtCallback(this,1));

        sensitiveViewModel.uploadResult.observe(this,new OrderDoubtEventHandler(this,1));
        sensitiveViewModel.reportResult.observe(this,new OrderDoubtCallback(this,2));

        sensitiveViewModel.errorMessage.observe(this,new OrderDoubtEventHandler(this,2));
        sensitiveViewModel.errorCode.observe(this,new OrderDoubtCallback(this,3));

        messageViewModel.checkResult.observe(this,new OrderDoubtEventHandler(this,3));
        messageViewModel.errorMessage.observe(this,new OrderDoubtCallback(this,4));
        messageViewModel.errorCode.observe(this,new OrderDoubtEventHandler(this,4));
    }

    /** 添加系统回复消息 */
    public final void addWelcomeMessage(){
        String msgtime = LogUploader.currentTime();
        // A first argument of "1" marks a system reply and "2" a user message, as the two add
        // methods show; the text is a fixed acknowledgement.
        RefundMsgResponse response = new RefundMsgResponse("1", "1", "已成功收到您的反馈，官方人员会认真排查，请保障联系畅通～", "", "", msgtime);
        messages.add(response);
        // Unlike addUserMessage, this hands the whole list to the adapter again.
        doubtAdapter.setNewData(messages);
        // The list size is passed as the scroll target so the view lands at the end of the list.
        scrollToBottom(messages.size());
    }

    /** 添加用户消息 */
    public final void addUserMessage(String msgType,String content,String tagId,String tagname){
        String msgtime = LogUploader.currentTime();
        // Plain text uses empty tagId and tagname; onClick always passes msgType "1".
        RefundMsgResponse response = new RefundMsgResponse("2", msgType, content, tagId, tagname, msgtime);
        messages.add(response);
        doubtAdapter.notifyDataSetChanged();
        scrollToBottom(messages.size());
        // Because the input is cleared here, onClick must read the text before calling this
        // method.
        binding.etContent.setText("");
    }

    /** 提交消息到服务端 */
    public final void sendMessage(String msgType,String content,String stagid,String stagname){
        RefundMessageViewModel viewModel = sensitiveViewModel;
        // Posts the fields crgid, msgtype, content, stagid and stagname. The message is already on
        // screen, and SendMessageObserver hands the outcome to sensitiveViewModel on the main
        // thread.
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", crgid);
        map.put("msgtype", msgType);
        map.put("content", content);
        map.put("stagid", stagid);
        map.put("stagname", stagname);
        Observable request = RetrofitManager.getApiService().sendRefundMessage(map);
        Observable observable = request.map(ResponseMapper.SEND_MESSAGE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter lifecycle = (AutoDisposeConverter) RxLifecycleUtils.bindLifecycle(this);
        SendMessageObserver observer = new SendMessageObserver(viewModel, viewModel);
        ((ObservableSubscribeProxy) observable.as(lifecycle)).subscribe(observer);
    }

    /** 弹出电话号码呼叫的框 */
    public final void showPhoneDialog(){
        // Passes the phoneNum field under the key "phoneNum"; the dialog gets whatever value the
        // field holds at call time.
        String phone = phoneNum;
        CopyPhoneDialogFragment dialog = new CopyPhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNum", phone);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "PhoneDialogFragment");
    }

    //弹出违规提示
    public final void showSensitivesDialog(String type){
        ViolationTipFragment dialog = new ViolationTipFragment();
        Bundle bundle = new Bundle();
        // The type string is forwarded unchanged under the key "type".
        bundle.putString("type",type);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SensitivesDialog");
    }

    public String phoneNum;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 901 and 902 are handled the same way; other codes, a null Intent or a path
        // that cannot be resolved are ignored.
        if (requestCode == 901 || requestCode == 902) {
            if (data != null) {
                String path = UriFileResolver.getPath(OrderDoubtActivity.this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    // The target directory is created on first use so the compressor has somewhere
                    // to write.
                    if (!FileUtils.isExists(imageDir)) {
                        FileUtils.createDir(imageDir);
                    }
                    ImageCompressor.Builder builder = new ImageCompressor.Builder(OrderDoubtActivity.this);
                    builder.setSource(new File(path));
                    // 4*1024 = 4096 is handed to the compressor as its maxSize limit.
                    builder.maxSize = 4*1024;
                    builder.targetDir = imageDir;
                    // The compressed file goes to an UploadFileCallback bound to this activity,
                    // and start() begins the compression.
                    builder.callback = new UploadFileCallback(OrderDoubtActivity.this);
                    builder.start();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_image:
                AlbumPickerDialog dialog = new AlbumPickerDialog();
                dialog.setArguments(new Bundle());
                // The picker's choice is handled by an OrderDoubtCallback instance with its own
                // integer code.
                dialog.setOnAlbumClickListener(new OrderDoubtCallback(this,5));
                dialog.show(getSupportFragmentManager(), "AlbumDialogFragment");
                break;

            case R.id.tv_send:
                // The text is captured before addUserMessage runs, because that method clears the
                // input field.
                inputText = binding.etContent.getText().toString();
                // Guards against an empty field even though the send button is hidden then.
                if (TextUtils.isEmpty(inputText)) return;
                String text = inputText;

                // The user's message is shown locally before any check or send, whatever the
                // outcome.
                addUserMessage("1",text,"","");

                // With sensitiveType "1", examineStatus decides between checking and sending; any
                // other sensitiveType uses noExamineStatus instead.
                if ("1".equals(sensitiveType)) {
                    if ("1".equals(examineStatus)) {
                        //先检测文本
                        messageViewModel.checkText(this,text,"1","1");
                    } else {
                        //直接发送
                        sendMessage("1",text,"","");
                    }
                }else {
                    if ("1".equals(noExamineStatus)) {
                        int count = SpUtils.getInt(selfActivity,"txt_write_sensitive_count");
                        // The last argument is "0" only when third checks are set to "0" and the
                        // stored count exceeds the limit. With open "0" and limit 3, a count of 4
                        // gives "0" and a count of 3 gives "1"; an open value of "" or "1" always
                        // gives "1".
                        String third = "0".equals(thirdCheckOpen) && (count > thirdCheckCount) ? "0" : "1";
                        //先检测文本
                        messageViewModel.checkText(this,text,"0",third);
                    }else {
                        //直接发送
                        sendMessage("1",text,"","");
                    }

                }
                break;
        }
    }

    /** 显示拉取到的消息记录 (msgList) */
    public final void showMessages() {
        // messages is repointed to msgList, so later appends from addWelcomeMessage and
        // addUserMessage go to the list just handed to the adapter.
        messages = msgList;
        doubtAdapter.setNewData(messages);
        scrollToBottom(messages.size());
    }

    /** 消息发送成功：收起图片审核时的加载框 */
    public final void onSendRefundMsgSuccess() {
        // Only hides the loading indicator; the message list is not changed here.
        app.widget.ImageCompressEngine.hideLoading();
    }

    /**
     * One-line forwards to the methods above; showViolationTip and showSensitiveTip do the same
     * thing.
     */
    public final void onCallClick() { showPhoneDialog(); }
    public final void scrollTo(int position) { scrollToBottom(position); }
    public final void appendMessage(String msgType, String content, String tagId, String tagname) { addUserMessage(msgType, content, tagId, tagname); }
    public final void showViolationTip(String type) { showSensitivesDialog(type); }
    public final void showSensitiveTip(String type) { showSensitivesDialog(type); }

    /** 滚到列表最底部 */
    public final void scrollToBottom(int position) {
        // scrollToPosition jumps straight to the position without animation.
        binding.recyclerView.scrollToPosition(position);
    }
}
