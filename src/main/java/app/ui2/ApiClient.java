/*
 * Lazily builds one shared client for ApiService. A class lock plus a second null check make
 * concurrent first calls build it only once.
 */
package app.ui2;

import app.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static Retrofit primaryRetrofit;
    public static Retrofit retrofit;
    public static Retrofit secondaryRetrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(api.ServerConfig.getBaseUrl());
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.client(viewmodel.HttpClientFactory.create());
                    retrofit = builder.build();
                }
            }
        }
        // Each call asks the shared instance for ApiService again instead of keeping the result.
        return retrofit.create(ApiService.class);
    }
}
