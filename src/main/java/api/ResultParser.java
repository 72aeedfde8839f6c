/*
 * A single mapping Function whose constructor argument picks the target type. It decodes the body
 * with decryptBody and parses it into either ResultV2<String> or ResultV2<PicExamineResponse>.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ResultParser implements Function {
  public final int mode;
  public final ApiClient client;
  public final Gson gson;

  public ResultParser(ApiClient apiClient, Gson gson, int i) {
    this.mode = i;
    this.client = apiClient;
    this.gson = gson ;
  }

  @Override public final Object apply(Object obj) {
    String orz;
    // Only mode 0 selects StringResultType. Every other value, such as 1 or -3, falls to default
    // and parses as ResultV2<PicExamineResponse>. In both branches, text without rc returns a new
    // ResultV2.
    switch (mode) {
      case 0:
        orz = client.decryptBody((ResponseBody) obj);
        return !orz.contains("rc") ? new ResultV2<>() : gson.fromJson(orz, new StringResultType().getType());
      default:
        orz = client.decryptBody((ResponseBody) obj);
        return !orz.contains("rc") ? new ResultV2<>() : gson.fromJson(orz, new PicExamineResultType().getType());
    }
  }
}
