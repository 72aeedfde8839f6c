package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class CashRecordParser implements Function {
    public final ApiClient client;
    public final Gson gson;

    public CashRecordParser(ApiClient apiClient, Gson gson) {
        this.client = apiClient;
        this.gson = gson;
    }

    /**
     * There is no ResultV2 wrapper here. A body without "rc" yields an empty CashRecordResponse,
     * and otherwise Gson fills one.
     */
    @Override public final Object apply(Object obj) throws Exception {
        String orz = client.decryptBody((ResponseBody) obj);
        return !orz.contains("rc") ? new CashRecordResponse() : gson.fromJson(orz, new CashRecordResultType().getType());
    }
}
