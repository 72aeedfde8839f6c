/*
 * Lazily builds one shared client for ApiService. A class lock plus a second null check make
 * concurrent first calls build it only once.
 */
package app.ui2;

import app.api.ApiService;

public final class ApiClient {
    public static ea.a0_2 primaryRetrofit;
    public static ea.a0_2 retrofit;
    public static ea.a0_2 secondaryRetrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    ea.a0_2.b_2 builder = new ea.a0_2.b_2();
                    builder.c("https://api.example");
                    builder.b(ga.a_2.a());
                    builder.a(fa.g_2.b());
                    builder.e(HttpClientProvider.create());
                    retrofit = builder.d();
                }
            }
        }
        // Each call asks the shared instance for ApiService again instead of keeping the result.
        return retrofit.b(ApiService.class);
    }
}
