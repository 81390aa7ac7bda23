/*
 * Static helpers: a shared LocatorService listener list without duplicates, a test of whether a
 * stack-trace line is a frame from given packages, and a path builder under the app's files
 * directory.
 */
package app.locate;

import android.content.Context;
import android.os.Looper;

import java.util.Vector;

public final class ServiceRegistry {
    public static final Vector<LocatorService> listeners = new Vector();
    public static long lastCrashTime;

    public ServiceRegistry() {
    }

    public static void addListener(LocatorService service) {
        try {
            Looper mainLooper = Looper.getMainLooper();
            // Locking on the main Looper makes the contains-then-add pair atomic across callers of
            // this method. A null or already registered service is ignored, and any failure is
            // swallowed.
            synchronized(mainLooper) {
                if (service == null) {
                    return;
                }

                if (listeners.contains(service)) {
                    return;
                }

                listeners.add(service);
            }
        } catch (Throwable e) {
        }

    }

    public static boolean isStackFromPackages(String line, String[] packages) {
        try {
            if (line != null) {
                int count = packages.length;

                for(int i = 0; i < count; ++i) {
                    String packageName = packages[i];
                    String trimmed = line.trim();
                    // A match needs a trimmed line such as "at com.x.Foo.bar(Foo.java:12)": it
                    // starts with "at ", contains the package name plus a dot, ends with ")" and
                    // does not mention uncaughtException.
                    if (trimmed.startsWith("at ") && trimmed.contains(packageName + ".") && trimmed.endsWith(")") && !trimmed.contains("uncaughtException")) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // A null packages array lands here, and the method returns false.
            e.printStackTrace();
        }

        return false;
    }

    public static String getCachePath(Context context, String name) {
        // For example, the name "log" gives <filesDir>/a/log.
        return context.getFilesDir().getAbsolutePath() + "/a/" + name;
    }
}
