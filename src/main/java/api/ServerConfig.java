package api;

/**
 * The one setting that says where the app's server is. Every Retrofit and OkHttp client of the app
 * takes its address from here when it is built, so the whole app can be pointed at another server
 * (for example a stand-in started by a test on a free port) before the first client is made.
 *
 * Order: a value given to setBaseUrl, else the system property app.server.url, else the stand-in
 * on this machine (DEFAULT_URL).
 */
public final class ServerConfig {
    public static final String PROPERTY = "app.server.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:20003/";
    private static volatile String baseUrl = null;

    private ServerConfig() {
    }

    /**
     * The server's base URL, always ending in "/".
     */
    public static String getBaseUrl() {
        String url = baseUrl;
        if (url == null || url.isEmpty()) {
            url = System.getProperty(PROPERTY, DEFAULT_URL);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Points the app at another server. Clients built afterwards use it; the ApiClient singleton
     * keeps the address it was built with, so set this before the first ApiClient.getInstance()
     * (or clear ApiClient.instance). ApiClient.BASE_URL (its debug client's address) is read when
     * ApiClient is loaded. A null or empty url goes back to the property or the default.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * An absolute URL on the server for a path such as "/v2base/business/cashorder".
     */
    public static String url(String path) {
        String base = getBaseUrl();
        if (path == null || path.isEmpty()) {
            return base;
        }
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }
}
