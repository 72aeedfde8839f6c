/*
 * Shows an image from imageUrl with a save action and a close control; the save tap goes to an
 * OnSaveClickListener and close dismisses the dialog. imageUrl must be set before the first show,
 * since onCreate starts both image requests from it only once.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import app.audio.dialogs.BitmapResultCallback;
import app.audio.dialogs.SaveImageLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class CustomerServiceDialog extends BaseDialog {
    public static final int DEFAULT_INDEX;
    public final Bitmap[] bitmapHolder = new Bitmap[1];
    public OnSaveClickListener clickListener;
    public String imageUrl;
    // The QR code's address under the callers' names (onCreate takes it over), the long-press menu
    // (its first item saves) and slot 0 for the loaded picture the save writes.
    public String qrCodeUrl, qrUrl;
    public String[] menuItems = {"保存图片", "取消"};
    public Bitmap[] bitmaps = new Bitmap[1];
    @BindView(2131231059)
    public ImageView img_wx;
    public final String[] menuLabels = {"保存图片"};

    static {
        DEFAULT_INDEX = 0;
    }

    public interface OnSaveClickListener {
        void onSaveClick();
    }

    /**
     * OnSaveClickListener under the name LiveWorksDetailActivity implements: its bottom button
     * copies the WeChat id (onCopyClick).
     */
    public interface OnClickBottomListener extends OnSaveClickListener {
        void onCopyClick();

        @Override
        default void onSaveClick() {
            onCopyClick();
        }
    }

    public CustomerServiceDialog(Context context) {
        super(context, 2131755722);
    }

    @OnClick
    public void onClick(View view) {
        // With no listener set the save tap is ignored; ids other than save and close do nothing.
        int id = view.getId();
        if (id != 2131230836) {
            if (id == 2131230993) {
                dismiss();
            }
        } else if (this.clickListener != null) {
            this.clickListener.onSaveClick();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427446);
        ButterKnife.bind(this);
        if (this.qrCodeUrl != null) this.imageUrl = this.qrCodeUrl;
        if (this.qrUrl != null) this.imageUrl = this.qrUrl;
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(this.imageUrl).dontAnimate()).error(2131165731)).into(this.img_wx);
        RequestBuilder requestBuilder = Glide.with(this.context).asBitmap();
        requestBuilder = requestBuilder.load(this.imageUrl);
        requestBuilder.into(new BitmapResultCallback(this));
        // Long-pressing the image goes to a SaveImageLongClickListener built around this dialog,
        // separately from the save button tap.
        this.img_wx.setOnLongClickListener(new SaveImageLongClickListener(this));
    }

    public void setOnClickBottomListener(OnSaveClickListener onSaveClickListener) {
        this.clickListener = onSaveClickListener;
    }
}
