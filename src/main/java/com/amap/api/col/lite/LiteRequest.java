/*
 * Builds and sends one HTTP request on top of BaseRequest, taking its URL and extra headers from a
 * UrlSigner. getRequestHeaders merges fixed SDK headers with the signer's headers and records any
 * Content-Encoding it sees in contentEncoding. buildResponseHeaders later copies that value into
 * the response headers, so it stays null until request headers have been built. performRequest
 * calls sendRequest and turns a 304 raised as HttpException into a Response with no body.
 * getHeaderValue and buildResponseHeaders join multi-valued headers with commas.
 */
package com.amap.api.col.lite;

import android.content.Context;

import locate.ApiKeyUtil;
import locate.BaseRequest;
import app.locate.LocatorService;
import app.locate.PoiParser;
import locate.ResponseEntity;
import locate.SdkState;
import app.locate.UrlSigner;
import locate.XInfoBuilder;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LiteRequest extends BaseRequest<UrlSigner, LiteRequest.Response> {
    /**
     * Source of the request URL (uri) and of the optional extra headers merged in
     * getRequestHeaders.
     */
    public final UrlSigner config;
    /**
     * Set only when a signer header key contains Content-Encoding; buildResponseHeaders writes it,
     * possibly null, into every rebuilt response header map.
     */
    public String contentEncoding = null;

    public LiteRequest(Context context, UrlSigner urlSigner) {
        super(context, urlSigner);
        config = urlSigner;
        this.loggingEnabled = false;
        this.headersEnabled = true;
    }

    @Override
    public final Map<String, String> getRequestHeaders() {
        String sdkVersion = null;
        int state = SdkState.status;
        LocatorService sdkInfo = null;
        // Any Throwable while building the description is swallowed and leaves sdkInfo null;
        // String.format then renders the version as the text null, giving
        // platform=Android&sdkversion=null&product=3dmap-lite.
        try {
            // Build and cache the SDK description once
            if (PoiParser.instance == null) {
                LocatorService.Builder builder = new LocatorService.Builder("3dmap-lite", "1.3.0", "AMAP_SDK_Android_Map_1.3.0");
                builder.packages(new String[]{"com.amap.api.maps", "com.amap.api.mapcore", "com.autonavi.amap.mapcore", "com.autonavi.amap", "com.autonavi.ae", "com.autonavi.base", "com.autonavi.patch", "com.amap.api.3dmap.admic", "com.amap.api.trace", "com.amap.api.trace.core"});
                builder.version = "1.3.0";
                PoiParser.instance = builder.build();
            }
            sdkInfo = PoiParser.instance;
        } catch (Throwable th) {
        }
        if (sdkInfo != null) {
            sdkVersion = sdkInfo.sdkVersion;
        }
        // Defaults go in first so that signer headers with the same key replace them; Hashtable
        // throws NullPointerException on null keys or values, which is why signer entries with
        // either one null are skipped below.
        Map<String, String> hashtable = new Hashtable<>(16);
        hashtable.put("User-Agent", "AMAP_SDK_Android_Map_1.3.0");
        hashtable.put("Accept-Encoding", "gzip");
        String headerName = "platinfo";
        Locale locale = Locale.US;
        String format = "platform=Android&sdkversion=%s&product=%s";
        Object[] formatArgs = new Object[]{sdkVersion, "3dmap-lite"};
        hashtable.put(headerName, String.format(locale, format, formatArgs));
        hashtable.put("X-INFO", XInfoBuilder.buildXInfo(context));
        hashtable.put("key", ApiKeyUtil.getKey(context));
        hashtable.put("logversion", "2.1");
        Map<String, String> headers = config.headers;
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (!(key == null || value == null)) {
                    hashtable.put(key, value);
                    // This is a substring match, so a key such as X-Content-Encoding also sets
                    // contentEncoding.
                    if (key.contains("Content-Encoding")) {
                        this.contentEncoding = headers.get(key);
                    }
                }
            }
        }
        return hashtable;
    }

    @Override
    public final String getURL() {
        return config.uri.toString();
    }

    /**
     * Returns null without sending when requestParams is null. A RequestException is rethrown,
     * while a non-304 HttpException or any other Exception is swallowed and also yields null.
     */
    public final Response performRequest() throws RequestException {
        if (this.requestParams != null) {
            try {
                return sendRequest();
            } catch (HttpException e) {
                // A 304 arrives as an exception; rebuild the response from its headers
                if (304 == e.getStatusCode()) {
                    // Content-Type is left out of this map and passed to ResponseEntity on its
                    // own; the body is null because a 304 carries none.
                    Map buildResponseHeaders = buildResponseHeaders(e.getHeaders());
                    String headerValue = getHeaderValue(e.getHeaders(), "Content-Type");
                    ResponseEntity responseEntity = new ResponseEntity(headerValue, getHeaderValue(e.getHeaders(), "Content-Encoding"), null);
                    responseEntity.setResponseHeaders(buildResponseHeaders);
                    responseEntity.statusCode = e.getStatusCode();
                    responseEntity.errorContent = e.getErrorContent();
                    return new Response(responseEntity);
                }
            } catch (RequestException requestException) {
                int state = SdkState.status;
                throw requestException;
            } catch (Exception ignored) {
            }
            int state = SdkState.status;
            return null;
        }
        return null;
    }

    /**
     * Returns the values of the first key equal to name (case-sensitive), joined by commas, so
     * [gzip, br] gives gzip,br; it returns null for a null map or no match, and an empty string
     * for an empty list.
     */
    public static String getHeaderValue(Map<String, List<String>> map, String name) {
        String result = null;
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            if (entry.getKey() != null && ((String) entry.getKey()).equals(name)) {
                List<String> list = (List) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                if (list.size() == 1) {
                    stringBuilder.append((String) list.get(0));
                } else {
                    int i = 0;
                    for (String item : list) {
                        stringBuilder.append(item);
                        i++;
                        if (i != list.size()) {
                            stringBuilder.append(",");
                        }
                    }
                }
                result = stringBuilder.toString();
                return result;
            }
        }
        return result;
    }

    /**
     * Flattens every header except Content-Type into one comma-joined string per key, skipping
     * null keys. It then sets Content-Encoding from contentEncoding, replacing any value the
     * server sent, even with null, since HashMap allows null values.
     */
    public final HashMap buildResponseHeaders(Map headers) {
        HashMap hashMap = new HashMap();
        if (headers != null) {
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                if (entry.getKey() != null && (entry.getKey() == null || !((String) entry.getKey()).equals("Content-Type"))) {
                    List<String> list = (List) entry.getValue();
                    StringBuilder stringBuilder = new StringBuilder();
                    if (list.size() == 1) {
                        stringBuilder.append((String) list.get(0));
                    } else {
                        int i = 0;
                        for (String str : list) {
                            stringBuilder.append(str);
                            i++;
                            if (i != list.size()) {
                                stringBuilder.append(",");
                            }
                        }
                    }
                    hashMap.put(entry.getKey(), stringBuilder.toString());
                }
            }
        }
        hashMap.put("Content-Encoding", this.contentEncoding);
        // URLs containing either substring are forced to report gzip, whatever contentEncoding
        // holds.
        if (getURL().contains("vdata") || getURL().contains("webapi.amap.com/maps")) {
            hashMap.put("Content-Encoding", "gzip");
        }
        return hashMap;
    }

    /**
     * Result of performRequest; the 304 path uses the one-argument constructor, so data stays null
     * there.
     */
    public static final class Response {
        public final ResponseEntity response;
        public byte[] data;

        public Response(ResponseEntity response) {
            this.response = response;
        }

        public Response(ResponseEntity response, byte[] data) {
            this.response = response;
            this.data = data;
        }
    }
}
