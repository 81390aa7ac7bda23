package app.locate;

import java.net.URI;

/** Where the weather API lives: scheme, host, port and path prefix; builds the base URL. */
public final class ApiEndpoint {
    public final String scheme;
    public final String host;
    public final int port;
    public final String pathPrefix;

    public ApiEndpoint(String scheme, String host, int port, String pathPrefix) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        // A null prefix is stored as "", so baseUrl never appends the text "null".
        this.pathPrefix = pathPrefix == null ? "" : pathPrefix;
    }

    /** Reads "scheme://host[:port][/prefix]"; without a port, the scheme's default (80 / 443). */
    public static ApiEndpoint parse(String baseUrl) {
        URI uri = URI.create(baseUrl.trim());
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new IllegalArgumentException("not an absolute URL: " + baseUrl);
        }
        int port = uri.getPort() != -1 ? uri.getPort() : ("http".equalsIgnoreCase(uri.getScheme()) ? 80 : 443);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return new ApiEndpoint(uri.getScheme(), uri.getHost(), port, path);
    }

    /** scheme://host:port + pathPrefix, e.g. "https://app-api.example:443/v1". */
    public String baseUrl() {
        return scheme + "://" + host + ":" + port + pathPrefix;
    }

    @Override
    public String toString() {
        return baseUrl();
    }
}
