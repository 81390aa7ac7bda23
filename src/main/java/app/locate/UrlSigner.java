/*
 * Rewrites a request URI in place when sign is called. It swaps a version placeholder for "v=2.0"
 * and makes sure the API key is present. It then parses the query into name/value pairs, derives
 * an scode from the context, a timestamp and those pairs, and appends ts and scode. The uri field
 * holds the result, so it should be read after sign.
 */
package app.locate;

import android.content.Context;
import android.net.Uri;

import java.net.URL;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Map;

public final class UrlSigner {
    public final Context context;
    public final Map<String, String> headers;
    public final String key;
    public Uri uri;

    public final String appendKey(String str) {
        String key = this.key;
        // This is a plain substring test, so the key text appearing anywhere counts as already
        // present.
        if (str.contains(key)) {
            return str;
        }
        if (!str.contains("key=YOUR_API_KEY")) {
            StringBuilder builder;
            String separator;
            // An existing "?" means a query has started, so the key is joined with "&" rather than
            // "?".
            if (str.contains("?")) {
                builder = androidx.camera.video.b0_2.c(str);
                separator = "&key=";
            } else {
                builder = androidx.camera.video.b0_2.c(str);
                separator = "?key=";
            }
            return android.support.v4.media.b.b(builder, separator, key);
        }
        // String.valueOf renders a null key as "null".
        return str.replace("key=YOUR_API_KEY", "key=".concat(String.valueOf(key)));
    }

    public final void sign() {
        String paramName;
        String uri = this.uri.toString();
        if (uri != null) {
            try {
                if (uri.contains("v=nativeJSVersion")) {
                    uri = uri.replace("v=nativeJSVersion", "v=2.0");
                }
                // The key is added before parsing, so it is included in the signed parameters.
                uri = appendKey(uri);
                String query = new URL(uri).getQuery();
                // Hashtable rejects null keys and values, which is why incomplete pairs are
                // filtered out below.
                Hashtable<String, String> hashtable = new Hashtable<>(16);
                if (query != null) {
                    // Only for this path is the query URL-decoded before splitting.
                    if (uri.contains("restapi.amap.com/v3/log/init")) {
                        query = URLDecoder.decode(query, "utf-8");
                    }
                    String[] pairs = query.split("&");
                    try {
                        for (String pair : pairs) {
                            String value;
                            String[] parts = pair.split("=");
                            // Pairs without exactly one "=" are dropped. "a=b=c" splits into three
                            // parts, and "a=" splits into just ["a"] because trailing empty
                            // strings are removed.
                            if (parts.length == 2) {
                                String first = parts[0];
                                value = parts[1];
                                paramName = first;
                            } else {
                                paramName = null;
                                value = null;
                            }
                            if (!(paramName == null || value == null)) {
                                hashtable.put(paramName, value);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                String timestamp = ScodeUtil.getTimestamp();
                String scode = ScodeUtil.getScode(this.context, timestamp, CodecUtil.mapToString(hashtable));
                String signed;
                // A null query means the URI has no "?" yet, so ts has to open the query.
                if (query != null) {
                    signed = uri + "&ts=" + timestamp + "&scode=" + scode;
                } else {
                    signed = uri + "?ts=" + timestamp + "&scode=" + scode;
                }
                uri = signed;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The field is always reassigned, even when signing fails partway.
        this.uri = Uri.parse(uri);
    }

    public UrlSigner(Uri uri, Map<String, String> map, Context context, String key) {
        this.context = context;
        this.key = key;
        this.uri = uri;
        this.headers = map;
    }
}
