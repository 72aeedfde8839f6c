/*
 * Binding of layout activity_order_doubt in the style of a generated ViewBinding.
 * The refund conversation screen (OrderDoubtActivity): message list, shop row, input row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.yl.audio.wzzyypyrj.R;

public final class ActivityOrderDoubtBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatEditText etContent;
    public final ImageView ivAddImage;
    public final ImageView ivShopIcon;
    public final LinearLayout llShop;
    public final RecyclerView recyclerView;
    public final TextView tvShopName;
    public final TextView tvPrice;
    public final TextView tvSend;

    public ActivityOrderDoubtBinding(LinearLayout rootView, AppCompatEditText etContent, ImageView ivAddImage, ImageView ivShopIcon, LinearLayout llShop, RecyclerView recyclerView, TextView tvShopName, TextView tvPrice, TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivAddImage = ivAddImage;
        this.ivShopIcon = ivShopIcon;
        this.llShop = llShop;
        this.recyclerView = recyclerView;
        this.tvShopName = tvShopName;
        this.tvPrice = tvPrice;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDoubtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderDoubtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_doubt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static ActivityOrderDoubtBinding bind(View rootView) {
        AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
        if (etContent == null) {
            throw missing(rootView, R.id.et_content);
        }
        ImageView ivAddImage = ViewBindings.findChildViewById(rootView, R.id.iv_add_image);
        if (ivAddImage == null) {
            throw missing(rootView, R.id.iv_add_image);
        }
        ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, R.id.iv_shop_icon);
        if (ivShopIcon == null) {
            throw missing(rootView, R.id.iv_shop_icon);
        }
        if (ViewBindings.findChildViewById(rootView, R.id.ll_input) == null) {
            throw missing(rootView, R.id.ll_input);
        }
        LinearLayout llShop = ViewBindings.findChildViewById(rootView, R.id.ll_shop);
        if (llShop == null) {
            throw missing(rootView, R.id.ll_shop);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recycler_view);
        }
        TextView tvShopName = ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
        if (tvShopName == null) {
            throw missing(rootView, R.id.tv_shop_name);
        }
        TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
        if (tvPrice == null) {
            throw missing(rootView, R.id.tv_price);
        }
        TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
        if (tvSend == null) {
            throw missing(rootView, R.id.tv_send);
        }
        return new ActivityOrderDoubtBinding((LinearLayout) rootView, etContent, ivAddImage, ivShopIcon, llShop, recyclerView, tvShopName, tvPrice, tvSend);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
