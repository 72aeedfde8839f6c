/*
 * Maps a ResponseBody to ResultV2<List<ServiceMessageBean>>, parsing the string from
 * ApiClient.decryptBody with Gson.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ServiceMessageListParser implements Function {
  public final ApiClient client;
  public final Gson gson;

  @Override public final Object apply(Object obj) throws Exception {
    String orz = client.decryptBody((ResponseBody) obj);
    // Text lacking rc returns a new ResultV2 and leaves Gson uncalled.
    return !orz.contains("rc") ? new ResultV2<>() : gson.fromJson(orz, new ServiceMessageListType().getType());
  }

  public ServiceMessageListParser(ApiClient apiClient, Gson gson) {
    this.client = apiClient;
    this.gson = gson;
  }
}
