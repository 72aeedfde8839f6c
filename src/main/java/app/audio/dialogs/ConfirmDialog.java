/*
 * A centered, full-width confirmation dialog with a title, message and confirm button. onCreate
 * inflates the layout and makes this class the button's click handler; a tap on the button calls
 * the listener given to setOnClickBottomListener, if one is set, and then dismisses the dialog.
 */
package app.audio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
	/**
	 * May be null, in which case confirming only dismisses the dialog.
	 */
	public OnClickBottomListener clickListener;
	public TextView titleView, messageView, confirmButton;

	public ConfirmDialog(Context context) {
		super(context, 2131755723);
	}

	@Override
	public final void onClick(View view) {
		// Only the confirm button is registered with this handler, so clicks with any other id do
		// nothing.
		if (view.getId() == R.id.tv_sure) {
			if (this.clickListener != null) {
				this.clickListener.onBottomClick();
			}
			// Dismissal comes after the callback, so the callback runs while the dialog is still
			// showing.
			this.dismiss();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(2131427472);
		this.titleView = this.findViewById(R.id.tv_title);
		this.messageView = this.findViewById(R.id.tv_message);
		this.confirmButton = this.findViewById(R.id.tv_sure);
		this.confirmButton.setOnClickListener(this);
		final String titleContent = null;
		if (!TextUtils.isEmpty(titleContent)) {
			this.titleView.setText(titleContent);
		}

		final String messageContent = null;
		if (!TextUtils.isEmpty(messageContent)) {
			this.messageView.setText(messageContent);
		}

		final String buttonString = null;
		if (!TextUtils.isEmpty(buttonString)) {
			this.confirmButton.setText(buttonString);
		}

		// The changed attributes must be written back with setAttributes for the centered,
		// full-width layout to take effect.
		final android.view.WindowManager.LayoutParams vmc = this.getWindow().getAttributes();
		vmc.gravity = Gravity.CENTER;
		vmc.width = WindowManager.LayoutParams.MATCH_PARENT;
		this.getWindow().setAttributes(vmc);
	}

	public void setOnClickBottomListener(OnClickBottomListener listener) {
		this.clickListener = listener;
	}

	public interface OnClickBottomListener {
		void onBottomClick();
	}
}
