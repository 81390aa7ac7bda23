package app.locate;

//用于存储 API 服务器配置
public final class UrlConfig {
    /**
     * Volatile so a replacement endpoint is seen across threads; the other fields are plain
     * statics.
     */
    public static volatile ApiEndpoint INSTANCE;
    public static String scheme = "https"; // 默认值：HTTPS 协议
    public static String host = "app-api.example"; // 默认值：API 域名
    public static int port = 443; // 默认值：HTTPS 标准端口
    public static String pathPrefix = ""; // 路径前缀
    public static String sessionToken = "";

    /** User agreement and privacy policy: https pages of the API host. */
    public static String userUrl = "https://" + host + "/pages/user-agreement.html";
    public static String privacyUrl = "https://" + host + "/pages/privacy-policy.html";

    /** Points the app at another API server, e.g. the one named by the system property forecast.api. */
    public static void configure(String baseUrl) {
        ApiEndpoint endpoint = ApiEndpoint.parse(baseUrl);
        scheme = endpoint.scheme;
        host = endpoint.host;
        port = endpoint.port;
        pathPrefix = endpoint.pathPrefix;
        INSTANCE = endpoint;
    }

    /** The current base URL: scheme://host:port + pathPrefix. */
    public static String baseUrl() {
        return new ApiEndpoint(scheme, host, port, pathPrefix).baseUrl();
    }
}
