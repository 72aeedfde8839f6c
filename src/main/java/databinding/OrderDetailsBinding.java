/*
 * Binding of layout activity_order_details (0x7f0b0038) in the style of a generated ViewBinding.
 * One paid bill (OrderDetailsActivity): shop, amount, status, times, pay channel and ids, two actions.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgShopIcon;
    public final TextView tvShopTitle;
    public final TextView tvShopName;
    public final TextView tvFirstAction;
    public final TextView tvOrderName;
    public final TextView tvCrgid;
    public final TextView tvPayStatus;
    public final TextView tvCreateTime;
    public final TextView tvPayType;
    public final TextView tvSecondAction;
    public final TextView tvAmount;
    public final TextView tvPayId;

    public OrderDetailsBinding(LinearLayout rootView, ImageView imgShopIcon, TextView tvShopTitle, TextView tvShopName, TextView tvFirstAction, TextView tvOrderName, TextView tvCrgid, TextView tvPayStatus, TextView tvCreateTime, TextView tvPayType, TextView tvSecondAction, TextView tvAmount, TextView tvPayId) {
        this.rootView = rootView;
        this.imgShopIcon = imgShopIcon;
        this.tvShopTitle = tvShopTitle;
        this.tvShopName = tvShopName;
        this.tvFirstAction = tvFirstAction;
        this.tvOrderName = tvOrderName;
        this.tvCrgid = tvCrgid;
        this.tvPayStatus = tvPayStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvPayType = tvPayType;
        this.tvSecondAction = tvSecondAction;
        this.tvAmount = tvAmount;
        this.tvPayId = tvPayId;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427384, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static OrderDetailsBinding bind(View rootView) {
        ImageView imgShopIcon = ViewBindings.findChildViewById(rootView, 2131231083);
        if (imgShopIcon == null) {
            throw missing(rootView, 2131231083);
        }
        TextView tvShopTitle = ViewBindings.findChildViewById(rootView, 2131231617);
        if (tvShopTitle == null) {
            throw missing(rootView, 2131231617);
        }
        TextView tvShopName = ViewBindings.findChildViewById(rootView, 2131231618);
        if (tvShopName == null) {
            throw missing(rootView, 2131231618);
        }
        TextView tvFirstAction = ViewBindings.findChildViewById(rootView, 2131231636);
        if (tvFirstAction == null) {
            throw missing(rootView, 2131231636);
        }
        TextView tvOrderName = ViewBindings.findChildViewById(rootView, 2131231662);
        if (tvOrderName == null) {
            throw missing(rootView, 2131231662);
        }
        TextView tvCrgid = ViewBindings.findChildViewById(rootView, 2131231712);
        if (tvCrgid == null) {
            throw missing(rootView, 2131231712);
        }
        TextView tvPayStatus = ViewBindings.findChildViewById(rootView, 2131231720);
        if (tvPayStatus == null) {
            throw missing(rootView, 2131231720);
        }
        TextView tvCreateTime = ViewBindings.findChildViewById(rootView, 2131231721);
        if (tvCreateTime == null) {
            throw missing(rootView, 2131231721);
        }
        TextView tvPayType = ViewBindings.findChildViewById(rootView, 2131231722);
        if (tvPayType == null) {
            throw missing(rootView, 2131231722);
        }
        TextView tvSecondAction = ViewBindings.findChildViewById(rootView, 2131231723);
        if (tvSecondAction == null) {
            throw missing(rootView, 2131231723);
        }
        TextView tvAmount = ViewBindings.findChildViewById(rootView, 2131231731);
        if (tvAmount == null) {
            throw missing(rootView, 2131231731);
        }
        TextView tvPayId = ViewBindings.findChildViewById(rootView, 2131231814);
        if (tvPayId == null) {
            throw missing(rootView, 2131231814);
        }
        return new OrderDetailsBinding((LinearLayout) rootView, imgShopIcon, tvShopTitle, tvShopName, tvFirstAction, tvOrderName, tvCrgid, tvPayStatus, tvCreateTime, tvPayType, tvSecondAction, tvAmount, tvPayId);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
