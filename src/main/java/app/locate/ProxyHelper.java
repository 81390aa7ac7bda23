/*
 * Looks up the system's proxy for a fixed HTTP address, but only when DeviceInfo reports network
 * type 0. It returns the first selected proxy if that proxy is not DIRECT, and null in every other
 * case. Failures during selection and failures in the outer steps are reported under separate
 * tags, and neither is rethrown.
 */
package app.locate;

import android.content.Context;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

public final class ProxyHelper {
    public static Proxy getProxy(Context context) {
        try {
            URI uri = new URI("http://restsdk.amap.com");
            int i = 0;
            // Only network type 0 sets i. Any other type skips the selector, and the method
            // returns null.
            if (DeviceInfo.getNetworkType(context) == 0) {
                i = 1;
            }
            if (i != 0) {
                try {
                    List<Proxy> select = ProxySelector.getDefault().select(uri);
                    if (select != null) {
                        if (!select.isEmpty()) {
                            Proxy proxy = select.get(0);
                            // Only the first candidate is examined. A DIRECT entry means a direct
                            // connection, so null is returned.
                            if (proxy != null && proxy.type() != Proxy.Type.DIRECT) {
                                return proxy;
                            }
                        }
                    }
                } catch (Throwable e) {
                    ErrorReporter.report("pu", "gpsc", e);
                }
            }
        } catch (Throwable e) {
            // This reports failures from building the URI or reading the network type.
            ErrorReporter.report("pu", "gp", e);
        }
        return null;
    }
}
