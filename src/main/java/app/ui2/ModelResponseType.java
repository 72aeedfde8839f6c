/*
 * An empty subclass that fixes the type argument BaseResponse<BillCashResponse> for the bill list of the refund screen (getBillList).
 * ApiRequestUtils passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;
import com.google.gson.reflect.TypeToken;

class ModelResponseType extends TypeToken<BaseResponse<BillCashResponse>> {
}
