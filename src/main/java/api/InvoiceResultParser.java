/*
 * Maps a response body to ResultV2<InvoiceRecord> for an RxJava chain. It takes the string from
 * ApiClient.decryptBody and parses it with InvoiceRecordTypeToken's type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.InvoiceRecord;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class InvoiceResultParser implements Function<ResponseBody, ResultV2<InvoiceRecord>> {

    public final ApiClient reader;
    public final Gson gson;

    public InvoiceResultParser(final ApiClient apiClient, final Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public ResultV2<InvoiceRecord> apply(final ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // Text lacking the substring rc returns a newly constructed ResultV2 rather than reaching
        // Gson, so callers receive an object, not null.
        if (!str.contains("rc")) return new ResultV2<InvoiceRecord>();
        return this.gson.<ResultV2<InvoiceRecord>>fromJson(str, new InvoiceRecordTypeToken().getType());
    }
}
