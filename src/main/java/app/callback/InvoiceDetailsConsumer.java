/*
 * Fills the invoice details screen from a ResultV2 whose model is an InvoiceRecord. On rc 0 with a
 * model, each text view is set from one record field, choosing labels and styles by code strings.
 * On any other rc, a failure toast is shown instead.
 */
package app.callback;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceDetailsActivity;
import com.android.yl.audio.wzzyypyrj.bean.InvoiceRecord;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

public final class InvoiceDetailsConsumer implements Consumer<ResultV2> {
  public final InvoiceDetailsActivity activity;

  public InvoiceDetailsConsumer(InvoiceDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResultV2 entity) throws Exception {
    int rc = entity.getRc();
    // The string check on rc can never be empty, so success comes down to rc equal to 0.
    if (!TextUtils.isEmpty(rc + "") && entity.getRc() == 0) {
      InvoiceRecord model = (InvoiceRecord) entity.getModel();
      // A successful response without a model updates nothing and shows no toast.
      if (model != null) {
        // Example: kpje "100" with ismerge "1" gives "金额: 100元 (合并金额)", and any other ismerge
        // drops the suffix.
        String mergeLabel = "1".equals(model.getIsmerge()) ? " (合并金额)" : "";
        activity.tv_money.setText("金额: " + model.getKpje() + "元" + mergeLabel);
        // Status "2" selects one icon and colour pair, and every other status, including null,
        // selects the other pair.
        if ("2".equals(model.getKpzt())) {
          activity.img_examined.setBackgroundResource(2131165530);
          activity.tv_examined.setTextColor(activity.getResources().getColor(2131034208));
        } else {
          activity.img_examined.setBackgroundResource(2131165532);
          activity.tv_examined.setTextColor(activity.getResources().getColor(2131034233));
        }
        String invoiceType = "2".equals(model.getFplx()) ? "增值税电子普通发票" : "--";
        activity.tv_fplx.setText(invoiceType);
        activity.tv_fpnr.setText(model.getFpnr());
        // Header type "0" writes the header name to tv_ttmc, and any other value writes it to
        // tv_xm, so only one of those views is filled.
        if ("0".equals(model.getTtlx())) {
          activity.tv_ttlx.setText("企业单位");
          activity.tv_ttmc.setText(StringUtils.toDisplayText(model.getTtmc()));
        } else {
          activity.tv_ttlx.setText("个人用户");
          activity.tv_xm.setText(StringUtils.toDisplayText(model.getTtmc()));
        }
        // Each of these fields passes through StringUtils.toDisplayText before display instead of
        // being set raw.
        activity.tv_sh.setText(StringUtils.toDisplayText(model.getSh()));
        activity.tv_khyh.setText(StringUtils.toDisplayText(model.getKhyh()));
        activity.tv_yhzh.setText(StringUtils.toDisplayText(model.getYhzh()));
        activity.tv_qydz.setText(StringUtils.toDisplayText(model.getQydz()));
        activity.tv_qydh.setText(StringUtils.toDisplayText(model.getQydh()));
        activity.tv_dzyx.setText(StringUtils.toDisplayText(model.getDzyx()));
        activity.tv_kpje.setText(StringUtils.toDisplayText(model.getKpje()));
        try {
          activity.tv_sqsj.setText(ToastUtils.formatTime(Long.parseLong(model.getCtime())));
        } catch (Exception e) {
          // an unparsable time leaves the field empty
        }
      }
    } else {
      ToastUtils.showToast("获取发票详情失败");
    }
  }
}
