/*
 * Serves web resources to a WebView, either from a resource loader or from an on-disk file cache.
 * On the first decisive request, getResponse compares the loader's "js-version" text with a
 * version stored in the file cache. The stored version counts only when its digest matches a
 * stored hash. The outcome is kept in useLoader and versionChecked, so later calls go straight to
 * the chosen source. Cache lookups go through createCachedResponse, which recovers mime type and
 * encoding from a string entry before reading the bytes.
 */
package com.amap.api.col.lite;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;

import app.locate.CodecUtil;
import util.DiskCache;
import util.LogUtil;
import util.VersionConstants;

public final class JsResourceCache {
    /**
     * Must be set from outside before getResponse can load anything; while null, no loader version
     * is found and loader-bound requests return null.
     */
    public ResourceLoader resourceLoader = null;
    /**
     * Trimmed text of the loader's "js-version" resource, fetched on each check until it is
     * non-null.
     */
    public String jsVersion = null;
    /**
     * Version read from the file cache, replaced by "0.0.0" when its stored hash is absent or does
     * not match.
     */
    public String cachedVersion = null;
    public boolean useLoader = false;
    /**
     * Once true, useLoader alone picks the source; it stays false while cachedVersion is null, so
     * the check is retried on the next call.
     */
    public boolean versionChecked = false;
    public final DiskCache jsFileCache;
    public final DiskCache jsDataCache;

