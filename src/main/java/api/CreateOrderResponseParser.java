package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the VIP order reply (cashorder) and parses it into ResultV2<CashOrderModel>. A body without "rc" gives an empty
 * ResultV2.
 */
public final class CreateOrderResponseParser implements Function<ResponseBody, ResultV2<CashOrderModel>> {

    public final ApiClient client;
    public final Gson gson;

    public CreateOrderResponseParser(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public ResultV2<CashOrderModel> apply(ResponseBody body) throws Exception {
        String json = client.decryptBody(body);
        if (!json.contains("rc")) {
            return new ResultV2<CashOrderModel>();
        }
        return gson.fromJson(json, new CashOrderTypeToken().getType());
    }
}
