/*
 * Shows the details of one bill record passed in through the intent. createBinding inflates the
 * layout and checks that each of its twelve required children exists, then builds an
 * OrderDetailsBinding from them. initData reads a phone number and a JSON string from intent
 * extras, parses the JSON with Gson into a BillCashBean, loads the shop icon with Glide and fills
 * the text views. initData uses the binding, so the binding must exist before initData runs.
 * initListeners attaches two listeners to the two action texts.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.MultiActionClickListener;
import app.callback.MultiClickListener;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;
import com.google.gson.Gson;

import app.util.StatusBarUtils;

import databinding.OrderDetailsBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsBinding> {

    /**
     * Stays null when the JSON extra is absent or empty. In that case the views keep the text from
     * the layout.
     */
    public BillCashResponse.BillCashBean billCashBean;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final OrderDetailsBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the view is not attached here.
        // The cast to LinearLayout below requires the layout's root to be a LinearLayout.
        View view = getLayoutInflater().inflate(2131427384, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its id
        int id = 2131231083;
        ImageView imgShopIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231083);
        if (imgShopIcon != null) {
            id = 2131231617;
            TextView tvShopTitle = (TextView) ViewBindings.findChildViewById(view, 2131231617);
            if (tvShopTitle != null) {
                id = 2131231618;
                TextView tvShopName = (TextView) ViewBindings.findChildViewById(view, 2131231618);
                if (tvShopName != null) {
                    id = 2131231636;
                    TextView tvFirstAction = (TextView) ViewBindings.findChildViewById(view, 2131231636);
                    if (tvFirstAction != null) {
                        id = 2131231662;
                        TextView tvOrderName = (TextView) ViewBindings.findChildViewById(view, 2131231662);
                        if (tvOrderName != null) {
                            id = 2131231712;
                            TextView tvCrgid = (TextView) ViewBindings.findChildViewById(view, 2131231712);
                            if (tvCrgid != null) {
                                id = 2131231720;
                                TextView tvPayStatus = (TextView) ViewBindings.findChildViewById(view, 2131231720);
                                if (tvPayStatus != null) {
                                    id = 2131231721;
                                    TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(view, 2131231721);
                                    if (tvCreateTime != null) {
                                        id = 2131231722;
                                        TextView tvPayType = (TextView) ViewBindings.findChildViewById(view, 2131231722);
                                        if (tvPayType != null) {
                                            id = 2131231723;
                                            TextView tvSecondAction = (TextView) ViewBindings.findChildViewById(view, 2131231723);
                                            if (tvSecondAction != null) {
                                                id = 2131231731;
                                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, 2131231731);
                                                if (tvAmount != null) {
                                                    id = 2131231814;
                                                    TextView tvPayId = (TextView) ViewBindings.findChildViewById(view, 2131231814);
                                                    if (tvPayId != null) {
                                                        // This point is reached only when all twelve child
                                                        // views were found.
                                                        return new OrderDetailsBinding((LinearLayout) view, imgShopIcon,
                                                                tvShopTitle, tvShopName, tvFirstAction, tvOrderName,
                                                                tvCrgid, tvPayStatus, tvCreateTime, tvPayType,
                                                                tvSecondAction, tvAmount, tvPayId);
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
            }
        }
        // Example: if the pay-status text is missing, id still holds 2131231720 at this point, and
        // its "package:type/entry" resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initData() {
        StatusBarUtils.apply(this);
        setTitleBar("");
        // getStringExtra returns null when the extra is absent. Both phone fields then stay null.
        phoneNumber = getIntent().getStringExtra("phoneNum");
        phoneNum = phoneNumber;
        billCashJson = getIntent().getStringExtra("billCashStr");
        // TextUtils.isEmpty is true for both null and "", so neither case attempts a parse.
        if (!TextUtils.isEmpty(billCashJson)) {
            // Malformed JSON makes Gson throw here. Keys missing from the JSON leave the matching
            // bean fields at their defaults.
            billCashBean = new Gson().fromJson(billCashJson, BillCashResponse.BillCashBean.class);
            billCash = billCashBean;
            // The placeholder drawable shows while the image loads, and the same drawable appears
            // if the load fails. DiskCacheStrategy.ALL caches both the source and the transformed
            // image. The circle crop is applied through a helper before the image goes into
            // imgShopIcon.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(selfActivity).load(
                    billCashBean.getShicon()).placeholder(2131165402)).error(2131165402)).diskCacheStrategy(DiskCacheStrategy.ALL);
            ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop(requestBuilder)).into(binding.imgShopIcon);
            // Falls back to a string resource when shname is null or empty. The shop-name line
            // below uses the same rule.
            binding.tvShopTitle.setText(!TextUtils.isEmpty(billCashBean.getShname())
                    ? billCashBean.getShname() : getResources().getString(2131689547));

            // Example: an rmb of 9.9 displays as "-9.9". A null rmb would display as "-null"
            // because of the string concatenation.
            binding.tvAmount.setText("-" + billCashBean.getRmb());
            // The status text is fixed and is not read from the record.
            binding.tvPayStatus.setText("支付成功");
            binding.tvCreateTime.setText(billCashBean.getCtime());
            binding.tvOrderName.setText(billCashBean.getOrdername());
            binding.tvShopName.setText(!TextUtils.isEmpty(billCashBean.getShname())
                    ? billCashBean.getShname() : getResources().getString(2131689547));
            // Calling equals on the literal avoids a NullPointerException when paytype is null.
            // Values other than "1" or "2" leave the field's layout text unchanged.
            if ("1".equals(billCashBean.getPaytype())) {
                binding.tvPayType.setText("支付宝");
            } else if ("2".equals(billCashBean.getPaytype())) {
                binding.tvPayType.setText("微信");
            }
            // The pay id and crgid are copied as given, with no fallback when they are empty.
            binding.tvPayId.setText(billCashBean.getPayid());
            binding.tvCrgid.setText(billCashBean.getCrgid());
        }
    }
    /**
     * Both phone fields hold the same extra, set together in initData.
     */
    public String phoneNumber;
    // The same two values under the click listeners' names, copied in onCreate.
    public String phoneNum;
    /**
     * Refers to the same object as billCashBean whenever parsing ran.
     */
    public BillCashResponse.BillCashBean billCash;
    /**
     * The raw JSON extra is kept after parsing.
     */
    public String billCashJson;
    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {
        // Each action text gets its own listener instance, built with this activity and 0.
        MultiClickListener multiClickListener = new MultiClickListener(this, 0);
        binding.tvFirstAction.setOnClickListener(multiClickListener);
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(this, 0);
        binding.tvSecondAction.setOnClickListener(multiActionClickListener);
    }


}
