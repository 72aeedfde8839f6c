/*
 * Applies a live-work query result to LiveWorksDetailActivity, filling the activity's fields and
 * views from the returned QryLiveWorkResponse. A non-zero rc or a null model only shows a failure
 * toast. On success, crgstatus separates unpaid orders from accepted ones, and processstatus then
 * picks the status image and titles. Accepted orders also get a customer service dialog chosen
 * from the cached "appconfig" JSON. Prices come from the character count and the presence of a
 * video URL, and the three show methods run last, after every field is assigned.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerQyServiceDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class LiveWorksQueryConsumer implements Consumer {
    public final LiveWorksDetailActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        // Dismissed before rc is checked, so the dialog closes on both success and failure.
        this.activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        QryLiveWorkResponse model = (QryLiveWorkResponse) resultV2.getModel();
        if (rc == 0 && model != null) {
            LiveWorksDetailActivity activity = this.activity;
            activity.audioUrl = model.getUrl1();
            activity.initialStatus = model.getProcessstatus();
            activity.orderStatus = model.getCrgstatus();
            // An orderStatus of "0", "2" or empty goes to the unpaid branch; any other value, null
            // included, is treated as an accepted order.
            if (!"0".equals(activity.orderStatus) && !"2".equals(activity.orderStatus) && !"".equals(activity.orderStatus)) {
                // processstatus "0"/"1" shows the accepted state, "2"/"3"/"5" in progress, and
                // "4"/"6" finished; any other value leaves the image and titles as they were.
                if ("1".equals(activity.initialStatus) || "0".equals(activity.initialStatus)) {
                    activity.img_satus.setBackgroundResource(2131165516);
                    activity.textTitle1.setText("配音老师已接单！");
                    activity.textTitle2.setText("请耐心等待...");
                } else if ("2".equals(activity.initialStatus) || "3".equals(activity.initialStatus)
                        || "5".equals(activity.initialStatus)) {
                    activity.img_satus.setBackgroundResource(2131165544);
                    activity.textTitle1.setText("作品配音中！");
                    activity.textTitle2.setText("配音老师正常快马加鞭，作品即将完成");
                } else if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                    activity.img_satus.setBackgroundResource(2131165543);
                    activity.textTitle1.setText("配音老师已完成作品！");
                    activity.textTitle2.setText("请点击下方下载作品");
                }
                // Offer the customer service entry configured in the cached app config
                AppBootupResponse response = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(
                        SpUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse.class);
                // When the stored config is missing, appcfg is empty, appcfg does not parse, or
                // zrtype is not "qywx", the activity's own showCustomerServiceDialog runs instead.
                if (response != null) {
                    String appcfg = response.getAppcfg();
                    if (!TextUtils.isEmpty(appcfg)) {
                        AppCfgBean appCfgBean = (AppCfgBean) androidx.activity.result.StringHelpers.fromJson(appcfg, AppCfgBean.class);
                        if (appCfgBean != null) {
                            PayConfigBean payconfig = appCfgBean.getPayconfig();
                            if (payconfig != null) {
                                // As part of this lookup, the pay config found in the cached boot
                                // config is saved again as JSON under "pay_config".
                                SpUtils.putString(BaseApplication.appContext, "pay_config", new Gson().toJson(payconfig));
                            }
                            // Only this case uses CustomerQyServiceDialog; its button handler
                            // receives zrqyid and zrkfurl from the config.
                            if (StringUtils.isNotEmpty(appCfgBean.getZrtype()) && "qywx".equals(appCfgBean.getZrtype())) {
                                String zrqyid = appCfgBean.getZrqyid();
                                String zrkfurl = appCfgBean.getZrkfurl();
                                CustomerQyServiceDialog dialog = new CustomerQyServiceDialog(activity);
                                dialog.setCancelable(true);
                                dialog.setOnClickBottomListener(new QyServiceClickListener(activity, zrqyid, zrkfurl));
                                dialog.show();
                            } else {
                                activity.showCustomerServiceDialog();
                            }
                        } else {
                            activity.showCustomerServiceDialog();
                        }
                    } else {
                        activity.showCustomerServiceDialog();
                    }
                } else {
                    activity.showCustomerServiceDialog();
                }
            } else {
                activity.img_satus.setBackgroundResource(2131165570);
                activity.textTitle1.setText("您的订单已提交成功");
                activity.textTitle2.setText("请尽快支付...");
            }
            // Sets the bottom button. Accepted orders show "下载成品" only when processstatus is "4"
            // or "6", and they always hide layout_pay. Unpaid orders turn the button into "去支付".
            if (!"0".equals(activity.orderStatus) && !"2".equals(activity.orderStatus) && !"".equals(activity.orderStatus)) {
                if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                    activity.tvDownload.setVisibility(View.VISIBLE);
                    activity.tvDownload.setText("下载成品");
                    activity.tvSuccessTips.setVisibility(View.VISIBLE);
                } else {
                    activity.tvDownload.setVisibility(View.GONE);
                    activity.tvSuccessTips.setVisibility(View.GONE);
                }
                activity.layout_pay.setVisibility(View.GONE);
            } else {
                activity.tvDownload.setVisibility(View.VISIBLE);
                activity.tvDownload.setText("去支付");
                activity.tvSuccessTips.setVisibility(View.GONE);
            }
            // Glide caches the cover on disk and shows a fallback drawable if loading fails; an
            // empty cover URL skips loading and leaves imgVideoCover as it was.
            activity.videoCover = model.getVideocover();
            if (!TextUtils.isEmpty(activity.videoCover)) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                        .load(activity.videoCover).centerCrop()).error(2131165465)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(activity.imgVideoCover);
            }
            String voicetext = model.getVoicetext();
            activity.tvContent.setText(voicetext);
            activity.tvTextNumber.setText(voicetext.length() + "字");
            activity.workName = model.getWkname();
            String bgname = model.getBgname();
            // A missing background music name is shown as "无".
            String bgText = TextUtils.isEmpty(bgname) ? "无" : bgname;
            activity.tvBgmusicName.setText(bgText);
            activity.videoCover = model.getVideocover();
            activity.tvWorksText.setText(voicetext);
            activity.textNumber = model.getTxtnum();
            // Price is charged per started block of 100 characters
            int unitPrice = Integer.parseInt(model.getPrice());
            // Worked example: txtnum 250 gives 249/100 = 2 blocks before, so blocks = 3, and a
            // price of 5 gives 15 with the label "201-300字/15元". Txtnum 100 stays at one block
            // (99/100 = 0). Txtnum 0 gives -1/100 = 0, because Java truncates toward zero, so it
            // is also charged one block.
            int blocksBefore = (activity.textNumber - 1) / 100;
            int blocks = blocksBefore + 1;
            activity.textPrice = unitPrice * blocks;
            activity.tv_text_price.setText(blocksBefore * 100 + 1 + "-" + blocks * 100 + "字/" + activity.textPrice + "元");
            // Any non-empty video URL adds a fixed 100 to the total.
            if (TextUtils.isEmpty(model.getVideourl())) {
                activity.videoPrice = 0;
            } else {
                activity.videoPrice = 100;
            }
            // Example: 15 + 100 displays "¥115".
            int totalPrice = activity.textPrice + activity.videoPrice;
            activity.tvAllPayMoney.setText("¥" + totalPrice);
            // Only the cover, speaker id and speaker name come from the query; the other arguments
            // are empty strings or zeros.
            activity.speaker = new LiveSpeakerResponse.ModelBean.LivespeakerListBean(model.getCover(), "", 0L, "", "", "", "", 0, "",
                    "", "", "", model.getSpeakerid(), model.getSpeakername(), "", 0L, "", "");
            new Gson().toJson(activity.speaker);
            activity.showSpeakerInfo();
            activity.showPriceInfo();
            activity.showWorkInfo();
        } else {
            // Reached when rc is non-zero or the model is null; the activity's fields keep their
            // previous values.
            ToastUtils.showToast("查询失败，请稍后再试");
        }
    }

    public LiveWorksQueryConsumer(LiveWorksDetailActivity liveWorksDetailActivity) {
        this.activity = liveWorksDetailActivity;
    }
}
