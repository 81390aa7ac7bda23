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


}
