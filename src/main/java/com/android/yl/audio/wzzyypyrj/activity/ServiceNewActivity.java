/*
 * Runs a chat with an automated customer service, keeping the conversation both in the messages
 * list shown by the RecyclerView and in stored ChatRecord rows. onCreate rebuilds messages from
 * every stored record, then calls sendMessage("0","") to fetch a reply unless the last entry is
 * already a problem list. User text from the publish button and a picked problem from a sticky
 * ServiceMessageProSelectEvent both call sendMessage with type "1". On a non-empty reply,
 * sendMessage appends the user's text and each reply entry to messages and to the database, then
 * refreshes the adapter.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.ServiceMessageAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.ServiceMessageBean;
import com.android.yl.audio.wzzyypyrj.bean.event.ServiceMessageProSelectEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback.ServiceTextWatcher;
import app.util.ToastUtils;

import api.ApiClient;
import api.ErrorLogSubscriber;
import api.ServiceMessageListParser;

import org.greenrobot.greendao.AbstractDao;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dao.DaoSession;
import db.ChatRecord;
import db.DbManager;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class ServiceNewActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    @BindView(R.id.llBack)
    public LinearLayout           llBack;
    @BindView(R.id.llPublicTitle)
    public LinearLayout           llPublicTitle;
    @BindView(R.id.title)
    public TextView               title;
    @BindView(R.id.tvRightBtn)
    public TextView               tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView           recyclerView;
    @BindView(R.id.edit_text)
    public EditText               edit_text;
    /**
     * Created in onCreate; onClick and the sendMessage callback scroll through it, so neither may
     * run before onCreate.
     */
    public LinearLayoutManager    layoutManager;
    /**
     * Given to ServiceMessageAdapter in onCreate; onCreate and sendMessage append to it, and
     * sendMessage then calls notifyDataSetChanged.
     */
    public ArrayList<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter  adapter;
    /**
     * Holds the subscription from the latest sendMessage call; each call replaces it, and
     * onDestroy disposes whatever it holds then.
     */
    public Disposable disposable;
    /**
     * Text the publish button sends, read instead of edit_text; it is not assigned within this
     * class, and ServiceTextWatcher is handed the activity in onCreate.
     */
    public String pendingMessage;
    @OnClick({
            R.id.id_back,
            R.id.btn_publish,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.btn_publish:
                // TextUtils.isEmpty is true for both null and "", so nothing is sent in either
                // case.
                if (TextUtils.isEmpty(pendingMessage)){
                    ToastUtils.showToast("发送消息不能为空");
                }else {
                    // The request is asynchronous: the user's text enters the list only when a
                    // non-empty reply arrives, so the scroll below targets the last item already
                    // shown.
                    sendMessage("1",pendingMessage);
                    // Integer.MIN_VALUE is LinearLayoutManager's INVALID_OFFSET, so this behaves
                    // like scrollToPosition for the last item.
                    layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                            Integer.MIN_VALUE);
                    edit_text.setText("");
                    InputMethodManager systemService = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (null != systemService) {
                        // 隐藏软键盘
                        systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
        }

    }
    /**
     * Posts type and message to the customer service endpoint. Type "1" carries user text, and
     * type "0" with an empty message asks for the opening reply, as onCreate uses it. The params
     * are wrapped by V2Request, serialized with Gson, encrypted and sent as a form body.
     * ServiceMessageListParser maps the response on the io scheduler, and onSuccess runs on the
     * main thread.
     */
    public final void sendMessage(String type,String message) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("message", message);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String body = apiClient.encryptRequest(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable response = apiClient.api.customerService(requestBody);
        Observable mapped = response.map(new ServiceMessageListParser(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // ErrorLogSubscriber only observes the error here; ErrorConsumer still receives it and
        // shows the toast.
        Observable observable = mapped.doOnError(new ErrorLogSubscriber());
        Consumer onSuccess = new Consumer<ResultV2<List<ServiceMessageBean>>>() {
                    @Override
                    public void accept(ResultV2<List<ServiceMessageBean>> model) throws Exception {
                        List<ServiceMessageBean> serviceMessageBean = model.getModel();
                        // A null or empty reply counts as failure: nothing is added or stored, not
                        // even the user's own text, and a toast is shown.
                        if (serviceMessageBean!=null&&serviceMessageBean.size()!=0){
                            // Only user-sent text is echoed, before the reply entries so the list
                            // keeps conversation order; for example, sending "hi" and getting one
                            // text reply adds my_text "hi" and then the text item, and stores both
                            // as records.
                            if (type.equals("1")){
                                messages.add(new ServiceMessageBean("my_text", message, "", null));
                                //添加到客服消息
                                ChatRecord record = new ChatRecord();
                                record.isMe = true;
                                record.type = "my_text";
                                record.message = message;
                                DbManager.getInstance().insertChatRecord(record);
                            }
                            // Reply entries whose type is not problemList, text or img are neither
                            // shown nor stored.
                            for (int i = 0; i < serviceMessageBean.size(); i++) {
                                ServiceMessageBean serviceBean = serviceMessageBean.get(i);
                                if ("problemList".equals(serviceBean.getType())){
                                    messages.add(new ServiceMessageBean("problemList","", "", serviceBean.getMsgProblemList()));
                                    //添加到客服消息
                                    ChatRecord record = new ChatRecord();
                                    record.isMe = false;
                                    record.type = "problemList";
                                    // Stored as JSON so that onCreate can parse it back into a
                                    // list when rebuilding the history.
                                    record.problemList = new Gson().toJson(serviceBean.getMsgProblemList());
                                    DbManager.getInstance().insertChatRecord(record);
                                } else if ("text".equals(serviceBean.getType())){
                                    messages.add(new ServiceMessageBean("text", serviceBean.getMsgText(), "",null));
                                    //添加到客服消息
                                    ChatRecord record = new ChatRecord();
                                    record.isMe = false;
                                    record.type = "text";
                                    record.message = serviceBean.getMsgText();
                                    DbManager.getInstance().insertChatRecord(record);
                                }else   if ("img".equals(serviceBean.getType())){
                                    messages.add(new ServiceMessageBean("img", "", serviceBean.getMsgImage(),null));
                                    //添加到客服消息
                                    ChatRecord record = new ChatRecord();
                                    record.isMe = false;
                                    record.type = "img";
                                    record.pic = serviceBean.getMsgImage();
                                    DbManager.getInstance().insertChatRecord(record);
                                }
                            }
                            // A single full refresh after the loop covers every item appended
                            // above.
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                                    Integer.MIN_VALUE);
                        }else {
                            ToastUtils.showToast("访问失败");
                        }
                    }
                };
        // subscribe starts the request at once, and its handle replaces any earlier one in
        // disposable.
        disposable = observable.subscribe(onSuccess, new ErrorConsumer());
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_new);
        ButterKnife.bind(this);
        // The check avoids EventBus's error on registering the same subscriber twice; registering
        // also delivers any pending sticky ServiceMessageProSelectEvent at once, whose reply
        // arrives later on the main thread, after onCreate has created adapter and layoutManager.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title.setText("智能客服");
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        title.setTextColor(getResources().getColor(R.color.color333333));
        edit_text.addTextChangedListener(new ServiceTextWatcher(this));
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceMessageAdapter(messages);
        recyclerView.setAdapter(adapter);
        // 查询本地保存的全部客服消息记录
        AbstractDao recordDao = ((DaoSession) DbManager.getInstance().daoSession).chatRecordDao;
        // Loads every stored ChatRecord and appends them within onCreate, before the
        // RecyclerView's first layout.
        List<ChatRecord> findAllRecord = recordDao.queryBuilder().list();
        if (findAllRecord!=null&&findAllRecord.size()!=0){
            //添加到客服消息
            for (int i = 0; i < findAllRecord.size(); i++) {
                ChatRecord record = findAllRecord.get(i);
                // Each record type maps back to the bean shape sendMessage built: text and my_text
                // use message, img uses pic, problemList uses the parsed list, and other types are
                // skipped.
                if ("text".equals(record.type)){
                     ServiceMessageBean msg = new ServiceMessageBean("text", record.message, "",null);
                     messages.add(msg);
                }else if ("my_text".equals(record.type)){
                     ServiceMessageBean msg =new ServiceMessageBean("my_text", record.message, "",null);
                     messages.add(msg);
                }else   if ("img".equals(record.type)){
                    ServiceMessageBean msg=new ServiceMessageBean("img", "", record.pic,null);
                    messages.add(msg);
                }else if ("problemList".equals(record.type)){
                    Gson gson = new Gson();
                    // Parses the JSON written by sendMessage using the type from
                    // StringListTypeToken.
                    List problemListBeans = (List) gson.fromJson(record.problemList, new StringListTypeToken().getType());
                     ServiceMessageBean msg = new ServiceMessageBean("problemList", "", "", problemListBeans);
                    messages.add(msg);
                }
            }
        }
        //有历史消息时滚动到最后一条，最后一条不是问题列表时发送请求获取问题；没有历史消息时直接发送请求
        if (messages!=null&&messages.size()!=0){
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                        Integer.MIN_VALUE);
                // For example, history ending in a problemList item sends nothing, while history
                // ending in a text or my_text item requests a fresh reply.
                if (!messages.get(messages.size()-1).getType().equals("problemList")){
                    sendMessage("0","");
                }
        }else {
            sendMessage("0","");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Removes every sticky event from the default bus, so the same
        // ServiceMessageProSelectEvent is not delivered again the next time this screen registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    /**
     * With sticky = true, an event posted before registration is delivered on register; it runs on
     * the main thread and sends the chosen problem as user text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent event) {
        sendMessage("1",event.getSelectProString());
    }
}
