/*
 * Helpers that read the bytes of a DiskCache entry by name and create or fill PoiRecord entries
 * with cache metadata.
 */
package app.locate;

import android.content.Context;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class CacheFileUtil {
  /**
   * Returns an empty array when the entry is absent, has no first stream, or reading throws. The
   * size comes from available() and a single read call. Both the stream and the entry are closed
   * in finally, each close guarded on its own.
   */
  public static byte[] readBytes(DiskCache c, String name) {
    byte[] mapdata = new byte[0];

    DiskCache.CacheFile ce = null;
    InputStream is = null;
    try {
      ce = c.open(name);
      if (ce != null) {
        is = ce.streams[0];
        if (is != null) {
          mapdata = new byte[is.available()];
          is.read(mapdata);
        }
      }
    } catch (Throwable th) {
      NetLogger.logError("sui", "rdS", th);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Throwable tt) {
          tt.printStackTrace();
        }
      }
      if (ce != null) {
        try {
          ce.close();
        } catch (Throwable tt) {
          tt.printStackTrace();
        }
      }
    }
    return mapdata;
  }

  public static PoiRecord newEntry() {
    return new WeakReference<PoiRecord>(new PoiRecord()).get();
  }

  /**
   * Arguments go into differently named fields: key becomes the cache path stored in name, version
   * goes to level, capability to timestamp, and name to district.
   */
  public static void fillEntry(Context context, PoiRecord entry, String key, int version, int capability, String name) {
    entry.name = ServiceRegistry.getCachePath(context, key);
    entry.level = version;
    entry.timestamp = capability;
    entry.district = name;
  }
}