    /**
     * Returns null for a null key or cache. A string entry under the key holds the mime type and
     * encoding; without one, raw bytes under "by_" plus the key are served with empty mime type
     * and encoding.
     */
    public static WebResourceResponse createCachedResponse(DiskCache diskCache, String key) {
        if (key == null) {
            return null;
        }
        if (diskCache != null) {
            String value = diskCache.getString(key);
            if (value == null) {
                byte[] rawBytes = diskCache.getBytes("by_".concat(key));
                if (rawBytes != null) {
                    return new WebResourceResponse("", "", new ByteArrayInputStream(rawBytes));
                }
                return null;
            }
            // stored value has the form "<mimeType>_--_--_--_<encoding>", "_" standing for an empty part
            String mimeType = "";
            String encoding = "";
            String[] parts = value.split("_--_--_--_");
            // Any other part count leaves both empty. For "text/html_--_--_--__" the mime type is
            // "text/html", and the encoding, given as "_", becomes empty.
            if (parts.length == 2) {
                mimeType = parts[0];
                if (mimeType.equals("_")) {
                    mimeType = "";
                }
                if (!parts[1].equals("_")) {
                    encoding = parts[1];
                }
            }
            // The byte key is rebuilt from the parsed parts; an empty mime type is passed as "",
            // not "_", because buildCacheKey only substitutes for null.
            byte[] bytes = diskCache.getBytes("by_".concat(String.valueOf(buildCacheKey(key, mimeType, encoding))));
            if (bytes != null) {
                return new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(bytes));
            }
        }
        return null;
    }

    /**
     * A null mime type becomes "_" and a null encoding becomes ""; a null key gives null.
     */
    public static String buildCacheKey(String key, String mimeType, String encoding) {
        if (key == null) {
            return null;
        }
        return androidx.camera.core.impl.utils.f_2.b(key, mimeType == null ? "_" : mimeType, encoding == null ? "" : encoding);
    }

    /**
     * If opening a directory throws, that cache and any not yet opened stay null; the lookups here
     * treat a null file cache as a miss.
     */
    public JsResourceCache(File file) {
        DiskCache fileCache = null;
        DiskCache dataCache = null;
        try {
            fileCache = DiskCache.open(new File(file, "jsFileCache"));
            dataCache = DiskCache.open(new File(file, "jsDataCache"));
        } catch (Exception e) {
        }
        this.jsFileCache = fileCache;
        this.jsDataCache = dataCache;
    }

    public final WebResourceResponse getResponse(String name, String key, String mimeType, String encoding) {
        boolean loadFromLoader;
        if (this.versionChecked) {
            loadFromLoader = this.useLoader;
        } else {
            if (this.jsVersion == null) {
                ResourceLoader loader = this.resourceLoader;
                if (loader != null) {
                    ResourceLoader.LoadResult load = loader.load("js-version", "js-version", null, null);
                    if (!(load == null || load.data == null)) {
                        this.jsVersion = new String(load.data);
                        this.jsVersion = this.jsVersion.trim();
                    }
                }
            }
            // The stored version is accepted only if the hex digest of its trimmed, newline-free
            // text equals the "js-version-md5" entry; otherwise it is forced to "0.0.0".
            if (this.cachedVersion == null && this.jsFileCache != null) {
                String expectedHash = this.jsFileCache.getString("js-version-md5");
                String storedVersion = this.jsFileCache.getString("js-version");
                if (storedVersion != null) {
                    storedVersion = storedVersion.replace("\n", "");
                    storedVersion = storedVersion.trim();
                }
                byte[] digest;
                if (storedVersion == null) {
                    digest = null;
                } else {
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance(CodecUtil.decode("ETUQ1"));
                        messageDigest.update(CodecUtil.toBytes(storedVersion));
                        digest = messageDigest.digest();
                    } catch (Throwable th) {
                        th.printStackTrace();
                        // A digest failure gives an empty byte array, so the check goes on instead
                        // of aborting.
                        digest = new byte[0];
                    }
                }
                String actualHash;
                try {
                    actualHash = CodecUtil.toHex(digest);
                } catch (Throwable th2) {
                    LogUtil.logException("ut", "csb2h", th2);
                    actualHash = null;
                }
                if (expectedHash == null || !expectedHash.equals(actualHash)) {
                    storedVersion = "0.0.0";
                }
                this.cachedVersion = storedVersion;
            }
            // With no cached version, as when the file cache is null, the loader is used without
            // setting versionChecked, so the comparison runs again next call.
            if (this.cachedVersion == null) {
                loadFromLoader = true;
            } else {
                int current = VersionConstants.current;
                int compareVersion;
                // Segments compare first by length, then lexically, so digit runs order
                // numerically: "1.10.2" against "1.9.5" gives 2 - 1 = 1 at the second segment. If
                // all shared segments match, the version with more segments is greater; a null
                // loader version gives -1.
                if (this.jsVersion != null) {
                    String[] localParts = this.jsVersion.split("\\.");
                    String[] cachedParts = this.cachedVersion.split("\\.");
                    int min = Math.min(localParts.length, cachedParts.length);
                    compareVersion = 0;
                    for (int i = 0; i < min; i++) {
                        compareVersion = localParts[i].length() - cachedParts[i].length();
                        if (compareVersion != 0) {
                            break;
                        }
                        compareVersion = localParts[i].compareTo(cachedParts[i]);
                        if (compareVersion != 0) {
                            break;
                        }
                    }
                    if (compareVersion == 0) {
                        compareVersion = localParts.length - cachedParts.length;
                    }
                } else {
                    compareVersion = -1;
                }
                // Ties favour the loader; only a strictly newer cached version, or a missing
                // loader version, selects the file cache.
                loadFromLoader = compareVersion >= 0;
                this.useLoader = loadFromLoader;
                this.versionChecked = true;
            }
        }
        // There is no fallback to the cache: a missing loader or an empty result returns null.
        // Null mime type and encoding are filled in from the load result.
        if (loadFromLoader) {
            ResourceLoader loader = this.resourceLoader;
            if (loader != null) {
                ResourceLoader.LoadResult result = loader.load(name, key, mimeType, encoding);
                if (result != null && result.data != null) {
                    if (mimeType == null) {
                        mimeType = result.mimeType;
                    }
                    if (encoding == null) {
                        encoding = result.encoding;
                    }
                    return new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(result.data));
                }
            }
            return null;
        }
        // Returns null if the file cache failed to open or holds no entry for the key.
        return createCachedResponse(this.jsFileCache, key);
    }
}
