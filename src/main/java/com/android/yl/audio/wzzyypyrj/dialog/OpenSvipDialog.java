/*
 * Two-choice dialog whose open and cancel images call onOpen or onCancel on the registered
 * ClickBottomListener. The interface declares both callbacks, so any implementer can be registered
 * without a cast. Clicks are ignored until setOnClickBottomListener is called, and the dialog does
 * not dismiss itself; that is left to the listener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class OpenSvipDialog extends BaseDialog {
    @BindView(2131231021)
    public ImageView imgOpen;
    @BindView(2131230993)
    public ImageView imgCancel;
    public ClickBottomListener clickListener;


    public OpenSvipDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427464);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_open, R.id.img_cancel})
    public void onViewClicked(View view) {
        // Views are told apart by id; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.img_open:
                if (clickListener != null) {
                    clickListener.onOpen();
                }
                break;
            case R.id.img_cancel:
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                break;
        }
    }

    public void setOnClickBottomListener(ClickBottomListener listener) {
        clickListener = listener;
    }

    public interface ClickBottomListener {
        void onOpen();

        void onCancel();
    }
}
