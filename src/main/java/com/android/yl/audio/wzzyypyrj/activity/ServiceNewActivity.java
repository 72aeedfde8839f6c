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

import androidx.activity.result.RxAssembly;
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

import config.SqlUtil;
import config.TableConfig;
import core.ApiObservable;
import dao.DaoSession;
import db.ChatRecord;
import db.DbManager;
import disposables.DisposableUtils;
import eventbus.EventBus;
import eventbus.EventSubscribe;
import functions.Consumer;
import mainthread.MainScheduler;
import observers.ApiObserver;
import operators.SingleFlatOperator;
import operators.SingleMapOperator;
import orm.BaseDao;
import orm.DaoStateException;
import query.BaseQuery;
import query.JoinClause;
import query.ListQuery;
import query.WhereClause;
import schedulers.IoScheduler;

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

/**
 * Chat-style support screen. History is loaded from the local ChatRecord table, messages are sent
 * to the server, and each reply is both shown and stored.
 */
public class ServiceNewActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    @BindView
    public LinearLayout           llBack;
    @BindView
    public LinearLayout           llPublicTitle;
    @BindView
    public TextView               title;
    @BindView
    public TextView               tvRightBtn;
    @BindView
    public RecyclerView           recyclerView;
    @BindView
    public EditText               edit_text;
    public LinearLayoutManager    layoutManager;
    public ArrayList<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter  adapter;
    public ApiObserver disposable;
    /**
     * Never assigned in this class. Publishing reads this value, not the EditText text.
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
                // An empty or null pendingMessage only shows a toast and sends nothing.
                if (TextUtils.isEmpty(pendingMessage)){
                    ToastUtils.showToast("发送消息不能为空");
                }else {
                    sendMessage("1",pendingMessage);
                    // This scroll runs before the reply arrives, so it targets the current last
                    // item. The success consumer scrolls again after adding the replies.
                    layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                            Integer.MIN_VALUE);
                    // Clearing the field is safe for the send because sendMessage has already
                    // captured the text.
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
     * type "1" sends user text; "0" with an empty message asks for the opening reply. The user's
     * own text is shown and stored only after the server returns a non-empty list. A null or empty
     * reply shows a failure toast, and the sent text is then neither listed nor recorded.
     */
    public final void sendMessage(String type,String message) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("message", message);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String body = apiClient.encodeParams(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
        ApiObservable response = apiClient.service.sendServiceMessage(requestBody);
        ApiObservable mapped = new SingleMapOperator<>(response, new ServiceMessageListParser(apiClient, gson))
                .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread());
        ApiObservable observable = RxAssembly.onAssembly(new SingleFlatOperator<>(mapped, new ErrorLogSubscriber()));
        // Runs on the main thread because of observeOn, so the list and adapter are updated
        // directly.
        Consumer onSuccess = new Consumer<ResultV2<List<ServiceMessageBean>>>() {
                    @Override
                    public void accept(ResultV2<List<ServiceMessageBean>> model) throws Exception {
                        List<ServiceMessageBean> serviceMessageBean = model.getModel();
                        if (serviceMessageBean!=null&&serviceMessageBean.size()!=0){
                            // The user's text is added first, then the server items in server
                            // order. The list and the database keep the same order.
                            if (type.equals("1")){
                                messages.add(new ServiceMessageBean("my_text", message, "", null));
                                //添加到客服消息
                                ChatRecord record = new ChatRecord();
                                record.isMe = true;
                                record.type = "my_text";
                                record.message = message;
                                DbManager.getInstance().insertChatRecord(record);
                            }
                            // Items of any other type are skipped and are neither shown nor
                            // stored.
                            for (int i = 0; i < serviceMessageBean.size(); i++) {
                                ServiceMessageBean serviceBean = serviceMessageBean.get(i);
                                if ("problemList".equals(serviceBean.getType())){
                                    messages.add(new ServiceMessageBean("problemList","", "", serviceBean.getMsgProblemList()));
                                    //添加到客服消息
                                    ChatRecord record = new ChatRecord();
                                    record.isMe = false;
                                    record.type = "problemList";
                                    // The problem list is stored as JSON text, and onCreate parses
                                    // it back with ProblemListTypeToken.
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
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                                    Integer.MIN_VALUE);
                        }else {
                            ToastUtils.showToast("访问失败");
                        }
                    }
                };
        ApiObserver observer = new ApiObserver<>(onSuccess, new ErrorConsumer());
        observable.subscribe(observer);
        // Only the latest request is held, and onDestroy disposes only that one.
        disposable = observer;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_new);
        ButterKnife.bind(this);
        // Registers only once, even if onCreate runs on an instance that is already registered.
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
        BaseDao recordDao = ((DaoSession) DbManager.getInstance().daoSession).chatRecordDao;
        ArrayList values = new ArrayList<>();
        ArrayList joins = new ArrayList<>();
        ArrayList whereConditions = new ArrayList<>();
        TableConfig tableConfig = recordDao.config;
        String tableName = tableConfig.tableName;
        String[] allColumns = tableConfig.allColumns;
        // 触发 SqlUtil 类初始化
        int sqlFlag = SqlUtil.FLAG;
        StringBuilder selectBuilder = new StringBuilder("SELECT ");
        int columnCount = allColumns.length;
        for (int i = 0; i < columnCount; i++) {
            String column = allColumns[i];
            selectBuilder.append("T");
            selectBuilder.append(".\"");
            selectBuilder.append(column);
            selectBuilder.append('"');
            if (i < columnCount - 1) {
                selectBuilder.append(',');
            }
        }
        String selectSql = selectBuilder.append(" FROM ").append('"').append(tableName).append('"').append(' ')
                .append("T").append(' ').toString();
        StringBuilder sqlBuilder = new StringBuilder(selectSql);
        // The joins, whereConditions and values lists are created empty and never filled. So the
        // JOIN and WHERE branches never run, and the query has no parameters.
        values.clear();
        Iterator joinIterator = joins.iterator();
        if (joinIterator.hasNext()) {
            JoinClause join = (JoinClause) joinIterator.next();
            sqlBuilder.append(" JOIN ").append('"');
            Objects.requireNonNull(join);
            throw null;
        }
        if (!whereConditions.isEmpty()) {
            sqlBuilder.append(" WHERE ");
            ListIterator conditionIterator = whereConditions.listIterator();
            while (conditionIterator.hasNext()) {
                if (conditionIterator.hasPrevious()) {
                    sqlBuilder.append(" AND ");
                }
                WhereClause condition = (WhereClause) conditionIterator.next();
                condition.check();
                condition.apply();
            }
        }
        Iterator joinIterator2 = joins.iterator();
        if (joinIterator2.hasNext()) {
            Objects.requireNonNull((JoinClause) joinIterator2.next());
            throw null;
        }
        String sql = sqlBuilder.toString();
        Object[] valueArray = values.toArray();
        int valueCount = valueArray.length;
        String[] parameters = new String[valueCount];
        for (int i = 0; i < valueCount; i++) {
            Object value = valueArray[i];
            if (value != null) {
                parameters[i] = value.toString();
            } else {
                parameters[i] = null;
            }
        }
        // 按线程缓存查询对象
        HashMap queriesForThreads = new HashMap<>();
        long threadId = Thread.currentThread().getId();
        BaseQuery query;
        synchronized (queriesForThreads) {
            Reference reference = (WeakReference) queriesForThreads.get(threadId);
            if (reference != null) {
                query = (BaseQuery) reference.get();
            } else {
                query = null;
            }
            if (query == null) {
                synchronized (queriesForThreads) {
                    Iterator entryIterator = queriesForThreads.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        if (((WeakReference) ((Map.Entry) entryIterator.next()).getValue()).get() == null) {
                            entryIterator.remove();
                        }
                    }
                }
                query = new ListQuery<>(recordDao, sql, parameters.clone(), -1, -1);
                queriesForThreads.put(threadId, new WeakReference<>(query));
            } else {
                System.arraycopy(parameters, 0, query.parameters, 0, valueCount);
            }
        }
        BaseQuery ownerQuery = (ListQuery) query;
        // Throws if the query is run from a thread other than its owner thread.
        if (Thread.currentThread() != ownerQuery.ownerThread) {
            throw new DaoStateException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
        Cursor cursor = ownerQuery.dao.db.rawQuery(ownerQuery.sql, ownerQuery.parameters);
        BaseDao resultDao = (BaseDao) ownerQuery.daoAccess.dao;
        List<ChatRecord> findAllRecord;
        // The cursor is closed even if loading the list throws.
        try {
            findAllRecord = resultDao.loadList(cursor);
        } finally {
            cursor.close();
        }
        // Rebuilds view messages from the four types that sendMessage writes; records of any other
        // type are dropped.
        if (findAllRecord!=null&&findAllRecord.size()!=0){
            //添加到客服消息
            for (int i = 0; i < findAllRecord.size(); i++) {
                ChatRecord record = findAllRecord.get(i);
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
                    List problemListBeans = (List) gson.fromJson(record.problemList, new ProblemListTypeToken().getType());
                     ServiceMessageBean msg = new ServiceMessageBean("problemList", "", "", problemListBeans);
                    messages.add(msg);
                }
            }
        }
        //有历史消息时滚动到最后一条，最后一条不是问题列表时发送请求获取问题；没有历史消息时直接发送请求
        if (messages!=null&&messages.size()!=0){
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1,
                        Integer.MIN_VALUE);
                if (!messages.get(messages.size()-1).getType().equals("problemList")){
                    // Type "0" with an empty message echoes nothing, because only type "1" adds
                    // the user's text to the list.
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
            DisposableUtils.dispose(disposable);
        }
        // Removes every sticky event on the bus, not only this screen's. This stops an old problem
        // selection from being delivered again the next time the screen registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Because the subscription is sticky, a selection posted before registration is still
     * delivered on register. It is then sent as user text with type "1".
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent event) {
        sendMessage("1",event.getSelectProString());
    }
}
