package viewmodel;

import app.api.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The view models' shared Retrofit. It is built once, on first use (here or by the same lazy
 * block in OrderRefundActivity), against the server address of api.ServerConfig.
 */
public final class RetrofitManager {
    public static Retrofit retrofit;

    private RetrofitManager() {
    }

    public static ApiService getApiService() {
        if (retrofit == null) {
            synchronized (RetrofitManager.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(api.ServerConfig.getBaseUrl());
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.client(HttpClientFactory.create());
                    retrofit = builder.build();
                }
            }
        }
        return retrofit.create(ApiService.class);
    }
}
