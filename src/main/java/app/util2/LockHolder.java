/*
 * Holds one static object that callers can synchronize on as a shared lock.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public final class LockHolder {
  public static final @NotNull Object lock = new Object();
}
